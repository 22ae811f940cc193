package androidx.datastore.preferences.protobuf;

public final class m_2 {
    /** Linear interpolation: the step from b to a, scaled by t, added to base. */
    public static float d(float a, float b, float t, float base) {
        return (a - b) * t + base;
    }
}
