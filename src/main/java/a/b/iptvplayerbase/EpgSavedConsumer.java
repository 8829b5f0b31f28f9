/*
 * Ends the EPG load step: logs the save result to CLog under "loadXtreamData" and succeeds the
 * emitter with playerIptv.mEpg.
 */
package a.b.iptvplayerbase;

import a.b.iptvplayerbase.Model.EpgDb;
import a.b.iptvplayerbase.Utils.CLog;

import io.reactivex.SingleEmitter;
import io.reactivex.functions.Consumer;

import java.util.List;

public final class EpgSavedConsumer implements Consumer {
    public final PlayerIptv playerIptv;
    public final SingleEmitter emitter;

    public EpgSavedConsumer(PlayerIptv playerIptv, SingleEmitter emitter) {
        this.playerIptv = playerIptv;
        this.emitter = emitter;
    }

    @Override
    public final void accept(Object o) {
        Boolean saved = (Boolean) o;
        CLog.d(playerIptv.context, PlayerIptv.class.getSimpleName(), "loadXtreamData", "EPG saved = " + saved, null);
        // The list is read at this moment and emitted even when saved is false, so a failed save
        // does not fail the Single.
        List<EpgDb> epg = playerIptv.mEpg;
        emitter.onSuccess(epg);
    }
}
