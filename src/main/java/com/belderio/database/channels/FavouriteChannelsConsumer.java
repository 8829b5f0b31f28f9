/*
 * Rx consumer that publishes each emitted list on favouriteChannelsLiveData; setValue must run on
 * the main thread, so the subscription has to observe there.
 */
package com.belderio.database.channels;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class FavouriteChannelsConsumer implements Consumer {
    public final ChannelViewModel viewModel;

    public FavouriteChannelsConsumer(ChannelViewModel channelViewModel) {
        this.viewModel = channelViewModel;
    }

    @Override
    public final void accept(Object obj) {
        viewModel.favouriteChannelsLiveData.setValue((List) obj);
    }
}
