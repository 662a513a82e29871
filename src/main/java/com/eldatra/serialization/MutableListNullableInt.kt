package com.eldatra.serialization

import com.squareup.moshi.JsonQualifier

/**
 * A Custom Qualifier to treat nullable [List] of [Int] JSON values as [MutableList] of [Int] types.
 */
@JsonQualifier
@Retention(AnnotationRetention.RUNTIME)
public annotation class MutableListNullableInt
