package access

import app.flags8.FeatureFlag

/** Receipt detail offers show their action requirements (instead of their progress) while this flag is on. */
object ReceiptAccess : FeatureFlag {
    /**
     * The flag store looks the flag up by this string, so changing it reads a different flag.
     */
    override fun key(): String = "receipt_detail_action_requirements"
}
