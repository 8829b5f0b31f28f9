package com.belderio.database.channel_package;

import io.reactivex.functions.Consumer;

import java.util.Objects;

public final class _$$Lambda$ChannelPackageViewModel$hLjiNDouzsv0TII5afRL6rcapeg implements Consumer {
    public final ChannelPackageViewModel f$0;

    public _$$Lambda$ChannelPackageViewModel$hLjiNDouzsv0TII5afRL6rcapeg(ChannelPackageViewModel channelPackageViewModel) {
        this.f$0 = channelPackageViewModel;
    }

    /**
     * Swallows the failure so RxJava does not rethrow it; channelsPackageLiveData is left
     * untouched and observers see no change.
     */
    @Override
    public final void accept(Object obj) {
        ChannelPackageViewModel channelPackageViewModel = this.f$0;
        Throwable throwable = (Throwable) obj;
        Objects.requireNonNull(channelPackageViewModel);
        throwable.getMessage();
    }
}
