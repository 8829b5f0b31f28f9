/*
 * Runs a prepared Room query against the category DAO's database and turns each result row into a
 * Category, returning them all as a List. call() finds the seven column positions once and then
 * copies each row into a new object. The cursor is closed on every exit. The query object goes
 * back to Room's pool only when this callable is finalized, so call() can run again for as long as
 * the callable is reachable.
 */
package a.b.iptvplayerbase.Data;

import a.b.iptvplayerbase.Model.xtream.Category;

import android.database.Cursor;

import androidx.room.util.CursorUtil;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class AllCategoriesQueryCallable implements Callable {
    private final CategoryDaoAccess_Impl dao;
    private final RoomSQLiteQuery statement;
    public AllCategoriesQueryCallable(CategoryDaoAccess_Impl dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }
    @Override
    public Object call() throws Exception {
        Cursor _cursor = DBUtil.query(this.dao.__db, this.statement, false, null);
        try {
            // Each lookup throws if the query result lacks that column, so the SQL given to this
            // callable must select all seven columns read below.
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
            int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryName");
            int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
            int _cursorIndexOfCategoryType = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryType");
            int _cursorIndexOfIsAdult = CursorUtil.getColumnIndexOrThrow(_cursor, "isAdult");
            int _cursorIndexOfIsKid = CursorUtil.getColumnIndexOrThrow(_cursor, "isKid");
            // Sized to the row count; a query with no rows returns an empty list, not null.
            List<Category> _result = new ArrayList(_cursor.getCount());
            while (_cursor.moveToNext()) {
                Category _item = new Category();
                _item.id = _cursor.getInt(_cursorIndexOfId);
                _item.categoryId = _cursor.getString(_cursorIndexOfCategoryId);
                _item.categoryName = _cursor.getString(_cursorIndexOfCategoryName);
                Integer _tmpParentId;
                // getInt would read NULL as 0, so NULL is checked first to keep a missing parent
                // apart from a parent id of 0.
                if (_cursor.isNull(_cursorIndexOfParentId)) {
                    _tmpParentId = null;
                } else {
                    _tmpParentId = Integer.valueOf(_cursor.getInt(_cursorIndexOfParentId));
                }
                _item.setParentId(_tmpParentId);
                _item.categoryType = _cursor.getString(_cursorIndexOfCategoryType);
                int _tmp = _cursor.getInt(_cursorIndexOfIsAdult);
                // Flags are stored as integers: 0 reads as false, and any other value, such as 1
                // or 2, reads as true.
                _item.isAdult = _tmp != 0;
                _tmp = _cursor.getInt(_cursorIndexOfIsKid);
                _item.isKid = _tmp != 0;
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
        }
    }

    @Override
    public void finalize() {
        this.statement.release();
    }

}
