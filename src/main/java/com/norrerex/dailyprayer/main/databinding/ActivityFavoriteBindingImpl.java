/*
 * Holds the favourites screen's single list, which FavoriteActivity fills again with a new adapter
 * after each favourite toggle.
 */
package com.norrerex.dailyprayer.main.databinding;

import com.norrerex.dailyprayer.main.R;

import android.view.View;
import android.widget.ListView;
import androidx.databinding.DataBindingComponent;

public class ActivityFavoriteBindingImpl extends BaseBindingImpl {
    public final ListView lvFavorites;

    public ActivityFavoriteBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
        lvFavorites = root.findViewById(R.id.lvFavorites);
    }
}
