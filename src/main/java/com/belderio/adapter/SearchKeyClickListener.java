/*
 * Each on-screen key gets its own instance holding that key's label. A click rewrites searchTerm
 * on the model reached through the adapter's searchKeyboardListener, cast to
 * MainVodActivityModel$1, and its val$model field. SPACE and BACK edit the term, OK hides the
 * keyboard, and any other label is appended literally, so a multi-character label adds all of its
 * characters.
 */
package com.belderio.adapter;

import android.view.View;

import com.belderio.model.activities.MainVodActivityModel;
import com.belderio.model.activities.MainVodActivityModel$1;

// Applies a key of the on-screen search keyboard to the current search term.
public final class SearchKeyClickListener implements View.OnClickListener {
    public final SearchKeyboardAdapter adapter;
    public final String key;

    public SearchKeyClickListener(SearchKeyboardAdapter searchKeyboardAdapter, String str) {
        this.adapter = searchKeyboardAdapter;
        this.key = str;
    }

    @Override
    public final void onClick(View view) {
        MainVodActivityModel$1 searchKeyboardListener = (MainVodActivityModel$1) this.adapter.searchKeyboardListener;
        String newTerm;
        if (this.key.equals("SPACE")) {
            String searchTerm = searchKeyboardListener.val$model.searchTerm;
            // A null term is treated as empty, so the first SPACE press gives " ".
            newTerm = (searchTerm != null ? searchTerm : "") + " ";
        } else if (this.key.equals("BACK")) {
            String searchTerm = searchKeyboardListener.val$model.searchTerm;
            // BACK on a null or empty term gives an empty term. Otherwise it drops the last char,
            // so "abc" becomes "ab".
            newTerm = searchTerm == null || searchTerm.isEmpty() ? "" : searchTerm.substring(0, searchTerm.length() - 1);
        } else {
            if (this.key.equals("OK")) {
                searchKeyboardListener.val$model.setShowSearch(false);
                // OK returns before the term or stream type is touched, so no search change is
                // announced.
                return;
            }
            String searchTerm = searchKeyboardListener.val$model.searchTerm;
            newTerm = (searchTerm != null ? searchTerm : "") + this.key;
        }
        MainVodActivityModel model = searchKeyboardListener.val$model;
        model.searchTerm = newTerm;
        // Each field is assigned directly and then announced with notifyPropertyChanged. The term
        // is updated before streamType is switched to "Search".
        model.notifyPropertyChanged(22);
        MainVodActivityModel model2 = searchKeyboardListener.val$model;
        // streamType becomes "Search" on every edit, including a BACK that empties the term.
        model2.streamType = "Search";
        model2.notifyPropertyChanged(36);
    }
}
