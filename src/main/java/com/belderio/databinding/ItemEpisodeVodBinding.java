/*
 * Holds the view references and model slot of one episode card's data-binding layout. The
 * constructor stores the views, and a concrete subclass implements setModel.
 */
package com.belderio.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belderio.model.adapters.ItemEpisodeVodModel;

/** Binding of item_episode_vod: its views and the model variable. */
public abstract class ItemEpisodeVodBinding extends ViewDataBinding {
    public final ImageView imageView7;
    public final ImageView imageView8;
    /**
     * A ConstraintLayout inside the card, kept as its own field so code can reach it directly.
     */
    public final ConstraintLayout layout;
    public final TextView textView13;
    /**
     * Null until a subclass stores a model, since the constructor never sets it.
     */
    protected ItemEpisodeVodModel mModel;

    /**
     * Stores each view unchanged; _localFieldCount is passed to ViewDataBinding with the root
     * view.
     */
    protected ItemEpisodeVodBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            ImageView imageView7, ImageView imageView8, ConstraintLayout layout, TextView textView13) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView7 = imageView7;
        this.imageView8 = imageView8;
        this.layout = layout;
        this.textView13 = textView13;
    }

    public abstract void setModel(ItemEpisodeVodModel model);
}
