/*
 * Shows VOD items in a RecyclerView and decides, from key presses on them, when to hand control to
 * the top info panel or the VOD menu. All bound rows share adapter-wide state: the first item's
 * id, whether the key listener is switched off, how many left presses were taken and whether
 * initial focus was given. Focus changes and clicks toggle that switch, and the key listener reads
 * it to either pass keys on or route them to the listeners.
 */
package com.belderio.adapter;

import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.belderio.databinding.ItemVodBinding;
import com.belderio.interfaces.IVodItemsListener;
import com.belderio.interfaces.IVodMenuListener;
import com.belderio.interfaces.IVodTopInfosListener;
import com.belderio.model.adapters.ItemVodModel;
import com.kanawat.R;

import java.util.ArrayList;
import java.util.List;

public class VodItemsAdapter extends RecyclerView.Adapter {

    public IVodItemsListener vodItemsListener;
    public IVodTopInfosListener vodTopInfosListener;
    public IVodMenuListener vodMenuListener;
    public boolean focusEnabled = true;
    public boolean firstFocus = true;
    public List<ItemVodModel> mItems = new ArrayList<>();
    public boolean disableKeysListener = false;
    public int pressedLeftTimes = 0;
    /**
     * Taken from the first model ever bound, and used to spot D-pad left on that item.
     */
    public int firstId = -1;

    public static VodItemsAdapter getInstance(List<ItemVodModel> items){
        VodItemsAdapter adapter = new VodItemsAdapter();
        // The adapter keeps the given list itself, so later changes to it show only after a notify
        // call.
        adapter.mItems = items;
        return adapter;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ItemVodBinding binding = DataBindingUtil
                .inflate(inflater, R.layout.item_vod, parent, false);

        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holderView, int position) {
        ViewHolder holder = (ViewHolder)holderView;
        ItemVodModel model = mItems.get(position);
        if(firstId < 0) firstId = model.id;
        holder.binding.layout.setFocusable(focusEnabled);
        holder.binding.layout.setClickable(focusEnabled);
        holder.binding.setModel(model);
        holder.binding.layout.setOnFocusChangeListener((view, b) -> {
            // While a button or edit text item has focus, its keys go to default handling instead
            // of this listener; losing focus turns the switch off again.
            disableKeysListener = b && (model.component == ItemVodModel.ComponentType.button || model.component == ItemVodModel.ComponentType.edittext);
        });
        holder.binding.layout.setOnClickListener(view -> {
            disableKeysListener = false;
            if (vodItemsListener != null)
                vodItemsListener.ItemClicked(model.id);
        });
        if (firstFocus && focusEnabled) {
            holder.binding.layout.requestFocus();
        }
        // Cleared after the first bind even when focus is disabled, so that first bind is the only
        // chance for an initial requestFocus.
        firstFocus = false;
        holder.binding.layout.setOnKeyListener((v, keyCode, event) -> {
            // Events other than key-down are consumed here, so each press is handled once, on key
            // down.
            if (event.getAction() != KeyEvent.ACTION_DOWN) {
                return true;
            }
            if(disableKeysListener) {
                return false;
            }else {
                if(keyCode == KeyEvent.KEYCODE_DPAD_LEFT && model.id == firstId) {
                    // The first ten left presses on the first item each raise the top info panel,
                    // and the eleventh goes on to the menu branch; nothing in this class resets
                    // the count. For example, with pressedLeftTimes at 9, one more press makes it
                    // 10 and returns, and the next press hands control to the menu.
                    if(pressedLeftTimes < 10) {
                        pressedLeftTimes++;
                        if(vodTopInfosListener != null)
                            vodTopInfosListener.TopInfosUp(true);
                        return true;
                    }
                }
                // Any other key-down hands control to the menu: the top panel is lowered and key
                // handling stays off until a click or a focus change resets it.
                disableKeysListener = true;
                if(vodTopInfosListener != null)
                    vodTopInfosListener.TopInfosUp(false);
                if(vodMenuListener != null)
                    vodMenuListener.onVodMenuFocused(true);
                return true;
            }
        });
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    public void setFocusEnabled(boolean enabled){
        focusEnabled = enabled;
        // Only row 0 is rebound, so the other rows keep their old focusable state until they are
        // bound again.
        notifyItemChanged(0);
    }

    public void setVodMenuListener(IVodMenuListener listener){
        vodMenuListener = listener;
        notifyItemChanged(0);
    }
    public void setVodTopInfosListener(IVodTopInfosListener listener){
        vodTopInfosListener = listener;
        notifyItemRangeChanged(0, mItems.size());
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ItemVodBinding binding;
        public ViewHolder(ItemVodBinding binding) {
            super(binding.mRoot);
            this.binding = binding;
        }
    }
}
