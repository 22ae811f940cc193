/*
 * Plays an AnimationDrawable by animating its currentIndex from the first frame to the last, or
 * from last to first when reverse is set. The frame durations go to a FrameInterpolator so that
 * each frame keeps its own length. The animator runs for the sum of the frame durations, stop
 * cancels it, and canReverse reports the autoReverse flag.
 */
package drawable.animation;

import android.animation.ObjectAnimator;
import android.graphics.drawable.AnimationDrawable;

import transition.DrawableTransition;

public final class FrameAnimator extends DrawableTransition {
	public final boolean autoReverse;
	public final ObjectAnimator animator;

	public FrameAnimator(AnimationDrawable ad, boolean reverse, boolean autoReverse) {
		final int frameCount = ad.getNumberOfFrames();
		final int start = reverse ? frameCount - 1 : 0;
		final int end = reverse ? 0 : frameCount - 1;
		final FrameInterpolator interpolator = new FrameInterpolator();
		interpolator.frames = frameCount;
		if (interpolator.frameTimes == null || interpolator.frameTimes.length < frameCount) {
			interpolator.frameTimes = new int[frameCount];
		}
		final int[] frameTimes = interpolator.frameTimes;
		// Frame durations are stored in playback order, so reversed playback reads them back to front
		int totalDuration = 0;
		for (int i = 0; i < frameCount; i++) {
			// For example, three frames of 100, 200 and 300 ms with reverse set give frameTimes
			// [300, 200, 100] and a totalDuration of 600.
			totalDuration += frameTimes[i] = ad.getDuration(reverse ? frameCount - i - 1 : i);
		}
		interpolator.totalDuration = totalDuration;
		animator = ObjectAnimator.ofInt(ad, "currentIndex", new int[]{start, end});
		// With auto-cancel on, starting another ObjectAnimator on the same drawable and property
		// cancels this one.
		animator.setAutoCancel(true);
		animator.setDuration(interpolator.totalDuration);
		animator.setInterpolator(interpolator);
		this.autoReverse = autoReverse;
	}

	@Override
	public final void reverse() {
		animator.reverse();
	}

	@Override
	public final void start() {
		animator.start();
	}

	@Override
	public final void stop() {
		animator.cancel();
	}

	@Override
	public final boolean canReverse() {
		return autoReverse;
	}
}
