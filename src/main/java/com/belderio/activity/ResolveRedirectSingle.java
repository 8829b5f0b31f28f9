/*
 * Emits a URL's redirect target as a Single. It makes one request without following redirects and
 * returns the Location header if present, otherwise the original URL, including on I/O errors.
 */
package com.belderio.activity;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

public final /* synthetic */ class ResolveRedirectSingle implements SingleOnSubscribe {

    public final /* synthetic */ String sourceUrl;

    @Override
    public final void subscribe(SingleEmitter singleEmitter) {
        String url = this.sourceUrl;
        try {
            HttpURLConnection httpUrlConnection = (HttpURLConnection) new URL(url).openConnection();
            // Needed so the 3xx response and its Location header are seen rather than followed.
            httpUrlConnection.setInstanceFollowRedirects(false);
            httpUrlConnection.connect();
            httpUrlConnection.getInputStream();
            String location = httpUrlConnection.getHeaderField("Location");
            if (location != null) {
                singleEmitter.onSuccess(location);
            }
        } catch (IOException exception) {
            if (exception.getMessage() != null) {
                exception.getMessage();
            }
            singleEmitter.onSuccess(url);
        }
        // A Single keeps only its first success, so this fallback reaches subscribers only when no
        // Location was emitted.
        singleEmitter.onSuccess(url);
    }

    public /* synthetic */ ResolveRedirectSingle(String str) {
        this.sourceUrl = str;
    }
}
