/*
 * Names the three ways a club background can be styled.
 */
package com.lanlevan.lanlevan.clubs.models

enum class ClubBackgroundStyle {
    SOLID, GRADIENT, IMAGE
}
