/*
 * Implements the search keyboard listener for the VOD screen and keeps only a final reference to
 * its model.
 */
package com.belderio.model.activities;

import com.belderio.interfaces.ISearchKeyboardListener;

public class SearchKeyboardHandler implements ISearchKeyboardListener {
    private final MainVodActivityModel model;

    public SearchKeyboardHandler(MainVodActivityModel model) {
        this.model = model;
    }

}
