/*
 * Wraps the adapter held in SwitchTypeAdapterFactory's typeAdapter field for one requested class:
 * writes pass straight through, and reads are checked so that a value of an unrelated class fails
 * with a JsonSyntaxException naming both classes and the JSON path.
 */
package gson.adapters;

import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Serves a subtype through the factory's adapter; a value read that is not of the requested type
 * is a syntax error.
 */
public final class TypeHierarchyAdapter extends TypeAdapter {
	public final SwitchTypeAdapterFactory factory;
	public final Class requested;

	public TypeHierarchyAdapter(SwitchTypeAdapterFactory factory, Class requested) {
		this.factory = factory;
		this.requested = requested;
	}

	@Override
	public final void write(JsonWriter jsonWriter, Object object) throws IOException {
		factory.typeAdapter.write(jsonWriter, object);
	}

	@Override
	public final Object read(JsonReader jsonReader) throws IOException {
		final Object result = factory.typeAdapter.read(jsonReader);
		// A null result passes unchecked, and isInstance accepts subclasses, so a subtype of the
		// requested class is returned as it is.
		if (result != null && !requested.isInstance(result)) {
			// getPreviousPath points at the value just consumed, which is the one that failed the
			// check.
			throw new JsonSyntaxException("Expected a " + requested.getName() + " but was "
				+ result.getClass().getName() + "; at path " + jsonReader.getPreviousPath());
		}
		return result;
	}
}
