package com.eldatra.serialization

import com.squareup.moshi.JsonQualifier

/**
 * A Custom Qualifier to treat String JSON values as [Boolean] types.
 */
@JsonQualifier
@Retention(AnnotationRetention.RUNTIME)
public annotation class JsonStringToBoolean
