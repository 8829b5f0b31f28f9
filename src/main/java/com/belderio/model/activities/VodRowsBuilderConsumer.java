/*
 * Builds the category rows for one content type from the stream list delivered by getStreams, on
 * the computation thread. It picks categories by kids terms, prepends the latest-update row when
 * the category list differs from the saved one, moves selected categories to the end and drops
 * rows with no stream. It then maps the streams to VodItems, reports the first item of the top row
 * as top info and posts everything to VodRowAdapterRunnable on the UI thread.
 */
package com.belderio.model.activities;

import a.b.iptvplayerbase.Model.xtream.Category;
import a.b.iptvplayerbase.Model.xtream.Stream;

import android.app.Activity;
import android.preference.PreferenceManager;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.annimon.stream.Collectors;
import com.annimon.stream.Optional;
import com.belderio.adapter.VodRowAdapter;
import com.belderio.interfaces.IVodMenuListener;
import com.belderio.interfaces.IVodTopInfosListener;
import com.belderio.model.VodItem;
import com.kanawat.R;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public final class VodRowsBuilderConsumer implements Consumer {
    public final String type;
    public final ArrayList categories;
    public final List savedCategories;
    public final View view;
    public final IVodTopInfosListener topInfosListener;
    public final IVodMenuListener menuListener;
    public final RecyclerView recyclerView;

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        ArrayList arrayList;
        String str = this.type;
        ArrayList arrayList2 = this.categories;
        List list = this.savedCategories;
        View view = this.view;
        IVodTopInfosListener topInfosListener = this.topInfosListener;
        IVodMenuListener menuListener = this.menuListener;
        RecyclerView recyclerView = this.recyclerView;
        Iterable<Stream> iterable = (ArrayList) obj;
        ArrayList arrayList3 = new ArrayList();
        // Only the exact type "Kids" selects the kids-term categories; every other type keeps the
        // rest.
        if (str.equals("Kids")) {
            arrayList = (ArrayList) com.annimon.stream.Stream.of(arrayList2).filter(KidsTermsCategoryPredicate.INSTANCE).map(CategoryNameFunction.INSTANCE).collect(Collectors.toCollection(ArrayList::new));
        } else {
            arrayList = (ArrayList) com.annimon.stream.Stream.of(arrayList2).filter(NonKidsCategoryPredicate.INSTANCE).map(CategoryNameFunction.INSTANCE).collect(Collectors.toCollection(ArrayList::new));
        }
        // Arrays.equals compares order and content: saved [A, B] and current [A, B] add nothing,
        // while [B, A] or [A, B, C] put the latest-update label at index 0.
        if (!Arrays.equals(list.toArray(), arrayList.toArray())) {
            arrayList.add(0, view.getContext().getString(R.string.lastest_update_category));
        }
        // Move the matching categories to the end of the rows
        if (!str.equals("Kids")) {
            // The predicate runs over the full category list, and each match is removed and then
            // appended, keeping category order: [Action, Arabic Movies, Drama] becomes [Action,
            // Drama, Arabic Movies]. A name not already present is appended as well.
            Iterator iterator = com.annimon.stream.Stream.of(arrayList2).filter(CategoryLanguagePredicate.INSTANCE).iterator();
            while (iterator.hasNext()) {
                Category category = (Category) iterator.next();
                arrayList.remove(category.categoryName);
                arrayList.add(arrayList.size(), category.categoryName);
            }
        } else {
            Iterator iterator = com.annimon.stream.Stream.of(arrayList2).filter(KidsNameCategoryPredicate.INSTANCE).iterator();
            while (iterator.hasNext()) {
                Category category2 = (Category) iterator.next();
                arrayList.remove(category2.categoryName);
                arrayList.add(arrayList.size(), category2.categoryName);
            }
        }
        // Drop categories without any stream
        Iterator it = new ArrayList(arrayList).iterator();
        while (it.hasNext()) {
            Object next = it.next();
            // Titles containing the latest-update label are kept without a stream check.
            if (!((String) next).contains(view.getContext().getString(R.string.lastest_update_category))) {
                boolean hasStreams = false;
                for (Stream stream : iterable) {
                    // Each remaining title scans the streams until one resolves to that category
                    // name, so the cost grows with titles times streams.
                    if (stream.getCategoryName(arrayList2) != null && stream.getCategoryName(arrayList2).equals(next)) {
                        hasStreams = true;
                        break;
                    }
                }
                if (!hasStreams) {
                    arrayList.remove(next);
                }
            }
        }
        VodRowAdapter vodRowAdapter = new VodRowAdapter();
        // On an empty adapter, the insert starts at position 0.
        int positionStart = vodRowAdapter.mCategories.size() == 0 ? vodRowAdapter.mCategories.size() : vodRowAdapter.mCategories.size() - 1;
        vodRowAdapter.mCategories.addAll(arrayList);
        vodRowAdapter.notifyItemRangeInserted(positionStart, arrayList.size());
        vodRowAdapter.mType = str;
        vodRowAdapter.vodTopInfosListener = topInfosListener;
        vodRowAdapter.notifyItemRangeChanged(0, vodRowAdapter.mCategories.size());
        vodRowAdapter.vodMenuListener = menuListener;
        // Every stream is mapped, including those whose category row was dropped or never
        // selected.
        List list2 = com.annimon.stream.Stream.of(iterable).map(new VodItemMapper(arrayList2, str)).toList();
        // GenreMatchPredicate reads index 0, so an empty title list skips top info.
        if (arrayList.size() > 0) {
            // If the top title is the latest-update label, a stream matches only when its genre
            // equals that label exactly; otherwise top info is not updated.
            Optional<VodItem> first = com.annimon.stream.Stream.of(list2).filter(new GenreMatchPredicate(arrayList)).findFirst();
            if (first.isPresent()) {
                topInfosListener.vodTopInfosChanged(first.get().id, first.get().title, first.get().icon, first.get().genre, "", "", "", first.get().type);
            }
        }
        ((Activity) view.getContext()).runOnUiThread(new VodRowAdapterRunnable(view, vodRowAdapter, arrayList, list2, recyclerView, PreferenceManager.getDefaultSharedPreferences(view.getContext()), str));
    }

    public VodRowsBuilderConsumer(String type, ArrayList categories, List savedCategories, View view,
            IVodTopInfosListener topInfosListener, IVodMenuListener menuListener, RecyclerView recyclerView) {
        this.type = type;
        this.categories = categories;
        this.savedCategories = savedCategories;
        this.view = view;
        this.topInfosListener = topInfosListener;
        this.menuListener = menuListener;
        this.recyclerView = recyclerView;
    }
}
