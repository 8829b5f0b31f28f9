/*
 * Turns one pipe-delimited line into a ChannelsPackage linked to a bouquet, then collects that
 * package's live streams as channels. For each line it finds a bouquet id through
 * BouquetNamePredicate on the category entry. It appends the new package to the shared packages
 * list and posts progress messages to app.statusUpdate. It then passes the streams in liveData
 * that CategoryIdPredicate accepts to AddStreamChannelConsumer, which gets the channel and other
 * lists and the channel counter. The one-element int arrays are counters that persist across many
 * accept calls and are shared with whoever built this consumer.
 */
package com.belderio.remote;

import a.b.iptvplayerbase.AppUtils;

import a.b.iptvplayerbase.Model.eai.Bouquet;
import a.b.iptvplayerbase.Model.eai.ChannelsPackage;

import android.content.Context;

import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.annimon.stream.function.Consumer;
import com.annimon.stream.function.Function;
import com.belderio.BeldeRioApp;
import com.kanawat.R;

import java.util.List;
import java.util.Map;

public final class ChannelsPackageConsumer implements Consumer {
    public final List bouquets;
    public final Map.Entry categoryEntry;
    public final BeldeRioApp app;
    public final Context context;
    /**
     * Single-slot array so increments made here survive between accept calls and are seen by the
     * caller; only index 0 is used.
     */
    public final int[] packageCounter;
    public final List packages;
    public final UpdateContentXc.LiveData liveData;
    public final List channelList;
    public final List otherList;
    public final int[] channelCounter;

    public ChannelsPackageConsumer(List bouquets, Map.Entry categoryEntry, BeldeRioApp app, Context context, int[] packageCounter, List packages, UpdateContentXc.LiveData liveData, List channelList, List otherList, int[] channelCounter) {
        this.bouquets = bouquets;
        this.categoryEntry = categoryEntry;
        this.app = app;
        this.context = context;
        this.packageCounter = packageCounter;
        this.packages = packages;
        this.liveData = liveData;
        this.channelList = channelList;
        this.otherList = otherList;
        this.channelCounter = channelCounter;
    }

    @Override
    public final void accept(Object o) {
        List bouquets = this.bouquets;
        Map.Entry categoryEntry = this.categoryEntry;
        BeldeRioApp app = this.app;
        Context context = this.context;
        int[] packageCounter = this.packageCounter;
        List packages = this.packages;
        UpdateContentXc.LiveData liveData = this.liveData;
        List channelList = this.channelList;
        List otherList = this.otherList;
        int[] channelCounter = this.channelCounter;
        String line = (String) o;
        // The pipe is escaped because split takes a regex; for example "12|News" gives split[0] =
        // "12" and split[1] = "News".
        String[] split = line.split("\\|");
        // The lookup depends only on categoryEntry and the bouquet list, not on the line, so it
        // gives the same result for every line this consumer receives.
        Optional<String> bouquet = Stream.of(bouquets).filter(new BouquetNamePredicate(
                categoryEntry
        )).map((Function<Bouquet, String>) Bouquet::getBouquetId).findFirst();
        // A line with no pipe (split length 1), or a category with no matching bouquet, is skipped
        // silently: no package, no status message, no channels.
        if (split.length > 1 && bouquet.isPresent()) {
            // Arguments are the second field, the first field, an adult flag of "1" when
            // AppUtils.hasAdultTerms finds such terms in the second field and "0" otherwise, and
            // the bouquet id.
            ChannelsPackage channelsPackage = new ChannelsPackage(split[1], split[0], AppUtils.hasAdultTerms(split[1]) ? "1" : "0", bouquet.get());
            // The counter is read before it is incremented, so the first package's message ends in
            // 0.
            String message = context.getString(R.string.preparing_packages) + packageCounter[0];
            app.statusUpdate.onNext(message);
            packageCounter[0]++;
            packages.add(channelsPackage);
            String message2 = context.getString(R.string.preparing_channrls);
            app.statusUpdate.onNext(message2);
            // The split line is given to both the filter and the consumer, so stream selection and
            // channel creation work from the same fields.
            Stream.of(liveData.streams).filter(new CategoryIdPredicate(
                    split
            )).forEach(new AddStreamChannelConsumer(
                    channelList,
                    context,
                    otherList,
                    split,
                    app,
                    channelCounter
            ));

        }
    }
}
