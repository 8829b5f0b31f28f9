/*
 * Filters VodItems for one row's category. The category string comes with the row's view holder,
 * whose item view supplies the context for looking up a string resource.
 */
package com.belderio.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.annimon.stream.function.Predicate;
import com.belderio.model.VodItem;
import com.kanawat.R;

// Accepts every item with a genre for the "latest update" category, otherwise only the matching genre.
public final class VodRowGenrePredicate implements Predicate {
    public final String category;
    public final VodRowAdapter.ViewHolder holder;

    public VodRowGenrePredicate(String str, VodRowAdapter.ViewHolder viewHolder) {
        this.category = str;
        this.holder = viewHolder;
    }

    @Override
    public final boolean test(Object obj) {
        String str = this.category;
        RecyclerView.ViewHolder viewHolder = this.holder;
        VodItem item = (VodItem) obj;
        // A null genre always fails. When the category equals the lastest_update_category string,
        // every other item passes; otherwise the genre must equal the category exactly, with case
        // counted. The resource is looked up again on each test.
        return item.genre != null && (str.equals(viewHolder.itemView.getContext().getString(R.string.lastest_update_category))
                || item.genre.equals(str));
    }
}
