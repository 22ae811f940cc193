/*
 * Tests Gson adapters and factories. Atomic values must survive a round trip through a Gson built
 * with the atomic adapters. An enum adapter must map JSON strings to constants in three ways. Two
 * factory kinds must hand out a shared adapter only for the types they were built for, and must
 * describe themselves in toString. The integers field is the adapter that the factory tests check
 * by identity.
 */
package gson.adapters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public class GsonAdaptersTest {
    private final Gson gson = new Gson();
    private final AtomicTypeAdapter integers = new AtomicTypeAdapter(1);

    /**
     * GLAD has a serialized name plus an alternate, while SAD has neither but overrides toString.
     * Together they cover each read path the enum test checks.
     */
    enum Mood {
        @SerializedName(value = "glad", alternate = "happy") GLAD,
        SAD {
            @Override
            public String toString() {
                return "blue";
            }
        }
    }

    @Test
    public void atomicAdaptersWriteAndReadBack() {
        Gson atomics = new GsonBuilder().registerTypeAdapter(AtomicBoolean.class, new AtomicTypeAdapter(0))
                .registerTypeAdapter(AtomicInteger.class, integers).create();
        assertTrue(atomics.fromJson(atomics.toJson(new AtomicBoolean(true)), AtomicBoolean.class).get());
        assertEquals(7, atomics.fromJson(atomics.toJson(new AtomicInteger(7)), AtomicInteger.class).get());
        // "1.5" is not an integer, so reading it must fail with JsonSyntaxException instead of
        // truncating the value.
        assertThrows(JsonSyntaxException.class, () -> atomics.fromJson("1.5", AtomicInteger.class));
    }

    @Test
    public void enumAdapterReadsNamesAlternatesAndToStringAndWritesTheSerializedName() throws Exception {
        EnumTypeAdapter moods = new EnumTypeAdapter(Mood.class);
        assertSame(Mood.GLAD, moods.fromJson("\"glad\""));
        assertSame(Mood.GLAD, moods.fromJson("\"happy\""));
        assertSame(Mood.SAD, moods.fromJson("\"blue\""));
        assertNull(moods.fromJson("null"));
        // Writing uses the serialized name "glad", not the constant name GLAD.
        assertEquals("\"glad\"", moods.toJson(Mood.GLAD));
        assertEquals("null", moods.toJson(null));
    }

    @Test
    public void dualFactoryServesExactlyItsTwoClasses() {
        // With 0 as the last argument, toString lists String before Number. With 1, the order
        // flips, as the second assertion shows.
        DualTypeAdapterFactory factory = new DualTypeAdapterFactory(Number.class, String.class, integers, 0);
        assertSame(integers, factory.create(gson, TypeToken.get(Number.class)));
        assertSame(integers, factory.create(gson, TypeToken.get(String.class)));
        // Integer is a subclass of Number but is refused, so this factory matches only the exact
        // classes it was given.
        assertNull(factory.create(gson, TypeToken.get(Integer.class)));
        assertEquals("Factory[type=java.lang.String+java.lang.Number,adapter=" + integers + "]", factory.toString());
        assertEquals("Factory[type=java.lang.Number+java.lang.String,adapter=" + integers + "]",
                new DualTypeAdapterFactory(Number.class, String.class, integers, 1).toString());
    }

    @Test
    public void switchFactoryMatchesByClassHierarchyOrTypeToken() throws Exception {
        SwitchTypeAdapterFactory exact = new SwitchTypeAdapterFactory(Number.class, integers, 0);
        assertSame(integers, exact.create(gson, TypeToken.get(Number.class)));
        // With mode 0, matching is exact: Integer gets null even though it extends Number.
        assertNull(exact.create(gson, TypeToken.get(Integer.class)));
        assertEquals("Factory[type=java.lang.Number,adapter=" + integers + "]", exact.toString());

        SwitchTypeAdapterFactory hierarchy = new SwitchTypeAdapterFactory(Number.class, integers, 1);
        assertEquals(3, ((AtomicInteger) hierarchy.create(gson, TypeToken.get(AtomicInteger.class)).fromJson("3")).get());
        // Integer is a Number, so an adapter is returned. Reading through it is expected to throw,
        // because the adapter yields an AtomicInteger, as the line above shows, and that is not an
        // Integer.
        assertThrows(JsonSyntaxException.class, () -> hierarchy.create(gson, TypeToken.get(Integer.class)).fromJson("3"));
        assertNull(hierarchy.create(gson, TypeToken.get(String.class)));
        assertEquals("Factory[typeHierarchy=java.lang.Number,adapter=" + integers + "]", hierarchy.toString());

        // Matching by TypeToken compares the full parameterized type, so List<String> matches but
        // List<Integer> does not.
        SwitchTypeAdapterFactory token = new SwitchTypeAdapterFactory(TypeToken.getParameterized(List.class, String.class), integers, 2);
        assertSame(integers, token.create(gson, TypeToken.getParameterized(List.class, String.class)));
        assertNull(token.create(gson, TypeToken.getParameterized(List.class, Integer.class)));
    }
}
