/*
 * Holds the three controls of the custom-reminder screen, each looked up once by id in the
 * inflated root so the activity can reach them as fields.
 */
package com.norrerex.dailyprayer.main.databinding;

import com.norrerex.dailyprayer.main.R;

import android.view.View;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;

public class ActivityCustomAlarmBindingImpl extends BaseBindingImpl {
    public final TextView reminderTime;
    public final Spinner repeat;
    public final Button save;

    public ActivityCustomAlarmBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
        // findViewById gives null when the layout has no such id, and the final field then stays
        // null for the binding's lifetime.
        reminderTime = root.findViewById(R.id.reminderTime);
        repeat = root.findViewById(R.id.repeat);
        save = root.findViewById(R.id.save);
    }
}
