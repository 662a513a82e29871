/*
 * Enumerates the possible end states, each carrying a fixed readable description.
 */
package com.lanlevan.lanlevan.pelmedor.processors.base.data

enum class DigDogEndState(val description: String) {
    SUCCESS("Success"),
    NO_NEW_ORDERS("No new orders"),
    SOCKET_TIMEOUT("Socket timeout"),
    FAILURE("Failure")
}
