/*
 * Provides the record operations for runtimes that have no records: isRecord reports false for
 * every class, and the other three operations throw UnsupportedOperationException.
 */
package mibetec;

import reflect.ReflectionAccessor;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

public final class RecordUnsupportedAdapter extends ReflectionAccessor
{

	@Override
	public final Constructor getCanonicalConstructor(Class clazz)
	{
		// Callers check isRecord first, and it returns false here, so this path is not reached
		// through that check.
		throw new UnsupportedOperationException(
				"Records are not supported on this JVM, this method should not be called");
	}

	@Override
	public final String[] getRecordComponentNames(Class clazz)
	{
		throw new UnsupportedOperationException(
				"Records are not supported on this JVM, this method should not be called");
	}

	/**
	 * Always false
	 */
	@Override
	public final boolean isRecord(Class clazz)
	{
		return false;
	}

	@Override
	public final Method getRecordAccessor(Class clazz, Field field)
	{
		throw new UnsupportedOperationException(
				"Records are not supported on this JVM, this method should not be called");
	}
}
