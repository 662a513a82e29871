/*
 * A list is either still loading or holds its loaded runner-up sections.
 */
package zenvidex

internal sealed interface ListState {
    data object Loading : ListState

    data class Success(val data: List<RunnerUpSection>) : ListState
}
