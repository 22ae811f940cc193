/*
 * Gson adapter that reads and writes an AtomicBoolean (kind 0) or an AtomicInteger (any other
 * kind) as the plain JSON boolean or number it holds.
 */
package gson.adapters;

import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public final class AtomicTypeAdapter extends TypeAdapter {
	public final int kind;

	public AtomicTypeAdapter(int kind) {
		this.kind = kind;
	}

	@Override
	public final Object read(JsonReader jsonReader) throws IOException {
		switch (kind) {
			case 0:
				return new AtomicBoolean(jsonReader.nextBoolean());
			default:
				try {
					return new AtomicInteger(jsonReader.nextInt());
				} catch (NumberFormatException e) {
					throw new JsonSyntaxException(e);
				}
		}
	}

	@Override
	public final void write(JsonWriter jsonWriter, Object object) throws IOException {
		switch (kind) {
			case 0:
				jsonWriter.value(((AtomicBoolean) object).get());
				break;
			default:
				jsonWriter.value(((AtomicInteger) object).get());
				break;
		}
	}
}
