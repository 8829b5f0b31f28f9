/*
 * Emits one list as an RxJava Single: first the movies whose language contains "arabic", then
 * every movie of the input list in its original order.
 */
package com.belderio.activity.fragments;

import com.annimon.stream.iterator.LazyIterator;
import com.annimon.stream.operator.ObjFilter;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import java.util.ArrayList;
import java.util.List;

public final class ArabicFirstMoviesOnSubscribe implements SingleOnSubscribe {
    /**
     * Read only through fresh ArrayList copies, so neither filter pass iterates the caller's list
     * directly.
     */
    public final List movies;

    public ArabicFirstMoviesOnSubscribe(List list) {
        this.movies = list;
    }

    public final void subscribe(SingleEmitter singleEmitter) {
        // Arabic titles first, followed by the entries of the second filter
        ObjFilter arabicFilter = new ObjFilter<>(new LazyIterator<>(new ArrayList<>(movies)), ArabicFirstMoviePredicate.INSTANCE);
        ArrayList result = new ArrayList<>();
        while (arabicFilter.hasNext()) {
            result.add(arabicFilter.next());
        }
        // AnyMoviePredicate accepts every movie, so this pass copies the full input list in order.
        ObjFilter otherFilter = new ObjFilter<>(new LazyIterator<>(new ArrayList<>(movies)), AnyMoviePredicate.INSTANCE);
        ArrayList others = new ArrayList<>();
        while (otherFilter.hasNext()) {
            others.add(otherFilter.next());
        }
        result.addAll(others);
        singleEmitter.onSuccess(result);
    }
}
