package com.belderio.model;

/** A favourite (and lock) mark on a movie (origin 2) or series (origin 3) by its id. */
public class Favorite {
    public int id;
    public String entityId;
    public boolean isFavorite;
    public boolean isLocked;
    public int origin;

    public Favorite(int id, String entityId, boolean isFavorite, boolean isLocked, int origin) {
        this.id = id;
        this.entityId = entityId;
        this.isFavorite = isFavorite;
        this.isLocked = isLocked;
        this.origin = origin;
    }

    public Favorite(String entityId, boolean isFavorite, boolean isLocked, int origin) {
        this(0, entityId, isFavorite, isLocked, origin);
    }
}
