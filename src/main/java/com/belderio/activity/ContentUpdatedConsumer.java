package com.belderio.activity;

import io.reactivex.functions.Consumer;

public final class ContentUpdatedConsumer implements Consumer {
    public final MainActivity activity;

    public ContentUpdatedConsumer(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    /**
     * Ignores the emitted value or error; either just refreshes the activity content.
     */
    @Override
    public final void accept(Object obj) {
        activity.updateContent();
    }
}
