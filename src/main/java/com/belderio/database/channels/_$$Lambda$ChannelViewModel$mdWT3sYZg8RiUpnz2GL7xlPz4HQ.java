package com.belderio.database.channels;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class _$$Lambda$ChannelViewModel$mdWT3sYZg8RiUpnz2GL7xlPz4HQ implements Consumer {
    public final ChannelViewModel f$0;

    public _$$Lambda$ChannelViewModel$mdWT3sYZg8RiUpnz2GL7xlPz4HQ(ChannelViewModel channelViewModel) {
        this.f$0 = channelViewModel;
    }

    /**
     * Sets favouriteChannelsLiveData to the emitted list; setValue must be called on the main
     * thread.
     */
    @Override
    public final void accept(Object obj) {
        ChannelViewModel channelViewModel = this.f$0;
        channelViewModel.favouriteChannelsLiveData.setValue((List) obj);
    }
}
