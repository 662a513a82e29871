package pelmedor.scanning.state

/** A scan that completed; count is the number of receipts it found. */
data class CountSuccess(val count: Int) : CountResult
