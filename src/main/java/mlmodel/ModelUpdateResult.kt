package mlmodel

/** The outcome of one model's download. */
sealed class ModelUpdateResult {
    /** The model's file is stored and its metadata recorded. */
    object Success : ModelUpdateResult()

    /** Nothing was stored; [details] tell why (the HTTP status, the error, the checksums). */
    data class Failure(val details: Map<String, Any?>) : ModelUpdateResult()
}
