/*
 * Binding for the favourite-list row; it adds nothing to CategoryRowBindingImpl, and its name must
 * match the layout's.
 */
package com.norrerex.dailyprayer.main.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class RowFavoriteListBindingImpl extends CategoryRowBindingImpl {
    public RowFavoriteListBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
