/*
 * Second step of the category replace, run when the delete completes: inserts the held list on the
 * io scheduler and ends the chain with the shared do-nothing callback, so nothing follows.
 */
package a.b.iptvplayerbase.Data;

import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public final class CategoryInsertAction implements Action {

    private final CategoryDaoAccess access;
    private final List categories;

    public CategoryInsertAction(CategoryDaoAccess access, List categories) {
        this.access = access;
        this.categories = categories;
    }

    @Override
    public void run() {
        access.insert(categories)
                .observeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .subscribe(NoOpAction.INSTANCE);
    }
}
