/*
 * A string-to-string map of user attributes in which the birthday, gender and user id keys can
 * only be written through their own setters, because put rejects them. Those setters store typed
 * input as strings and call super.put to get past that check, while other keys go through put as
 * usual.
 */
package com.ixtaren.pilgrim

import java.util.Date

class PilgrimUserInfo : HashMap<String, String>() {
    fun setUserId(userId: String) {
        super.put(USER_ID, userId)
    }

    fun setBirthday(date: Date) {
        // Stores the birthday as epoch milliseconds in decimal, so a Date at 1000 ms becomes
        // "1000".
        super.put(BIRTHDAY, date.time.toString())
    }

    fun setGender(gender: Gender) {
        when (gender) {
            Gender.MALE -> super.put(GENDER, "male")
            Gender.FEMALE -> super.put(GENDER, "female")
            // NOT_SPECIFIED writes nothing, which leaves any gender set earlier in place.
            Gender.NOT_SPECIFIED -> {
            }
        }
    }

    override fun get(key: String): String? {
        return super.get(key)
    }

    override fun put(key: String, value: String): String? {
        // Reserved keys throw IllegalStateException here, but remove is not guarded, so they can
        // still be deleted.
        if (GENDER == key || USER_ID == key || BIRTHDAY == key) {
            throw IllegalStateException("Please use provided settings for this key")
        } else {
            return super.put(key, value)
        }
    }

    override val entries: MutableSet<MutableMap.MutableEntry<String, String>>
        get() = super.entries

    enum class Gender {
        MALE, FEMALE, NOT_SPECIFIED
    }

    override fun containsKey(key: String): Boolean {
        return super.containsKey(key)
    }

    override fun containsValue(value: String): Boolean {
        return super.containsValue(value)
    }

    override fun remove(key: String): String? {
        return super.remove(key)
    }

    override fun remove(key: String, value: String): Boolean {
        return super.remove(key, value)
    }

    override val keys: MutableSet<String>
        get() = super.keys
    override fun getOrDefault(key: String, defaultValue: String): String {
        return super.getOrDefault(key, defaultValue)
    }

    override val size: Int
        get() = super.size
    override val values: MutableCollection<String>
        get() = super.values

    companion object {
        private const val BIRTHDAY = "birthday"
        private const val GENDER = "gender"
        private const val USER_ID = "userId"
    }
}
