/*
 * Receives the verification result on the main thread. A success either downloads content first,
 * when the channel table is empty, or opens MainActivity directly. A failure shows a retry dialog.
 * Both navigation paths use the same flags and differ only in the alreadyUpdateContent extra.
 */
package com.belderio.activity;

import android.app.Dialog;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;

import com.belderio.BeldeRioApp;
import com.belderio.remote.UpdateContentXc;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.operators.completable.CompletableCreate;
import io.reactivex.schedulers.Schedulers;

public final class AuthResultConsumer implements Consumer {
    public final SplashScreen screen;

    public AuthResultConsumer(SplashScreen screen) {
        this.screen = screen;
    }

    public final void accept(Object object) {
        Boolean authenticated = (Boolean) object;
        if (authenticated) {
            if (screen.channelViewModel.channelDataSource.mChannelDao.getTotalChannels() == 0) {
                // No channels stored yet: download the content before opening the main screen
                BeldeRioApp application = (BeldeRioApp) screen.getApplication();
                UpdateContentXc source = new UpdateContentXc(screen, application, false);
                // The download runs on the computation scheduler. Its completion comes back on the
                // main thread to UpdateDoneAction, which navigates, and its errors go to
                // UpdateErrorConsumer, which only shows a toast.
                new CompletableCreate(source).subscribeOn(Schedulers.computation())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnComplete(new UpdateDoneAction(screen))
                        .doOnError(new UpdateErrorConsumer(screen)).subscribe();
            } else {
                // Channels already exist, so the download is skipped and MainActivity receives
                // false for alreadyUpdateContent.
                Intent intent = new Intent(screen, MainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("alreadyUpdateContent", false);
                screen.startActivity(intent);
                // The start request reaches the system first. Then this activity and its task
                // affinity are finished, and System.exit(0) ends the process.
                screen.finish();
                ActivityCompat.finishAffinity(screen);
                System.exit(0);
            }
        } else if (!screen.isFinishing()) {
            Dialog alertdialog = screen.alertdialog;
            // Follows the same single-dialog rule as AuthErrorConsumer, but retry goes through
            // AuthRetryListener, which calls screen.authenticate() again.
            if (alertdialog == null || !alertdialog.isShowing()) {
                screen.alertdialog = new AlertDialog.Builder(screen).setTitle("N\u00e3o foi poss\u00edvel autenticar")
                        .setMessage("N\u00e3o foi possivel gerar a conta, entre em contato com no suporte, ou tente novamente daqui alguns minutos.")
                        .setPositiveButton("Tentar novamente", new AuthRetryListener(screen))
                        .setNegativeButton(android.R.string.cancel, new AuthCancelListener(screen))
                        .setCancelable(false).show();
            }
        }
    }
}
