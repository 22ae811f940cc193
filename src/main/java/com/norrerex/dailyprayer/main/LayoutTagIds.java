/*
 * Holds a fixed lookup, filled once when the class loads, from each layout's root tag string to
 * its generated layout resource id.
 */
package com.norrerex.dailyprayer.main;

import java.util.HashMap;

/**
 * Maps each layout's root tag to its layout id, for DataBinderMapperImpl.getLayoutId.
 */
public final class LayoutTagIds {
    /**
     * Twelve entries go in, matching the initial capacity; keys take the form "layout/<layout
     * name>_0", and a tag not listed gives null from get.
     */
    public static final HashMap<String, Integer> ids = new HashMap<>(12);

    static {
        ids.put("layout/activity_alarm_0", R.layout.activity_alarm);
        ids.put("layout/activity_alarm_list_0", R.layout.activity_alarm_list);
        ids.put("layout/activity_custom_alarm_0", R.layout.activity_custom_alarm);
        ids.put("layout/activity_enter_0", R.layout.activity_enter);
        ids.put("layout/activity_favorite_0", R.layout.activity_favorite);
        ids.put("layout/activity_home_0", R.layout.activity_home);
        ids.put("layout/activity_product_detail_0", R.layout.activity_product_detail);
        ids.put("layout/activity_search_0", R.layout.activity_search);
        ids.put("layout/ad_unified_0", R.layout.ad_unified);
        ids.put("layout/row_alarm_list_0", R.layout.row_alarm_list);
        ids.put("layout/row_categories_list_0", R.layout.row_categories_list);
        ids.put("layout/row_favorite_list_0", R.layout.row_favorite_list);
    }
}
