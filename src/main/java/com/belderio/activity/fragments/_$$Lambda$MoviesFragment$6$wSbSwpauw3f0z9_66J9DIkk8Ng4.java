package com.belderio.activity.fragments;

import com.annimon.stream.iterator.LazyIterator;
import com.annimon.stream.operator.ObjFilter;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import java.util.ArrayList;
import java.util.List;

public final /* synthetic */ class _$$Lambda$MoviesFragment$6$wSbSwpauw3f0z9_66J9DIkk8Ng4 implements SingleOnSubscribe {
    public final /* synthetic */ List f$0;

    public /* synthetic */ _$$Lambda$MoviesFragment$6$wSbSwpauw3f0z9_66J9DIkk8Ng4(List list) {
        this.f$0 = list;
    }

    /**
     * Each pass works on its own copy of the input, so the caller's list is only read, and one
     * combined list is emitted.
     */
    public final void subscribe(SingleEmitter singleEmitter) {
        List list = this.f$0;
        // Arabic titles first, followed by the entries of the second filter
        ObjFilter arabicFilter = new ObjFilter<>(new LazyIterator<>(new ArrayList<>(list)), _$$Lambda$MoviesFragment$6$s_I3zsk1V1k9GwnTMrhm2sOC_cg.INSTANCE);
        ArrayList result = new ArrayList<>();
        while (arabicFilter.hasNext()) {
            result.add(arabicFilter.next());
        }
        ObjFilter otherFilter = new ObjFilter<>(new LazyIterator<>(new ArrayList<>(list)), _$$Lambda$MoviesFragment$6$zWYLh0k_Bfz9Rjequnz2ljjSvfg.INSTANCE);
        ArrayList others = new ArrayList<>();
        while (otherFilter.hasNext()) {
            others.add(otherFilter.next());
        }
        // Appending after the Arabic block keeps it at the top; an empty input emits an empty
        // list.
        result.addAll(others);
        singleEmitter.onSuccess(result);
    }
}
