/*
 * Runs under Robolectric and checks two things: that a FrameAnimator steps an AnimationDrawable
 * through its frames for each frame's own duration, forward and reversed, and that an
 * AnimatableController starts and stops that drawable. Each test adds its frames to the drawable
 * field. The play helper then moves time forward by idling the main looper.
 */
package drawable.animation;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class FrameAnimationTest {
    private final Drawable[] frames = {new ColorDrawable(1), new ColorDrawable(2), new ColorDrawable(3)};
    private final AnimationDrawable drawable = new AnimationDrawable();

    /**
     * Plays the frames (100, 100 and 200 ms) and checks the frame shown at 50, 150, 250 and 350 ms;
     * the choreographer is paused so that frames come only as the clock moves.
     */
    private void play(boolean reverse, int... expected) {
        drawable.addFrame(frames[0], 100);
        drawable.addFrame(frames[1], 100);
        drawable.addFrame(frames[2], 200);
        FrameAnimator animator = new FrameAnimator(drawable, reverse, reverse);
        // assertSame can compare these two values because autoboxing a boolean always gives one of
        // the two cached Boolean constants.
        assertSame(reverse, animator.canReverse());
        ShadowChoreographer.setPaused(true);
        animator.start();
        // Idling 50 ms before the first check puts each check in the middle of a 100 ms step: at
        // 50, 150, 250 and 350 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        for (int frame : expected) {
            assertSame(frames[frame], drawable.getCurrent());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    @Test
    public void framesPlayInOrderForTheirOwnDurations() {
        // Forward, frame 0 covers 0 to 100 ms, frame 1 covers 100 to 200 ms and frame 2 covers 200
        // to 400 ms, so the checks see 0, 1, 2, 2.
        play(false, 0, 1, 2, 2);
    }

    @Test
    public void reversedFramesPlayLastToFirst() {
        // Reversed, frame 2 comes first and covers 0 to 200 ms, then frame 1 covers 200 to 300 ms
        // and frame 0 covers 300 to 400 ms, giving 2, 2, 1, 0.
        play(true, 2, 2, 1, 0);
    }

    @Test
    public void controllerStartsAndStopsItsAnimatable() {
        drawable.addFrame(frames[0], 100);
        drawable.addFrame(frames[1], 100);
        AnimatableController controller = new AnimatableController(drawable, 0);
        controller.start();
        // No looper idling happens here, so start and stop must change isRunning right away.
        assertTrue(drawable.isRunning());
        controller.stop();
        assertFalse(drawable.isRunning());
    }
}
