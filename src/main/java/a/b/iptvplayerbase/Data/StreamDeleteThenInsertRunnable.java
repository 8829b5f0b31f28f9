/*
 * Replaces a group's streams: deletes those stored under the group name on the io scheduler and,
 * only once that completes, inserts the held list. run returns at once without waiting for either
 * step.
 */
package a.b.iptvplayerbase.Data;

import io.reactivex.schedulers.Schedulers;

import java.util.List;

public final class StreamDeleteThenInsertRunnable implements Runnable {

    private final StreamDaoAccess access;
    private final String groupName;
    private final List streams;

    public StreamDeleteThenInsertRunnable(StreamDaoAccess access, String groupName, List streams) {
        this.access = access;
        this.groupName = groupName;
        this.streams = streams;
    }

    @Override
    public void run() {
        access.deleteStreams(groupName)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new StreamInsertAction(access, streams));
    }
}
