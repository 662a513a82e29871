package types

/** The kind of terms a user accepted, as the server names it; no caller names one. */
enum class TosType
