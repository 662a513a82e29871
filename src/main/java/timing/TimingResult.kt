/*
 * The result of stopping a timer: the measured times and prefixes, or Error.
 */
package timing

sealed interface TimingResult {
    data class Success(
        val runtime: Long,
        val pausetime: Long,
        val timestamp: Long,
        val prefixes: List<String>,
    ) : TimingResult

    data object Error : TimingResult
}
