/*
 * Adapts a list of SortModel rows for a list view and draws letter headers. getView asks
 * getPositionForSection for the first row sharing the current row's letter, and only that row
 * shows the header, so rows must already be grouped by letter. updateListView swaps in a new list
 * and redraws.
 */
package com.dravador.android.bbgzstore.ui.classify.brand.all;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dravador.android.bbgzstore.R;
import com.dravador.android.bbgzstore.bean.SortModel;

import java.util.List;

/**
 * A–Z brand list; the first row of each letter shows that letter above the name.
 */
public class SortAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * Held by reference; a null list makes getCount throw, and an empty one gives zero rows.
     */
    private List<SortModel> list;

    public SortAdapter(Context mContext, List<SortModel> list) {
        this.mContext = mContext;
        this.list = list;
    }

    public void updateListView(List<SortModel> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_sort_brand, parent, false);
        }
        SortModel model = list.get(position);
        TextView letter = view.findViewById(R.id.catalog);
        // Example: letters A, A, B give section starts 0 and 2, so rows 0 and 2 show headers and
        // row 1 hides its own.
        if (position == getPositionForSection(model.getSortLetters().charAt(0))) {
            letter.setVisibility(View.VISIBLE);
            letter.setText(model.getSortLetters());
        } else {
            letter.setVisibility(View.GONE);
        }
        ((TextView) view.findViewById(R.id.title)).setText(model.getName());
        return view;
    }

    /**
     * First position whose letter is section, or -1 if there is none.
     */
    public int getPositionForSection(int section) {
        for (int i = 0; i < getCount(); i++) {
            // Each row's sort letters must be non-empty, or charAt(0) throws; the stored letter is
            // uppercased before comparing.
            if (list.get(i).getSortLetters().toUpperCase().charAt(0) == section) {
                return i;
            }
        }
        return -1;
    }
}
