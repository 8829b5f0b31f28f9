/*
 * Drives an on-screen search keyboard of 39 keys: the letters, then the digits, then SPACE, BACK
 * and OK. Each bind sets the key's model, pins D-pad focus on the edge keys, focuses the first key
 * once and routes clicks to the listener with the key's text.
 */
package com.belderio.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.belderio.databinding.ItemSearchKeyBinding;
import com.belderio.interfaces.ISearchKeyboardListener;
import com.belderio.model.adapters.ItemSearchKeyModel;
import com.kanawat.R;

public class SearchKeyboardAdapter extends RecyclerView.Adapter {
    /**
     * Set once key A first takes focus, so later rebinds of position 0 do not take focus back.
     */
    public boolean focusAlreadyRequested = false;
    public String[] mData = { "A", "B", "C", "D", "E", "F", "G", "H", "I"  , "J", "K", "L", "M" , "N", "O", "P"
                             , "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "0", "1", "2", "3", "4", "5"
                             , "6", "7", "8", "9",   "SPACE",   "BACK" ,  "OK"};
    public ISearchKeyboardListener searchKeyboardListener;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        ItemSearchKeyBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.item_search_key, parent, false);

        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holderView, int position) {
        ViewHolder holder = (ViewHolder)holderView;
        final String key = mData[position];
        //Bind the data to the view
        holder.binding.setModel(new ItemSearchKeyModel(key));
        // Cases fall through where a break is missing. Setting a key's next-focus id to its own id
        // keeps D-pad focus on that key in that direction. A belongs to both the top set and the
        // left set, and the left set A, F, K, P, U, Z, 4 holds indices 0, 5, 10 and so on up to
        // 30, in steps of five.
        switch (key){
            case "A":
                holder.binding.layout.setNextFocusUpId(holder.binding.layout.getId());
            case "4":
            case "F":
            case "K":
            case "P":
            case "U":
            case "Z":
                holder.binding.layout.setNextFocusLeftId(holder.binding.layout.getId());
                break;
            case "E":
                // E has no break, so it also receives the right-edge rule below it.
                holder.binding.layout.setNextFocusUpId(holder.binding.layout.getId());
            case "3":
            case "8":
            case "J":
            case "O":
            case "T":
            case "Y":
                holder.binding.layout.setNextFocusRightId(holder.binding.layout.getId());
                break;
            case "D":
            case "C":
            case "B":
                holder.binding.layout.setNextFocusUpId(holder.binding.layout.getId());
                break;
            // Key 9, at index 35, pins left and then falls through with BACK and OK to pin down as
            // well.
            case "9":
                holder.binding.layout.setNextFocusLeftId(holder.binding.layout.getId());
            case "BACK":
            case "OK":
                holder.binding.layout.setNextFocusDownId(holder.binding.layout.getId());
                break;

        }
        //Request focus for first key (A)
        if(!focusAlreadyRequested && position == 0){
            holder.binding.mRoot.requestFocus();
            focusAlreadyRequested = true;
        }
        //Set key onclick listener
        holder.binding.layout.setOnClickListener(view -> searchKeyboardListener.searchKeyClick(key));
    }

    @Override
    public int getItemCount() {
        return mData.length;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ItemSearchKeyBinding binding;

        public ViewHolder(ItemSearchKeyBinding binding) {
            super(binding.mRoot);
            this.binding = binding;
        }
    }
}
