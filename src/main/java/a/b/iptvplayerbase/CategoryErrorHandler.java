/*
 * Error callback for category loading: passes the error to the single emitter, then logs it with
 * the player's context.
 */
package a.b.iptvplayerbase;

import io.reactivex.plugins.RxJavaPlugins;

import a.b.iptvplayerbase.Utils.CLog;


import io.reactivex.SingleEmitter;
import io.reactivex.functions.Consumer;

public final class CategoryErrorHandler implements Consumer {
  public final PlayerIptv iptv;
  public final SingleEmitter emitter;

  @Override public final void accept(Object data) {
    Throwable error = (Throwable) data;
    // tryOnError returns false when the emitter is already disposed or terminated, and the error
    // then goes to the global RxJava handler.
    if (!emitter.tryOnError(error)) {
      RxJavaPlugins.onError(error);
    }

    CLog.e(iptv.context, PlayerIptv.class.getSimpleName(), "carregarCategorias258", error.getMessage(),
            error);
  }

  public CategoryErrorHandler(PlayerIptv iptv, SingleEmitter emitter) {
    this.iptv = iptv;
    this.emitter = emitter;
  }
}
