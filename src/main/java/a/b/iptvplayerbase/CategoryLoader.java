/*
 * Loads one kind of category list from the API when a Single is subscribed. It picks the series,
 * live or VOD request by the stored type and hands the result and any error to handlers that hold
 * the emitter, so those handlers decide what the Single emits.
 */
package a.b.iptvplayerbase;

import a.b.iptvplayerbase.Data.ApiManager;
import a.b.iptvplayerbase.Model.xtream.Category;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public final class CategoryLoader implements SingleOnSubscribe {
    public final PlayerIptv iptv;
    public final String categoryType;

    public CategoryLoader(PlayerIptv iptv, String categoryType) {
        this.iptv = iptv;
        this.categoryType = categoryType;
    }

    @Override
    public void subscribe(SingleEmitter emitter) throws Exception {
        // Initialize API if needed
        if (iptv.api == null) {
            iptv.api = ApiManager.getInstance(iptv.context);
        }

        Single<ArrayList<Category>> categories = null;
        
        // Determine which API call to make based on category type
        switch (categoryType) {
            case "series":
                categories = iptv.api.getSeriesCategories();
                break;
            case "live":
                categories = iptv.api.getLiveCategories();
                break;
            case "movie":
                categories = iptv.api.getVodCategories();
                break;
            default:
                break;
        }
        
        // Process if categories were found
        if (categories != null) {
            categories.observeOn(Schedulers.computation())
                    .subscribeOn(Schedulers.computation())
                    .doOnSuccess(new CategoryListHandler(iptv, categoryType, emitter))
                    .doOnError(new CategoryErrorHandler(iptv, emitter))
                    .subscribe();
        }
    }
}
