/*
 * Reads record metadata by calling Class and RecordComponent methods looked up by name, so no
 * record API types appear in the code. The constructor resolves those four methods up front and
 * throws NoSuchMethodException when the runtime does not have them. Each lookup method then
 * invokes the cached methods on the given class. Any reflective failure is wrapped in a
 * RuntimeException.
 */
package mibetec;

import reflect.ReflectionAccessor;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Uses reflection for resolving canonical record constructor
 */
public final class RecordReflectionAdapter extends ReflectionAccessor
{
	public final Method isRecordMethod;
	public final Method getRecordComponentsMethod;
	public final Method getComponentNameMethod;
	public final Method getComponentTypeMethod;

	public RecordReflectionAdapter() throws NoSuchMethodException
	{
		isRecordMethod = Class.class.getMethod("isRecord");
		getRecordComponentsMethod = Class.class.getMethod("getRecordComponents");
		// The component type is taken from the element type of getRecordComponents' array return
		// type, so RecordComponent is never named directly.
		Class<?> recordComponentType = getRecordComponentsMethod.getReturnType()
				.getComponentType();
		getComponentNameMethod = recordComponentType.getMethod("getName");
		getComponentTypeMethod = recordComponentType.getMethod("getType");
	}

	@Override
	public final Constructor getCanonicalConstructor(Class clazz)
	{
		try
		{
			// clazz must be a record, because getRecordComponents returns null for other classes
			// and components.length would then throw.
			Object[] components = (Object[]) getRecordComponentsMethod.invoke(clazz);
			Class<?>[] types = new Class<?>[components.length];

			for (int i = 0, length = components.length; i < length; i++)
			{
				types[i] = (Class<?>) getComponentTypeMethod.invoke(components[i]);
			}

			// The canonical constructor takes the component types in declaration order; for record
			// P(int x, String y) this looks up a constructor of (int, String).
			return clazz.getDeclaredConstructor(types);
		}
		catch (ReflectiveOperationException e)
		{
			throw new RuntimeException("Unexpected ReflectiveOperationException occurred (Gson 2.10.1). To support Java records, reflection is utilized to read out information about records. All these invocations happens after it is established that records exist in the JVM. This exception is unexpected behavior.",
					e);
		}
	}

	@Override
	public final String[] getRecordComponentNames(Class clazz)
	{
		try
		{
			// Names come back in the same declaration order as the types used to find the
			// canonical constructor, so the two arrays line up by index.
			Object[] components = (Object[]) getRecordComponentsMethod.invoke(clazz);
			String[] names = new String[components.length];

			for (int i = 0, length = components.length; i < length; i++)
			{
				names[i] = (String) getComponentNameMethod.invoke(components[i]);
			}

			return names;
		}
		catch (ReflectiveOperationException e)
		{
			throw new RuntimeException("Unexpected ReflectiveOperationException occurred (Gson 2.10.1). To support Java records, reflection is utilized to read out information about records. All these invocations happens after it is established that records exist in the JVM. This exception is unexpected behavior.",
					e);
		}
	}

	@Override
	public final boolean isRecord(Class clazz)
	{
		try
		{
			// The Boolean returned by invoke is unboxed into the primitive result.
			return (boolean) isRecordMethod.invoke(clazz);
		}
		catch (ReflectiveOperationException e)
		{
			throw new RuntimeException("Unexpected ReflectiveOperationException occurred (Gson 2.10.1). To support Java records, reflection is utilized to read out information about records. All these invocations happens after it is established that records exist in the JVM. This exception is unexpected behavior.",
					e);
		}
	}

	@Override
	public final Method getRecordAccessor(Class clazz, Field field)
	{
		try
		{
			// The accessor is the public no-argument method named after the component, and
			// field.getName() supplies that name; getMethod finds public methods only.
			return clazz.getMethod(field.getName());
		}
		catch (ReflectiveOperationException e)
		{
			throw new RuntimeException("Unexpected ReflectiveOperationException occurred (Gson 2.10.1). To support Java records, reflection is utilized to read out information about records. All these invocations happens after it is established that records exist in the JVM. This exception is unexpected behavior.",
					e);
		}
	}
}
