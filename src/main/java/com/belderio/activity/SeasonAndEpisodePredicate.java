/*
 * Matches an Episode whose season and number equal two numeric strings.
 */
package com.belderio.activity;

import a.b.iptvplayerbase.Model.xtream.seriesInfo.Episode;

import com.annimon.stream.function.Predicate;

public final class SeasonAndEpisodePredicate implements Predicate {
    public final String[] seasonAndEpisode;

    public SeasonAndEpisodePredicate(String[] strArr) {
        this.seasonAndEpisode = strArr;
    }

    public final boolean test(Object obj) {
        Episode jsonMember1Item = (Episode) obj;
        // Both strings are parsed on every test, so a non-numeric value throws
        // NumberFormatException. {"2","5"} accepts only season 2, episode 5.
        return jsonMember1Item.getSeason() == Integer.parseInt(seasonAndEpisode[0]) && jsonMember1Item.getEpisodeNum() == Integer.parseInt(seasonAndEpisode[1]);
    }
}
