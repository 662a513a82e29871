package app.handlers

/** The callback a form hands the entered text to (InputFormState's submit). */
typealias DialogCallback = (String) -> Unit
