/*
 * Converts each Xtream stream it receives into a Channel and appends it to the shared channels
 * list. A channel is flagged favorite when a stored Favorite has an entityId equal to the stream
 * id. The category and the running counter are read through one-element arrays, so the caller can
 * change the category between streams and sees the count advance. Each call posts a progress
 * message with the counter before incrementing it.
 */
package com.belderio.remote;

import a.b.iptvplayerbase.Model.eai.Channel;
import a.b.iptvplayerbase.Model.xtream.Stream;
import a.b.iptvplayerbase.PlayerIptv;

import android.content.Context;

import com.annimon.stream.function.Consumer;
import com.belderio.BeldeRioApp;
import com.belderio.model.Favorite;
import com.kanawat.R;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class AddStreamChannelConsumer implements Consumer {
    public final List channels;
    public final Context context;
    public final List favorites;
    /**
     * categoryId[0] is read on every call, so each channel gets whatever category the caller holds
     * at that moment.
     */
    public final String[] categoryId;
    public final BeldeRioApp app;
    /**
     * A one-element array shared with the caller; index 0 is the number shown in the progress
     * message and goes up by one per accepted stream.
     */
    public final int[] counter;

    public AddStreamChannelConsumer(List channels, Context context, List favorites, String[] categoryId, BeldeRioApp app, int[] counter) {
        this.channels = channels;
        this.context = context;
        this.favorites = favorites;
        this.categoryId = categoryId;
        this.app = app;
        this.counter = counter;
    }

    @Override // com.annimon.stream.function.Consumer
    public final void accept(Object value) {
        boolean favorite;
        boolean locked;
        Context context = this.context;
        List favorites = this.favorites;
        String[] categoryId = this.categoryId;
        BeldeRioApp beldeRioApp = this.app;
        int[] counter = this.counter;
        Stream stream = (Stream) value;
        int id = stream.id;
        String number = String.valueOf(stream.getNum());
        String name = stream.getName();
        String streamUrl = stream.getStreamUrl(context, true);
        String streamIcon = stream.getStreamIcon();
        // Throws NullPointerException when no favorites list was given, before any channel is
        // built.
        Iterable iterable = Objects.requireNonNull(favorites);
        // true when one of the favorites points at this stream
        Iterator iterator = null;
        while (true) {
            // favorite is reset to true on each step, so the exit test below reduces to equals:
            // the loop stops on the first matching favorite with favorite still true, and ends
            // with false only when the list runs out.
            favorite = true;
            if (iterator == null) {
                iterator = iterable.iterator();
            }
            if (!iterator.hasNext()) {
                favorite = false;
                break;
            }
            if (iterator == null) {
                iterator = iterable.iterator();
            }
            boolean equals = ((Favorite) iterator.next()).entityId.equals(stream.id);
            if (!(equals ^ favorite) && equals) {
                break;
            }
        }
        // locked is found by the same scan over the same favorites list as favorite.
        Iterator iterator2 = null;
        while (true) {
            locked = true;
            if (iterator2 == null) {
                iterator2 = iterable.iterator();
            }
            if (!iterator2.hasNext()) {
                locked = false;
                break;
            }
            if (iterator2 == null) {
                iterator2 = iterable.iterator();
            }
            boolean equals2 = ((Favorite) iterator2.next()).entityId.equals(stream.id);
            if (!(equals2 ^ locked) && equals2) {
                break;
            }
        }
        String category = categoryId[0];
        String epgChannelId = stream.getEpgChannelId();
        int tvArchiveDuration = stream.getTvArchiveDuration();
        // The timeshift template keeps its bracketed placeholders as literal text, and the field
        // after the icon is an empty string.
        channels.add(new Channel(id, number, name, streamUrl, streamIcon, "", favorite, locked, category, epgChannelId, tvArchiveDuration, PlayerIptv.getApiUrl(context) + "/timeshift/[username]/[password]/[duration]/[start]/[stream].m3u8"));
        StringBuilder sb = new StringBuilder();
        sb.append(context.getString(R.string.preparing_channrls));
        sb.append(counter[0]);
        // The message shows the counter before it is incremented, e.g. 0 for the first stream and
        // 1 for the second.
        beldeRioApp.statusUpdate.onNext(sb.toString());
        counter[0] = counter[0] + 1;
    }
}
