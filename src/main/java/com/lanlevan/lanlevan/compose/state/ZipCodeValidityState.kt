/*
 * Tracks zip code validation: not yet checked, valid, or invalid.
 */
package com.lanlevan.lanlevan.compose.state

enum class ZipCodeValidityState {
    Initial,
    Valid,
    Invalid
}
