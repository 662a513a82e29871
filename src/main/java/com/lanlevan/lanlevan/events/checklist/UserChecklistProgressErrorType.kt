/*
 * Defines two error kinds, COMPLETE_TASK and LOAD_REMOTE_PROGRESS, with no behavior.
 */
package com.lanlevan.lanlevan.events.checklist

enum class UserChecklistProgressErrorType { COMPLETE_TASK, LOAD_REMOTE_PROGRESS }
