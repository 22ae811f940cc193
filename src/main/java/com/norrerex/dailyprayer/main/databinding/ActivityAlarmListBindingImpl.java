/*
 * Holds activity_alarm_list's add button and reminder ListView, found by id in the inflated root
 * after the base constructor runs.
 */
package com.norrerex.dailyprayer.main.databinding;

import com.norrerex.dailyprayer.main.R;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import androidx.databinding.DataBindingComponent;

public class ActivityAlarmListBindingImpl extends BaseBindingImpl {
    public final Button addAlarm;
    public final ListView lvAlarms;

    public ActivityAlarmListBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
        addAlarm = root.findViewById(R.id.addAlarm);
        lvAlarms = root.findViewById(R.id.lvAlarms);
    }
}
