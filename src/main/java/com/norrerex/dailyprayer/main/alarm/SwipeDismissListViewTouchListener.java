/*
 * Tracks one gesture at a time on a ListView: a down picks the row under the finger, moves past
 * the touch slop drag and fade that row, and the up slides it out or back. Each dismissal
 * increments dismissAnimationRefCount and hands the row to SwipeDismissAnimatorListener;
 * pendingDismisses and the counter are shared state that SwipeDismissEndListener reads and clears.
 */
package com.norrerex.dailyprayer.main.alarm;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import alarm.ui.PendingDismissal;
import alarm.ui.SwipeDismissAnimatorListener;

/**
 * Lets the rows of a ListView be swiped away sideways. A swipe past half the row's width, or a
 * fling the same way, slides the row out; SwipeDismissAnimatorListener then collapses it, and
 * SwipeDismissEndListener hands the positions to the callbacks once the last dismissal ends.
 */
public class SwipeDismissListViewTouchListener implements View.OnTouchListener {

    public interface DismissCallbacks {
        void onDismiss(ListView listView, int[] reverseSortedPositions);
    }

    public final ListView listView;
    public final DismissCallbacks callbacks;
    public final long animationTime;
    public final List<PendingDismissal> pendingDismisses = new ArrayList<>();
    /** Dismissals whose animations still run. */
    public int dismissAnimationRefCount;
    private final int slop;
    private final int minFlingVelocity;
    private final int maxFlingVelocity;
    private float downX;
    private int downPosition;
    private View downView;
    private VelocityTracker velocityTracker;
    private boolean swiping;

    public SwipeDismissListViewTouchListener(ListView listView, DismissCallbacks callbacks) {
        ViewConfiguration configuration = ViewConfiguration.get(listView.getContext());
        slop = configuration.getScaledTouchSlop();
        // The platform's minimum fling speed is multiplied by 16, so only a fast flick counts as a
        // dismissing fling.
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity() * 16;
        maxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
        animationTime = listView.getResources().getInteger(android.R.integer.config_shortAnimTime);
        this.listView = listView;
        this.callbacks = callbacks;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                Rect rect = new Rect();
                for (int i = 0; i < listView.getChildCount(); i++) {
                    View child = listView.getChildAt(i);
                    child.getHitRect(rect);
                    if (rect.contains((int) event.getX(), (int) event.getY())) {
                        downView = child;
                        // Raw screen X is kept so later deltas do not shift as the row itself
                        // moves.
                        downX = event.getRawX();
                        downPosition = listView.getPositionForView(child);
                        velocityTracker = VelocityTracker.obtain();
                        velocityTracker.addMovement(event);
                    }
                }
                // Returning false leaves the down to the ListView for scrolling and clicks.
                return false;
            case MotionEvent.ACTION_MOVE:
                if (downView == null) {
                    return false;
                }
                velocityTracker.addMovement(event);
                float deltaX = event.getRawX() - downX;
                if (Math.abs(deltaX) > slop) {
                    swiping = true;
                    // Keeps parent views from intercepting the rest of the gesture once it is a
                    // horizontal drag.
                    listView.requestDisallowInterceptTouchEvent(true);
                }
                if (swiping) {
                    downView.setTranslationX(deltaX);
                    // Alpha falls twice as fast as the drag: at 250 px on a 1000 px row it is 0.5,
                    // and from half the width onward it stays 0.
                    downView.setAlpha(Math.max(0F, 1F - 2F * Math.abs(deltaX) / downView.getWidth()));
                    return true;
                }
                return false;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (downView == null) {
                    return false;
                }
                deltaX = event.getRawX() - downX;
                velocityTracker.addMovement(event);
                velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                float velocityX = velocityTracker.getXVelocity();
                // && binds tighter than ||, so this means: swiping, a real up, and either dragged
                // past half the width or flung at or above minFlingVelocity in the drag's
                // direction. On a 1000 px row a 600 px drag dismisses at any speed; a 300 px drag
                // needs such a fling. A cancel never dismisses.
                boolean dismiss = swiping && event.getActionMasked() == MotionEvent.ACTION_UP
                        && (Math.abs(deltaX) > downView.getWidth() / 2F
                        || Math.abs(velocityX) >= minFlingVelocity && velocityX > 0 == deltaX > 0);
                if (dismiss) {
                    // Counted before the animation starts, so the end listener knows how many are
                    // still running.
                    dismissAnimationRefCount++;
                    downView.animate().translationX(deltaX > 0 ? downView.getWidth() : -downView.getWidth()).alpha(0)
                            .setDuration(animationTime).setListener(new SwipeDismissAnimatorListener(this, downView, downPosition));
                } else {
                    downView.animate().translationX(0).alpha(1).setDuration(animationTime).setListener(null);
                }
                velocityTracker.recycle();
                // With downView cleared, moves and ups are ignored until the next down picks a
                // row.
                downView = null;
                swiping = false;
                return dismiss;
            default:
                return false;
        }
    }
}
