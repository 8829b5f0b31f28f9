package com.belderio.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * ListView adapter over a list that the screen assigns to the subclass's field, then
 * notifyDataSetChanged.
 */
public abstract class AssignedListAdapter<T> extends BaseAdapter {

    public Context context;

    protected AssignedListAdapter(Context context) {
        this.context = context;
    }

    /** The assigned list, or null before one is assigned. */
    protected abstract List<T> list();

    @Override
    public int getCount() {
        return (list() == null) ? 0 : list().size();
    }

    @Override
    public Object getItem(int position) {
        return list().get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /** Null when there is no item at that position. */
    public T itemAt(int position) {
        return position >= 0 && position < getCount() ? list().get(position) : null;
    }

    /** convertView, or a new row of the layout. */
    protected View row(View convertView, ViewGroup parent, int layoutId) {
        return convertView != null ? convertView : LayoutInflater.from(context).inflate(layoutId, parent, false);
    }
}
