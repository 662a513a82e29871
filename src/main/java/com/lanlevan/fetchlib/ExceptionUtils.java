/*
 * Renders an exception and its cause chain as a JSON-like debug string; the public method only
 * allocates the builder, and the private overload recurses down each cause.
 */
package com.lanlevan.fetchlib;

/**
 * Helper class for Exceptions
 */
public class ExceptionUtils {
    /**
     * Prints all information in an Exception down to the root cause into a string (for debug)
     */
    public static String printException(Exception e) {
        StringBuilder builder = new StringBuilder();
        printException(builder, e);
        return builder.toString();
    }

    private static void printException(StringBuilder builder, Throwable e) {
        if (e != null) {
            // Each level writes {"SimpleName":{"message":"…","stackTrace":["frame",…] and, when a
            // cause exists, ,"cause": with the cause's own object, then closes with }}, so an
            // exception with one cause ends in }}}}.
            builder.append("{\"").append(e.getClass().getSimpleName()).append("\":{");
            builder.append("\"message\":\"").append(e.getMessage()).append("\",");
            builder.append("\"stackTrace\":[");
            StackTraceElement[] stackTraceElements = e.getStackTrace();
            for (int i = 0; i < stackTraceElements.length; i++) {
                StackTraceElement stackTraceElement = stackTraceElements[i];
                if (i > 0) builder.append(",");
                builder.append("\"").append(stackTraceElement).append("\"");
            }
            builder.append("]");
            if (e.getCause() != null) {
                builder.append(",\"cause\":");
                printException(builder, e.getCause());
            }
            builder.append("}}");
        } else {
            // A null input yields this plain sentence instead of an object.
            builder.append("Exception was null, unable to print stack trace");
        }
    }
}
