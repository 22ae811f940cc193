/*
 * Gson factory that returns one fixed adapter when the requested raw type is exactly either of two
 * classes. Otherwise it returns null, so Gson tries its other factories. Both kinds match the same
 * way. They differ only in toString: kind 0 passes secondType to StringBuilders.appendTypeName
 * before firstType, and every other kind passes them in the reverse order.
 */
package gson.adapters;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

import util.StringBuilders;

public final class DualTypeAdapterFactory implements TypeAdapterFactory {
	public final int kind;
	public final Class firstType;
	public final Class secondType;
	public final TypeAdapter typeAdapter;

	public DualTypeAdapterFactory(Class first, Class second, TypeAdapter typeAdapter, int kind) {
		this.kind = kind;
		this.firstType = first;
		this.secondType = second;
		this.typeAdapter = typeAdapter;
	}

	@Override
	public final TypeAdapter create(Gson gson, TypeToken typeToken) {
		switch (kind) {
			case 0:
				final Class requested0 = typeToken.getRawType();
				// The match is by class identity, so a request for a subclass of either type gets
				// null.
				return requested0 != firstType
					&& requested0 != secondType
					? null
					: typeAdapter;
			default:
				final Class requested1 = typeToken.getRawType();
				return requested1 != firstType
					&& requested1 != secondType
					? null
					: typeAdapter;
		}
	}

	@Override
	public final String toString() {
		switch (kind) {
			case 0:
				final StringBuilder builder0 = new StringBuilder("Factory[type=");
				StringBuilders.appendTypeName(secondType, builder0, "+");
				StringBuilders.appendTypeName(firstType, builder0, ",adapter=");
				builder0.append(typeAdapter);
				builder0.append("]");
				return builder0.toString();
			default:
				final StringBuilder builder1 = new StringBuilder("Factory[type=");
				StringBuilders.appendTypeName(firstType, builder1, "+");
				StringBuilders.appendTypeName(secondType, builder1, ",adapter=");
				builder1.append(typeAdapter);
				builder1.append("]");
				return builder1.toString();
		}
	}
}
