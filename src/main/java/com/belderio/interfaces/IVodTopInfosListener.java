package com.belderio.interfaces;

/** Told what the focused VOD item is, so the top of the VOD screen can show it. */
public interface IVodTopInfosListener {
    void vodTopInfosChanged(int id, String title, String icon, String duration, String genre, String year, String synopsis, String type);

    void TopInfosUp(boolean up);

    void vodClicked(int id);
}
