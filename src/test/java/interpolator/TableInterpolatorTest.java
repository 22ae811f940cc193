/*
 * Checks that TableInterpolator spaces its values evenly at inputs 0, 1/3, 2/3 and 1, interpolates
 * linearly between them, and clamps inputs outside 0 to 1.
 */
package interpolator;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class TableInterpolatorTest {

    @Test
    public void interpolatesBetweenNeighboursAndClamps() {
        TableInterpolator table = new TableInterpolator(new float[]{0F, 0.5F, 0.6F, 1F}) {
        };
        assertEquals(0.25F, table.getInterpolation(1F / 6), 1e-5);
        assertEquals(0.55F, table.getInterpolation(0.5F), 1e-5);
        // 5/6 lies halfway between 2/3 and 1, so the result is halfway between 0.6 and 1, which is
        // 0.8.
        assertEquals(0.8F, table.getInterpolation(5F / 6), 1e-5);
        assertEquals(0F, table.getInterpolation(-1F), 0);
        assertEquals(1F, table.getInterpolation(2F), 0);
    }
}
