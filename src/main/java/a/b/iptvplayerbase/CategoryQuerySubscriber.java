/*
 * Loads categories from the Room database when a Single is subscribed and passes the rows to
 * CategoryFilterConsumer. That consumer completes the outer emitter, using the flag and index
 * given at construction. A non-null categoryType selects only rows of that type, while null
 * selects every row.
 */
package a.b.iptvplayerbase;

import a.b.iptvplayerbase.Data.CategoryDaoAccess_Impl;
import a.b.iptvplayerbase.Data.CategoryQueryCallable;
import a.b.iptvplayerbase.Data.AllCategoriesQueryCallable;

import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.schedulers.Schedulers;

public final class CategoryQuerySubscriber implements SingleOnSubscribe {
  public final PlayerIptv iptv;
  public final String categoryType;
  public final boolean flag;
  public final int index;

  @Override public final void subscribe(SingleEmitter emitter) {
    String key = this.categoryType;
    boolean positive = this.flag;
    int type = this.index;
    if (key != null) {
      CategoryDaoAccess_Impl dao = (CategoryDaoAccess_Impl) iptv.mCategoriasDaoAccess;
      // The second argument is the number of bound parameters and must match the single
      // placeholder bound on the next line.
      RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM Category WHERE categoryType = ?", 1);
      query.bindString(1, key);
      // The inner Single runs on the computation scheduler and is subscribed without an error
      // callback, so the outer emitter is completed only through CategoryFilterConsumer on
      // success.
      RxRoom.createSingle(new CategoryQueryCallable(dao, query))
              .observeOn(Schedulers.computation()).subscribeOn(Schedulers.computation())
              .doOnSuccess(new CategoryFilterConsumer
                      (iptv, emitter, positive, type)).subscribe();
    }
    else {
      CategoryDaoAccess_Impl dao = (CategoryDaoAccess_Impl) iptv.mCategoriasDaoAccess;
      // No parameters are bound here, so the count passed is zero.
      RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM Category WHERE 1", 0);
      RxRoom.createSingle(new AllCategoriesQueryCallable(dao, query))
              .observeOn(Schedulers.computation()).subscribeOn(Schedulers.computation())
              .doOnSuccess(new CategoryFilterConsumer
                      (iptv, emitter, positive, type)).subscribe();
    }
  }

  public CategoryQuerySubscriber(PlayerIptv iptv, String categoryType, boolean flag, int index) {
    this.iptv = iptv;
    this.categoryType = categoryType;
    this.flag = flag;
    this.index = index;
  }
}
