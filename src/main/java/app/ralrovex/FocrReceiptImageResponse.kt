package app.ralrovex

/** One processed receipt image (DefaultFocrRepository builds it from NetworkFocrReceiptImageResponse). */
data class FocrReceiptImageResponse(
    val foundStore: Boolean,
    val foundTotal: Boolean,
    val foundReceiptDate: Boolean,
    val unmergedBackendData: String,
    val imageSource: ImageSource,
)
