/*
 * Replaces the stored categories under one name: runs the delete on the io scheduler and, only
 * when it completes, starts the insert of the given list. Run as a Runnable, it returns at once
 * without waiting for either step.
 */
package a.b.iptvplayerbase.Data;

import io.reactivex.schedulers.Schedulers;

import java.util.List;

public final class CategoryDeleteThenInsertRunnable implements Runnable {

    private final CategoryDaoAccess access;
    private final String categoryName;
    private final List categories;

    public CategoryDeleteThenInsertRunnable(CategoryDaoAccess access, String categoryName, List categories) {
        this.access = access;
        this.categoryName = categoryName;
        this.categories = categories;
    }

    @Override
    public void run() {
        access.deleteCategory(categoryName)
                .observeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .subscribe(new CategoryInsertAction(access, categories));
    }
}
