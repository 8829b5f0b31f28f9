/*
 * Success callback that ChannelPackageViewModel subscribes with; it casts the raw emission to List
 * and replaces the stored value whole, never merging with the previous list.
 */
package com.belderio.database.channel_package;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class ChannelPackagesConsumer implements Consumer {
    public final ChannelPackageViewModel viewModel;

    public ChannelPackagesConsumer(ChannelPackageViewModel channelPackageViewModel) {
        this.viewModel = channelPackageViewModel;
    }

    /**
     * Replaces channelsPackageLiveData with each emitted list; setValue requires the main thread.
     */
    @Override
    public final void accept(Object obj) {
        viewModel.channelsPackageLiveData.setValue((List) obj);
    }
}
