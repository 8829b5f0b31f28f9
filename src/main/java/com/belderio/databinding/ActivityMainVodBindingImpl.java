/*
 * Binds a MainVodActivityModel to the VOD screen. The screen has a side menu of seven entries
 * (search, movies, series, kids, favorites, profiles, close), a details area for the selected item
 * (poster, title, genre, year, duration, synopsis), a category grid, and a search panel with an
 * on-screen keyboard. Model property changes reach onFieldChange, which only sets bits in
 * mDirtyFlags. setModel and invalidateAll also set bits and then ask for a rebind. executeBindings
 * later takes and clears the pending bits under the lock, reads the model fields that those bits
 * cover, and updates only the views whose masks match. Clicks on the menu views come back through
 * _internalCallbackOnClick, which reads the current model at click time.
 */
package com.belderio.databinding;

import a.b.iptvplayerbase.PlayerIptv;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.leanback.widget.HorizontalGridView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.borjabravo.readmoretextview.ReadMoreTextView;
import com.bumptech.glide.Glide;
import com.belderio.adapter.SearchKeyboardAdapter;
import com.belderio.generated.callback.OnClickListener;
import com.belderio.interfaces.IVodMenuListener;
import com.belderio.interfaces.IVodTopInfosListener;
import com.belderio.model.activities.MainVodActivityModel;
import com.belderio.model.activities.MainVodActivityModel$1;
import com.belderio.model.activities._$$Lambda$MainVodActivityModel$MJ5wCERxPJQptOpV8WnqiJhDQhw;
import com.kanawat.R;

import java.util.List;

/**
 * Holds the views found in the inflated layout and one observed model in local field slot 0.
 * Everything that drives a redraw lives in the two dirty-flag words, and every method that changes
 * them does so under synchronized(this).
 */
public class ActivityMainVodBindingImpl extends ActivityMainVodBinding implements com.belderio.generated.callback.OnClickListener.Listener {

    /**
     * Layout ids of views with no bound values, mapped to slots 37 to 47 of the bindings array.
     * The constructor casts those slots to the guidelines, constraintLayout7, textView14 and
     * status_tv that it hands to the superclass.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline_content, 37);
        sViewsWithIds.put(R.id.guideline9, 38);
        sViewsWithIds.put(R.id.guideline5, 39);
        sViewsWithIds.put(R.id.guideline8, 40);
        sViewsWithIds.put(R.id.constraintLayout7, 41);
        sViewsWithIds.put(R.id.guideline6, 42);
        sViewsWithIds.put(R.id.guideline13, 43);
        sViewsWithIds.put(R.id.guideline7, 44);
        sViewsWithIds.put(R.id.guideline18, 45);
        sViewsWithIds.put(R.id.textView14, 46);
        sViewsWithIds.put(R.id.status_tv, 47);
    }
    // views
    public final ConstraintLayout mboundView0;
    /**
     * Menu label views: 18 is movies, 21 series, 24 kids, 27 favorites, 30 profiles and 33 close,
     * while the search label is textView8. Each label's text color follows its own entry's focus,
     * and all of them share one visibility that follows whether any entry has focus.
     */
    public final TextView mboundView18;
    public final TextView mboundView21;
    public final TextView mboundView24;
    public final TextView mboundView27;
    public final TextView mboundView30;
    public final TextView mboundView33;
    // variables
    public final View.OnClickListener mCallback2;
    /**
     * One click listener per menu entry, each built with the source id that
     * _internalCallbackOnClick switches on: 1 search, 2 movies, 3 series, 4 kids, 5 favorites, 6
     * profiles, 7 close.
     */
    public final View.OnClickListener mCallback1;
    public final View.OnClickListener mCallback7;
    public final View.OnClickListener mCallback6;
    public final View.OnClickListener mCallback5;
    public final View.OnClickListener mCallback4;
    public final View.OnClickListener mCallback3;

