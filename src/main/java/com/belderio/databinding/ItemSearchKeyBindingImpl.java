/*
 * Data-binding implementation for one key item: it observes an ItemSearchKeyModel and, from its
 * letter, chooses which of three icon views and the letter text are shown. Bit 1 marks the model
 * reference, bit 2 marks field id 10, and bit 4 marks the first pass set in the constructor. Every
 * view block uses mask 7, so any change refreshes all four views together.
 */
package com.belderio.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.AppOpsManagerCompat;
import androidx.databinding.DataBindingComponent;

import com.belderio.model.adapters.ItemSearchKeyModel;
import com.kanawat.R;

public class ItemSearchKeyBindingImpl extends ItemSearchKeyBinding {
    public long mDirtyFlags = -1;
    public final ImageView mboundView2;
    public final ImageView mboundView3;
    public final ImageView mboundView4;

    public ItemSearchKeyBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots and no id-only map, because every view in this layout is bound.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null));
    }

    private ItemSearchKeyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (ConstraintLayout) bindings[0], (TextView) bindings[1]);
        this.layout.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.textView17.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // No field change sets bit 4, so it only forces the first full bind.
            this.mDirtyFlags = 4;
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
    public void setModel(ItemSearchKeyModel Model) {
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    private boolean onModelChangeModel(ItemSearchKeyModel Model, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else if (fieldId != 10) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onModelChangeModel((ItemSearchKeyModel) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        boolean modelLetterJavaLangStringSPACE;
        boolean modelLetterJavaLangStringOK;
        boolean modelLetterSpaceOrBack = false;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ItemSearchKeyModel Model = this.mModel;
        boolean modelLetterJavaLangStringBACK = false;
        String ModelLetter = null;
        int modelLetterJavaLangStringOKVfalse = 0;
        boolean modelLetterIsSpecialKey = false;
        int modelLetterJavaLangStringSPACEVVISIBLEVGONE = 0;
        int modelLetterJavaLangStringBACKVVISIBLEVGONE = 0;
        int textView17Visibility = 0;
        // Mask 7 covers all three bits, so any change recomputes every value; with a null model
        // ModelLetter stays null and none of the key tests match.
        if ((7 & dirtyFlags) != 0) {
            if (Model != null) {
                ModelLetter = Model.letter;
            }
            // These tests use ==, so each matches only when letter refers to the same String
            // object as the literal, such as another "SPACE" literal, which Java interns.
            modelLetterJavaLangStringSPACE = ModelLetter == "SPACE";
            modelLetterJavaLangStringBACK = ModelLetter == "BACK";
            modelLetterJavaLangStringOK = ModelLetter == "OK";
            if ((7 & dirtyFlags) != 0) {
                if (modelLetterJavaLangStringOK) {
                    dirtyFlags |= 16384;
                } else {
                    dirtyFlags |= 8192;
                }
            }
            if ((7 & dirtyFlags) != 0) {
                if (modelLetterJavaLangStringSPACE) {
                    dirtyFlags |= 256;
                    dirtyFlags |= 4096;
                } else {
                    dirtyFlags |= 128;
                    dirtyFlags |= 2048;
                }
            }
            if ((7 & dirtyFlags) != 0) {
                if (modelLetterJavaLangStringBACK) {
                    dirtyFlags |= 1024;
                } else {
                    dirtyFlags |= 512;
                }
            }
            // Each icon is visible (0) only for its own key and GONE (8) otherwise: SPACE shows
            // mboundView2, BACK shows mboundView3 and OK shows mboundView4.
            modelLetterJavaLangStringSPACEVVISIBLEVGONE = modelLetterJavaLangStringSPACE ? 0 : 8;
            modelLetterJavaLangStringBACKVVISIBLEVGONE = modelLetterJavaLangStringBACK ? 0 : 8;
            modelLetterJavaLangStringOKVfalse = modelLetterJavaLangStringOK ? 0 : 8;
        } else {
            modelLetterJavaLangStringSPACE = false;
            modelLetterJavaLangStringOK = false;
        }
        // SPACE or BACK, then OR OK, gives the special-key flag; for "BACK" the flag is true, so
        // textView17 gets 8 while mboundView3 alone gets 0.
        if ((7 & dirtyFlags) != 0) {
            if (modelLetterJavaLangStringSPACE) {
                modelLetterSpaceOrBack = true;
            } else {
                modelLetterSpaceOrBack = modelLetterJavaLangStringBACK;
            }
            if ((7 & dirtyFlags) != 0) {
                if (modelLetterSpaceOrBack) {
                    dirtyFlags |= 16;
                } else {
                    dirtyFlags |= 8;
                }
            }
        }
        if ((7 & dirtyFlags) != 0) {
            if (modelLetterSpaceOrBack) {
                modelLetterIsSpecialKey = true;
            } else {
                modelLetterIsSpecialKey = modelLetterJavaLangStringOK;
            }
            if ((7 & dirtyFlags) != 0) {
                if (modelLetterIsSpecialKey) {
                    dirtyFlags |= 64;
                } else {
                    dirtyFlags |= 32;
                }
            }
            // The letter text is hidden for the SPACE, BACK and OK keys, which show an icon instead
            textView17Visibility = modelLetterIsSpecialKey ? 8 : 0;
        }
        // An ordinary letter such as "A" hides all three icons and shows textView17 with that
        // letter; a null model hides the icons and passes null as the text.
        if ((7 & dirtyFlags) != 0) {
            this.mboundView2.setVisibility(modelLetterJavaLangStringSPACEVVISIBLEVGONE);
            this.mboundView3.setVisibility(modelLetterJavaLangStringBACKVVISIBLEVGONE);
            this.mboundView4.setVisibility(modelLetterJavaLangStringOKVfalse);
            AppOpsManagerCompat.setText(this.textView17, ModelLetter);
            this.textView17.setVisibility(textView17Visibility);
        }
    }
}
