/*
 * Stateless singleton passed to doOnSuccess by TokenDrmLoadTask. It only reads
 * BeldeRioApp.instance and changes no state.
 */
package com.belderio;

import com.belderio.model.TokenDrm;

import io.reactivex.functions.Consumer;

class TokenDrmSuccessHandler implements Consumer<TokenDrm> {
    public static final TokenDrmSuccessHandler INSTANCE = new TokenDrmSuccessHandler();

    TokenDrmSuccessHandler() {}
    @Override
    public final void accept(TokenDrm tokenDrm) {
        this.invoke(tokenDrm);
    }

    private void invoke(TokenDrm t) {
        BeldeRioApp app = BeldeRioApp.instance;
    }
}
