/*
 * Holds the home screen's pull-to-refresh container, progress bar and category list. The tests
 * read the progress bar's visibility to know that loading has ended, and read rows through the
 * list's adapter.
 */
package com.norrerex.dailyprayer.main.databinding;

import com.norrerex.dailyprayer.main.R;

import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;
import androidx.databinding.DataBindingComponent;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class ActivityHomeBindingImpl extends BaseBindingImpl {
    public final SwipeRefreshLayout homeCoordinatorLayout;
    public final ProgressBar homeProgress;
    public final ListView lvCategories;

    public ActivityHomeBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
        homeCoordinatorLayout = root.findViewById(R.id.homeCoordinatorLayout);
        homeProgress = root.findViewById(R.id.homeProgress);
        lvCategories = root.findViewById(R.id.lvCategories);
    }
}
