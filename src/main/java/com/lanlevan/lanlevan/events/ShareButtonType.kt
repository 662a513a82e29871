/*
 * Three share button kinds: text, email and a generic share.
 */
package com.lanlevan.lanlevan.events

enum class ShareButtonType {
    TEXT,
    EMAIL,
    SHARE
}
