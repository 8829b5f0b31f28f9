/*
 * Binds an ItemVodRowModel to a row layout made of a text view and a HorizontalGridView, and
 * writes the model's categoryName into the text view. setModel and field-change callbacks on the
 * registered model set bits in mDirtyFlags and request a rebind. executeBindings then takes and
 * clears the bits under the lock, and passes the category name, or null when no model is set, to
 * AppOpsManagerCompat.setText. The grid is only located here and is never bound.
 */
package com.belderio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.AppOpsManagerCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.leanback.widget.HorizontalGridView;

import com.belderio.model.adapters.ItemVodRowModel;
import com.kanawat.R;

public class ItemVodRowBindingImpl extends ItemVodRowBinding  {

    /**
     * Maps the recycler_view id to binding index 2, so that mapBindings can find the grid by id
     * while indexes 0 and 1 are filled by their tags.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // dirty flags: 0x1 model, 0x2 model.categoryName, 0x4 initial bind
    public long mDirtyFlags = -1L;

    /**
     * The root ConstraintLayout, held here and not by the parent binding class; it is only
     * untagged.
     */
    public final ConstraintLayout mboundView0;

    static {
        sViewsWithIds.put(R.id.recycler_view, 2);
    }

    public ItemVodRowBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills 3 slots: 0 is the root layout, 1 is the text view and 2 is the grid
        // found through sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sViewsWithIds));
    }

    private ItemVodRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
            super(bindingComponent, root, 1
                        , (HorizontalGridView) bindings[2]
                        , (TextView) bindings[1]
                );

                this.mboundView0 = (ConstraintLayout) bindings[0];
                        this.mboundView0.setTag(null);
                this.textView11.setTag(null);

                root.setTag(R.id.dataBinding, this);

                synchronized (this) {
                        // Only the initial-bind bit is set, so the first executeBindings writes
                        // the text even before any model is assigned.
                        mDirtyFlags = 0x4L;
                }
                requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setModel(ItemVodRowModel Model) {
        // Registration slot 0 is the slot that onFieldChange sends to onChangeModel.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((ItemVodRowModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(ItemVodRowModel Model, int fieldId) {
        // Field id 0 sets the model bit 0x1 and field id 3 sets the 0x2 bit; other ids return
        // false and leave the flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
                return true;
        }
        else if (fieldId == 3) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
                return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock keeps a change made during this pass
            // pending for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String modelCategoryName = null;
        ItemVodRowModel model = mModel;

        // The 0x7 mask makes any of the three bits trigger both the read and the write; for
        // example, the initial value 0x4 gives 4, so the text is set.
        if ((dirtyFlags & 0x7L) != 0) {
                if (model != null) {
                    modelCategoryName = model.categoryName;
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            AppOpsManagerCompat.setText(this.textView11, modelCategoryName);
        }
    }
}
