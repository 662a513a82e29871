/*
 * Lists the three states an item can take: incomplete, complete or deleted.
 */
package com.lanlevan.lanlevan.models.plan

enum class ItemStatus {
    INCOMPLETE,
    COMPLETE,
    DELETED
}
