/*
 * Holds the launcher's four navigation buttons, found by id in the inflated root; EnterActivity
 * attaches one click listener to each.
 */
package com.norrerex.dailyprayer.main.databinding;

import com.norrerex.dailyprayer.main.R;

import android.view.View;
import android.widget.Button;
import androidx.databinding.DataBindingComponent;

public class ActivityEnterBindingImpl extends BaseBindingImpl {
    public final Button home;
    public final Button favorites;
    public final Button search;
    public final Button reminders;

    public ActivityEnterBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
        // These ids must exist in activity_enter, since the fields are final and set only in this
        // constructor.
        home = root.findViewById(R.id.home);
        favorites = root.findViewById(R.id.favorites);
        search = root.findViewById(R.id.search);
        reminders = root.findViewById(R.id.reminders);
    }
}
