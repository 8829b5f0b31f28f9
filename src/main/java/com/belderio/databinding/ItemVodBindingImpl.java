/*
 * Binds an ItemVodModel to a layout holding one image view, and loads the model's icon into that
 * image through MainVodActivityModel.loadVodImage. Changes come in through setModel or through
 * field-change callbacks on the registered model. Both paths set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the object lock, and when any of
 * the three bits is set it reads the icon and loads it. A null model passes a null icon.
 */
package com.belderio.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belderio.model.activities.MainVodActivityModel;
import com.belderio.model.adapters.ItemVodModel;
import com.kanawat.R;

public class ItemVodBindingImpl extends ItemVodBinding  {

    // dirty flags: 0x1 model, 0x2 model.icon, 0x4 initial bind
    public long mDirtyFlags = -1L;

    public ItemVodBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects 2 views from the root with no id table: index 0 is the layout and
        // index 1 is the image, as the cast order below expects.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null));
    }

    private ItemVodBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (ImageView) bindings[1]
                , (ConstraintLayout) bindings[0]
        );
        this.imageView4.setTag(null);
        this.layout.setTag(null);

        // Stores this binding on the root view under R.id.dataBinding, so the binding can be found
        // again from the view.
        root.setTag(R.id.dataBinding, this);

        synchronized (this) {
            // Only the initial-bind bit is set, so the first executeBindings still runs the image
            // load even before any model is set.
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
    public void setModel(ItemVodModel Model) {
        // Registration slot 0 is the slot that onFieldChange routes to onChangeModel.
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
                return onChangeModel((ItemVodModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(ItemVodModel Model, int fieldId) {
        // Field id 0 sets the model bit 0x1 and field id 8 sets the 0x2 bit; any other id returns
        // false and changes nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
                return true;
        }
        else if (fieldId == 8) {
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
            // Copying and zeroing under the lock means a change that arrives during this pass sets
            // fresh bits for the next pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String modelIcon = null;
        ItemVodModel model = mModel;

        // The 0x7 mask covers all three bits, so any of them triggers both the read and the load;
        // for example flags 0x2 gives 0x2 & 0x7 = 2, which is not zero.
        if ((dirtyFlags & 0x7L) != 0) {
                if (model != null) {
                    modelIcon = model.icon;
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            MainVodActivityModel.loadVodImage(this.imageView4, modelIcon);
        }
    }
}
