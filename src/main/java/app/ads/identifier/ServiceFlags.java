/*
 * Holds TRANSACT_FLAG, which is set to zero during class initialization.
 */
package app.ads.identifier;

public final class ServiceFlags {

    public static final int TRANSACT_FLAG;

    static {
        TRANSACT_FLAG = 0;
        ServiceFlags.class.getClassLoader();
    }
}
