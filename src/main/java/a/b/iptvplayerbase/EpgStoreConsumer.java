package a.b.iptvplayerbase;

import a.b.iptvplayerbase.Data.EpgDbDaoAccess;
import a.b.iptvplayerbase.Data.EpgQueryOnSubscribe;
import a.b.iptvplayerbase.Model.EpgDb;
import a.b.iptvplayerbase.Model.xmltv.Programme;
import a.b.iptvplayerbase.Model.xmltv.XmlTv;

import android.content.Context;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;

import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

/**
 * Consumer for XMLTV epg download completion.
 * Transforms programmes to EpgDb entities, stores them through EpgDbDaoAccess
 * and hands the result to the stored handler.
 */
public final class EpgStoreConsumer implements Consumer<XmlTv> {
    public final PlayerIptv iptv;
    public final SingleEmitter emitter;

    public EpgStoreConsumer(PlayerIptv iptv, SingleEmitter emitter) {
        this.iptv = iptv;
        this.emitter = emitter;
    }

    @Override
    public void accept(XmlTv xmlTv) {
        // A null XmlTv, or a null or empty programme list, skips mapping and storing and emits an empty list.
        if (xmlTv != null && xmlTv.getProgrammes() != null && xmlTv.getProgrammes().size() > 0) {
            ArrayList<EpgDb> epgs = Stream.of(xmlTv.getProgrammes())
                    .map(Programme::transformarEmEpgDb)
                    .collect(Collectors.toCollection(ArrayList::new));
            // mEpg is replaced before the insert runs, so it holds the new programmes even if
            // storing later fails.
            iptv.mEpg = epgs;
            EpgDbDaoAccess mEpgDbDaoAccess = iptv.mEpgDbDaoAccess;
            Context context = iptv.context;
            // The insert starts only at subscribe below and runs on the computation scheduler, off
            // the caller's thread.
            Single single = Single.create(new EpgQueryOnSubscribe(mEpgDbDaoAccess, epgs, context));
            Scheduler scheduler = Schedulers.computation();
            single.subscribeOn(scheduler).observeOn(scheduler)
                    .doOnSuccess(new EpgSavedConsumer(iptv, emitter))
                    .doOnError(new EpgSaveErrorLogger(iptv))
                    .subscribe(Functions.emptyConsumer(), new SingleErrorConsumer(emitter));
        } else {
            emitter.onSuccess(new ArrayList<>());
        }
    }
}
