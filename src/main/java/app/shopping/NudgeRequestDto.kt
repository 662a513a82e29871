/*
 * Request payload visible only inside its module that ties a user and a receipt to nudge items;
 * the store name may be null.
 */
package app.shopping

import com.eldatra.corrections.data.impl.models.NudgeItem

internal data class NudgeRequestDto(
    val storeName: String?,
    val userId: String,
    val receiptId: String,
    val isDigital: Boolean,
    val items: List<NudgeItem>,
)
