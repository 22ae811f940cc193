/*
 * Tests two record adapters on a nested record. The reflection adapter must recognise the record,
 * list its components in declaration order, build an instance through the canonical constructor
 * and read a component through its field. The unsupported adapter must report that nothing is a
 * record and throw UnsupportedOperationException for everything else.
 */
package mibetec;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class RecordAdaptersTest {

    public record Point(int x, String label) {
    }

    @Test
    public void reflectionAdapterReadsARecord() throws Exception {
        RecordReflectionAdapter adapter = new RecordReflectionAdapter();
        assertTrue(adapter.isRecord(Point.class));
        assertFalse(adapter.isRecord(String.class));
        assertArrayEquals(new String[]{"x", "label"}, adapter.getRecordComponentNames(Point.class));
        Point point = (Point) adapter.getCanonicalConstructor(Point.class).newInstance(3, "a");
        // The accessor is looked up from the private field named label, and invoking it on the
        // point built above returns "a".
        assertEquals("a", adapter.getRecordAccessor(Point.class, Point.class.getDeclaredField("label")).invoke(point));
    }

    @Test
    public void unsupportedAdapterAnswersFalseAndRefusesTheRest() {
        RecordUnsupportedAdapter adapter = new RecordUnsupportedAdapter();
        assertFalse(adapter.isRecord(Point.class));
        assertThrows(UnsupportedOperationException.class, () -> adapter.getCanonicalConstructor(Point.class));
        assertThrows(UnsupportedOperationException.class, () -> adapter.getRecordComponentNames(Point.class));
    }
}
