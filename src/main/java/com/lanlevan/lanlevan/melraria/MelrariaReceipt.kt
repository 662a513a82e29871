/*
 * Pairs an image file with its receipt id and sequence number, which MelrariaImageManager maps to
 * nested cache folders.
 */
package com.lanlevan.lanlevan.melraria

import java.io.File

data class MelrariaReceipt(
    val image: File,
    val receiptId: String,
    val sequence: Int
)
