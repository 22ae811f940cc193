/*
 * Gson adapter for an enum class that maps JSON strings to constants and back. The constructor
 * reads each constant through EnumFieldsAction and fills three maps: serialized name to constant
 * (including SerializedName alternates), toString text to constant, and constant to serialized
 * name. Reading tries the name map first and then the toString map; writing emits the serialized
 * name, or JSON null for a null value.
 */
package gson.adapters;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Field;
import java.security.AccessController;
import java.util.HashMap;

public final class EnumTypeAdapter extends TypeAdapter {

	public final HashMap nameToConstant = new HashMap<>();
	public final HashMap toStringToConstant = new HashMap<>();
	public final HashMap constantToName = new HashMap<>();

	public EnumTypeAdapter(Class clazz) {
		try {
			for (Field constantField : (Field[]) AccessController.doPrivileged(new EnumFieldsAction(clazz))) {
				// Enum constants are static fields, so they are read with a null target.
				final Enum enumConstant = (Enum) constantField.get(null);
				final String enumName = enumConstant.name();
				final String enumToString = enumConstant.toString();
				final SerializedName serName = constantField.getAnnotation(SerializedName.class);
				String name = enumName;
				if (serName != null) {
					name = serName.value();
					String[] altNames = serName.alternate();
					for (String altName : altNames) {
						nameToConstant.put(altName, enumConstant);
					}
				}

				// Put after the alternates, so this constant's own alternates cannot shadow its
				// primary name. On clashes between constants, later ones overwrite earlier ones.
				nameToConstant.put(name, enumConstant);
				toStringToConstant.put(enumToString, enumConstant);
				constantToName.put(enumConstant, name);
			}
		} catch (IllegalAccessException e) {
			// Every field was made accessible in EnumFieldsAction, so an access failure is treated
			// as an assertion error.
			throw new AssertionError(e);
		}
	}

	@Override
	public final Object read(JsonReader jsonReader) throws IOException {
		Enum constant = null;
		if (jsonReader.peek() == JsonToken.NULL) {
			jsonReader.nextNull();
		} else {
			final String key = jsonReader.nextString();
			constant = (Enum) nameToConstant.get(key);
			if (constant == null) {
				// For example, a constant RED with no annotation and toString "red" reads from
				// both "RED" and "red"; an unknown string returns null instead of throwing.
				constant = (Enum) toStringToConstant.get(key);
			}
		}
		return constant;
	}

	@Override
	public final void write(JsonWriter jsonWriter, Object object) throws IOException {
		final Enum enumValue = (Enum) object;
		final String name = enumValue == null ? null : (String) constantToName.get(enumValue);
		jsonWriter.value(name);
	}
}
