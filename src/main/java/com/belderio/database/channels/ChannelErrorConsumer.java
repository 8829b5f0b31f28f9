/*
 * Error callback for RxJava streams tied to a ChannelViewModel: it casts the emitted object to
 * Throwable, requires the view model to be non-null, and reads the error message.
 */
package com.belderio.database.channels;

import io.reactivex.functions.Consumer;

import java.util.Objects;

public final class ChannelErrorConsumer implements Consumer {
    public final ChannelViewModel viewModel;

    public ChannelErrorConsumer(ChannelViewModel channelViewModel) {
        this.viewModel = channelViewModel;
    }

    @Override
    public final void accept(Object obj) {
        Throwable throwable = (Throwable) obj;
        Objects.requireNonNull(viewModel);
        throwable.getMessage();
    }
}
