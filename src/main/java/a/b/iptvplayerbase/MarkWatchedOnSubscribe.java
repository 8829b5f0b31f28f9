package a.b.iptvplayerbase;

import a.b.iptvplayerbase.Utils.CLog;

import android.database.sqlite.SQLiteDatabaseLockedException;
import android.os.Handler;

import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;

public final class MarkWatchedOnSubscribe implements CompletableOnSubscribe {
    public final PlayerIptv iptv;
    public final String streamId;

    public MarkWatchedOnSubscribe(PlayerIptv iptv, String streamId) {
        this.iptv = iptv;
        this.streamId = streamId;
    }

    @Override
    public final void subscribe(CompletableEmitter completableEmitter) {
        try {
            iptv.mStreamDaoAccess.marcarAssistido(streamId);
            completableEmitter.onComplete();
        } catch (SQLiteDatabaseLockedException e) {
            CLog.d(iptv.context, "PlayerIptv", "streamWatched", "Save stream watched error", null);
            // database is locked: retry later unless the attempt count is a multiple of 5
            // The counter rises with every locked attempt, so every fifth one in a row gets no
            // retry.
            iptv.tentativasMarcarStreamAssistido++;
            if (iptv.tentativasMarcarStreamAssistido % 5 != 0) {
                // The retry is posted 2000 ms later through a Handler, which needs a Looper on the
                // current thread.
                new Handler().postDelayed(new RetryMarkWatchedRunnable(iptv, streamId), 2000);
            }
        }
    }
}
