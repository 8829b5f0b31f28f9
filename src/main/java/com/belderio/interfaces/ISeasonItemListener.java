package com.belderio.interfaces;

/** Marks the screen that owns a season row (EpisodesVodActivity$1); the row's key listener reaches the screen through it. */
public interface ISeasonItemListener {
}
