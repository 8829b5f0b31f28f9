/*
 * Loads favourites by running a prepared Room query on the DAO's database and turning each cursor
 * row into a Favoritos object, in cursor order. call does not release the query, so the same
 * instance can be called again; the query is released only in finalize.
 */
package a.b.iptvplayerbase.Data;

import a.b.iptvplayerbase.Model.Favoritos;

import android.database.Cursor;

import androidx.room.util.CursorUtil;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class GetFavoritosCallable implements Callable<List<Favoritos>> {
    public final  FavoritosDaoAccess_Impl daoImpl;
    public final RoomSQLiteQuery statement;

    @Override
    public void finalize() {
        statement.release();
    }

    public GetFavoritosCallable(FavoritosDaoAccess_Impl favoritosDaoAccess_Impl, RoomSQLiteQuery roomSQLiteQuery) {
        daoImpl = favoritosDaoAccess_Impl;
        statement = roomSQLiteQuery;
    }

    @Override
    public List<Favoritos> call() throws Exception {
        // The null argument passes no cancellation signal, so the query cannot be cancelled
        // midway.
        Cursor query = DBUtil.query(daoImpl.__db, statement, false, null);
        try {
            // Indexes are looked up by column name once, before the loop; a column missing from
            // the result throws instead of returning -1.
            int favoritosIdIndex = CursorUtil.getColumnIndexOrThrow(query, "favoritosId");
            int tituloIndex = CursorUtil.getColumnIndexOrThrow(query, "titulo");
            int imagemUrlIndex = CursorUtil.getColumnIndexOrThrow(query, "imagemUrl");
            int tipoIndex = CursorUtil.getColumnIndexOrThrow(query, "tipo");
            int streamIdIndex = CursorUtil.getColumnIndexOrThrow(query, "streamId");
            int userProfileIdIndex = CursorUtil.getColumnIndexOrThrow(query, "userProfileId");
            // An empty result yields an empty list, never null.
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                Favoritos favoritos = new Favoritos();
                favoritos.favoritosId = query.getInt(favoritosIdIndex);
                favoritos.titulo = query.getString(tituloIndex);
                favoritos.imagemUrl = query.getString(imagemUrlIndex);
                favoritos.tipo = query.getString(tipoIndex);
                favoritos.streamId = query.getInt(streamIdIndex);
                favoritos.userProfileId = query.getInt(userProfileIdIndex);
                arrayList.add(favoritos);
            }
            return arrayList;
        } finally {
            // Closed even when a lookup throws.
            query.close();
        }
    }
}
