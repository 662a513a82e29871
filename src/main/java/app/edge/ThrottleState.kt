/*
 * States of one throttle run: nothing pending, a pending value, or finished.
 */
package app.edge

internal sealed interface ThrottleState<out T> {
    data object Waiting : ThrottleState<Nothing>
    data object Complete : ThrottleState<Nothing>
    data class Emitting<T>(val value: T): ThrottleState<T>
}
