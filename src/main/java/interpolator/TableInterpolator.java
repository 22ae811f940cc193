/*
 * Maps an input in 0 to 1 onto an output by linear interpolation between table samples taken at
 * evenly spaced inputs.
 */
package interpolator;

import android.view.animation.Interpolator;

public abstract class TableInterpolator implements Interpolator {
    public final float[] values;
    public final float step;

    public TableInterpolator(float[] values) {
        this.values = values;
        // The table needs at least two entries; with 5 entries the step is 0.25.
        this.step = 1F / (values.length - 1);
    }

    @Override
    public float getInterpolation(float input) {
        if (input >= 1.0F) {
            return 1.0F;
        } else if (input <= 0F) {
            return 0F;
        } else {
            // With 5 entries and input 0.6, position is 2, the weight is 0.4, and the result is
            // values[2] plus 0.4 of the gap to values[3]; the min keeps position+1 in range.
            int position = Math.min((int) (input * (values.length - 1)), values.length - 2);
            float quantized = position * step;
            float diff = input - quantized;
            float weight = diff / step;
            return (values[position + 1] - values[position]) * weight + values[position];
        }
    }
}
