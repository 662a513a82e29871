package app.me.model

/** What the SMS preference screen shows: whether SMS messages are enabled for the user. */
data class WelroNorContent(val enabled: Boolean)
