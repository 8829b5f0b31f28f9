/*
 * Source for a Single that loads the EPG. Each subscription builds a new Retrofit instance on
 * PlayerIptv.getApiUrl(context) with the application's OkHttpClient and the RxJava2 call adapter,
 * then requests getEpg. The request is started from inside subscribe, and this method returns
 * without waiting for it. The emitter is never signalled here directly.
 */
package a.b.iptvplayerbase;

import a.b.iptvplayerbase.Data.IApi;
import a.b.iptvplayerbase.Model.xmltv.XmlTv;

import android.app.Activity;
import android.content.Context;

import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.schedulers.Schedulers;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.simplexml.SimpleXmlConverterFactory;

public final class EpgSingleOnSubscribe implements SingleOnSubscribe {
    public final PlayerIptv iptv;

    @Override
    public final void subscribe(SingleEmitter singleEmitter) {
        Context context = this.iptv.context;
        // The cast requires iptv.context to be an Activity; any other Context throws
        // ClassCastException before any request is made.
        Activity activity = (Activity) context;
        OkHttpClient okHttpClient = ((BaseApplication) activity.getApplication()).getOkHttpClient();
        OkHttpClient client = okHttpClient == null ? ((BaseApplication) activity.getApplication()).getOkHttpClient()
                : okHttpClient;
        // the EPG is XML, so this API uses the SimpleXml converter
        Single<XmlTv> epg = new Retrofit.Builder().baseUrl(PlayerIptv.getApiUrl(context)).client(client)
                .addConverterFactory(SimpleXmlConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build().create(IApi.class).getEpg();
        // Using one computation scheduler for both subscribeOn and observeOn keeps the request and
        // both callbacks off the caller's thread.
        Scheduler scheduler = Schedulers.computation();
        // The outcome reaches singleEmitter only through EpgStoreConsumer and
        // EpgLoadErrorHandler, which both receive iptv and the emitter.
        epg.observeOn(scheduler).subscribeOn(scheduler)
                .doOnSuccess(new EpgStoreConsumer(this.iptv, singleEmitter))
                .doOnError(new EpgLoadErrorHandler(this.iptv, singleEmitter)).subscribe();
    }

    public EpgSingleOnSubscribe(PlayerIptv playerIptv) {
        this.iptv = playerIptv;
    }
}
