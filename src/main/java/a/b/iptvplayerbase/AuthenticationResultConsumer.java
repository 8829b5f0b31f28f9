/*
 * Turns an Authentication reply into a Boolean on a SingleEmitter and keeps the stored credentials
 * in line with it. A reply passes only with user info, auth equal to 1 and status exactly
 * "Active"; then username, password and expDate are saved and TRUE is emitted. Missing user info
 * or an auth other than 1 clears username and password and emits FALSE.
 */
package a.b.iptvplayerbase;

import a.b.iptvplayerbase.Model.xtream.Authentication;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import io.reactivex.SingleEmitter;
import io.reactivex.functions.Consumer;

public final class AuthenticationResultConsumer implements Consumer {
    public final PlayerIptv f$0;
    public final SingleEmitter f$1;

    public AuthenticationResultConsumer(PlayerIptv iptv, SingleEmitter singleEmitter) {
        this.f$0 = iptv;
        this.f$1 = singleEmitter;
    }

    @Override
    public final void accept(Object obj) {
        PlayerIptv iptv = this.f$0;
        SingleEmitter singleEmitter = this.f$1;
        Authentication authentication = (Authentication) obj;
        if (authentication.getUserInfo() != null && authentication.getUserInfo().getAuth().intValue() == 1) {
            // The status match is case-sensitive; an auth of 1 with any other status leaves the
            // stored credentials untouched.
            if (!authentication.getUserInfo().getStatus().equals("Active")) {
                // context must be an Activity or this cast fails; while that Activity is
                // finishing, this consumer emits nothing at all.
                if (!((Activity) iptv.context).isFinishing()) {
                    singleEmitter.onSuccess(Boolean.FALSE);
                }
            } else if (authentication.getUserInfo().getAuth().intValue() == 1) {
                PlayerIptv.setUsername(iptv.context, authentication.getUserInfo().getUsername());
                PlayerIptv.setPassword(iptv.context, authentication.getUserInfo().getPassword());
                Context context = iptv.context;
                String expDate = authentication.getUserInfo().getExpDate();
                SharedPreferences.Editor sharedPreferenceEditor = PlayerIptv.getSharedPreferenceEditor(context);
                // expDate goes through the same preferences editor, and apply writes it
                // asynchronously before TRUE is emitted.
                sharedPreferenceEditor.putString("expDate", expDate);
                sharedPreferenceEditor.apply();
                singleEmitter.onSuccess(Boolean.TRUE);
            } else {
                PlayerIptv.setUsername(iptv.context, "");
                PlayerIptv.setPassword(iptv.context, "");
                singleEmitter.onSuccess(Boolean.FALSE);
            }
        } else {
            PlayerIptv.setUsername(iptv.context, "");
            PlayerIptv.setPassword(iptv.context, "");
            singleEmitter.onSuccess(Boolean.FALSE);
        }
    }
}
