package app.ralrovex

/** One scanned image's recognizer data before the merge, in scan order ([sequence]). */
data class UnmergedFocrImage(val sequence: Int, val unmergedData: String)
