/*
 * A string list built holding one category name, which it also keeps in its own field.
 */
package com.belderio.remote;

import java.util.ArrayList;

public class CategoryNameList extends ArrayList<String> {
    private final String categoryName;

    public CategoryNameList(String categoryName) {
        this.categoryName = categoryName;
        this.add(categoryName);
    }

}
