package com.belderio.remote;

import io.reactivex.CompletableEmitter;
import io.reactivex.functions.Consumer;

public final class CompleteOnErrorConsumer implements Consumer {
    public final CompletableEmitter emitter;

    public CompleteOnErrorConsumer(CompletableEmitter completableEmitter) {
        this.emitter = completableEmitter;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object value) {
        CompletableEmitter completableEmitter = this.emitter;
        Throwable error = (Throwable) value;
        completableEmitter.onError(error);
        if (error.getMessage() != null) {
            error.getMessage();
        }
    }
}
