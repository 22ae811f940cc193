/*
 * Lists the saved reminders from AppDatabase in a ListView, lets rows be swiped away through
 * SwipeDismissListViewTouchListener, and passes this activity and 1 to AlarmClickHandler from the
 * add button. The list loads again in onResume and after each dismissal, and the positions
 * onDismiss receives index into the alarms field.
 */
package com.norrerex.dailyprayer.main.alarm;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.norrerex.dailyprayer.main.MyApplication;
import com.norrerex.dailyprayer.main.R;
import com.norrerex.dailyprayer.main.data.AppDatabase;
import com.norrerex.dailyprayer.main.data.models.AlarmData;
import com.norrerex.dailyprayer.main.databinding.ActivityAlarmListBindingImpl;
import com.norrerex.dailyprayer.main.databinding.RowAlarmListBindingImpl;

import java.util.List;

import alarm.ui.AlarmClickHandler;

/**
 * All saved reminders; a row swiped away is cancelled and deleted.
 */
public class AlarmListActivity extends AppCompatActivity implements SwipeDismissListViewTouchListener.DismissCallbacks {
    private ActivityAlarmListBindingImpl binding;
    private AppDatabase database;
    /**
     * The list the current adapter shows; it and the adapter are replaced together, so dismissed
     * positions still point at the right records.
     */
    private List<AlarmData> alarms;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_alarm_list);
        database = MyApplication.getInstance().getAppComponent().database();
        binding.addAlarm.setOnClickListener(v -> new AlarmClickHandler(this, 1).onAlarmClicked());
        binding.lvAlarms.setOnTouchListener(new SwipeDismissListViewTouchListener(binding.lvAlarms, this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading here picks up reminders saved while another screen was in front.
        showAlarms();
    }

    private void showAlarms() {
        alarms = database.getAlarms();
        // Resource id 0 is passed because getView is overridden and inflates row_alarm_list
        // itself.
        binding.lvAlarms.setAdapter(new ArrayAdapter<AlarmData>(this, 0, alarms) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                RowAlarmListBindingImpl row = DataBindingUtil.inflate(getLayoutInflater(), R.layout.row_alarm_list, parent, false);
                row.title.setText(getItem(position).getTitle());
                row.time.setText(getItem(position).getTime());
                return row.getRoot();
            }
        });
    }

    /** Cancels each reminder with the request code it was set with, then deletes its record. */
    @Override
    public void onDismiss(ListView listView, int[] reverseSortedPositions) {
        AlarmManager alarmManager = getSystemService(AlarmManager.class);
        for (int position : reverseSortedPositions) {
            AlarmData alarm = alarms.get(position);
            // AlarmManager.cancel matches on request code and intent target, so the number and
            // receiver class must equal those the reminder was scheduled with; flags are not part
            // of the match.
            alarmManager.cancel(PendingIntent.getBroadcast(this, alarm.getNumber(), new Intent(this, AlarmReceiver.class),
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE));
            database.deleteAlarm(alarm.getId());
        }
        // A new list and adapter replace the old ones, so the deleted rows disappear and the next
        // positions index the new list.
        showAlarms();
    }
}
