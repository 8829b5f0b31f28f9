/*
 * When the Completable from removeDuplicates is subscribed, runs the DAO's shared
 * duplicate-removal DELETE inside a transaction, leaving one row per start and channelId. The
 * statement has no parameters, so it is acquired, run and released with nothing bound.
 */
package a.b.iptvplayerbase.Data;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

public class EpgDbRemoveDuplicatesCallable implements Callable {
    private final EpgDbDaoAccess_Impl dao;
    public EpgDbRemoveDuplicatesCallable(EpgDbDaoAccess_Impl dao) {
        this.dao = dao;
    }
    @Override
    public Object call() throws Exception {
        SupportSQLiteStatement _stmt = this.dao.__preparedStmtOfRemoverDuplicados.acquire();
        this.dao.__db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.dao.__db.setTransactionSuccessful();
        } finally {
            this.dao.__db.endTransaction();
            this.dao.__preparedStmtOfRemoverDuplicados.release(_stmt);
        }
        return null;
    }
}
