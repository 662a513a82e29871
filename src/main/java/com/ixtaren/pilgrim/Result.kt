package com.ixtaren.pilgrim

/**
 * Represents an object that is either successful, with a returned value of type [T], or an error,
 * with an error of the type [E].
 *
 * @param T the type of the value in the ok case
 * @param E the type of the value in the error case
 * @see [Ok]
 * @see [Err]
 */
sealed class Result<T, E> private constructor() {
    /**
     * Represents the case when the result was successful. Returns the [value].
     *
     * @param T the type of the ok value
     */
    class Ok<T, E>(val value: T) : Result<T, E>()

    /**
     * Represents when the result was not successful. Returns the [value].
     *
     * @param E an error value
     */
    class Err<T, E>(val value: E) : Result<T, E>()

    /** Returns true if this is an instance of [Ok]. */
    val isOk: Boolean
        get() = this is Ok<*, *>

    /** Returns true if this is an instance of [Err]. */
    val isErr: Boolean
        get() = this is Err<*, *>

    /**
     * Returns the value of the result as [T] if [isOk], else null.
     *
     * @return the result as [T] or null
     */
    fun getOrNull(): T? = when (this) {
        is Ok<T, E> -> value
        is Err<T, E> -> null
    }

    /**
     * Returns the value of the result as [T] or the given [defaultValue] if not [isOk].
     *
     * @return the value of the result in the ok case or [defaultValue] if not [isOk].
     */
    fun getOrElse(defaultValue: T): T = when (this) {
        is Ok<T, E> -> value
        is Err<T, E> -> defaultValue
    }

    /**
     * Returns the result as [T] or throws the given [toThrow] if not [isOk].
     *
     * @throws [toThrow] if not [isOk]
     * @return the value of the result in the ok case
     */
    @Throws(RuntimeException::class)
    fun getOrThrow(toThrow: RuntimeException): T = when (this) {
        is Ok<T, E> -> value
        is Err<T, E> -> throw toThrow
    }

    /**
     * Returns the value of this result in the ok case, [Ok.value].
     *
     * @throws [NullPointerException] if not [isOk] or if [Ok.value] is null.
     * @return [Ok.value] if called in the ok case
     */
    fun getResult(): T = when (this) {
        is Ok<T, E> -> value!!
        is Err<T, E> -> throw NullPointerException("Check Result.isOk() before calling this method!")
    }

    /**
     * Returns the value of this result as [E] if in the error case, else it returns null.
     *
     * @return the value in the error case or null
     */
    fun getErr(): E? = when (this) {
        is Ok<T, E> -> null
        is Err<T, E> -> value
    }
}
