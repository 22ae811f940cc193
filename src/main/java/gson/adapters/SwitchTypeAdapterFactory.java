/*
 * Gson factory whose matching rule depends on kind. Kind 0 matches a raw type exactly. Kind 1
 * matches the class or any subtype and wraps the result in a TypeHierarchyAdapter built from this
 * factory and the requested class. Other kinds compare the whole TypeToken by equals, so generic
 * arguments count. A non-match returns null.
 */
package gson.adapters;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

import util.StringBuilders;

public final class SwitchTypeAdapterFactory implements TypeAdapterFactory {
	public final int kind;
	/**
	 * Must be a Class for kinds 0 and 1, because those paths cast it. Other kinds compare it
	 * against the TypeToken.
	 */
	public final Object matchType;
	public final TypeAdapter typeAdapter;

	public SwitchTypeAdapterFactory(Object match, TypeAdapter typeAdapter, int kind) {
		this.kind = kind;
		this.matchType = match;
		this.typeAdapter = typeAdapter;
	}

	@Override
	public final TypeAdapter create(Gson gson, TypeToken typeToken) {
		switch (kind) {
			case 0:
				return typeToken.getRawType() == matchType ? typeAdapter : null;
			case 1:
				final Class requested = typeToken.getRawType();
				// With matchType Number, a request for Integer matches, but a request for Object
				// does not.
				return !((Class) matchType).isAssignableFrom(requested)
					? null
					: new TypeHierarchyAdapter(this, requested);
			default:
				return typeToken.equals(matchType) ? typeAdapter : null;
		}
	}

	@Override
	public String toString() {
		switch (kind) {
			case 0:
				final StringBuilder builder = new StringBuilder("Factory[type=");
				StringBuilders.appendTypeName((Class) matchType, builder, ",adapter=");
				builder.append(typeAdapter);
				builder.append("]");
				return builder.toString();
			case 1:
				final StringBuilder builder0 = new StringBuilder("Factory[typeHierarchy=");
				StringBuilders.appendTypeName((Class) matchType, builder0, ",adapter=");
				builder0.append(typeAdapter);
				builder0.append("]");
				return builder0.toString();
			default:
				// Other kinds fall back to Object's default toString.
				return super.toString();
		}
	}
}
