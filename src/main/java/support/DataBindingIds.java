package support;

import android.util.SparseArray;

/**
 * Names of the binding variables by id; the layouts declare none beyond _all.
 */
public final class DataBindingIds {
    public static final SparseArray<String> ids = new SparseArray<>(1);

    static {
        // Id 0 is the catch-all; the mapper test expects "_all" for it.
        ids.put(0, "_all");
    }
}
