/*
 * Adapts an Animatable to DrawableTransition by forwarding start and stop. Kind 0 calls the
 * Animatable directly. Any other kind first casts it to AnimatedVectorDrawableCompat, so those
 * instances must be of that class or a ClassCastException is thrown.
 */
package drawable.animation;

import android.graphics.drawable.Animatable;

import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat;

import transition.DrawableTransition;

public final class AnimatableController extends DrawableTransition {
    public final int kind;
    public final Animatable animatable;

    public AnimatableController(Animatable animatable, int kind) {
        this.kind = kind;
        this.animatable = animatable;
    }

    @Override
    public final void start() {
        switch (kind) {
            case 0:
                animatable.start();
                break;
            default:
                ((AnimatedVectorDrawableCompat) animatable).start();
                break;
        }
    }

    @Override
    public final void stop() {
        switch (kind) {
            case 0:
                animatable.stop();
                break;
            default:
                ((AnimatedVectorDrawableCompat) animatable).stop();
                break;
        }
    }
}
