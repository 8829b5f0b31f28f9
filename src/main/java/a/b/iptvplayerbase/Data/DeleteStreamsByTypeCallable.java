/*
 * Deletes every Stream row whose streamType equals the given value, inside one transaction.
 * StreamDaoAccess_Impl.deleteStreams wraps this in a Completable, so the delete runs only on
 * subscription.
 */
package a.b.iptvplayerbase.Data;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

public class DeleteStreamsByTypeCallable implements Callable<Void> {
    public final StreamDaoAccess_Impl dao;

    public final String tipo;

    public DeleteStreamsByTypeCallable(StreamDaoAccess_Impl streamDaoAccessImpl, String streamType) {
        this.dao = streamDaoAccessImpl;
        this.tipo = streamType;
    }

    public Void call() throws Exception {
        SupportSQLiteStatement statement = dao.__preparedStmtOfDeletarTodosPorTipo.acquire();
        // A null type binds SQL NULL, and "streamType = NULL" is never true, so nothing is
        // deleted.
        if (this.tipo == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, this.tipo);
        }
        dao.__db.beginTransaction();
        try {
            statement.executeUpdateDelete();
            dao.__db.setTransactionSuccessful();
            return null;
        } finally {
            dao.__db.endTransaction();
            dao.__preparedStmtOfDeletarTodosPorTipo.release(statement);
        }
    }
}
