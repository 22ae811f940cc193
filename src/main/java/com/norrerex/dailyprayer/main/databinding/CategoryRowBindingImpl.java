/*
 * Looks up the title, date and favourite views that both category-row bindings share, so the two
 * subclasses differ only in their class name.
 */
package com.norrerex.dailyprayer.main.databinding;

import com.norrerex.dailyprayer.main.R;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;

/**
 * The views that both category rows (row_categories_list, row_favorite_list) share.
 */
public abstract class CategoryRowBindingImpl extends BaseBindingImpl {
    public final TextView title;
    public final TextView date;
    public final Button favorite;

    protected CategoryRowBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
        // The tests find the title and favourite views by these same ids to read and click rows.
        title = root.findViewById(R.id.title);
        date = root.findViewById(R.id.date);
        favorite = root.findViewById(R.id.favorite);
    }
}
