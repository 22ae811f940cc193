/*
 * Hosts the new-reminder form: the time field gets a CustomAlarmSaveClickListener built with this
 * activity and 0, the save button one built with 1. The public fields carry the picked hour and
 * minute and whether a time was picked; this class only declares them, and they start at 0 and
 * false.
 */
package com.norrerex.dailyprayer.main.alarm;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.norrerex.dailyprayer.main.MyApplication;
import com.norrerex.dailyprayer.main.R;
import com.norrerex.dailyprayer.main.data.AppDatabase;
import com.norrerex.dailyprayer.main.databinding.ActivityCustomAlarmBindingImpl;

import alarm.ui.CustomAlarmSaveClickListener;

/**
 * A new reminder: its time, how it repeats, and save.
 */
public class CustomAlarmActivity extends AppCompatActivity {
    public ActivityCustomAlarmBindingImpl binding;
    public AppDatabase database;
    public int selectedHour;
    public int selectedMinute;
    public boolean timeSelected;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_custom_alarm);
        database = MyApplication.getInstance().getAppComponent().database();
        binding.reminderTime.setOnClickListener(new CustomAlarmSaveClickListener(this, 0));
        binding.save.setOnClickListener(new CustomAlarmSaveClickListener(this, 1));
    }
}
