package com.belderio.database.converters;

import com.belderio.model.Seasons;
import com.google.gson.Gson;

import java.util.List;

/**
 * Room type converter for the seasons column of series_table, which holds the list as JSON text.
 */
public class Converters {

    /**
     * A null column gives a null list.
     */
    public static List<Seasons> fromString(String value) {
        return new Gson().fromJson(value, new Converters$1().getType());
    }
}
