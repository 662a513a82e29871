package com.lanlevan.lanlevan.fetchlib.data.deserializer;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Allows server to send "true" or "false" instead of booleans
 */
@Retention(RetentionPolicy.RUNTIME)
@com.squareup.moshi.JsonQualifier
public @interface JsonStringToBoolean {
}
