/*
 * Extends Throwable directly, so catching Exception misses these timer-misuse errors.
 */
package com.lanlevan.lanlevan.timings

abstract class FetchTimerException(message: String) : Throwable(message)
