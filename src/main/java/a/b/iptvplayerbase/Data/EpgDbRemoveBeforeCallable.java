/*
 * When the Completable from removePast is subscribed, deletes every EpgDb row whose end lies
 * before the given date, using the DAO's shared delete statement inside a transaction.
 */
package a.b.iptvplayerbase.Data;

import a.b.iptvplayerbase.AppUtils;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Date;
import java.util.concurrent.Callable;

public class EpgDbRemoveBeforeCallable implements Callable {
    private final EpgDbDaoAccess_Impl dao;
    private final Date date;
    public EpgDbRemoveBeforeCallable(EpgDbDaoAccess_Impl dao, Date date) {
        this.dao = dao;
        this.date = date;
    }
    @Override
    public Object call() throws Exception {
        SupportSQLiteStatement _stmt = this.dao.__preparedStmtOfRemoverAnteriores.acquire();
        int _argIndex = 1;
        // The date goes through the same AppUtils.dateToTimestamp conversion used when saving, so
        // it is compared in the stored form. If that gives null, NULL is bound and no row
        // satisfies end < NULL.
        Long _tmp = AppUtils.dateToTimestamp(this.date);
        if (_tmp == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindLong(_argIndex, _tmp.longValue());
        }
        this.dao.__db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.dao.__db.setTransactionSuccessful();
        } finally {
            this.dao.__db.endTransaction();
            // Released in finally so the shared statement is returned even when the delete fails.
            this.dao.__preparedStmtOfRemoverAnteriores.release(_stmt);
        }
        return null;
    }
}
