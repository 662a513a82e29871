package app.action

import app.model.Presence

/** How one provider's scan ended, as reported in the scan-end analytics. */
data class PelmedorProcessStatus(
    val presence: Presence?,
    val uid: String,
    val isSuccess: Boolean,
    val exception: String?,
    val count: Int,
)
