/*
 * Alarm item click listener whose onAlarmClicked does nothing, so the click is ignored.
 */
package alarm.ui;

import com.norrerex.dailyprayer.main.alarm.AlarmItemClickListener;

public final class NoOpAlarmClickListener implements AlarmItemClickListener {

    @Override
    public final void onAlarmClicked() {
    }

}
