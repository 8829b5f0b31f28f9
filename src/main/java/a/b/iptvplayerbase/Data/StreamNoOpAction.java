/*
 * Single shared completion callback that does nothing, ending the stream insert.
 */
package a.b.iptvplayerbase.Data;

import io.reactivex.functions.Action;

final class StreamNoOpAction implements Action {

    static final StreamNoOpAction INSTANCE = new StreamNoOpAction();

    @Override
    public void run() {

    }
}
