package com.belderio.interfaces;

/** Told when the VOD menu gains or should take the focus. */
public interface IVodMenuListener {
    void onVodMenuFocused(boolean focused);

    void focusInMenu();
}
