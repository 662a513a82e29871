/*
 * Holds the status code value that marks success.
 */
package app.appset.client;

public final class AppSetConstants {

    public static final int CODE_SUCCESS;

    static {
        CODE_SUCCESS = 0;
        AppSetConstants.class.getClassLoader();
    }
}
