// Stand-in: Compose runtime's updateChangedFlags is internal to the runtime artifact, yet code in
// compiled Compose form (restart lambdas) calls it. This public copy does the same job.
package androidx.compose.runtime

/**
 * Flags for calling a composable again from its restart lambda: the arguments are the ones of the
 * last call, so a slot marked "different" (0b10) becomes "same" (0b01); "same", "static" (0b11),
 * "uncertain" (0b00) and the stable bit stay as they are.
 */
fun updateChangedFlags(flags: Int): Int {
    val low = flags and LOW_BITS
    val high = flags and HIGH_BITS
    return (flags and (LOW_BITS or HIGH_BITS).inv()) or (low or (high shr 1)) or ((low shl 1) and high)
}

// Bit 0 of each three-bit parameter slot from bit 1 upward (bit 0 of the whole is the force flag).
private const val LOW_BITS = 0b001_001_001_001_001_001_001_001_001_001_0
private const val HIGH_BITS = LOW_BITS shl 1
