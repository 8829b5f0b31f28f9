/*
 * Rx error consumer that takes the Throwable and reads its message, passing nothing on to the view
 * model.
 */
package com.belderio.database.channel_package;

import io.reactivex.functions.Consumer;

import java.util.Objects;

public final class ChannelPackageErrorConsumer implements Consumer {
    public final ChannelPackageViewModel viewModel;

    public ChannelPackageErrorConsumer(ChannelPackageViewModel channelPackageViewModel) {
        this.viewModel = channelPackageViewModel;
    }

    @Override
    public final void accept(Object obj) {
        Throwable throwable = (Throwable) obj;
        // Throws NullPointerException when built with a null view model.
        Objects.requireNonNull(viewModel);
        throwable.getMessage();
    }
}
