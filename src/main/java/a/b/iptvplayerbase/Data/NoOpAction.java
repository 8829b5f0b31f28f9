/*
 * Shared completion callback that does nothing, used where no step follows.
 */
package a.b.iptvplayerbase.Data;

import io.reactivex.functions.Action;

final class NoOpAction implements Action {

    static final NoOpAction INSTANCE = new NoOpAction();

    @Override
    public void run() {
    }
}
