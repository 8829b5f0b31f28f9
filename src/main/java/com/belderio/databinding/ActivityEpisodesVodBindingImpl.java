/*
 * Data-binding implementation for the episodes screen: it maps the inflated views, observes an
 * EpisodesVodModel and copies the model's titles, background image, season rows and back button
 * handler into those views. Model changes arrive through onFieldChange, which sets bits in
 * mDirtyFlags under this object's lock. requestRebind later runs executeBindings, which takes and
 * clears those bits and updates only the views whose mask overlaps them. Bit 1 marks the model
 * reference itself, bits 2 to 256 each mark one observed model field, and bit 512 forces the first
 * full pass.
 */
package com.belderio.databinding;

import android.app.Activity;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.leanback.widget.HorizontalGridView;

import com.bumptech.glide.Glide;
import com.belderio.generated.callback.OnClickListener;
import com.belderio.model.activities.EpisodesVodModel;
import com.kanawat.R;

public class ActivityEpisodesVodBindingImpl extends ActivityEpisodesVodBinding implements OnClickListener.Listener {
    /**
     * Maps the ids of views that have no binding expression to their slots (10 to 14) in the
     * bindings array, so mapBindings still returns them for the base class fields.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Guarded by this instance's lock; the constructor replaces the initial value with 512.
     */
    public long mDirtyFlags = -1;
    public final NestedScrollView mboundView0;
    public final HorizontalGridView mboundView7;
    /**
     * Single click handler for the back button; it routes clicks to _internalCallbackOnClick with
     * source id 1.
     */
    public final View.OnClickListener mCallback8;

    static {
        sViewsWithIds.put(R.id.guideline17, 10);
        sViewsWithIds.put(R.id.imageView5, 11);
        sViewsWithIds.put(R.id.guideline14, 12);
        sViewsWithIds.put(R.id.guideline15, 13);
        sViewsWithIds.put(R.id.guideline16, 14);
    }

