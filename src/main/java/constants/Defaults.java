/*
 * Holds ZERO, a shared named int constant equal to 0.
 */
package constants;

public final class Defaults {
    public static final int ZERO = 0;
}
