/*
 * A start/stop transition; by default it cannot reverse, and reverse() does nothing.
 */
package transition;

public abstract class DrawableTransition {
    public abstract void start();

    public abstract void stop();

    public void reverse() {
    }

    public boolean canReverse() {
        return false;
    }
}
