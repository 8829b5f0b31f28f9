package com.belderio.activity;

import com.belderio.interfaces.ISeasonItemListener;

/**
 * The season-item listener of EpisodesVodActivity, through which the rows' key listener
 * (EpisodesVodKeyListener) reaches the screen's model. A top-level class under this name, so
 * EpisodesVodActivity holds no anonymous class.
 */
public class EpisodesVodActivity$1 implements ISeasonItemListener {
    public final EpisodesVodActivity this$0;

    public EpisodesVodActivity$1(EpisodesVodActivity this$0) {
        this.this$0 = this$0;
    }
}
