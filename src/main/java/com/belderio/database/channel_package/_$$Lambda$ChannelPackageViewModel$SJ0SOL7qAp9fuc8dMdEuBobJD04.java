package com.belderio.database.channel_package;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class _$$Lambda$ChannelPackageViewModel$SJ0SOL7qAp9fuc8dMdEuBobJD04 implements Consumer {
    public final ChannelPackageViewModel f$0;

    public _$$Lambda$ChannelPackageViewModel$SJ0SOL7qAp9fuc8dMdEuBobJD04(ChannelPackageViewModel channelPackageViewModel) {
        this.f$0 = channelPackageViewModel;
    }

    /**
     * Replaces channelsPackageLiveData with each emitted list; setValue requires the main thread.
     */
    @Override
    public final void accept(Object obj) {
        ChannelPackageViewModel channelPackageViewModel = this.f$0;
        channelPackageViewModel.channelsPackageLiveData.setValue((List) obj);
    }
}
