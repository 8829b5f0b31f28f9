/*
 * Error hook on the outer token Single. It changes no app state, so retrying is left to
 * TokenDrmErrorConsumer and TokenDrmSubscriber.
 */
package com.belderio;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

class TokenDrmErrorHandler implements Consumer<Throwable> {
  private final BeldeRioApp app;

  TokenDrmErrorHandler(BeldeRioApp beldeRioApp) {
    this.app = beldeRioApp;
  }

  @Override
  public final void accept(@NonNull  Throwable throwable) {
    String tag = app.getClass().getSimpleName();
    if (throwable.getMessage() != null) {
      String error = throwable.getMessage();
    }
  }
}
