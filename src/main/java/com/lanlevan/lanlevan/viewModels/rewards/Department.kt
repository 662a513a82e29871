/*
 * Pairs each department constant with the string label getType returns; for example, WOMEN gives
 * "Womens".
 */
package com.lanlevan.lanlevan.viewModels.rewards

enum class Department(private val type: String) {
    MEN("Mens"),
    WOMEN("Womens"),
    UNISEX("Unisex"),
    UNKNOWN("unknown");

    fun getType(): String {
        return type
    }
}
