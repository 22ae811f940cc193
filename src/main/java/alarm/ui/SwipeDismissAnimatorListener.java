/*
 * When a row's swipe-out animation ends, shrinks that row's height to 1 pixel over the owning
 * touch listener's animationTime. RowHeightUpdateListener applies each height step to the row's
 * layout params. SwipeDismissEndListener receives the original height and handles the end of the
 * collapse.
 */
package alarm.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

import com.norrerex.dailyprayer.main.alarm.SwipeDismissEndListener;
import com.norrerex.dailyprayer.main.alarm.SwipeDismissListViewTouchListener;

public final class SwipeDismissAnimatorListener extends AnimatorListenerAdapter {
	public final SwipeDismissListViewTouchListener listener;
	public final View view;
	public final int position;

	public SwipeDismissAnimatorListener(SwipeDismissListViewTouchListener listener, View view, int position) {
		this.listener = listener;
		this.view = view;
		this.position = position;
	}

	@Override
	public final void onAnimationEnd(Animator animation) {
		// Collapse the dismissed row's height, then queue it as a pending dismissal
		final ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
		// Read before the collapse changes it, so SwipeDismissEndListener gets the full height.
		final int originalHeight = view.getHeight();
		final ValueAnimator heightAnimator = ValueAnimator.ofInt(originalHeight, 1).setDuration(listener.animationTime);
		heightAnimator.addListener(new SwipeDismissEndListener(listener, originalHeight));
		heightAnimator.addUpdateListener(new RowHeightUpdateListener(view, layoutParams));
		final PendingDismissal dismissal = new PendingDismissal();
		dismissal.position = position;
		dismissal.view = view;
		// Queued before the animator starts, so the entry is already in pendingDismisses when the
		// collapse ends and SwipeDismissEndListener runs.
		listener.pendingDismisses.add(dismissal);
		heightAnimator.start();
	}
}
