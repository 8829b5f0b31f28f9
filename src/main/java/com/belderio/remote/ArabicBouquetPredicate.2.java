package com.belderio.remote;

import a.b.iptvplayerbase.Model.eai.Bouquet;

import com.annimon.stream.function.Predicate;

/**
 * Case-insensitive match on "arabe" or "arabic" in the bouquet name; stateless, shared INSTANCE.
 */
final class ArabicBouquetPredicate implements Predicate {
    static final ArabicBouquetPredicate INSTANCE = new ArabicBouquetPredicate();

    private ArabicBouquetPredicate() {
    }

    @Override
    public boolean test(Object obj) {
        Bouquet bouquet = (Bouquet) obj;
        return bouquet.getBouquetName().toLowerCase().contains("arabe") || bouquet.getBouquetName().toLowerCase().contains("arabic");
    }
}
