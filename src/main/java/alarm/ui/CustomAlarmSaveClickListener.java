/*
 * Handles the buttons of CustomAlarmActivity by kind. Kind 0 opens a time picker, and its
 * AlarmTimeSetListener of kind 1 writes the chosen hour, minute and timeSelected back onto the
 * activity. Any other kind checks that a time and a repeat option were chosen, schedules an
 * AlarmReceiver broadcast under a new request code, saves an AlarmData record and finishes the
 * activity. The save path therefore needs the picker path to have run first.
 */
package alarm.ui;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.norrerex.dailyprayer.main.alarm.AlarmReceiver;
import com.norrerex.dailyprayer.main.alarm.CustomAlarmActivity;
import com.norrerex.dailyprayer.main.constants.Constants;
import com.norrerex.dailyprayer.main.data.models.AlarmData;

import java.util.Calendar;

public final class CustomAlarmSaveClickListener implements View.OnClickListener {
	public final int kind;
	public final CustomAlarmActivity activity;

	public CustomAlarmSaveClickListener(CustomAlarmActivity activity, int kind) {
		this.kind = kind;
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		switch (kind) {
			case 0:
				final Calendar calendar = Calendar.getInstance();
				final int hour = calendar.get(Calendar.HOUR_OF_DAY);
				final int minute = calendar.get(Calendar.MINUTE);
				// Passing this lets the listener reach the activity through its owner field.
				final AlarmTimeSetListener listener = new AlarmTimeSetListener(this, 1);
				new TimePickerDialog(activity, listener, hour, minute, false).show();
				break;
			default:
				if (activity.timeSelected) {
					// Spinner position 0 counts as no repeat choice; positions 1, 2 and 3 mean
					// once, daily and weekly below.
					if (activity.binding.repeat.getSelectedItemPosition() == 0) {
						Toast.makeText(activity.getApplicationContext(), "Please select repeat method.", Toast.LENGTH_LONG).show();
					} else {
						final Calendar intentcalendar = Calendar.getInstance();

						intentcalendar.set(Calendar.HOUR_OF_DAY, activity.selectedHour);
						intentcalendar.set(Calendar.MINUTE, activity.selectedMinute);
						intentcalendar.set(Calendar.SECOND, 0);
						// Same next-occurrence rule as the default reminder: a time earlier than
						// now, including the current minute with seconds zeroed, moves to the same
						// time tomorrow.
						if (intentcalendar.before(Calendar.getInstance())) {
							intentcalendar.add(Calendar.DATE, 1);
						}

						final AlarmData alarmData = new AlarmData();

						final Intent intent = new Intent(activity, AlarmReceiver.class);
						// A request code from Constants.createID gives this alarm its own
						// PendingIntent whenever the IDs differ, so it does not replace other
						// custom alarms. The same ID is stored as the record's number.
						final int ID = Constants.createID();
						final PendingIntent pi = PendingIntent.getBroadcast(activity, ID, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);

						final AlarmManager am = (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);

						// A position above 3 schedules nothing but still saves the record and closes.
						if (activity.binding.repeat.getSelectedItemPosition() == 1) {
							// once
							am.set(AlarmManager.RTC_WAKEUP, intentcalendar.getTimeInMillis(), pi);
							alarmData.setRepeat(false);
						} else if (activity.binding.repeat.getSelectedItemPosition() == 2) {
							// every day
							am.setRepeating(AlarmManager.RTC_WAKEUP, intentcalendar.getTimeInMillis(), AlarmManager.INTERVAL_DAY, pi);
							alarmData.setRepeat(true);
						} else if (activity.binding.repeat.getSelectedItemPosition() == 3) {
							// every week
							am.setRepeating(AlarmManager.RTC_WAKEUP, intentcalendar.getTimeInMillis(), AlarmManager.INTERVAL_DAY * 7, pi);
							alarmData.setRepeat(true);
						}

						alarmData.setNumber(ID);
						alarmData.setDefault(false);
						alarmData.setTitle("Daily Reminder");
						alarmData.setTime(activity.selectedHour + ":" + activity.selectedMinute);
						activity.database.addAlarm(alarmData);

						// The screen closes only after a save; both failed checks leave it open
						// with a toast.
						activity.finish();
					}
				} else {
					Toast.makeText(activity.getApplicationContext(), "Please select time first.", Toast.LENGTH_LONG).show();
				}
				break;
		}
	}
}
