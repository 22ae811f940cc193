/*
 * Maps data-binding layout resources to their generated binding classes, so the data-binding
 * runtime can build a binding for an inflated view. A static table turns each of twelve layout
 * resource ids into a small case number. getDataBinder looks that number up, checks the root
 * view's tag against the expected layout tag, and constructs the matching binding. getLayoutId and
 * convertBrIdToString resolve tags and binding ids through the maps in LayoutTagIds and
 * DataBindingIds. collectDependencies adds the library's base-adapter mapper so that its bindings
 * are also found.
 */
package com.norrerex.dailyprayer.main;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norrerex.dailyprayer.main.databinding.ActivityAlarmBindingImpl;
import com.norrerex.dailyprayer.main.databinding.ActivityAlarmListBindingImpl;
import com.norrerex.dailyprayer.main.databinding.ActivityCustomAlarmBindingImpl;
import com.norrerex.dailyprayer.main.databinding.ActivityEnterBindingImpl;
import com.norrerex.dailyprayer.main.databinding.ActivityFavoriteBindingImpl;
import com.norrerex.dailyprayer.main.databinding.ActivityHomeBindingImpl;
import com.norrerex.dailyprayer.main.databinding.ActivityProductDetailBindingImpl;
import com.norrerex.dailyprayer.main.databinding.ActivitySearchBindingImpl;
import com.norrerex.dailyprayer.main.databinding.AdUnifiedBindingImpl;
import com.norrerex.dailyprayer.main.databinding.RowAlarmListBindingImpl;
import com.norrerex.dailyprayer.main.databinding.RowCategoriesListBindingImpl;
import com.norrerex.dailyprayer.main.databinding.RowFavoriteListBindingImpl;

import support.DataBindingIds;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Keys are R.layout ids and values are the case numbers 1 to 12 used in getDataBinder.
     * SparseIntArray.get returns 0 for an absent key, so 0 means the layout is not handled here.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(12);

    static {
        // Each number must match a case label in getDataBinder. A layout put here without a
        // matching case falls through the switch and yields null.
        layoutIds.put(R.layout.activity_alarm, 1);
        layoutIds.put(R.layout.activity_alarm_list, 2);
        layoutIds.put(R.layout.activity_custom_alarm, 3);
        layoutIds.put(R.layout.activity_enter, 4);
        layoutIds.put(R.layout.activity_favorite, 5);
        layoutIds.put(R.layout.activity_home, 6);
        layoutIds.put(R.layout.activity_product_detail, 7);
        layoutIds.put(R.layout.activity_search, 8);
        layoutIds.put(R.layout.ad_unified, 9);
        layoutIds.put(R.layout.row_alarm_list, 10);
        layoutIds.put(R.layout.row_categories_list, 11);
        layoutIds.put(R.layout.row_favorite_list, 12);
    }

    /**
     * Returns a one-element list holding the androidx base-adapters mapper, so the runtime also
     * consults the bindings defined by that library.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> dataBinderMappers = new ArrayList<DataBinderMapper>(1);
        dataBinderMappers.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return dataBinderMappers;
    }

    /**
     * Builds a binding for a single root view. For example, R.layout.activity_home maps to 6, and
     * the view's tag must equal layout/activity_home_0 for an ActivityHomeBindingImpl to be
     * returned.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = layoutIds.get(layoutId);
        // Zero means the layout id is not in the table, so every tag check is skipped and the
        // method returns null.
        if(localizedLayoutId > 0) {
            Object tag = view.getTag();
            // A handled layout whose root view carries no tag cannot be matched, so this fails
            // with a RuntimeException rather than returning null.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // In each case the tag must match exactly. Any other non-null tag for a known layout
            // raises IllegalArgumentException, naming the layout and the tag received.
            switch(localizedLayoutId) {
                case  1: {
                    if("layout/activity_alarm_0".equals(tag)) {
                        return new ActivityAlarmBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_alarm is invalid. Received: " + tag);
                }
                case  2: {
                    if("layout/activity_alarm_list_0".equals(tag)) {
                        return new ActivityAlarmListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_alarm_list is invalid. Received: " + tag);
                }
                case  3: {
                    if("layout/activity_custom_alarm_0".equals(tag)) {
                        return new ActivityCustomAlarmBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_custom_alarm is invalid. Received: " + tag);
                }
                case  4: {
                    if("layout/activity_enter_0".equals(tag)) {
                        return new ActivityEnterBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_enter is invalid. Received: " + tag);
                }
                case  5: {
                    if("layout/activity_favorite_0".equals(tag)) {
                        return new ActivityFavoriteBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_favorite is invalid. Received: " + tag);
                }
                case  6: {
                    if("layout/activity_home_0".equals(tag)) {
                        return new ActivityHomeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
                }
                case  7: {
                    if("layout/activity_product_detail_0".equals(tag)) {
                        return new ActivityProductDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_product_detail is invalid. Received: " + tag);
                }
                case  8: {
                    if("layout/activity_search_0".equals(tag)) {
                        return new ActivitySearchBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
                }
                case  9: {
                    if("layout/ad_unified_0".equals(tag)) {
                        return new AdUnifiedBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for ad_unified is invalid. Received: " + tag);
                }
                case  10: {
                    if("layout/row_alarm_list_0".equals(tag)) {
                        return new RowAlarmListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for row_alarm_list is invalid. Received: " + tag);
                }
                case  11: {
                    if("layout/row_categories_list_0".equals(tag)) {
                        return new RowCategoriesListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for row_categories_list is invalid. Received: " + tag);
                }
                case  12: {
                    if("layout/row_favorite_list_0".equals(tag)) {
                        return new RowFavoriteListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for row_favorite_list is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when the layout id is absent from the table.
        return null;
    }

    /**
     * Multi-view variant: a null or empty array yields null. For a handled layout it only requires
     * the first view to have a tag, and then it returns null, so this method never constructs a
     * binding.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /**
     * Converts a layout tag string to its layout id through LayoutTagIds.ids. A null tag, or a tag
     * with no entry, yields 0.
     */
    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutTagIds.ids.get(tag);
        // The Integer is unboxed only after the null check, so an unknown tag gives 0 instead of a
        // NullPointerException.
        return tmpVal == null ? 0 : tmpVal;

    }

    /**
     * Resolves a binding id to its name by looking it up in DataBindingIds.ids.
     */
    @Override
    public String convertBrIdToString(int id) {
        return DataBindingIds.ids.get(id);

    }

}