    public ActivityEpisodesVodBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 15 is the slot count: indices 0 to 9 hold views with bound expressions, and 10 to 14
        // hold the id-only views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sViewsWithIds));
    }

    private ActivityEpisodesVodBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed on matches the single observed slot, local field id 0, which setModel and
        // onFieldChange use for the model.
        super(bindingComponent, root, 1, (ImageView) bindings[3], (Guideline) bindings[12], (Guideline) bindings[13], (Guideline) bindings[14], (Guideline) bindings[10], (ImageView) bindings[11], (ImageView) bindings[8], (ImageView) bindings[1], (HorizontalGridView) bindings[5], (TextView) bindings[4], (TextView) bindings[6], (TextView) bindings[9], (TextView) bindings[2]);
        this.backButton.setTag(null);
        this.imageView6.setTag(null);
        this.ivBackgroundImage.setTag(null);
        Object obj = bindings[0];
        
        this.mboundView0 = (NestedScrollView) obj;
        this.mboundView0.setTag(null);
        this.mboundView7 = (HorizontalGridView) bindings[7];
        this.mboundView7.setTag(null);
        this.seasonList1.setTag(null);
        this.seasonTitle1.setTag(null);
        this.seasonTitle2.setTag(null);
        this.textView15.setTag(null);
        this.tvMovieTitle.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding so it can be looked up from
        // that view later.
        root.setTag(R.id.dataBinding, this);
        this.mCallback8 = new OnClickListener(this, 1);
        synchronized (this) {
            // No model field sets 512, so this bit makes the first executeBindings run every
            // block, including attaching the back button listener.
            this.mDirtyFlags = 512;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void setModel(EpisodesVodModel Model) {
        // Registers the new model under local field id 0, so its property changes come back
        // through onFieldChange.
        updateRegistration(0, Model);
        
        this.mModel = Model;
        synchronized (this) {
            // Bit 1 is part of every mask in executeBindings except the click listener's, so a new
            // model refreshes all bound views.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    /**
     * Returns true for field ids the layout reads, after setting the bit used by the matching
     * executeBindings block; for example, field 25 sets 128, which lies in mask 641 and reruns the
     * seasonTitle2 and grid visibility block. Unknown ids return false and change nothing.
     */
    private boolean onModelChangeModel(EpisodesVodModel Model, int fieldId) {
        // Field id 0 sets the same bit as setModel, so every model-dependent block reruns.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else if (fieldId == 1) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        } else if (fieldId == 37) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        } else if (fieldId == 24) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        } else if (fieldId == 5) {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        } else if (fieldId == 38) {
            synchronized (this) {
                this.mDirtyFlags |= 32;
            }
            return true;
        } else if (fieldId == 32) {
            synchronized (this) {
                this.mDirtyFlags |= 64;
            }
            return true;
        } else if (fieldId == 25) {
            synchronized (this) {
                this.mDirtyFlags |= 128;
            }
            return true;
        } else if (fieldId == 21) {
            synchronized (this) {
                this.mDirtyFlags |= 256;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field id 0, the model, is observed; any other id is ignored.
        switch (localFieldId) {
            case 0:
                return onModelChangeModel((EpisodesVodModel) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        int seriesId;
        int seasonTitle1Visibility;
        String seasonTitle1;
        int seasonTitle2Visibility;
        String seasonTitle2;
        int currentPage = 0;
        // Taking and clearing the flags under the lock means changes that arrive while the views
        // update set fresh bits and trigger another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        EpisodesVodModel Model = this.mModel;
        boolean seasonTitle2Empty = false;
        boolean seasonTitle1Empty = false;
        String ModelProxTitle = null;
        boolean ModelProxTitleEmpty = false;
        int ModelProxTitleVisibility = 0;
        String ModelTitle = null;
        String ModelBackground = null;
        int ModelTotalSeason = 0;
        // 1023 covers bits 1 through 512; when none of them is set, every value falls back to null
        // or 0 and no view block below runs.
        if ((1023 & dirtyFlags) != 0) {
            // 641 = 512 + 128 + 1, so this runs for the first pass, a new model or field id 25.
            if ((641 & dirtyFlags) != 0) {
                if (Model != null) {
                    seasonTitle2 = Model.seasonTitle2;
                } else {
                    seasonTitle2 = null;
                }
                seasonTitle2Empty = TextUtils.isEmpty(seasonTitle2);
                if ((641 & dirtyFlags) != 0) {
                    if (seasonTitle2Empty) {
                        dirtyFlags |= 2048;
                    } else {
                        dirtyFlags |= 1024;
                    }
                }
                // 8 and 0 are View.GONE and View.VISIBLE; for example, a null seasonTitle2 makes
                // TextUtils.isEmpty true, which gives 8 and hides the grid mboundView7.
                seasonTitle1Visibility = seasonTitle2Empty ? 8 : 0;
            } else {
                seasonTitle2 = null;
                seasonTitle1Visibility = 0;
            }
            // 521 = 512 + 8 + 1, covering field id 24; the visibility derived here is applied to
            // the seasonTitle1 text view.
            if ((521 & dirtyFlags) != 0) {
                if (Model != null) {
                    seasonTitle1 = Model.seasonTitle1;
                } else {
                    seasonTitle1 = null;
                }
                seasonTitle1Empty = TextUtils.isEmpty(seasonTitle1);
                if ((521 & dirtyFlags) != 0) {
                    if (seasonTitle1Empty) {
                        dirtyFlags |= 8192;
                    } else {
                        dirtyFlags |= 4096;
                    }
                }
                seasonTitle2Visibility = seasonTitle1Empty ? 8 : 0;
            } else {
                seasonTitle1 = null;
                seasonTitle2Visibility = 0;
            }
            // 769 = 512 + 256 + 1, covering field id 21; one visibility value hides both
            // imageView6 and textView15 when proxTitle is empty or null.
            if ((769 & dirtyFlags) != 0) {
                if (Model != null) {
                    ModelProxTitle = Model.proxTitle;
                }
                ModelProxTitleEmpty = TextUtils.isEmpty(ModelProxTitle);
                if ((769 & dirtyFlags) != 0) {
                    if (ModelProxTitleEmpty) {
                        dirtyFlags |= 16384;
                    } else {
                        dirtyFlags |= 32768;
                    }
                }
                ModelProxTitleVisibility = ModelProxTitleEmpty ? 8 : 0;
            }
            // 515 = 512 + 2 + 1 covers field id 1 for the background, and 517 = 512 + 4 + 1 covers
            // field id 37 for the title.
            if ((515 & dirtyFlags) != 0 && Model != null) {
                ModelBackground = Model.background;
            }
            if ((517 & dirtyFlags) != 0 && Model != null) {
                ModelTitle = Model.title;
            }
            // 625 = 512 + 64 + 32 + 16 + 1, so a change to field 5, 38 or 32 refetches all three
            // row inputs together; with a null model all three stay 0.
            if ((625 & dirtyFlags) != 0 && Model != null) {
                ModelTotalSeason = Model.totalSeason;
                seriesId = Model.seriesId;
                currentPage = Model.currentPage;
            } else {
                seriesId = 0;
            }
        } else {
            seasonTitle1 = null;
            seasonTitle2Visibility = 0;
            ModelTitle = null;
            seasonTitle2 = null;
            ModelProxTitle = null;
            ModelProxTitleVisibility = 0;
            ModelBackground = null;
            seasonTitle1Visibility = 0;
            seriesId = 0;
        }
        // Only the constructor sets bit 512, so the listener is attached on the first pass alone.
        if ((dirtyFlags & 512) != 0) {
            this.backButton.setOnClickListener(this.mCallback8);
        }
        if ((dirtyFlags & 769) != 0) {
            this.imageView6.setVisibility(ModelProxTitleVisibility);
            TextViewBindingAdapter.setText(this.textView15, ModelProxTitle);
            this.textView15.setVisibility(ModelProxTitleVisibility);
        }
        if ((dirtyFlags & 515) != 0) {
            // Glide uses the view's own context and reloads the image whenever the model or its
            // field id 1 changes.
            Glide.with(this.ivBackgroundImage.getContext()).load(ModelBackground).into(this.ivBackgroundImage);
        }
        if ((641 & dirtyFlags) != 0) {
            this.mboundView7.setVisibility(seasonTitle1Visibility);
            TextViewBindingAdapter.setText(this.seasonTitle2, seasonTitle2);
        }
        if ((625 & dirtyFlags) != 0) {
            // Both rows receive the same model, page, season count and series id; only the int
            // before currentPage differs, 1 for mboundView7 and 0 for seasonList1.
            EpisodesVodModel.setupEpisodeRow(this.mboundView7, Model, 1, currentPage, ModelTotalSeason, seriesId);
            EpisodesVodModel.setupEpisodeRow(this.seasonList1, Model, 0, currentPage, ModelTotalSeason, seriesId);
        }
        if ((521 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.seasonTitle1, seasonTitle1);
            this.seasonTitle1.setVisibility(seasonTitle2Visibility);
        }
        if ((dirtyFlags & 517) != 0) {
            TextViewBindingAdapter.setText(this.tvMovieTitle, ModelTitle);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        boolean modelContextAndroidContentContextNull = false;
        EpisodesVodModel Model = this.mModel;
        if (Model != null) {
            modelContextAndroidContentContextNull = true;
        }
        if (modelContextAndroidContentContextNull) {
            ((Activity) Model.context).onBackPressed();
        }
    }
}
