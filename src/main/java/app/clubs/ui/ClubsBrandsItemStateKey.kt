/*
 * Builds a string key for an integer by passing it to MerchantIds.prefixed with the prefix
 * "ClubsBrandsItemState-".
 */
package app.clubs.ui

import app.merchant.ui.MerchantIds
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class ClubsBrandsItemStateKey(arity: Int) : Lambda<String>(arity), Function1<Int, String> {
    override operator fun invoke(obj: Int): String {
        return MerchantIds.prefixed(obj, "ClubsBrandsItemState-")
    }
}
