/*
 * Tests whether a bouquet's lower-cased name contains "arabe" or "arabic". LiveDataConsumer uses
 * the shared INSTANCE to decide whether bouquet orders get rewritten.
 */
package com.belderio.remote;

import a.b.iptvplayerbase.Model.eai.Bouquet;

import com.annimon.stream.function.Predicate;

public final class ArabicBouquetPredicate implements Predicate<Bouquet> {

    public static final ArabicBouquetPredicate INSTANCE = new ArabicBouquetPredicate();

    @Override
    public boolean test(Bouquet value) {
        // A bouquet with a null name throws NullPointerException here.
        return value.getBouquetName().toLowerCase().contains("arabe")
                || value.getBouquetName().toLowerCase().contains("arabic");
    }
}
