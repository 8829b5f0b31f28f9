/*
 * Second step of the stream replace, run when the delete completes: inserts the held list on the
 * io scheduler and ends with the do-nothing callback, so no step follows.
 */
package a.b.iptvplayerbase.Data;

import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public final class StreamInsertAction implements Action {

    private final StreamDaoAccess access;
    private final List streams;

    public StreamInsertAction(StreamDaoAccess access, List streams) {
        this.access = access;
        this.streams = streams;
    }

    @Override
    public void run() {
        access.insertStreams(streams)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(StreamNoOpAction.INSTANCE);
    }
}
