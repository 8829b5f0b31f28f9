/*
 * Runs the query it is given (getAll passes SELECT * FROM EpgDb) and turns each row into an EpgDb,
 * returning them as a List for the Single. Column positions are looked up once, and each row is
 * copied into a new object. The two time columns are read back from stored long values into Date
 * objects. The cursor closes in a finally block, while the RoomSQLiteQuery goes back to Room only
 * when this callable is finalized.
 */
package a.b.iptvplayerbase.Data;

import a.b.iptvplayerbase.Model.EpgDb;

import android.database.Cursor;

import androidx.room.util.CursorUtil;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

public class EpgDbQueryCallable implements Callable {
    private final EpgDbDaoAccess_Impl dao;
    private final RoomSQLiteQuery statement;
    public EpgDbQueryCallable(EpgDbDaoAccess_Impl dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }
    @Override
    public Object call() throws Exception {
        Cursor _cursor = DBUtil.query(this.dao.__db, this.statement, false, null);
        try {
            // All eight columns must be in the result, or getColumnIndexOrThrow throws before any
            // row is mapped.
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfEpgId = CursorUtil.getColumnIndexOrThrow(_cursor, "epgId");
            int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            int _cursorIndexOfLang = CursorUtil.getColumnIndexOrThrow(_cursor, "lang");
            int _cursorIndexOfStart = CursorUtil.getColumnIndexOrThrow(_cursor, "start");
            int _cursorIndexOfEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "end");
            int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            int _cursorIndexOfChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "channelId");
            // Sized to the row count; an empty table gives an empty list.
            List<EpgDb> _result = new ArrayList(_cursor.getCount());
            while (_cursor.moveToNext()) {
                EpgDb _item = new EpgDb();
                _item.id = _cursor.getInt(_cursorIndexOfId);
                _item.epgId = _cursor.getString(_cursorIndexOfEpgId);
                _item.setTitle(_cursor.getString(_cursorIndexOfTitle));
                _item.setLang(_cursor.getString(_cursorIndexOfLang));
                Date _tmpStart;
                Long _tmp = null;
                // NULL must be tested before getLong, which would turn it into 0 and so into a
                // Date at the epoch; this way a NULL start stays null.
                if (_cursor.isNull(_cursorIndexOfStart)) {
                    _tmp = null;
                } else {
                    _tmp = Long.valueOf(_cursor.getLong(_cursorIndexOfStart));
                }
                if (_tmp == null) {
                    _tmpStart = null;
                } else {
                    // The stored value is read as milliseconds since the epoch, so a stored 60000
                    // becomes one minute after the epoch.
                    _tmpStart = new Date(_tmp.longValue());
                }
                _item.setStart(_tmpStart);
                Date _tmpEnd;
                Long _tmp_1 = null;
                // Same NULL handling as start, so a missing end stays null.
                if (_cursor.isNull(_cursorIndexOfEnd)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = Long.valueOf(_cursor.getLong(_cursorIndexOfEnd));
                }
                if (_tmp_1 == null) {
                    _tmpEnd = null;
                } else {
                    _tmpEnd = new Date(_tmp_1.longValue());
                }
                _item.setEnd(_tmpEnd);
                _item.setDescription(_cursor.getString(_cursorIndexOfDescription));
                _item.setChannelId(_cursor.getString(_cursorIndexOfChannelId));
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
