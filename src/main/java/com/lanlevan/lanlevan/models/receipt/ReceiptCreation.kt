/*
 * Serializable value pairing a receipt-creation id with its environment string.
 */
package com.lanlevan.lanlevan.models.receipt

import java.io.Serializable

data class ReceiptCreation(val id: String, val environment: String) : Serializable
