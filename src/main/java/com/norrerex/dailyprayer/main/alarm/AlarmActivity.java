/*
 * Shows the reminder screen and wires its two buttons: one passes this activity and 0 to a new
 * AlarmClickHandler, the other opens AlarmListActivity.
 */
package com.norrerex.dailyprayer.main.alarm;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.norrerex.dailyprayer.main.MyApplication;
import com.norrerex.dailyprayer.main.R;
import com.norrerex.dailyprayer.main.data.AppDatabase;
import com.norrerex.dailyprayer.main.databinding.ActivityAlarmBindingImpl;

import alarm.ui.AlarmClickHandler;

/**
 * The daily (default) reminder, and the way to the list of all reminders.
 */
public class AlarmActivity extends AppCompatActivity {
    public ActivityAlarmBindingImpl binding;
    public AppDatabase database;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_alarm);
        // The database is fetched from the application component, in the same way as in
        // AlarmListActivity and CustomAlarmActivity.
        database = MyApplication.getInstance().getAppComponent().database();
        // A fresh handler is built on every tap and then dropped, so nothing carries over between
        // taps.
        binding.setTime.setOnClickListener(v -> new AlarmClickHandler(this, 0).onAlarmClicked());
        binding.alarmList.setOnClickListener(v -> startActivity(new Intent(this, AlarmListActivity.class)));
    }
}
