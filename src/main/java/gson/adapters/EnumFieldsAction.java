/*
 * Privileged action that collects the enum-constant fields declared by the given class. It makes
 * them accessible and returns them as a Field array in getDeclaredFields order. EnumTypeAdapter
 * runs it to read each constant.
 */
package gson.adapters;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Field;
import java.security.PrivilegedAction;
import java.util.ArrayList;

public final class EnumFieldsAction implements PrivilegedAction {
	public final Class clazz;

	public EnumFieldsAction(Class clazz) {
		this.clazz = clazz;
	}

	@Override
	public final Object run() {
		final Field[] fields = clazz.getDeclaredFields();
		final ArrayList constants = new ArrayList<>(fields.length);
		for (Field field : fields) {
			if (field.isEnumConstant()) {
				constants.add(field);
			}
		}
		final Field[] constFields = (Field[]) constants.toArray(new Field[0]);
		AccessibleObject.setAccessible(constFields, true);
		return constFields;
	}
}
