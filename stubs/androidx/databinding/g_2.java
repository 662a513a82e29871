// Stand-in for androidx.databinding.g_2, a helper that the shrinker moved into the data binding
// package and that no artifact holds: folds one String field into a data class's running hash,
// (result + field's hash) * multiplier, a null field hashing as 0.
package androidx.databinding;

public final class g_2 {
    private g_2() {
    }

    public static int a(String field, int result, int multiplier) {
        return (result + (field == null ? 0 : field.hashCode())) * multiplier;
    }
}
