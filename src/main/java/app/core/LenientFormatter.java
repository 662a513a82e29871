/*
 * Builds a message by replacing each %s in a template with the next argument. It first turns every
 * argument into a string in place, so a null or a toString that throws an Exception still yields
 * text. Arguments left over after the last %s are listed in brackets at the end.
 */
package app.core;

import java.util.logging.Level;
import java.util.logging.Logger;

public final class LenientFormatter {

    public static String lenientFormat(String format, Object... args) {
        for (int i = 0; i < args.length; i++) {
            Object arg = args[i];
            if (arg == null) {
                arg = "null";
            } else {
                try {
                    arg = arg.toString();
                } catch (Exception e) {
                    // On failure, the argument is shown as its class name, "@" and hex identity
                    // hash, and the exception is logged as a warning.
                    String objectToString = strings.ThreePartConcat.concat(
                            arg.getClass().getName(), "@", Integer.toHexString(System.identityHashCode(arg)));
                    Logger.getLogger("com.google.common.base.Strings")
                            .logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString",
                            "Exception during lenientFormat for ".concat(objectToString), e);
                    arg = text.FivePartConcat.concat("<", objectToString, " threw ", e.getClass().getName(), ">");
                }
            }
            // The caller's args array is overwritten with these string forms.
            args[i] = arg;
        }

        StringBuilder builder = new StringBuilder(format.length() + 16 * args.length);
        int templateStart = 0;
        int i = 0;
        // Each pass finds the next %s at or after templateStart. With fewer args than
        // placeholders, the rest of the template stays literal; for example, "%s and %s" with "a"
        // gives "a and %s".
        while (i < args.length) {
            int placeholderStart = format.indexOf("%s", templateStart);
            if (placeholderStart == -1) {
                break;
            }
            builder.append(format, templateStart, placeholderStart);
            builder.append(args[i++]);
            templateStart = placeholderStart + 2;
        }
        builder.append(format, templateStart, format.length());

        // Append any extra args in brackets.
        if (i < args.length) {
            // For example, "x=%s" with 1 and 2 leaves i at 1 after the loop and yields "x=1 [2]".
            builder.append(" [");
            builder.append(args[i++]);
            while (i < args.length) {
                builder.append(", ");
                builder.append(args[i++]);
            }
            builder.append(']');
        }

        return builder.toString();
    }
}
