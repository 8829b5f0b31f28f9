/*
 * Empties the Series table: call acquires the DAO's shared DELETE statement, runs it inside a
 * database transaction, and returns null once it commits.
 */
package a.b.iptvplayerbase.Data;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

public class ClearSeriesCallable implements Callable<Void> {
    public final SeriesDaoAccess_Impl daoImpl;

    public ClearSeriesCallable(SeriesDaoAccess_Impl seriesDaoAccess_Impl) {
        daoImpl = seriesDaoAccess_Impl;
    }

    @Override
    public Void call() throws Exception {
        SupportSQLiteStatement statement = daoImpl.__preparedStmtOfClear.acquire();
        daoImpl.__db.beginTransaction();
        try {
            // If the delete throws, the transaction is never marked successful, so endTransaction
            // rolls it back.
            statement.executeUpdateDelete();
            daoImpl.__db.setTransactionSuccessful();
            return null;
        } finally {
            daoImpl.__db.endTransaction();
            // releases the shared statement
            daoImpl.__preparedStmtOfClear.release(statement);
        }
    }
}
