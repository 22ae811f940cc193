/*
 * Checks the data-binding mapper: every tag in LayoutTagIds inflates to the binding class named
 * after its layout and maps back to its layout id, and an unknown or null tag gives 0. It also
 * checks how a view with no tag, or with another layout's tag, is refused.
 */
package com.norrerex.dailyprayer.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class DataBinderMapperImplTest {
    private final DataBinderMapperImpl mapper = new DataBinderMapperImpl();

    @Test
    public void eachLayoutBindsToItsOwnBinding() {
        LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
        for (Map.Entry<String, Integer> layout : LayoutTagIds.ids.entrySet()) {
            StringBuilder name = new StringBuilder();
            // Strips the 7-character "layout/" prefix and the 2-character "_0" suffix, then
            // capitalises each underscore-separated word: "layout/row_alarm_list_0" becomes
            // "row_alarm_list", then "RowAlarmList", and the expected class is
            // RowAlarmListBindingImpl.
            for (String word : layout.getKey().substring(7, layout.getKey().length() - 2).split("_")) {
                name.append(Character.toUpperCase(word.charAt(0))).append(word.substring(1));
            }
            // A null parent with attach false makes the layout's own root the binding's root.
            assertEquals(name + "BindingImpl", DataBindingUtil.inflate(inflater, layout.getValue(), null, false).getClass().getSimpleName());
            assertEquals((int) layout.getValue(), mapper.getLayoutId(layout.getKey()));
        }
        // The mapper answers 0 instead of throwing for an unknown or null tag.
        assertEquals(0, mapper.getLayoutId("layout/unknown_0"));
        assertEquals(0, mapper.getLayoutId(null));
        // Id 0 must map to "_all", the only name DataBindingIds registers.
        assertEquals("_all", mapper.convertBrIdToString(0));
    }

    @Test
    public void aViewWithAnotherTagOrNoneIsRejected() {
        View view = new View(RuntimeEnvironment.getApplication());
        // A view with no tag is refused with a RuntimeException carrying this message.
        assertEquals("view must have a tag",
                assertThrows(RuntimeException.class, () -> mapper.getDataBinder(null, view, R.layout.activity_home)).getMessage());
        // A tag naming a different layout is refused for the requested layout id with an
        // IllegalArgumentException.
        view.setTag("layout/activity_alarm_0");
        assertEquals("The tag for activity_home is invalid. Received: layout/activity_alarm_0",
                assertThrows(IllegalArgumentException.class, () -> mapper.getDataBinder(null, view, R.layout.activity_home)).getMessage());
        // A layout id the mapper does not handle gives null rather than an error, even though the
        // view's tag does not match.
        assertNull(mapper.getDataBinder(null, view, R.layout.abc_action_bar_title_item));
    }
}