    public ActivityMainVodBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills 48 slots, 0 to 47. Slots 0 to 36 hold the views this class updates,
        // and the ids in sViewsWithIds fill 37 to 47.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, null, sViewsWithIds));
    }
    private ActivityMainVodBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields, matching the single slot 0 in which
        // setModel registers the model.
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[11]
            , (ConstraintLayout) bindings[41]
            , (EditText) bindings[35]
            , (RecyclerView) bindings[10]
            , (Guideline) bindings[43]
            , (Guideline) bindings[45]
            , (Guideline) bindings[39]
            , (Guideline) bindings[42]
            , (Guideline) bindings[44]
            , (Guideline) bindings[40]
            , (Guideline) bindings[38]
            , (Guideline) bindings[37]
            , (Guideline) bindings[1]
            , (ImageView) bindings[7]
            , (ImageView) bindings[14]
            , (ImageView) bindings[17]
            , (ImageView) bindings[20]
            , (ImageView) bindings[8]
            , (ImageView) bindings[23]
            , (ImageView) bindings[26]
            , (ImageView) bindings[29]
            , (ImageView) bindings[32]
            , (ImageView) bindings[2]
            , (ImageView) bindings[12]
            , (ConstraintLayout) bindings[31]
            , (ConstraintLayout) bindings[25]
            , (ConstraintLayout) bindings[22]
            , (ConstraintLayout) bindings[16]
            , (ConstraintLayout) bindings[28]
            , (ConstraintLayout) bindings[13]
            , (ConstraintLayout) bindings[19]
            , (HorizontalGridView) bindings[36]
            , (ConstraintLayout) bindings[34]
            , (TextView) bindings[47]
            , (ReadMoreTextView) bindings[9]
            , (TextView) bindings[46]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[15]
            );
        // Tags are cleared once the views are held in fields. The root instead stores this binding
        // under R.id.dataBinding, so the binding can be looked up from the root view.
        this.constraintLayout6.setTag(null);
        this.editTextTextPersonName.setTag(null);
        this.gridView.setTag(null);
        this.guidelineMenu.setTag(null);
        this.imageView.setTag(null);
        this.imageView16.setTag(null);
        this.imageView18.setTag(null);
        this.imageView19.setTag(null);
        this.imageView2.setTag(null);
        this.imageView20.setTag(null);
        this.imageView21.setTag(null);
        this.imageView22.setTag(null);
        this.imageView23.setTag(null);
        this.imageView3.setTag(null);
        this.logo.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView18 = (TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView21 = (TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView24 = (TextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView27 = (TextView) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView30 = (TextView) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView33 = (TextView) bindings[33];
        this.mboundView33.setTag(null);
        this.menuClose.setTag(null);
        this.menuFavorites.setTag(null);
        this.menuKids.setTag(null);
        this.menuMovies.setTag(null);
        this.menuProfiles.setTag(null);
        this.menuSearch.setTag(null);
        this.menuSeries.setTag(null);
        this.searchKeyboard.setTag(null);
        this.searchLayout.setTag(null);
        this.textView10.setTag(null);
        this.textView4.setTag(null);
        this.textView5.setTag(null);
        this.textView6.setTag(null);
        this.textView7.setTag(null);
        this.textView8.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback2 = new com.belderio.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.belderio.generated.callback.OnClickListener(this, 1);
        mCallback7 = new com.belderio.generated.callback.OnClickListener(this, 7);
        mCallback6 = new com.belderio.generated.callback.OnClickListener(this, 6);
        mCallback5 = new com.belderio.generated.callback.OnClickListener(this, 5);
        mCallback4 = new com.belderio.generated.callback.OnClickListener(this, 4);
        mCallback3 = new com.belderio.generated.callback.OnClickListener(this, 3);
        // Sets the 0x800000 bit so the first executeBindings applies every section. That includes
        // attaching the click listeners, which happens on that bit alone.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x800000 is contained in every mask that
                // executeBindings tests, so on its own it forces a full pass. The second word only
                // ever holds per-pass scratch bits and starts clear.
                mDirtyFlags = 0x800000L;
                mDirtyFlags_1 = 0x0L;
        }
        // requestRebind schedules executeBindings rather than running it here, so several
        // invalidations before the next pass are handled together.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while either word has any bit set. After executeBindings clears both under
        // the lock, this returns false until another change sets a bit.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlags_1 != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Only variable id 19 is accepted, and it is routed to setModel, where a value of another
        // type throws ClassCastException. Any other id returns false and leaves the binding
        // unchanged.
        boolean variableSet = true;
        if (19 == variableId) {
            setModel((MainVodActivityModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(MainVodActivityModel Model) {
        // Registers the model as the observable in local slot 0, so its later property
        // notifications reach onFieldChange with localFieldId 0. Whatever was registered in that
        // slot before is unregistered, and passing null leaves the slot empty.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 is part of every model-driven mask, so a new model, or null, rebinds all
            // model-driven views. With null, every section falls back to false, null or GONE, and
            // the logo and search panel end up GONE.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that variable 19 changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 holds the only registered observable, so notifications from any other slot are
        // ignored and return false.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((MainVodActivityModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps each model property id to one bit of mDirtyFlags and returns true, which makes the
     * change trigger a rebind; unlisted ids return false and redraw nothing. Field id 0 means the
     * whole object changed and maps to 0x1, which every model-driven mask contains. For example,
     * field id 17 sets 0x2, which executeBindings finds only in 0x800003 (search icon and label
     * color), 0x8001ff (menu focus chain, background, width animation, labels) and 0xc001ff
     * (logo).
     */
    private boolean onChangeModel(MainVodActivityModel Model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 17) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 13) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 15) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 18) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 14) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 12) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 16) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 11) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 28) {
            // Field ids 28, 30, 26, 27, 31 and 29 set 0x200 to 0x4000. Each of these bits belongs
            // to exactly one details-area mask: poster, title, duration, genre, year and synopsis,
            // in that order.
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 30) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 26) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 27) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 31) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 29) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 20) {
            // Field ids 20, 22, 36, 40, 41, 35 and 2 set 0x8000 to 0x200000. With 0x1 and 0x800000
            // they form the 0xbf8001 mask that re-runs the category grid setup. In addition,
            // 0x10000 drives the search text and 0x100000 the search panel.
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == 22) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == 36) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        else if (fieldId == 40) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        else if (fieldId == 41) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        else if (fieldId == 35) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        else if (fieldId == 2) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        else if (fieldId == 34) {
            // Field id 34 sets 0x400000, which appears only in 0xc001ff. It therefore refreshes
            // the logo and reruns the focus chain (when a model is bound), but leaves the menu
            // background, animation and labels untouched.
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        long dirtyFlags_1;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            dirtyFlags_1 = mDirtyFlags_1;
            mDirtyFlags_1 = 0;
        }
        // The model is read once into a local, so a setModel during the pass cannot mix two models
        // in one update. A null model yields false, null or zero everywhere below.
        MainVodActivityModel model = mModel;
        boolean menuCloseFocused;
        IVodTopInfosListener vodTopInfosListener;
        boolean menuSearchFocused;
        boolean menuKidsFocused;
        boolean menuFavoritesFocused;
        boolean hasModel;
        boolean menuSeriesFocused;
        Drawable moviesIcon;
        int moviesTextColor;
        Drawable closeIcon;
        String selectedYear;
        int yearVisibility;
        String selectedDuration;
        int durationVisibility;
        String streamType;
        boolean showSearch;
        int searchLayoutVisibility;
        Drawable searchIcon;
        int favoritesTextColor;
        int kidsTextColor;
        Drawable seriesIcon;
        boolean menuMoviesFocused;
        PlayerIptv playerIptv;
        IVodMenuListener vodMenuListener;
        List<String> categories;
        int profilesTextColor;
        Drawable profilesIcon;
        int seriesTextColor;
        boolean menuProfileFocused;
        int closeTextColor;
        int searchTextColor;
        Drawable kidsIcon;
        Drawable favoritesIcon;
        String selectedPoster;
        String selectedSynopsis;
        String selectedGenre;
        String selectedTitle;
        String searchTerm;

        // 0xffffff covers the 24 bits that onChangeModel, setModel and invalidateAll can set. When
        // none of them is set, every value takes the defaults in the final else branch.
        if ((dirtyFlags & 0xffffffL) != 0) {

            if ((dirtyFlags & 0x800009L) != 0) {
                if (model != null) {
                    menuMoviesFocused = model.menuMoviesFocused;
                } else {
                    menuMoviesFocused = false;
                }
                if (menuMoviesFocused) {
                    // Bits above 0x800000 ORed into the local copies record which way a condition
                    // went for this pass only. They never reach mDirtyFlags.
                    dirtyFlags |= 0x20000000L | 0x80000000L;
                } else {
                    dirtyFlags |= 0x10000000L | 0x40000000L;
                }
                moviesIcon = AppCompatResources.getDrawable(imageView18.getContext(), menuMoviesFocused ? R.drawable.movies_active : R.drawable.movies);
                moviesTextColor = menuMoviesFocused ? ViewDataBinding.getColorFromResource(mboundView18, R.color.vod_selected) : ViewDataBinding.getColorFromResource(mboundView18, R.color.white);
            } else {
                // Fallbacks like these are never written to views, because each setter block below
                // tests the same mask; with the mask clear, the view keeps its current state.
                menuMoviesFocused = false;
                moviesIcon = null;
                moviesTextColor = 0;
            }

            if ((dirtyFlags & 0x800801L) != 0) {
                if (model != null) {
                    selectedDuration = model.selectedDuration;
                } else {
                    selectedDuration = null;
                }
                // TextUtils.isEmpty treats null and "" alike, so both hide the duration icon,
                // while any non-empty value, even " ", leaves it VISIBLE.
                boolean durationEmpty = TextUtils.isEmpty(selectedDuration);
                if (durationEmpty) {
                    dirtyFlags |= 0x800000000000L;
                } else {
                    dirtyFlags |= 0x400000000000L;
                }
                durationVisibility = durationEmpty ? View.GONE : View.VISIBLE;
            } else {
                selectedDuration = null;
                durationVisibility = 0;
            }

            if ((dirtyFlags & 0x802001L) != 0) {
                if (model != null) {
                    selectedYear = model.selectedYear;
                } else {
                    selectedYear = null;
                }
                // Same rule for the year: null or "" gives GONE for imageView2, anything else
                // VISIBLE.
                boolean yearEmpty = TextUtils.isEmpty(selectedYear);
                if (yearEmpty) {
                    dirtyFlags_1 |= 0x800L;
                } else {
                    dirtyFlags_1 |= 0x400L;
                }
                yearVisibility = yearEmpty ? View.GONE : View.VISIBLE;
            } else {
                selectedYear = null;
                yearVisibility = 0;
            }

            if ((dirtyFlags & 0x800101L) != 0) {
                if (model != null) {
                    menuCloseFocused = model.menuCloseFocused;
                } else {
                    menuCloseFocused = false;
                }
                // The close entry's icon swaps between close and close_active, and its label color
                // between vod_selected and white, following the model's own close focus flag.
                if (menuCloseFocused) {
                    dirtyFlags |= 0x2000000000000000L;
                    dirtyFlags_1 |= 0x80L;
                } else {
                    dirtyFlags |= 0x1000000000000000L;
                    dirtyFlags_1 |= 0x40L;
                }
                closeTextColor = menuCloseFocused ? ViewDataBinding.getColorFromResource(mboundView33, R.color.vod_selected) : ViewDataBinding.getColorFromResource(mboundView33, R.color.white);
                closeIcon = AppCompatResources.getDrawable(imageView23.getContext(), menuCloseFocused ? R.drawable.close_active : R.drawable.close);
            } else {
                menuCloseFocused = false;
                closeTextColor = 0;
                closeIcon = null;
            }

            // All seven inputs of the category grid are read together under 0xbf8001. A change in
            // any single one, such as the search term, re-runs setupCategoriesRecyclerView with
            // all seven current values.
            if ((dirtyFlags & 0xbf8001L) != 0) {
                if (model != null) {
                    showSearch = model.showSearch;
                    vodMenuListener = model.vodMenuListener;
                    streamType = model.streamType;
                    searchTerm = model.searchTerm;
                    categories = model.categories;
                    vodTopInfosListener = model.vodTopInfosListener;
                    playerIptv = model.playerIptv;
                } else {
                    categories = null;
                    playerIptv = null;
                    vodMenuListener = null;
                    streamType = null;
                    searchTerm = null;
                    showSearch = false;
                    vodTopInfosListener = null;
                }
                if ((dirtyFlags & 0x900001L) != 0) {
                    if (showSearch) {
                        dirtyFlags_1 |= 0x200L;
                    } else {
                        dirtyFlags_1 |= 0x100L;
                    }
                }
                // The panel is hidden only when its own bits (0x900001) are dirty and showSearch
                // is false. The VISIBLE result in other cases is never applied, since the setter
                // block also requires 0x900001.
                if ((dirtyFlags & 0x900001L) != 0 && !showSearch) {
                    searchLayoutVisibility = View.GONE;
                } else {
                    searchLayoutVisibility = View.VISIBLE;
                }
            } else {
                categories = null;
                playerIptv = null;
                vodMenuListener = null;
                streamType = null;
                searchTerm = null;
                showSearch = false;
                vodTopInfosListener = null;
                searchLayoutVisibility = 0;
            }

            // Synopsis, title, poster and genre are read only with a non-null model; otherwise
            // they stay null, and the setters receive null.
            if ((dirtyFlags & 0x804001L) != 0 && model != null) {
                selectedSynopsis = model.selectedSynopsis;
            } else {
                selectedSynopsis = null;
            }

            // menuSearchFocused is read under the wider 0x8001ff mask because it starts the focus
            // chain below, while its icon and color need only 0x800003.
            if ((dirtyFlags & 0x8001ffL) != 0) {
                if (model != null) {
                    menuSearchFocused = model.menuSearchFocused;
                } else {
                    menuSearchFocused = false;
                }
                if ((dirtyFlags & 0x800003L) != 0) {
                    if (menuSearchFocused) {
                        dirtyFlags |= 0x80000000000L | 0x8000000000000L;
                    } else {
                        dirtyFlags |= 0x40000000000L | 0x4000000000000L;
                    }
                }
                if (((dirtyFlags & 0x8001ffL) != 0) || ((dirtyFlags_1 & 0x2L) != 0)) {
                    // Search unfocused sets 0x4000000000000000, and only that bit lets the chain
                    // read menuHomeFocused from the model.
                    if (menuSearchFocused) {
                        dirtyFlags |= 0x8000000000000000L;
                    } else {
                        dirtyFlags |= 0x4000000000000000L;
                    }
                }
                if ((dirtyFlags & 0x800003L) != 0) {
                    searchIcon = AppCompatResources.getDrawable(imageView16.getContext(), menuSearchFocused ? R.drawable.search_vod_active : R.drawable.search_vod);
                    searchTextColor = menuSearchFocused ? ViewDataBinding.getColorFromResource(textView8, R.color.vod_selected) : ViewDataBinding.getColorFromResource(textView8, R.color.white);
                } else {
                    searchIcon = null;
                    searchTextColor = 0;
                }
            } else {
                searchTextColor = 0;
                menuSearchFocused = false;
                searchIcon = null;
            }

            if ((dirtyFlags & 0x800401L) != 0 && model != null) {
                selectedTitle = model.selectedTitle;
            } else {
                selectedTitle = null;
            }

            if ((dirtyFlags & 0x800201L) != 0 && model != null) {
                selectedPoster = model.selectedPoster;
            } else {
                selectedPoster = null;
            }

            // Kids follows the same pattern as movies: a changed kids flag (0x20) or a new model
            // swaps the icon between kids and kids_active and the label color between vod_selected
            // and white.
            if ((dirtyFlags & 0x800021L) != 0) {
                if (model != null) {
                    menuKidsFocused = model.menuKidsFocused;
                } else {
                    menuKidsFocused = false;
                }
                if (menuKidsFocused) {
                    dirtyFlags |= 0x20000000000L | 0x2000000000000L;
                } else {
                    dirtyFlags |= 0x10000000000L | 0x1000000000000L;
                }
                kidsTextColor = ViewDataBinding.getColorFromResource(mboundView24, menuKidsFocused ? R.color.vod_selected : R.color.white);
                kidsIcon = AppCompatResources.getDrawable(imageView20.getContext(), menuKidsFocused ? R.drawable.kids_active : R.drawable.kids);
            } else {
                kidsIcon = null;
                menuKidsFocused = false;
                kidsTextColor = 0;
            }

            // Favorites uses the same pattern under 0x800041, choosing between favrite and
            // favrite_active.
            if ((dirtyFlags & 0x800041L) != 0) {
                if (model != null) {
                    menuFavoritesFocused = model.menuFavoritesFocused;
                } else {
                    menuFavoritesFocused = false;
                }
                if (menuFavoritesFocused) {
                    dirtyFlags |= 0x800000000L | 0x20000000000000L;
                } else {
                    dirtyFlags |= 0x400000000L | 0x10000000000000L;
                }
                favoritesTextColor = ViewDataBinding.getColorFromResource(mboundView27, menuFavoritesFocused ? R.color.vod_selected : R.color.white);
                favoritesIcon = AppCompatResources.getDrawable(imageView21.getContext(), menuFavoritesFocused ? R.drawable.favrite_active : R.drawable.favrite);
            } else {
                favoritesIcon = null;
                favoritesTextColor = 0;
                menuFavoritesFocused = false;
            }

            // hasModel feeds the logo. Its bit 0x2 in the second word is what the chain tests as
            // modelChanged, so the chain also runs when only 0x400000 is dirty and a model is
            // bound.
            if ((dirtyFlags & 0xc001ffL) != 0) {
                hasModel = model != null;
                if (hasModel) {
                    dirtyFlags_1 |= 0x2L;
                } else {
                    dirtyFlags_1 |= 0x1L;
                }
            } else {
                hasModel = false;
            }

            if ((dirtyFlags & 0x801001L) != 0 && model != null) {
                selectedGenre = model.selectedGenre;
            } else {
                selectedGenre = null;
            }

            // Series uses the same pattern under 0x800011, and profiles below under 0x800081,
            // choosing vip or vip_active.
            if ((dirtyFlags & 0x800011L) != 0) {
                if (model != null) {
                    menuSeriesFocused = model.menuSeriesFocused;
                } else {
                    menuSeriesFocused = false;
                }
                if (menuSeriesFocused) {
                    dirtyFlags |= 0x2000000L | 0x2000000000L;
                } else {
                    dirtyFlags |= 0x1000000L | 0x1000000000L;
                }
                seriesIcon = AppCompatResources.getDrawable(imageView19.getContext(), menuSeriesFocused ? R.drawable.series_active : R.drawable.series);
                seriesTextColor = menuSeriesFocused ? ViewDataBinding.getColorFromResource(mboundView21, R.color.vod_selected) : ViewDataBinding.getColorFromResource(mboundView21, R.color.white);
            } else {
                seriesTextColor = 0;
                menuSeriesFocused = false;
                seriesIcon = null;
            }

            if ((dirtyFlags & 0x800081L) != 0) {
                if (model != null) {
                    menuProfileFocused = model.menuProfileFocused;
                } else {
                    menuProfileFocused = false;
                }
                if (menuProfileFocused) {
                    dirtyFlags |= 0x80000000000000L;
                    dirtyFlags_1 |= 0x20L;
                } else {
                    dirtyFlags |= 0x40000000000000L;
                    dirtyFlags_1 |= 0x10L;
                }
                profilesIcon = AppCompatResources.getDrawable(imageView22.getContext(), menuProfileFocused ? R.drawable.vip_active : R.drawable.vip);
                profilesTextColor = menuProfileFocused ? ViewDataBinding.getColorFromResource(mboundView30, R.color.vod_selected) : ViewDataBinding.getColorFromResource(mboundView30, R.color.white);
            } else {
                profilesIcon = null;
                profilesTextColor = 0;
                menuProfileFocused = false;
            }
        } else {
            profilesIcon = null;
            profilesTextColor = 0;
            menuProfileFocused = false;
            seriesTextColor = 0;
            closeTextColor = 0;
            searchTextColor = 0;
            kidsIcon = null;
            favoritesIcon = null;
            selectedPoster = null;
            selectedSynopsis = null;
            selectedTitle = null;
            selectedGenre = null;
            menuMoviesFocused = false;
            streamType = null;
            showSearch = false;
            menuCloseFocused = false;
            playerIptv = null;
            vodTopInfosListener = null;
            vodMenuListener = null;
            categories = null;
            menuSearchFocused = false;
            menuKidsFocused = false;
            menuFavoritesFocused = false;
            hasModel = false;
            menuSeriesFocused = false;
            moviesIcon = null;
            moviesTextColor = 0;
            closeIcon = null;
            selectedYear = null;
            yearVisibility = 0;
            selectedDuration = null;
            durationVisibility = 0;
            searchTerm = null;
            searchLayoutVisibility = 0;
            searchIcon = null;
            favoritesTextColor = 0;
            kidsTextColor = 0;
            seriesIcon = null;
        }

        // The focus flags are chained below: once one menu entry has focus, every later one
        // is treated as focused, so menuCloseFocused ends up true whenever any entry has focus.
        boolean modelChanged = (dirtyFlags_1 & 0x2L) != 0;
        // modelChanged is true only when 0xc001ff matched with a non-null model. If only 0x400000
        // was dirty, the 0x8001ff section above was skipped and menuSearchFocused was left false,
        // so it is re-read here to start the chain.
        if (modelChanged) {
            if (model != null) {
                menuSearchFocused = model.menuSearchFocused;
            }
            if ((dirtyFlags & 0x800003L) != 0) {
                if (menuSearchFocused) {
                    dirtyFlags |= 0x80000000000L | 0x8000000000000L;
                } else {
                    dirtyFlags |= 0x40000000000L | 0x4000000000000L;
                }
            }
            if (((dirtyFlags & 0x8001ffL) != 0) || modelChanged) {
                if (menuSearchFocused) {
                    dirtyFlags |= 0x8000000000000000L;
                } else {
                    dirtyFlags |= 0x4000000000000000L;
                }
            }
        }

        boolean menuHomeFocused;
        // menuHomeFocused is read only when search was not focused. Each later link likewise reads
        // its model field only when the previous result was false, in the order of a short-circuit
        // OR: search, home, movies, series, kids, favorites, profile, close.
        if ((dirtyFlags & 0x4000000000000000L) != 0 && model != null) {
            menuHomeFocused = model.menuHomeFocused;
        } else {
            menuHomeFocused = false;
        }
        // With neither the menu mask nor modelChanged set, this link is forced false. The blocks
        // that consume these results are skipped under the same condition.
        if ((dirtyFlags & 0x8001ffL) == 0 && !modelChanged) {
            menuHomeFocused = false;
        } else {
            if (menuSearchFocused) {
                menuHomeFocused = true;
            }
            if (((dirtyFlags & 0x8001ffL) != 0) || modelChanged) {
                if (menuHomeFocused) {
                    dirtyFlags |= 0x8000000000L;
                } else {
                    dirtyFlags |= 0x4000000000L;
                }
            }
        }

        if ((dirtyFlags & 0x4000000000L) != 0) {
            if (model != null) {
                // This overwrites the local that held the movies focus. The movies icon and color
                // were computed earlier, so from here on menuMoviesFocused means search, home or
                // movies has focus, not the movies entry alone.
                menuMoviesFocused = model.menuMoviesFocused;
            }
            if ((dirtyFlags & 0x800009L) != 0) {
                if (menuMoviesFocused) {
                    dirtyFlags |= 0x20000000L | 0x80000000L;
                } else {
                    dirtyFlags |= 0x10000000L | 0x40000000L;
                }
            }
        }
        if ((dirtyFlags & 0x8001ffL) == 0 && !modelChanged) {
            menuMoviesFocused = false;
        } else {
            if (menuHomeFocused) {
                menuMoviesFocused = true;
            }
            if (((dirtyFlags & 0x8001ffL) != 0) || modelChanged) {
                if (menuMoviesFocused) {
                    dirtyFlags |= 0x200000000000L;
                } else {
                    dirtyFlags |= 0x100000000000L;
                }
            }
        }

        if ((dirtyFlags & 0x100000000000L) != 0) {
            if (model != null) {
                menuSeriesFocused = model.menuSeriesFocused;
            }
            if ((dirtyFlags & 0x800011L) != 0) {
                if (menuSeriesFocused) {
                    dirtyFlags |= 0x2000000L | 0x2000000000L;
                } else {
                    dirtyFlags |= 0x1000000L | 0x1000000000L;
                }
            }
        }
        if ((dirtyFlags & 0x8001ffL) == 0 && !modelChanged) {
            menuSeriesFocused = false;
        } else {
            if (menuMoviesFocused) {
                menuSeriesFocused = true;
            }
            if (((dirtyFlags & 0x8001ffL) != 0) || modelChanged) {
                if (menuSeriesFocused) {
                    dirtyFlags |= 0x800000000000000L;
                } else {
                    dirtyFlags |= 0x400000000000000L;
                }
            }
        }

        if ((dirtyFlags & 0x400000000000000L) != 0) {
            if (model != null) {
                menuKidsFocused = model.menuKidsFocused;
            }
            if ((dirtyFlags & 0x800021L) != 0) {
                if (menuKidsFocused) {
                    dirtyFlags |= 0x20000000000L | 0x2000000000000L;
                } else {
                    dirtyFlags |= 0x10000000000L | 0x1000000000000L;
                }
            }
        }
        if ((dirtyFlags & 0x8001ffL) == 0 && !modelChanged) {
            menuKidsFocused = false;
        } else {
            // For example, with only the kids flag true in the model: search, home, movies and
            // series read false, then kids reads true. Favorites, profile and close are then set
            // true without reading the model, and the menu panel expands.
            if (menuSeriesFocused) {
                menuKidsFocused = true;
            }
            if (((dirtyFlags & 0x8001ffL) != 0) || modelChanged) {
                if (menuKidsFocused) {
                    dirtyFlags_1 |= 0x2000L;
                } else {
                    dirtyFlags_1 |= 0x1000L;
                }
            }
        }

        if ((dirtyFlags_1 & 0x1000L) != 0) {
            if (model != null) {
                menuFavoritesFocused = model.menuFavoritesFocused;
            }
            if ((dirtyFlags & 0x800041L) != 0) {
                if (menuFavoritesFocused) {
                    dirtyFlags |= 0x800000000L | 0x20000000000000L;
                } else {
                    dirtyFlags |= 0x400000000L | 0x10000000000000L;
                }
            }
        }
        if ((dirtyFlags & 0x8001ffL) == 0 && (dirtyFlags_1 & 0x2L) == 0) {
            menuFavoritesFocused = false;
        } else {
            if (menuKidsFocused) {
                menuFavoritesFocused = true;
            }
            if (((dirtyFlags & 0x8001ffL) != 0) || ((dirtyFlags_1 & 0x2L) != 0)) {
                if (menuFavoritesFocused) {
                    dirtyFlags |= 0x200000000L;
                } else {
                    dirtyFlags |= 0x100000000L;
                }
            }
        }

        if ((dirtyFlags & 0x100000000L) != 0) {
            if (model != null) {
                menuProfileFocused = model.menuProfileFocused;
            }
            if ((dirtyFlags & 0x800081L) != 0) {
                if (menuProfileFocused) {
                    dirtyFlags |= 0x80000000000000L;
                    dirtyFlags_1 |= 0x20L;
                } else {
                    dirtyFlags |= 0x40000000000000L;
                    dirtyFlags_1 |= 0x10L;
                }
            }
        }
        if ((dirtyFlags & 0x8001ffL) == 0 && (dirtyFlags_1 & 0x2L) == 0) {
            menuProfileFocused = false;
        } else {
            if (menuFavoritesFocused) {
                menuProfileFocused = true;
            }
            if (((dirtyFlags & 0x8001ffL) != 0) || ((dirtyFlags_1 & 0x2L) != 0)) {
                if (menuProfileFocused) {
                    dirtyFlags_1 |= 0x8L;
                } else {
                    dirtyFlags_1 |= 0x4L;
                }
            }
        }

        if ((dirtyFlags_1 & 0x4L) != 0) {
            if (model != null) {
                menuCloseFocused = model.menuCloseFocused;
            }
            if ((dirtyFlags & 0x800101L) != 0) {
                if (menuCloseFocused) {
                    dirtyFlags |= 0x2000000000000000L;
                    dirtyFlags_1 |= 0x80L;
                } else {
                    dirtyFlags |= 0x1000000000000000L;
                    dirtyFlags_1 |= 0x40L;
                }
            }
        }
        int menuTextVisibility;
        Drawable menuBackground;
        // Label visibility and background are computed only when 0x8001ff is dirty. modelChanged
        // alone still runs the chain, which the logo needs, but leaves these null and zero, and
        // the block that applies them is skipped.
        if ((dirtyFlags & 0x8001ffL) == 0 && (dirtyFlags_1 & 0x2L) == 0) {
            menuTextVisibility = 0;
            menuBackground = null;
            menuCloseFocused = false;
        } else {
            if (menuProfileFocused) {
                menuCloseFocused = true;
            }
            if ((dirtyFlags & 0x8001ffL) != 0) {
                if (menuCloseFocused) {
                    dirtyFlags |= 0x200000000000000L;
                } else {
                    dirtyFlags |= 0x100000000000000L;
                }
            }
            if ((dirtyFlags & 0x8001ffL) != 0) {
                menuTextVisibility = menuCloseFocused ? View.VISIBLE : View.GONE;
                menuBackground = AppCompatResources.getDrawable(constraintLayout6.getContext(), menuCloseFocused ? R.drawable.bg_menu_vod : R.drawable.transparent);
            } else {
                menuTextVisibility = 0;
                menuBackground = null;
            }
        }

        int logoVisibility;
        if ((dirtyFlags & 0xc001ffL) != 0) {
            // The logo is VISIBLE only with a model bound and some entry focused, since
            // menuCloseFocused now holds the whole chain's result. Otherwise it is GONE.
            boolean showLogo = hasModel && menuCloseFocused;
            if (showLogo) {
                dirtyFlags |= 0x8000000L;
            } else {
                dirtyFlags |= 0x4000000L;
            }
            logoVisibility = showLogo ? View.VISIBLE : View.GONE;
        } else {
            logoVisibility = 0;
        }

        if ((dirtyFlags & 0x8001ffL) != 0) {
            constraintLayout6.setBackground(menuBackground);
            // Each pass with menu bits dirty starts a new 500 ms animation. It runs from the
            // guidePercent the layout params hold at that moment toward 0.25 when an entry has
            // focus, or 0.09 when none does.
            ConstraintLayout.LayoutParams guidelineMenuLayoutParams = (ConstraintLayout.LayoutParams) guidelineMenu.getLayoutParams();
            ValueAnimator animationProgress = ValueAnimator.ofFloat(guidelineMenuLayoutParams.guidePercent, menuCloseFocused ? 0.25f : 0.09f);
            animationProgress.setDuration(500);
            animationProgress.setInterpolator(new AccelerateDecelerateInterpolator());
            // The update listener receives the layout params, the focus result, both target
            // percentages, the model and the guideline.
            animationProgress.addUpdateListener(new _$$Lambda$MainVodActivityModel$MJ5wCERxPJQptOpV8WnqiJhDQhw(guidelineMenuLayoutParams, menuCloseFocused
            , 0.25f, model, 0.09f, guidelineMenu));
            animationProgress.start();
            // All seven labels take one visibility, VISIBLE when any entry has focus and GONE
            // otherwise. The icon views are not touched here.
            this.mboundView18.setVisibility(menuTextVisibility);
            this.mboundView21.setVisibility(menuTextVisibility);
            this.mboundView24.setVisibility(menuTextVisibility);
            this.mboundView27.setVisibility(menuTextVisibility);
            this.mboundView30.setVisibility(menuTextVisibility);
            this.mboundView33.setVisibility(menuTextVisibility);
            this.textView8.setVisibility(menuTextVisibility);
        }
        if ((dirtyFlags & 0x810001L) != 0) {
            // TextViewBindingAdapter.setText returns early when the text is unchanged, so
            // rebinding the same searchTerm does not reset the edit field's cursor.
            TextViewBindingAdapter.setText(this.editTextTextPersonName, searchTerm);
        }
        if ((dirtyFlags & 0xbf8001L) != 0) {
            // Receives this pass's values, all null or false when no model is bound.
            MainVodActivityModel.setupCategoriesRecyclerView(this.gridView, streamType, searchTerm, playerIptv,
                    vodTopInfosListener, vodMenuListener,
                    showSearch,
                    categories);
        }
        if ((dirtyFlags & 0x800801L) != 0) {
            // The duration icon and text change together; setTextOrGone receives the raw value,
            // which may be null.
            this.imageView.setVisibility(durationVisibility);
            MainVodActivityModel.setTextOrGone(this.textView5, selectedDuration);
        }
        if ((dirtyFlags & 0x800003L) != 0) {
            this.imageView16.setImageDrawable(searchIcon);
            this.textView8.setTextColor(searchTextColor);
        }
        if ((dirtyFlags & 0x800009L) != 0) {
            this.imageView18.setImageDrawable(moviesIcon);
            this.mboundView18.setTextColor(moviesTextColor);
        }
        if ((dirtyFlags & 0x800011L) != 0) {
            this.imageView19.setImageDrawable(seriesIcon);
            this.mboundView21.setTextColor(seriesTextColor);
        }
        if ((dirtyFlags & 0x802001L) != 0) {
            this.imageView2.setVisibility(yearVisibility);
            // Only imageView2 follows the empty check for the year; textView7 just gets the text,
            // or null.
            TextViewBindingAdapter.setText(this.textView7, selectedYear);
        }
        if ((dirtyFlags & 0x800021L) != 0) {
            this.imageView20.setImageDrawable(kidsIcon);
            this.mboundView24.setTextColor(kidsTextColor);
        }
        if ((dirtyFlags & 0x800041L) != 0) {
            this.imageView21.setImageDrawable(favoritesIcon);
            this.mboundView27.setTextColor(favoritesTextColor);
        }
        if ((dirtyFlags & 0x800081L) != 0) {
            this.imageView22.setImageDrawable(profilesIcon);
            this.mboundView30.setTextColor(profilesTextColor);
        }
        if ((dirtyFlags & 0x800101L) != 0) {
            this.imageView23.setImageDrawable(closeIcon);
            this.mboundView33.setTextColor(closeTextColor);
        }
        if ((dirtyFlags & 0x800201L) != 0) {
            // A null or empty poster skips Glide entirely and leaves imageView3 with whatever it
            // already shows; otherwise the image is center-cropped into it.
            if (!TextUtils.isEmpty(selectedPoster)) {
                Glide.with(this.imageView3).load(selectedPoster).centerCrop().into(this.imageView3);
            }
        }
        if ((dirtyFlags & 0xc001ffL) != 0) {
            this.logo.setVisibility(logoVisibility);
        }
        if ((dirtyFlags & 0x800000L) != 0) {
            // Attached only on the 0x800000 pass. The listeners hold no model, because each click
            // reads mModel when it happens, so a later setModel needs no re-attach.
            this.menuClose.setOnClickListener(mCallback7);
            this.menuFavorites.setOnClickListener(mCallback5);
            this.menuKids.setOnClickListener(mCallback4);
            this.menuMovies.setOnClickListener(mCallback2);
            this.menuProfiles.setOnClickListener(mCallback6);
            this.menuSearch.setOnClickListener(mCallback1);
            this.menuSeries.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x800001L) != 0) {
            // Re-run whenever the model is replaced or fully invalidated, passing each menu view
            // with its label string and the current model, which may be null.
            MainVodActivityModel.menuSelected(this.menuClose, "Close", model);
            MainVodActivityModel.menuSelected(this.menuFavorites, "Favorite", model);
            MainVodActivityModel.menuSelected(this.menuKids, "Kids", model);
            MainVodActivityModel.menuSelected(this.menuMovies, "movie", model);
            MainVodActivityModel.menuSelected(this.menuProfiles, "Profiles", model);
            MainVodActivityModel.menuSelected(this.menuSearch, "Search", model);
            MainVodActivityModel.menuSelected(this.menuSeries, "series", model);
        }
        if ((dirtyFlags & 0x900001L) != 0) {
            // Each pass with showSearch true installs a new 5-column GridLayoutManager and a fresh
            // SearchKeyboardAdapter, whose listener is built from the current model. With
            // showSearch false, the keyboard is left as is and only the panel is hidden.
            if (showSearch) {
                this.searchKeyboard.setLayoutManager(new GridLayoutManager(this.searchKeyboard.getContext(), 5));
                this.searchKeyboard.setHasFixedSize(true);
                SearchKeyboardAdapter adapter = new SearchKeyboardAdapter();
                adapter.searchKeyboardListener = new MainVodActivityModel$1(model);
                this.searchKeyboard.setAdapter(adapter);
            }
            this.searchLayout.setVisibility(searchLayoutVisibility);
        }
        if ((dirtyFlags & 0x804001L) != 0) {
            // setTextOrGone receives null both when no model is bound and when the field itself is
            // null.
            MainVodActivityModel.setTextOrGone(this.textView10, selectedSynopsis);
        }
        if ((dirtyFlags & 0x800401L) != 0) {
            MainVodActivityModel.setTextOrGone(this.textView4, selectedTitle);
        }
        if ((dirtyFlags & 0x801001L) != 0) {
            MainVodActivityModel.setTextOrGone(this.textView6, selectedGenre);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each mCallback was built with. Every case does nothing when no model
        // is bound, the close entry included.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                MainVodActivityModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {
                    // These strings are the same ones, with the same case, that executeBindings
                    // passes to menuSelected for the matching view: "movie" and "series" lower
                    // case, the rest capitalized.
                    model.selectedMenu("movie");
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                MainVodActivityModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {
                    model.selectedMenu("Search");
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                MainVodActivityModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = (model) != (null);
                // Close finishes the hosting screen instead of calling the model. The clicked
                // view's context must be an Activity, otherwise the cast throws
                // ClassCastException.
                if (modelJavaLangObjectNull) {
                    ((Activity) callbackArg_0.getContext()).finish();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                MainVodActivityModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {
                    model.selectedMenu("Profiles");
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                MainVodActivityModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {
                    model.selectedMenu("Favorite");
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                MainVodActivityModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {
                    model.selectedMenu("Kids");
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                MainVodActivityModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {
                    model.selectedMenu("series");
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Both words start as all ones, but the constructor's invalidateAll sets them to 0x800000 and
     * 0 before any pass runs. Only bits 0x1 to 0x800000 of the first word persist between passes;
     * higher bits and the whole second word are set only on the local copies in executeBindings.
     */
    public long mDirtyFlags_1 = 0xffffffffffffffffL;
}
