/*
 * Runs as each dismissed row's animation ends; the counter shared with the touch listener lets
 * only the last to end report, by sorting the pending list, calling onDismiss with its positions,
 * then resetting every pending row and emptying the list.
 */
package com.norrerex.dailyprayer.main.alarm;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.ViewGroup;

import java.util.Collections;
import java.util.List;

import alarm.ui.PendingDismissal;

/**
 * Ends a row's collapse. When no other dismissal still runs, hands all pending positions, highest
 * first, to the callbacks, then restores the rows for reuse.
 */
public class SwipeDismissEndListener extends AnimatorListenerAdapter {
    public final SwipeDismissListViewTouchListener listener;
    public final int originalHeight;

    public SwipeDismissEndListener(SwipeDismissListViewTouchListener listener, int originalHeight) {
        this.listener = listener;
        this.originalHeight = originalHeight;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Earlier finishers only decrement, so several quick swipes are reported in one callback.
        if (--listener.dismissAnimationRefCount > 0) {
            return;
        }
        List<PendingDismissal> pending = listener.pendingDismisses;
        Collections.sort(pending);
        int[] positions = new int[pending.size()];
        for (int i = 0; i < positions.length; i++) {
            positions[i] = pending.get(i).position;
        }
        listener.callbacks.onDismiss(listener.listView, positions);
        // Rows are restored after the callback because list rows are reused views and would
        // otherwise stay faded, shifted and collapsed.
        for (PendingDismissal dismissal : pending) {
            dismissal.view.setAlpha(1F);
            dismissal.view.setTranslationX(0);
            ViewGroup.LayoutParams layoutParams = dismissal.view.getLayoutParams();
            layoutParams.height = originalHeight;
            dismissal.view.setLayoutParams(layoutParams);
        }
        pending.clear();
    }
}
