package com.belderio.database.channels;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class _$$Lambda$ChannelViewModel$6ffDLRj7553NPlocCS5JHPwR5AQ implements Consumer {
    public final ChannelViewModel f$0;

    public _$$Lambda$ChannelViewModel$6ffDLRj7553NPlocCS5JHPwR5AQ(ChannelViewModel channelViewModel) {
        this.f$0 = channelViewModel;
    }

    /**
     * Delivers search results to channelsSearchLiveData; the raw List cast is unchecked and
     * setValue needs the main thread.
     */
    @Override
    public final void accept(Object obj) {
        ChannelViewModel channelViewModel = this.f$0;
        channelViewModel.channelsSearchLiveData.setValue((List) obj);
    }
}
