package sparks

/** The user's sparks mode, as the server names it; no caller names a mode. */
enum class SparksMode
