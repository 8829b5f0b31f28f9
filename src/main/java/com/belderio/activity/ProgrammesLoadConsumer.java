/*
 * Receives a channel's programme list and populates the activity with it. If the list is empty but
 * the channel has timeshift days, it also starts a background fetch for today's date. The fetched
 * result populates the programmes again, and a failure goes to PlayVideoErrorConsumer.
 */
package com.belderio.activity;

import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.operators.single.SingleCreate;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public final class ProgrammesLoadConsumer implements Consumer {
    public final LiveActivity liveActivity;

    public ProgrammesLoadConsumer(LiveActivity liveActivity) {
        this.liveActivity = liveActivity;
    }

    @Override
    public final void accept(Object obj) {
        List programmes = (List) obj;

        if (liveActivity.selectedChannels.hasTimeshift() &&
                liveActivity.selectedChannels.getTimeshiftDays() > 0 &&
                programmes.size() == 0) {

            SimpleDateFormat dateFmt = new SimpleDateFormat("yyyy-MM-dd");
            // The fetch runs on the computation scheduler and does not block, so
            // populateProgrammes below runs at once with the empty list.
            String date = dateFmt.format(new Date());

            ProgrammesFetchSubscriber fetchSubscriber = new ProgrammesFetchSubscriber(
                    liveActivity,
                    date,
                    true
            );

            Single single = new SingleCreate(fetchSubscriber);
            Scheduler scheduler = Schedulers.computation();
            Single populateSingle = single.subscribeOn(scheduler).observeOn(scheduler)
                    .doOnSuccess(new ProgrammesPopulateConsumer(liveActivity))
                    .doOnError(new PlayVideoErrorConsumer(liveActivity));

            // Subscribing with no callbacks relies on the doOn handlers for both outcomes.
            populateSingle.subscribe();
        }

        liveActivity.populateProgrammes(liveActivity.selectedChannels, programmes);
    }
}
