/*
 * Handles a click on an alarm item, choosing the action by kind. Kind 0 opens a 12-hour time
 * picker preset to the current time and sends the pick to an AlarmTimeSetListener of kind 0. Any
 * other kind starts CustomAlarmActivity.
 */
package alarm.ui;

import android.app.TimePickerDialog;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.norrerex.dailyprayer.main.alarm.AlarmActivity;
import com.norrerex.dailyprayer.main.alarm.AlarmItemClickListener;
import com.norrerex.dailyprayer.main.alarm.AlarmListActivity;
import com.norrerex.dailyprayer.main.alarm.CustomAlarmActivity;

import java.util.Calendar;

public final class AlarmClickHandler implements AlarmItemClickListener {
	public final int kind;
	public final AppCompatActivity activity;

	public AlarmClickHandler(AppCompatActivity activity, int kind) {
		this.kind = kind;
		this.activity = activity;
	}

	@Override
	public final void onAlarmClicked() {
		switch (kind) {
			case 0:
				final Calendar calendar = Calendar.getInstance();
				int hour = calendar.get(Calendar.HOUR_OF_DAY);
				int minute = calendar.get(Calendar.MINUTE);
				final AlarmTimeSetListener listener = new AlarmTimeSetListener(this, 0);
				// The cast means kind 0 requires the activity to be an AlarmActivity, or a
				// ClassCastException is thrown when the item is clicked.
				new TimePickerDialog((AlarmActivity) activity, listener, hour, minute, false).show();
				break;
			default:
				// Likewise, every other kind requires an AlarmListActivity.
				final AlarmListActivity listActivity = (AlarmListActivity) activity;
				final Intent intent = new Intent(listActivity, CustomAlarmActivity.class);
				listActivity.startActivity(intent);
				break;
		}
	}
}
