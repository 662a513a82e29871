package com.lanlevan.lanlevan.models.social.contacts

/** Different types of contact sources */
enum class ContactSourceType {
    /**
     * UNKNOWN is the only value that names no concrete source.
     */
    PHONE_CONTACTS,
    FACEBOOK,
    UNKNOWN
}
