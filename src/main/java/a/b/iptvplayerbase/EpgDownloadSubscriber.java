/*
 * On subscription, emits a localized downloading message and then starts the EPG Single on the
 * computation scheduler. On success EpgDownloadedNotifier receives the result with the same
 * observable emitter, and on failure ObservableErrorForwarder does.
 */
package a.b.iptvplayerbase;

import com.kanawat.R;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.internal.operators.single.SingleCreate;
import io.reactivex.schedulers.Schedulers;

public final class EpgDownloadSubscriber implements ObservableOnSubscribe {
  public final PlayerIptv iptv;

  @Override public final void subscribe(ObservableEmitter emitter) {
    emitter.onNext(iptv.context.getString(R.string.downloading_epg));
    new SingleCreate<>(new EpgSingleOnSubscribe(iptv))
            .observeOn(Schedulers.computation()).subscribeOn(Schedulers.computation())
            .doOnSuccess(new EpgDownloadedNotifier
                    (iptv, emitter)).doOnError(new ObservableErrorForwarder
                    (iptv, emitter)).subscribe();
  }

  public EpgDownloadSubscriber(PlayerIptv iptv) {
    this.iptv = iptv;
  }
}
