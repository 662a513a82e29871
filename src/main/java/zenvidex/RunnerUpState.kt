package zenvidex

/**
 * Runner-up section content is either loading or its resolved section.
 */
internal sealed interface RunnerUpState {
    data object Loading : RunnerUpState

    data class Success(
        val section: RunnerUpSection,
    ) : RunnerUpState
}
