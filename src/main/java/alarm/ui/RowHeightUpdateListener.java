/*
 * On each animation frame, copies the animator's current value into the row's layout height and
 * sets the params again, so the row lays out at that height.
 */
package alarm.ui;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

/**
 * Sets a row's height to the animated value while a swiped-away row collapses.
 */
public final class RowHeightUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final View view;
    public final ViewGroup.LayoutParams layoutParams;

    public RowHeightUpdateListener(View view, ViewGroup.LayoutParams layoutParams) {
        this.view = view;
        this.layoutParams = layoutParams;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The cast needs an int-valued animator, such as one from ValueAnimator.ofInt; any other
        // value type throws ClassCastException here.
        layoutParams.height = (Integer) animation.getAnimatedValue();
        view.setLayoutParams(layoutParams);
    }
}
