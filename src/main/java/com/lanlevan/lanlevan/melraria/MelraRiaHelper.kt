package com.lanlevan.lanlevan.melraria

import com.lanlevan.fetchlib.data.network.interfaces.OnResponseListener
import com.eldatra.data.receipt.api.models.RewardReceipt

/**
 * Entry point for receipt scanning and verification with the scanning library.
 */
interface MelraRiaHelper {
    /**
     * start scan activity
     */
    fun startReceiptScan(userId: String, rewardReceipt: RewardReceipt?, rescanReceiptId: String?, interceptReceipt: Boolean)

    /**
     * start receipt verification service
     */
    fun startReceiptVerification(userId: String)

    /**
     * find how many items to verify
     *
     * @param listener OnResponseListener<Int>
     */
    fun numItemsToVerify(listener: OnResponseListener<Int>)
}
