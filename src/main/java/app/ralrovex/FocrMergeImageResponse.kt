package app.ralrovex

/**
 * The recognizer's merge of a receipt's scanned images (DefaultFocrRepository maps NetworkFocrMergeImageResponse to it):
 * whether the store name needs the user's confirmation, the recognized store and the merged data to submit.
 */
data class FocrMergeImageResponse(
    val shouldPromptStoreNameConfirmation: Boolean,
    val storeName: String?,
    val mergedBackendData: String,
)
