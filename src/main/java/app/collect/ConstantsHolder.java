/*
 * Holds a single int constant, fixed at 0 by the static initialiser.
 */
package app.collect;

import java.util.HashMap;

public final class ConstantsHolder {
    public static final int INITIAL_SOCKET_BUFFER_SIZE;

    static {
        new HashMap();
        INITIAL_SOCKET_BUFFER_SIZE = 0;
    }
}
