/*
 * Receives the stream list and, when it is not empty, reads every Favoritos row through Room as an
 * Rx Single, then hands the rows to VodFavoriteItemsConsumer to build the favorites grid. All
 * seven fields are captured at construction and passed on unchanged, and a query error goes to
 * ErrorToastConsumer5.
 */
package com.belderio.model.activities;

import a.b.iptvplayerbase.Data.FavoritosDaoAccess_Impl;
import a.b.iptvplayerbase.Data.GetFavoritosCallable;
import a.b.iptvplayerbase.PlayerIptv;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;

import com.belderio.interfaces.IVodMenuListener;
import com.belderio.interfaces.IVodTopInfosListener;

import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Objects;

public final class FavoritesLoadConsumer implements Consumer {
    public final PlayerIptv playerIptv;
    public final IVodTopInfosListener topInfosListener;
    public final View view;
    public final IVodMenuListener menuListener;
    public final boolean disableFocus;
    public final RecyclerView recyclerView;
    public final String type;

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        PlayerIptv playerIptv = this.playerIptv;
        IVodTopInfosListener topInfosListener = this.topInfosListener;
        View view = this.view;
        IVodMenuListener menuListener = this.menuListener;
        boolean disableFocus = this.disableFocus;
        RecyclerView recyclerView = this.recyclerView;
        String str = this.type;
        ArrayList arrayList = (ArrayList) obj;
        // An empty stream list skips the query entirely, so no grid is built and no no-favorites
        // toast is shown.
        if (arrayList.size() != 0) {
            FavoritosDaoAccess_Impl mFavoritosDaoAccess = (FavoritosDaoAccess_Impl) playerIptv.mFavoritosDaoAccess;
            // Throws a NullPointerException at once if the DAO is absent, before any query is
            // acquired.
            Objects.requireNonNull(mFavoritosDaoAccess);
            // The query takes 0 bind arguments and WHERE 1 is always true, so all rows are read.
            // Both scheduler calls use computation, so the success and error consumers run off the
            // main thread and have to post UI work themselves.
            RxRoom.createSingle(new GetFavoritosCallable(mFavoritosDaoAccess, RoomSQLiteQuery.acquire("SELECT * FROM Favoritos WHERE 1", 0))).observeOn(Schedulers.computation()).subscribeOn(Schedulers.computation()).doOnSuccess(new VodFavoriteItemsConsumer(arrayList, topInfosListener, view, menuListener, disableFocus, recyclerView, str)).doOnError(new ErrorToastConsumer5(view)).subscribe();
        }
    }

    public FavoritesLoadConsumer(PlayerIptv playerIptv, IVodTopInfosListener topInfosListener, View view,
            IVodMenuListener menuListener, boolean disableFocus, RecyclerView recyclerView, String type) {
        this.playerIptv = playerIptv;
        this.topInfosListener = topInfosListener;
        this.view = view;
        this.menuListener = menuListener;
        this.disableFocus = disableFocus;
        this.recyclerView = recyclerView;
        this.type = type;
    }
}
