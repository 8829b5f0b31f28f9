/*
 * Receives a middleware authentication result, stores its credentials, validity and server in the
 * app's preferences when the result is usable, and then completes the waiting Single with true or
 * false.
 */
package a.b.iptvplayerbase;

import a.b.iptvplayerbase.Model.middleware.AuthenticationMiddleware;

import io.reactivex.SingleEmitter;

public final class AuthResultConsumer implements io.reactivex.functions.Consumer<AuthenticationMiddleware> {
    public final PlayerIptv iptv;
    public final SingleEmitter emitter;

    public AuthResultConsumer(PlayerIptv iptv, SingleEmitter emitter) {
        this.iptv = iptv;
        this.emitter = emitter;
    }

    @Override
    public void accept(AuthenticationMiddleware authenticationMiddleware) throws Exception {
        // Starts false, so a result with a null or empty username or password, such as username
        // "", saves nothing and emits false.
        Boolean isAuth = false;
        
        // Save authentication data if valid
        if (authenticationMiddleware.getUsername() != null && authenticationMiddleware.getUsername().length() > 0
                && authenticationMiddleware.getPassword() != null && authenticationMiddleware.getPassword().length() > 0) {
            isAuth = true;
            PlayerIptv.setUsername(iptv.context, authenticationMiddleware.getUsername());
            PlayerIptv.setPassword(iptv.context, authenticationMiddleware.getPassword());
            // Validity is stored as text; concatenating with "" turns the value into a string.
            PlayerIptv.getSharedPreferenceEditor(iptv.context).putString("validity", authenticationMiddleware.getValidity() + "").apply();
            PlayerIptv.setApiUrl(iptv.context, authenticationMiddleware.getServer());
        }
        
        // Runs after every save, so a subscriber that reads the stored credentials on success sees
        // the new values.
        emitter.onSuccess(isAuth);
    }
}
