/*
 * Receives the time picked in a TimePickerDialog and acts by kind. Kind 0 needs an
 * AlarmClickHandler as owner: it shows the time on the AlarmActivity, schedules a daily repeating
 * broadcast to AlarmReceiver and saves a default alarm record. Any other kind needs a
 * CustomAlarmSaveClickListener as owner and only stores the time on its CustomAlarmActivity, where
 * a later save click reads it.
 */
package alarm.ui;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.widget.TimePicker;
import android.widget.Toast;

import com.norrerex.dailyprayer.main.alarm.AlarmActivity;
import com.norrerex.dailyprayer.main.alarm.AlarmReceiver;
import com.norrerex.dailyprayer.main.data.models.AlarmData;

import java.util.Calendar;

public final class AlarmTimeSetListener implements TimePickerDialog.OnTimeSetListener {
	public final int kind;
	public final Object owner;

	public AlarmTimeSetListener(Object owner, int kind) {
		this.kind = kind;
		this.owner = owner;
	}

	@Override
	public final void onTimeSet(TimePicker view, int hour, int minute) {
		switch (kind) {
			case 0:
				final AlarmClickHandler handler = (AlarmClickHandler) owner;
				((AlarmActivity) (handler.activity)).binding.defaultTime.setText(String.format("%02d:%02d", hour, minute));

				// The first trigger is the next occurrence of that time: today, or tomorrow if it
				// has passed.
				final Calendar calendar = Calendar.getInstance();
				calendar.set(Calendar.HOUR_OF_DAY, hour);
				calendar.set(Calendar.MINUTE, minute);
				calendar.set(Calendar.SECOND, 0);
				// Seconds are zeroed, so picking the current minute also counts as passed: at
				// 09:00:40 a pick of 09:00 becomes 09:00:00, which is before now, so the first
				// trigger is tomorrow.
				if (calendar.before(Calendar.getInstance())) {
					calendar.add(Calendar.DATE, 1);
				}

				final Intent intent = new Intent(handler.activity, AlarmReceiver.class);
				// Every kind 0 pick uses request code 0 and the same intent, so it gets the same
				// PendingIntent. The new setRepeating therefore replaces any earlier daily
				// reminder instead of adding a second one.
				final PendingIntent pi = PendingIntent.getBroadcast(handler.activity, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);

				final AlarmManager am = (AlarmManager) handler.activity.getSystemService(Context.ALARM_SERVICE);
				am.setRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), AlarmManager.INTERVAL_DAY, pi); // for every day

				final AlarmData alarmData = new AlarmData();
				alarmData.setDefault(true);
				alarmData.setRepeat(true);
				alarmData.setId(1);
				alarmData.setTitle("Daily Reminder");
				// The stored time is not zero-padded, e.g. 9:05 is saved as "9:5", while the
				// screen shows "09:05".
				alarmData.setTime(hour + ":" + minute);
				((AlarmActivity) (handler.activity)).database.addAlarm(alarmData);

				Toast.makeText(handler.activity, "Reminder added successfully.", Toast.LENGTH_SHORT).show();
				break;
			default:
				final CustomAlarmSaveClickListener saveListener = (CustomAlarmSaveClickListener) owner;
				// Only records the choice; kind 1 of CustomAlarmSaveClickListener later reads
				// selectedHour, selectedMinute and timeSelected to schedule the alarm.
				saveListener.activity.binding.reminderTime.setText(String.format("%02d:%02d", hour, minute));
				saveListener.activity.selectedHour = hour;
				saveListener.activity.selectedMinute = minute;
				saveListener.activity.timeSelected = true;
				break;
		}
	}
}
