package radio

/** One choice of a radio group row: its view id and its title. */
data class RadioButtonItem(val id: Int, val title: String)
