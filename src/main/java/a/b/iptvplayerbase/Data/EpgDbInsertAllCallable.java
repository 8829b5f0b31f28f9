/*
 * When the Completable from save is subscribed, writes a list of EpgDb rows through the DAO's
 * INSERT OR REPLACE adapter inside one transaction. An exception skips setTransactionSuccessful,
 * so endTransaction rolls back every row in the list.
 */
package a.b.iptvplayerbase.Data;

import java.util.List;
import java.util.concurrent.Callable;

public class EpgDbInsertAllCallable implements Callable {
    private final EpgDbDaoAccess_Impl dao;
    private final List epgs;
    public EpgDbInsertAllCallable(EpgDbDaoAccess_Impl dao, List epgs) {
        this.dao = dao;
        this.epgs = epgs;
    }
    @Override
    public Object call() throws Exception {
        this.dao.__db.beginTransaction();
        try {
            this.dao.__insertionAdapterOfEpgDb.insert(this.epgs);
            this.dao.__db.setTransactionSuccessful();
        } finally {
            this.dao.__db.endTransaction();
        }
        return null;
    }
}
