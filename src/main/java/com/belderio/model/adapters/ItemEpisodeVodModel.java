package com.belderio.model.adapters;

import androidx.databinding.BaseObservable;

/** Binding state of one episode card: its image (BR 1) and its label (BR 6). */
public class ItemEpisodeVodModel extends BaseObservable {
    public String background;
    public String episode;

    public ItemEpisodeVodModel(String background, String episode) {
        this.background = background;
        this.episode = episode;
    }
}
