/*
 * Appends each received string to the adapter, notifies it and lays out the list view again.
 */
package a.b.iptvplayerbase;

import android.widget.ArrayAdapter;
import android.widget.ListView;

import io.reactivex.functions.Consumer;

public final class ListAdapterAppender implements Consumer {
    public final ArrayAdapter adapter;
    public final ListView listView;

    public ListAdapterAppender(ArrayAdapter adapter, ListView listView) {
        this.adapter = adapter;
        this.listView = listView;
    }

    @Override
    public final void accept(Object o) {
        // Android widgets must be used on the main thread, so the stream feeding this consumer has
        // to deliver there.
        adapter.add((String) o);
        adapter.notifyDataSetChanged();
        listView.requestLayout();
    }
}
