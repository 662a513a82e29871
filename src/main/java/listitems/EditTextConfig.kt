package listitems

/** An edit text row's hint and its number of lines. */
data class EditTextConfig(val hint: String, val maxLines: Int = 1)
