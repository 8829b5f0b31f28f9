/*
 * Room-style data access for Category rows: the constructor builds one insertion adapter and one
 * shared delete statement on the given database, and the public methods either use them directly
 * or wrap them in callables. deleteCategory and insert return Completables that do nothing until
 * subscribed; the callables then reach back into the public fields below. insertCategory writes at
 * once on the calling thread, inside its own transaction.
 */
package a.b.iptvplayerbase.Data;

import a.b.iptvplayerbase.Model.xtream.Category;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Completable;

import java.util.List;

public final class CategoryDaoAccess_Impl extends CategoryDaoAccess {
  /**
   * Public so the callables in this package can open transactions on it.
   */
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<Category> __insertionAdapterOfCategory;

  public final SharedSQLiteStatement __preparedStmtOfDeletarTodosPorTipo;

  public CategoryDaoAccess_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCategory = new EntityInsertionAdapter<Category>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR ABORT makes a constraint conflict throw; the transaction is then never marked
        // successful, so the whole batch rolls back. nullif(?, 0) sends an id of 0 as NULL, and
        // any other id is stored as given.
        return "INSERT OR ABORT INTO `Category` (`id`,`categoryId`,`categoryName`,`parentId`,`categoryType`,`isAdult`,`isKid`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Category value) {
        // Bind positions follow the column list above: null strings and a null parentId become SQL
        // NULL, and booleans become 1 or 0.
        stmt.bindLong(1, value.id);
        if (value.categoryId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.categoryId);
        }
        if (value.categoryName == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.categoryName);
        }
        if (value.getParentId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getParentId());
        }
        if (value.categoryType == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.categoryType);
        }
        final int _tmp;
        _tmp = value.isAdult ? 1 : 0;
        stmt.bindLong(6, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isKid ? 1 : 0;
        stmt.bindLong(7, _tmp_1);
      }
    };
    // A shared statement lets repeated deletes reuse one compiled statement between acquire and
    // release.
    this.__preparedStmtOfDeletarTodosPorTipo = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Category WHERE categoryType = ?";
        return _query;
      }
    };
  }

  @Override
  public Completable deleteCategory(final String categoryType) {
    return Completable.fromCallable(new CategoryDeleteByTypeCallable(this, categoryType));
  }

  @Override
  public Completable insert(final List<Category> categories) {
    return Completable.fromCallable(new CategoryInsertAllCallable(this, categories));
  }

  @Override
  public void insertCategory(final List<Category> categories) {
    // Room throws here if the call happens inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCategory.insert(categories);
      // Reached only if every row was inserted; otherwise endTransaction rolls back all rows in
      // the list.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
