/*
 * A single callback run when an alarm item is clicked.
 */
package com.norrerex.dailyprayer.main.alarm;

public interface AlarmItemClickListener {
    void onAlarmClicked();
}
