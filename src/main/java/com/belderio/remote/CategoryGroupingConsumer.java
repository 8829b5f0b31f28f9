/*
 * Called once per category with its index. It splits an optional "[lang=xx]" tag off the category
 * name, makes sure the shared bouquets list holds a Bouquet named after that language, and files
 * "categoryId|name" under that language in the shared map. The bouquets list, progress array and
 * categoriesByLanguage map belong to the caller and are mutated across calls. Nothing here
 * synchronizes access to them.
 */
package com.belderio.remote;

import a.b.iptvplayerbase.Model.eai.Bouquet;
import a.b.iptvplayerbase.Model.xtream.Category;

import android.content.Context;

import com.annimon.stream.function.IndexedConsumer;
import com.belderio.BeldeRioApp;
import com.kanawat.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class CategoryGroupingConsumer implements IndexedConsumer {
    /**
     * Default language for untagged names. accept only overwrites a local copy, so this value is
     * the same for every call.
     */
    private final String language;
    private final List bouquets;
    private final BeldeRioApp app;
    private final Context context;
    /**
     * Only progress[0] is read, and only to append to the status text; it is not changed here.
     */
    private final int[] progress;
    private final HashMap categoriesByLanguage;

    @Override
    public void accept(int index, Object obj) {
        String language = this.language;
        List bouquets = this.bouquets;
        BeldeRioApp app = this.app;
        Context context = this.context;
        int[] progress = this.progress;
        HashMap categoriesByLanguage = this.categoriesByLanguage;
        Category category = (Category) obj;
        String trimmedName = category.categoryName.trim();
        // Names are tagged as "[lang=xx] name"; untagged ones get the default language
        String subName;
        // Example: "Sports" with default language "fr" becomes "[lang=fr] Sports".
        if (!trimmedName.contains("lang=")) {
            subName = "[lang=" + language + "] " + trimmedName;
        } else {
            subName = trimmedName;
        }
        // Group 1 is the text between "lang=" and the first "]", and group 2 is everything after
        // it. For "[lang=fr] Sports" that gives "fr" and " Sports", with the leading space kept
        // because trimming happened earlier.
        Pattern langPattern = Pattern.compile("lang=(.*?)\\](.*?)$");
        Matcher matcher = langPattern.matcher(subName);
        if (matcher.find()) {
            String foundLang = matcher.group(1);
            String foundName = matcher.group(2);
            language = foundLang;
            trimmedName = foundName;
        } else {
            // There is no match only when a "lang=" tag lacks a closing "]", e.g. "lang=fr
            // Sports". The whole string then becomes the name and the language stays the default.
            trimmedName = subName;
        }
        
        // Linear scan of a copy of the bouquets list, stopping at the first bouquet whose name
        // equals the language.
        List<Bouquet> existingBouquets = new ArrayList<>(bouquets);
        boolean exists = false;
        
        Iterator iterator = null;
        while (!exists) {
            if (iterator == null) {
                iterator = existingBouquets.iterator();
            }
            if (!iterator.hasNext()) {
                break;
            }
            if (iterator == null) {
                iterator = existingBouquets.iterator();
            }
            Bouquet bouquet = (Bouquet) iterator.next();
            if (bouquet.getBouquetName().equals(language)) {
                exists = true;
                break;
            }
        }
        
        if (!exists) {
            // The bouquet's id and position come from the index of the first category seen for
            // that language. Example: the first "fr" category at index 3 gives Bouquet("3", "fr",
            // 3, null).
            Bouquet newBouquet = new Bouquet(String.valueOf(index), language, index, null);
            bouquets.add(newBouquet);
            app.statusUpdate.onNext(context.getString(R.string.preparing_languages) + progress[0]);
        }
        
        // Example: id 12 and name " Sports" give "12| Sports".
        String composedName = category.categoryId + "|" + trimmedName;
        // The first category of a language starts a new CategoryNameList; later ones append to
        // it.
        if (categoriesByLanguage.containsKey(language)) {
            List list = (List) categoriesByLanguage.get(language);
            list.add(composedName);
            categoriesByLanguage.put(language, list);
        } else {
            CategoryNameList newList = new CategoryNameList(composedName);
            categoriesByLanguage.put(language, newList);
        }
    }

    CategoryGroupingConsumer(String language, List bouquets, BeldeRioApp app, Context context, int[] progress, HashMap categoriesByLanguage) {
        this.language = language;
        this.bouquets = bouquets;
        this.app = app;
        this.context = context;
        this.progress = progress;
        this.categoriesByLanguage = categoriesByLanguage;
    }
}
