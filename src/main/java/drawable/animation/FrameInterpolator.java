package drawable.animation;

import android.animation.TimeInterpolator;

/**
 * Maps the elapsed fraction to the frame whose time slot holds it. The animator truncates
 * fraction * (frames - 1) to an index, forwards or backwards, so the middle of step i lands on
 * frame i in either direction.
 */
public final class FrameInterpolator implements TimeInterpolator {
	public int frames;
	public int[] frameTimes;
	public int totalDuration;

	@Override
	public final float getInterpolation(float input) {
		int elapsed = (int) (input * totalDuration);
		int frame = 0;
		// Example: frames 3, times {100,100,100}, total 300. Input 0.5 gives elapsed 150 and frame
		// 1, so the result is 1.5/2 = 0.75.
		while (frame < frames - 1 && elapsed >= frameTimes[frame]) {
			elapsed -= frameTimes[frame];
			frame++;
		}
		// The last frame gives min(frames - 0.5, frames - 1), which yields 1.0.
		return Math.min(frame + 0.5F, frames - 1) / (frames - 1);
	}
}
