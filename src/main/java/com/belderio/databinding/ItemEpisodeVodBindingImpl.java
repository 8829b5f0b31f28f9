/*
 * Data-binding implementation for one episode item: it observes an ItemEpisodeVodModel and pushes
 * its background image into imageView7 through MainVodActivityModel.loadVodImage and its episode
 * text into textView13. Dirty bit 1 is the model reference, 2 is field id 1, 4 is field id 6, and
 * 8 is the initial pass set by the constructor. executeBindings clears these bits under the lock
 * and rebinds only the matching views.
 */
package com.belderio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;

import com.belderio.model.activities.MainVodActivityModel;
import com.belderio.model.adapters.ItemEpisodeVodModel;
import com.kanawat.R;

public class ItemEpisodeVodBindingImpl extends ItemEpisodeVodBinding {
    /**
     * imageView8 has no binding expression and sits in slot 3 of the four-slot bindings array.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.imageView8, 3);
    }

    public ItemEpisodeVodBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sViewsWithIds));
    }

    private ItemEpisodeVodBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (ImageView) bindings[1], (ImageView) bindings[3], (ConstraintLayout) bindings[0], (TextView) bindings[2]);
        this.imageView7.setTag(null);
        this.layout.setTag(null);
        this.textView13.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Bit 8 belongs to no field, so the first pass runs both view blocks.
            this.mDirtyFlags = 8;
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
    public void setModel(ItemEpisodeVodModel Model) {
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    private boolean onModelChangeModel(ItemEpisodeVodModel Model, int fieldId) {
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
        } else if (fieldId != 6) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onModelChangeModel((ItemEpisodeVodModel) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        String ModelEpisode;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ItemEpisodeVodModel Model = this.mModel;
        String ModelBackground = null;
        String ModelEpisode2 = null;
        // 11 = 8 + 2 + 1 selects the image block and 13 = 8 + 4 + 1 the episode text block; a null
        // model leaves both values null.
        if ((dirtyFlags & 15) != 0) {
            if ((dirtyFlags & 11) != 0 && Model != null) {
                ModelBackground = Model.background;
            }
            if ((dirtyFlags & 13) != 0 && Model != null) {
                ModelEpisode2 = Model.episode;
            }
            ModelEpisode = ModelEpisode2;
        } else {
            ModelEpisode = null;
        }
        if ((dirtyFlags & 11) != 0) {
            MainVodActivityModel.loadVodImage(this.imageView7, ModelBackground);
        }
        if ((dirtyFlags & 13) != 0) {
            TextViewBindingAdapter.setText(this.textView13, ModelEpisode);
        }
    }
}
