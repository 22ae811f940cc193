package reflect;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Reads Java records where the JVM has them; see mibetec for the two implementations.
 */
public abstract class ReflectionAccessor {
    public abstract Constructor getCanonicalConstructor(Class clazz);

    public abstract String[] getRecordComponentNames(Class clazz);

    /**
     * The other three methods concern record classes, so isRecord is the check to make first.
     */
    public abstract boolean isRecord(Class clazz);

    public abstract Method getRecordAccessor(Class clazz, Field field);
}
