/*
 * Time units for receipt aggregate requests, from days up to years.
 */
package com.lanlevan.lanlevan.models.receipt

enum class ReceiptAggregateRequestUnits {
    DAYS, WEEKS, MONTHS, YEARS
}
