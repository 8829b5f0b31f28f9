package com.belderio.utils;

import a.b.iptvplayerbase.PlayerIptv;

import com.belderio.BeldeRioApp;

/**
 * Addresses handed to the external players.
 */
public final class NetworkUtils {

    /**
     * The stream URL with its [username] and [password] placeholders filled from the saved account.
     */
    public static String createVideoUrl(String url) {
        return url.replace("[username]", PlayerIptv.getUsername(BeldeRioApp.instance))
                .replace("[password]", PlayerIptv.getPassword(BeldeRioApp.instance));
    }
}
