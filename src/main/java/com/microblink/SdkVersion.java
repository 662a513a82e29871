package com.microblink;

/*Utility class for keeping version info*/
public final class SdkVersion {

    /**
     * A private constructor prevents instances, because all members are static.
     */
    private SdkVersion() {
    }

    /**
     * @return versionName
     */
    public static String versionName() {
        return "1.0.6.2154";
    }

    /**
     * @return versionCode
     */
    public static int versionCode() {
        return 12754;
    }

    /**
     * @return sha
     */
    public static String sha() {
        return "18c70e22";
    }
}
