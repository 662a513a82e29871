package com.lanlevan.lanlevan.utils.checklist

/**
 * Enum to determine what version of the Checklist UI to use
 */
enum class ChecklistView(val isChecklistDetails: Boolean) {
    /**
     * Only COMPACT_DISCOVER_VIEW sets isChecklistDetails to false; every other variant counts as a
     * details view.
     */
    CHECKLIST_DETAILS_DISCOVER(isChecklistDetails = true),
    CHECKLIST_DETAILS_ME(isChecklistDetails = true),
    COMPACT_DISCOVER_VIEW(isChecklistDetails = false),
    CHECKLIST_DETAILS_COMPLETE_PROFILE(isChecklistDetails = true),
}
