package com.belderio.model;

/**
 * A favourite on the home screen: its type (256 live channel, 258 movie, 259 series) and the id of
 * its stream.
 */
public class MainFavorites {
    public int type;
    public int id;
}
