package com.belderio.database.channels;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class _$$Lambda$ChannelViewModel$M5u73xndpNblgfL1dBj8qZE1jJA implements Consumer {
    public final ChannelViewModel f$0;

    public _$$Lambda$ChannelViewModel$M5u73xndpNblgfL1dBj8qZE1jJA(ChannelViewModel channelViewModel) {
        this.f$0 = channelViewModel;
    }

    /**
     * Publishes each list to channelsLiveData; calling setValue off the main thread throws.
     */
    @Override
    public final void accept(Object obj) {
        ChannelViewModel channelViewModel = this.f$0;
        channelViewModel.channelsLiveData.setValue((List) obj);
    }
}
