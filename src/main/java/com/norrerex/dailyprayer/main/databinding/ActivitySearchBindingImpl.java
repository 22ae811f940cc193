/*
 * Holds the search box and the result list; SearchActivity watches the box and installs a new list
 * adapter after each edit.
 */
package com.norrerex.dailyprayer.main.databinding;

import com.norrerex.dailyprayer.main.R;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import androidx.databinding.DataBindingComponent;

public class ActivitySearchBindingImpl extends BaseBindingImpl {
    public final EditText searchText;
    public final ListView lvSearch;

    public ActivitySearchBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
        searchText = root.findViewById(R.id.searchText);
        lvSearch = root.findViewById(R.id.lvSearch);
    }
}
