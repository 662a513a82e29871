package app.rewards.list

/** The sheet/top bar state RewardListSheetContent shows: its title (exists nowhere; title is the only member read). */
data class RewardListUiState(val title: String)
