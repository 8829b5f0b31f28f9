/*
 * Rx consumer that publishes each emitted list on channelsLiveData; setValue must run on the main
 * thread, so the subscription has to observe there.
 */
package com.belderio.database.channels;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class ChannelsConsumer implements Consumer {
    public final ChannelViewModel viewModel;

    public ChannelsConsumer(ChannelViewModel channelViewModel) {
        this.viewModel = channelViewModel;
    }

    @Override
    public final void accept(Object obj) {
        viewModel.channelsLiveData.setValue((List) obj);
    }
}
