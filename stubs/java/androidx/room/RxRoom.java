// Stand-in for room-rxjava2 (androidx.room.RxRoom): turns a generated DAO query into an RxJava Single.
package androidx.room;

import io.reactivex.Single;

import java.util.concurrent.Callable;

public class RxRoom {

    private RxRoom() {
    }

    /**
     * Runs the query on subscription, on the subscribing thread; what it throws (such as
     * EmptyResultSetException) reaches the subscriber as an error.
     */
    public static <T> Single<T> createSingle(Callable<T> callable) {
        return Single.fromCallable(callable);
    }
}
