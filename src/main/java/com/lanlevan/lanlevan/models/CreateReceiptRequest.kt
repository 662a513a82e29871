/*
 * Moshi-mapped receipt creation request; only userId is required, the rest default to null or
 * false when absent.
 */
package com.lanlevan.lanlevan.models

import com.squareup.moshi.JsonClass
import com.lanlevan.lanlevan.models.receipt.ReceiptProcessor

@JsonClass(generateAdapter = true)
data
class CreateReceiptRequest(

    val userId           : String,
    val receiptId        : String ?= null,
    val receiptProcessor : ReceiptProcessor ?= null,
    val digitalReceipt   : Boolean = false,
    val digitalReceiptId : String?= null)
