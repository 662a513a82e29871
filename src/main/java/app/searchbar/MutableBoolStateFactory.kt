package app.searchbar

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/** Creates the search bar's focus flag, initially unfocused. */
val MutableBoolStateFactory: () -> MutableState<Boolean> = { mutableStateOf(false) }
