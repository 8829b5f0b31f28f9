package com.belderio.database.channels;

import io.reactivex.functions.Consumer;

import java.util.Objects;

public final class _$$Lambda$ChannelViewModel$51O9GTONapinbGwGDl0ITXPLReM implements Consumer {
    public final ChannelViewModel f$0;

    public _$$Lambda$ChannelViewModel$51O9GTONapinbGwGDl0ITXPLReM(ChannelViewModel channelViewModel) {
        this.f$0 = channelViewModel;
    }

    /**
     * Takes the error signal so it is not reported as undeliverable; none of ChannelViewModel's
     * LiveData fields change.
     */
    @Override
    public final void accept(Object obj) {
        ChannelViewModel channelViewModel = this.f$0;
        Throwable throwable = (Throwable) obj;
        Objects.requireNonNull(channelViewModel);
        throwable.getMessage();
    }
}
