/*
 * Scans the first count slots of an array and throws NullPointerException at the lowest index
 * holding null.
 */
package app.core;

public final class ArrayChecks {
    public static void checkElementsNotNull(int count, Object[] objArr) {
        for (int index = 0; index < count; index++) {
            if (objArr[index] == null) {
                throw new NullPointerException(text.MerchantIds.concat(index, "at index "));
            }
        }
    }
}
