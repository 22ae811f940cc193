/*
 * Holds the title and time text views of one reminder row, found by id in that row's own inflated
 * root.
 */
package com.norrerex.dailyprayer.main.databinding;

import com.norrerex.dailyprayer.main.R;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;

public class RowAlarmListBindingImpl extends BaseBindingImpl {
    public final TextView title;
    public final TextView time;

    public RowAlarmListBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
        // The id title is also used by the category rows; each lookup is scoped to its own root.
        title = root.findViewById(R.id.title);
        time = root.findViewById(R.id.time);
    }
}
