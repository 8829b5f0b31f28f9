/*
 * When the Completable from insert is subscribed, inserts a list of categories through the DAO's
 * insertion adapter in one transaction. If any row fails, endTransaction rolls back the whole list
 * and the error reaches the subscriber.
 */
package a.b.iptvplayerbase.Data;

import java.util.List;
import java.util.concurrent.Callable;

public class CategoryInsertAllCallable implements Callable {
    private final CategoryDaoAccess_Impl dao;
    private final List categories;
    public CategoryInsertAllCallable(CategoryDaoAccess_Impl dao, List categories) {
        this.dao = dao;
        this.categories = categories;
    }
    @Override
    public Object call() throws Exception {
        this.dao.__db.beginTransaction();
        try {
            this.dao.__insertionAdapterOfCategory.insert(this.categories);
            this.dao.__db.setTransactionSuccessful();
        } finally {
            this.dao.__db.endTransaction();
        }
        return null;
    }
}
