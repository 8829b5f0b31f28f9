/*
 * When the Completable from deleteCategory is subscribed, deletes every Category row whose
 * categoryType equals the given value, using the DAO's shared prepared statement inside a
 * transaction.
 */
package a.b.iptvplayerbase.Data;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

public class CategoryDeleteByTypeCallable implements Callable {
    private final CategoryDaoAccess_Impl dao;
    private final String tipo;
    public CategoryDeleteByTypeCallable(CategoryDaoAccess_Impl dao, String tipo) {
        this.dao = dao;
        this.tipo = tipo;
    }
    @Override
    public Object call() throws Exception {
        SupportSQLiteStatement _stmt = this.dao.__preparedStmtOfDeletarTodosPorTipo.acquire();
        int _argIndex = 1;
        // A null type binds NULL, and categoryType = NULL is never true in SQL, so nothing is
        // deleted, not even rows whose type is NULL.
        if (this.tipo == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(_argIndex, this.tipo);
        }
        this.dao.__db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.dao.__db.setTransactionSuccessful();
        } finally {
            this.dao.__db.endTransaction();
            // Returns the shared statement so the next acquire can reuse it; this runs even when
            // the delete throws.
            this.dao.__preparedStmtOfDeletarTodosPorTipo.release(_stmt);
        }
        return null;
    }
}
