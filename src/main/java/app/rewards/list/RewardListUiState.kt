package app.rewards.list

/** The sheet/top bar state RewardListSheetContent shows: its title (written session 6 by H4, D2: exists nowhere; title is the only member read). */
data class RewardListUiState(val title: String)
