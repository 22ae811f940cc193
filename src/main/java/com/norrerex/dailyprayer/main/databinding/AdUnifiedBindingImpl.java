/*
 * Binding for the ad layout; it adds no view fields to what the base class keeps.
 */
package com.norrerex.dailyprayer.main.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class AdUnifiedBindingImpl extends BaseBindingImpl {
    public AdUnifiedBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
