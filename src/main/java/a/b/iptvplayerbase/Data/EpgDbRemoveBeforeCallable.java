package a.b.iptvplayerbase.Data;

import a.b.iptvplayerbase.R$string;

import androidx.sqlite.db.framework.FrameworkSQLiteStatement;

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
        FrameworkSQLiteStatement _stmt = this.dao.__preparedStmtOfRemoverAnteriores.acquire();
        int _argIndex = 1;
        // The date is converted by the same call used for inserts, so both sides of the comparison
        // use one unit. A null result binds NULL, which deletes nothing.
        Long _tmp = R$string.dateToTimestamp(this.date);
        if (_tmp == null) {
            _stmt.mDelegate.bindNull(1);
        } else {
            _stmt.mDelegate.bindLong(_argIndex, _tmp.longValue());
        }
        // Binding happens before the transaction; the statement is released after it ends, even on
        // failure.
        this.dao.__db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.dao.__db.setTransactionSuccessful();
        } finally {
            this.dao.__db.endTransaction();
            this.dao.__preparedStmtOfRemoverAnteriores.release(_stmt);
        }
        return null;
    }
}
