/*
 * Declares the typed view references and the model slot of the episodes VOD screen's data-binding
 * layout. Each view argument of the constructor is stored in its same-named final field. A
 * concrete subclass supplies the views and decides what setModel does with the model.
 */
package com.belderio.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.leanback.widget.HorizontalGridView;

import com.belderio.model.activities.EpisodesVodModel;

/** Binding of activity_episodes_vod: its views with an id, and the model variable. */
public abstract class ActivityEpisodesVodBinding extends ViewDataBinding {
    public final ImageView backButton;
    public final Guideline guideline14;
    public final Guideline guideline15;
    public final Guideline guideline16;
    public final Guideline guideline17;
    public final ImageView imageView5;
    public final ImageView imageView6;
    public final ImageView ivBackgroundImage;
    /**
     * A Leanback horizontal grid: a single row that scrolls sideways as D-pad focus moves along
     * its items.
     */
    public final HorizontalGridView seasonList1;
    public final TextView seasonTitle1;
    public final TextView seasonTitle2;
    public final TextView textView15;
    public final TextView tvMovieTitle;
    /**
     * Holds the model handed to setModel. The constructor here leaves it null, so bound
     * expressions must cope with a null model until one is set.
     */
    protected EpisodesVodModel mModel;

    /**
     * _localFieldCount goes to ViewDataBinding, which sizes its tracking of observable fields from
     * it. The remaining arguments are stored as given, with no null checks.
     */
    protected ActivityEpisodesVodBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            ImageView backButton, Guideline guideline14, Guideline guideline15, Guideline guideline16,
            Guideline guideline17, ImageView imageView5, ImageView imageView6, ImageView ivBackgroundImage,
            HorizontalGridView seasonList1, TextView seasonTitle1, TextView seasonTitle2, TextView textView15,
            TextView tvMovieTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.guideline14 = guideline14;
        this.guideline15 = guideline15;
        this.guideline16 = guideline16;
        this.guideline17 = guideline17;
        this.imageView5 = imageView5;
        this.imageView6 = imageView6;
        this.ivBackgroundImage = ivBackgroundImage;
        this.seasonList1 = seasonList1;
        this.seasonTitle1 = seasonTitle1;
        this.seasonTitle2 = seasonTitle2;
        this.textView15 = textView15;
        this.tvMovieTitle = tvMovieTitle;
    }

    /**
     * Abstract, so the screen always calls it on a concrete subclass. The base class only declares
     * the slot.
     */
    public abstract void setModel(EpisodesVodModel model);
}
