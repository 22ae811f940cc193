/*
 * Gives the bindings shown here a ViewDataBinding base with no variables and no observed fields,
 * so there is never any pending rebinding work to schedule or run.
 */
package com.norrerex.dailyprayer.main.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The layouts declare no binding variables, so a binding only holds its views.
 */
public abstract class BaseBindingImpl extends ViewDataBinding {

    protected BaseBindingImpl(DataBindingComponent component, View root) {
        // Zero local field ids means the base allocates no observable listeners.
        super(component, root, 0);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is ever registered, so no change needs a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returning false reports every variable id as unknown to this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}
