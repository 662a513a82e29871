/*
 * Exposes one shared instance whose methods each return a string produced by native code. That
 * code lives in a library loaded when the class is initialised, and the Java side stores no
 * values.
 */
package com.eldatra.secrets;

public final class KeyFetcherUtil {
    public static final KeyFetcherUtil INSTANCE = new KeyFetcherUtil();

    static {
        // Runs during class initialisation, after INSTANCE is assigned; if the library cannot be
        // loaded, initialisation fails and every later use of the class fails too.
        System.loadLibrary("BlinkReceiptHelper");
    }

    /**
     * Native methods are bound through JNI; calling one that the library does not export throws
     * UnsatisfiedLinkError.
     */
    public final native String privonorKey();

    public final native String privonorPreprodKey();

    public final native String privonorStageKey();

    public final native String apiBodyIV();

    public final native String apiBodyKey();

    public final native String apiHeaderIV();

    public final native String apiHeaderKey();

    public final native String appsFlyerDevKey();

    public final native String basicToken();

    public final native String buttonProdAppId();

    public final native String buttonSandboxAppId();

    public final native String facebookApplicationId();

    public final native String facebookClientToken();

    public final native String googleClientId();

    public final native String iterableProdKey();

    public final native String iterableSandboxKey();

    public final native String outlookClientId();

    public final native String webSocketKey();

    public final native String zendeskAppId();

    public final native String zendeskAppIdPreprod();

    public final native String zendeskAppIdStaging();

    public final native String zendeskClientId();

    public final native String zendeskClientIdPreprod();

    public final native String zendeskClientIdStaging();
}
