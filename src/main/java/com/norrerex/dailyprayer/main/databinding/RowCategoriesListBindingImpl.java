/*
 * Binding for the category-list row; all its views come from CategoryRowBindingImpl, and its class
 * name must match the layout name.
 */
package com.norrerex.dailyprayer.main.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class RowCategoriesListBindingImpl extends CategoryRowBindingImpl {
    public RowCategoriesListBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
