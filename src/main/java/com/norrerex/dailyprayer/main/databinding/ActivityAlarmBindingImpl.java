/*
 * Holds the views of activity_alarm, each looked up once by id from the root; findViewById gives
 * null for an id missing from the inflated layout.
 */
package com.norrerex.dailyprayer.main.databinding;

import com.norrerex.dailyprayer.main.R;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;

public class ActivityAlarmBindingImpl extends BaseBindingImpl {
    public final TextView defaultTime;
    public final Button setTime;
    public final Button alarmList;

    public ActivityAlarmBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
        defaultTime = root.findViewById(R.id.defaultTime);
        setTime = root.findViewById(R.id.setTime);
        alarmList = root.findViewById(R.id.alarmList);
    }
}
