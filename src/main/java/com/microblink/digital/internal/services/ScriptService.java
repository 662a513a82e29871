/*
 * Supplies a script and its remote modification time, and either may be null.
 */
package com.microblink.digital.internal.services;

import androidx.annotation.Nullable;

import java.util.Date;

public interface ScriptService {

    @Nullable
    String javaScript();

    @Nullable
    Date lastModified();
}
