package a.b.iptvplayerbase.Data;

import a.b.iptvplayerbase.Model.xtream.Category;

import io.reactivex.Completable;

import java.util.List;

public abstract class CategoryDaoAccess {

    // DELETE FROM Category WHERE categoryType = :categoryType
    public abstract Completable deleteCategory(String categoryType);

    public abstract Completable insert(List<Category> categories);

    /**
     * Blocking insert; runs on the calling thread, which must not be the main thread.
     */
    public abstract void insertCategory(List<Category> categories);
}
