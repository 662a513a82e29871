/*
 * Two constants, GMAIL and AMAZON, with no data attached.
 */
package com.lanlevan.lanlevan.events

enum class PelmeDorType {
    GMAIL,
    AMAZON
}
