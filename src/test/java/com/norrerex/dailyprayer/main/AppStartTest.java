/*
 * Checks under Robolectric that the application builds its Dagger graph and that each launcher
 * button starts the matching screen, which must then be created and set up without error.
 */
package com.norrerex.dailyprayer.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.norrerex.dailyprayer.main.alarm.AlarmActivity;
import com.norrerex.dailyprayer.main.categorieslist.HomeActivity;
import com.norrerex.dailyprayer.main.enter.EnterActivity;
import com.norrerex.dailyprayer.main.favorite.FavoriteActivity;
import com.norrerex.dailyprayer.main.search.SearchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void appStartsAndEnterOpensEachScreen() {
        // Reaching the database through the application's component shows that MyApplication ran
        // and built the graph.
        assertNotNull(MyApplication.getInstance().getAppComponent().database());
        EnterActivity enter = Robolectric.setupActivity(EnterActivity.class);
        // Parallel arrays: index i pairs a button id with the activity it must start.
        int[] controls = {R.id.home, R.id.favorites, R.id.search, R.id.reminders};
        Class<?>[] screens = {HomeActivity.class, FavoriteActivity.class, SearchActivity.class, AlarmActivity.class};
        for (int i = 0; i < controls.length; i++) {
            enter.findViewById(controls[i]).performClick();
            // getNextStartedActivity removes the intent it returns, so each pass sees only the
            // intent from its own click.
            Intent started = shadowOf(enter).getNextStartedActivity();
            assertEquals(screens[i].getName(), started.getComponent().getClassName());
            // Building the screen from the recorded intent runs it through create, start and
            // resume.
            assertNotNull(Robolectric.buildActivity(screens[i].asSubclass(Activity.class), started).setup().get());
        }
    }
}
