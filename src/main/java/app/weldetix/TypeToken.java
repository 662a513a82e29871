/*
 * Memberless generic class, appearing in the shown code only as a type argument.
 */
package app.weldetix;

public final class TypeToken<T> {
}
