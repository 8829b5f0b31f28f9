/*
 * Drives a Guideline from a float ValueAnimator: each frame writes the animated value into
 * guidePercent and reapplies the params. When the value reaches the end point for the current
 * direction, it notifies the model with property id 33.
 */
package com.belderio.model.activities;

import android.animation.ValueAnimator;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

public final class GuidelineAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final ConstraintLayout.LayoutParams layoutParams;
    public final boolean expand;
    public final float expandedPercent;
    public final MainVodActivityModel model;
    public final float collapsedPercent;
    public final Guideline guideline;

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The cast requires the animator to produce Float values, for example one built with
        // ofFloat.
        layoutParams.guidePercent = ((Float) valueAnimator.getAnimatedValue()).floatValue();
        // This is an exact float comparison: with expandedPercent 0.5 it fires only on a frame
        // whose value is exactly 0.5. The same id is sent for either direction.
        if (expand && layoutParams.guidePercent == expandedPercent) {
            model.notifyPropertyChanged(33);
        }
        if (!expand && layoutParams.guidePercent == collapsedPercent) {
            model.notifyPropertyChanged(33);
        }
        guideline.setLayoutParams(layoutParams);
    }

    public GuidelineAnimatorUpdateListener(ConstraintLayout.LayoutParams layoutParams, boolean expand,
            float expandedPercent, MainVodActivityModel model, float collapsedPercent, Guideline guideline) {
        this.layoutParams = layoutParams;
        this.expand = expand;
        this.expandedPercent = expandedPercent;
        this.model = model;
        this.collapsedPercent = collapsedPercent;
        this.guideline = guideline;
    }
}
