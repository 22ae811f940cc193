/*
 * Tests reminders end to end under Robolectric: the default daily reminder on AlarmActivity,
 * custom reminders with their input checks and three repeat modes, swipe-to-dismiss on the
 * reminder list, and the notification posted when an alarm fires. Helpers drive the real
 * time-picker dialog, save a custom reminder at midnight, and replay a swipe as down, move and up
 * events. Alarms are read through Robolectric's shadow AlarmManager, whose getNextScheduledAlarm
 * removes the alarm it returns while peekNextScheduledAlarm leaves it; saved rows are read back
 * from the app's database.
 */
package com.norrerex.dailyprayer.main.alarm;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import com.norrerex.dailyprayer.main.MyApplication;
import com.norrerex.dailyprayer.main.R;
import com.norrerex.dailyprayer.main.data.models.AlarmData;
import com.norrerex.dailyprayer.main.enter.EnterActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RemindersTest {
    /**
     * One day in milliseconds, 86,400,000, the interval a daily repeat must use.
     */
    private static final long DAY = 24 * 60 * 60 * 1000L;

    /**
     * Clicking the control must open a TimePickerDialog; updateTime sets its fields, and the
     * positive button hands the time to the activity's listener.
     */
    static void pickTime(View control, int hour, int minute) {
        control.performClick();
        TimePickerDialog dialog = (TimePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateTime(hour, minute);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    static ShadowAlarmManager alarms() {
        return shadowOf(RuntimeEnvironment.getApplication().getSystemService(AlarmManager.class));
    }

    /**
     * Always picks midnight, so the saved time reads "0:0"; repeat is the spinner position, and
     * position 0 is the state the save check rejects.
     */
    static CustomAlarmActivity saveCustom(int repeat) {
        CustomAlarmActivity custom = Robolectric.setupActivity(CustomAlarmActivity.class);
        pickTime(custom.binding.reminderTime, 0, 0);
        custom.binding.repeat.setSelection(repeat);
        custom.binding.save.performClick();
        return custom;
    }

    /**
     * Replays a 290-pixel rightward drag on one row, from x 10 through 150 to 300 at 5 px below
     * the row's top, with every event stamped at the same time.
     */
    static void swipe(View.OnTouchListener listener, ListView list, int position) {
        long now = SystemClock.uptimeMillis();
        float y = list.getChildAt(position).getTop() + 5;
        for (float[] step : new float[][]{{MotionEvent.ACTION_DOWN, 10}, {MotionEvent.ACTION_MOVE, 150}, {MotionEvent.ACTION_UP, 300}}) {
            listener.onTouch(list, MotionEvent.obtain(now, now, (int) step[0], step[1], y, 0));
        }
    }

    @Test
    public void defaultReminderIsShownScheduledSavedAndReplaced() {
        AlarmActivity activity = Robolectric.setupActivity(AlarmActivity.class);
        // 7:05 must appear zero-padded as "07:05" and schedule an alarm repeating every day.
        pickTime(activity.binding.setTime, 7, 5);
        assertEquals("07:05", activity.binding.defaultTime.getText().toString());
        // This read removes the 7:05 alarm from the shadow's list.
        assertEquals(DAY, alarms().getNextScheduledAlarm().interval);
        pickTime(activity.binding.setTime, 0, 0);
        assertEquals(1, alarms().getScheduledAlarms().size());
        // Midnight today has already passed, so a trigger later than now means the alarm was put
        // on the next day.
        assertTrue(alarms().getNextScheduledAlarm().triggerAtTime > System.currentTimeMillis());
        // Only one row is kept: the default reminder with id 1, named "Daily Reminder", flagged
        // default and repeating.
        List<AlarmData> saved = MyApplication.getInstance().getAppComponent().database().getAlarms();
        assertEquals(1, saved.size());
        assertEquals(1, saved.get(0).getId());
        assertEquals("Daily Reminder", saved.get(0).getTitle());
        // Saved as hour:minute without padding, unlike the "07:05" display.
        assertEquals("0:0", saved.get(0).getTime());
        assertTrue(saved.get(0).isDefault() && saved.get(0).isRepeat());
    }

    @Test
    public void customReminderChecksItsInputThenSchedulesEachRepeat() {
        // The add control only starts CustomAlarmActivity; the test then builds that screen
        // itself.
        AlarmListActivity list = Robolectric.setupActivity(AlarmListActivity.class);
        list.findViewById(R.id.addAlarm).performClick();
        assertEquals(CustomAlarmActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
        CustomAlarmActivity custom = Robolectric.setupActivity(CustomAlarmActivity.class);
        // Saving before a time is picked shows a toast; once a time is picked, the missing repeat
        // gives a second toast and the screen stays open.
        custom.binding.save.performClick();
        assertEquals("Please select time first.", ShadowToast.getTextOfLatestToast());
        pickTime(custom.binding.reminderTime, 6, 15);
        assertEquals("06:15", custom.binding.reminderTime.getText().toString());
        custom.binding.save.performClick();
        assertEquals("Please select repeat method.", ShadowToast.getTextOfLatestToast());
        assertFalse(custom.isFinishing());
        // Expected interval for spinner positions 1 to 3: 0 for a one-off, a day, and a week,
        // 604,800,000 ms.
        long[] intervals = {0, DAY, 7 * DAY};
        for (int repeat = 1; repeat <= 3; repeat++) {
            assertTrue(saveCustom(repeat).isFinishing());
            // peek leaves the alarm in place so that getNextScheduledAlarm below can read its
            // interval, which also removes it before the next pass.
            assertTrue(alarms().peekNextScheduledAlarm().triggerAtTime > System.currentTimeMillis());
            assertEquals(intervals[repeat - 1], alarms().getNextScheduledAlarm().interval);
            // Each pass adds one row, so the count equals the pass number and the newest row is
            // last; only the one-off at position 1 is not repeating.
            List<AlarmData> saved = custom.database.getAlarms();
            assertEquals(repeat, saved.size());
            assertEquals(repeat > 1, saved.get(repeat - 1).isRepeat());
            assertEquals("0:0", saved.get(repeat - 1).getTime());
        }
    }

    @Test
    public void swipedRowsAreCancelledAndDeletedHighestPositionFirst() {
        // A default reminder and a daily custom reminder give two rows and two scheduled alarms.
        pickTime(Robolectric.setupActivity(AlarmActivity.class).binding.setTime, 7, 0);
        saveCustom(2);
        assertEquals(2, alarms().getScheduledAlarms().size());
        AlarmListActivity activity = Robolectric.setupActivity(AlarmListActivity.class);
        ListView list = activity.findViewById(R.id.lvAlarms);
        // A one-element array lets the lambda store the positions it is handed.
        int[][] dismissed = new int[1][];
        // A separate listener with a recording callback checks the order of the dismissed
        // positions without touching the list's own listener.
        SwipeDismissListViewTouchListener recorder = new SwipeDismissListViewTouchListener(list, (view, positions) -> dismissed[0] = positions);
        swipe(recorder, list, 0);
        swipe(recorder, list, 1);
        // Two seconds of looper time let the dismiss animations finish so the pending dismissals
        // are reported.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Both swipes must arrive in one callback with the higher position first, so deleting in
        // that order leaves the lower position still valid.
        assertArrayEquals(new int[]{1, 0}, dismissed[0]);

        // Sending the events through the list's own dispatch uses the listener the activity
        // installed, so row 0 is really deleted.
        swipe((view, event) -> list.dispatchTouchEvent(event), list, 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // The deletion must reach the adapter, the database and the alarm manager, leaving one of
        // each.
        assertEquals(1, list.getAdapter().getCount());
        assertEquals(1, MyApplication.getInstance().getAppComponent().database().getAlarms().size());
        assertEquals(1, alarms().getScheduledAlarms().size());
        assertTrue(MyApplication.getInstance().getAppComponent().database().getAlarms().get(0).getNumber() != 0);
    }

    @Test
    public void firedAlarmPostsTheReminderThatOpensTheApp() {
        // A null intent is passed, so the receiver must build its notification from the context
        // alone.
        new AlarmReceiver().onReceive(RuntimeEnvironment.getApplication(), null);
        NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        // Looking the channel up by the notification's channel id fails with an exception unless
        // the receiver registered that channel.
        assertEquals(manager.getNotificationChannel(notification.getChannelId()).getId(), notification.getChannelId());
        assertEquals(EnterActivity.class.getName(), shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
    }
}
