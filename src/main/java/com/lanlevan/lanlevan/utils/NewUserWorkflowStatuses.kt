/*
 * The three progress states of the new-user workflow.
 */
package com.lanlevan.lanlevan.utils

enum class NewUserWorkflowStatuses {
    NOT_STARTED,
    IN_PROGRESS,
    FINISHED,
}
