/*
 * Integer constants, one per error illustration name, holding consecutive values in declaration
 * order. Because they are compile-time constants, code that uses them holds copies of the values,
 * so changing one requires rebuilding that code.
 */
package ui.error2;

public final class ErrorIconResources {
    public static final int mozac_error_asleep = 2132018608;
    public static final int mozac_error_confused = 2132018609;
    public static final int mozac_error_eye_roll = 2132018610;
    public static final int mozac_error_hourglass = 2132018611;
    public static final int mozac_error_inspect = 2132018612;
    public static final int mozac_error_lock = 2132018613;
    public static final int mozac_error_no_internet = 2132018614;
    public static final int mozac_error_question_file = 2132018615;
    public static final int mozac_error_shred_file = 2132018616;
    public static final int mozac_error_surprised = 2132018617;
    public static final int mozac_error_unplugged = 2132018618;
}
