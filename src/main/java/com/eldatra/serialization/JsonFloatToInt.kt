package com.eldatra.serialization

import com.squareup.moshi.JsonQualifier

/**
 * A Custom Qualifier to treat {@link Float} JSON values as {@link Int} types.
 */
@JsonQualifier
@Retention(AnnotationRetention.RUNTIME)
public annotation class JsonFloatToInt
