/*
 * Negative-button handler for the connection-error dialog from ConnectionErrorConsumer; it
 * finishes the splash screen rather than retrying.
 */
package com.belderio.activity;

import android.content.DialogInterface;

public final class ConnectionCancelListener implements DialogInterface.OnClickListener {
  public final SplashScreen screen;

  public ConnectionCancelListener(SplashScreen screen) {
    this.screen = screen;
  }

  @Override
  public final void onClick(DialogInterface dialogInterface, int n) {
    screen.finish();
  }
}
