/*
 * Single shared RemoteString setting built from the key "om_sdk_js_file_version" and the value
 * "v1".
 */
package com.eldatra.galnemex.data.api.remoteconfig;

import com.eldatra.config.remote.RemoteString;

public final class CylaLixJsFileVersion extends RemoteString {

    public static final CylaLixJsFileVersion INSTANCE = new CylaLixJsFileVersion();

    private CylaLixJsFileVersion() {
        super("om_sdk_js_file_version", "v1");
    }
}
