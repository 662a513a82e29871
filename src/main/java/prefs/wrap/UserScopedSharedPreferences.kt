/*
 * Wraps a SharedPreferences so that reads, contains checks and edits use keys suffixed with the
 * current user id from DefaultUserRepository. Each typed getter and contains rewrite the key
 * through scopeKey before delegating, while edit returns a ScopedEditor that rewrites keys in
 * every put and remove call. getAll, listener registration and the editor's commit, apply and
 * clear are delegated unchanged, so they see or affect raw, unscoped keys. The user id is read on
 * each call, so a change of user switches which stored values are visible.
 */
package prefs.wrap

import android.content.SharedPreferences
import app.user.repository.DefaultUserRepository

/**
 * SharedPreferences wrapper where each key is scoped by user id
 */
class UserScopedSharedPreferences(
    private val preferences: SharedPreferences,
    private val userRepository: DefaultUserRepository,
) : SharedPreferences by preferences {

    /**
     * Each call wraps a fresh editor; its changes are written only by the delegated apply or
     * commit.
     */
    override fun edit() = ScopedEditor(
        preferences.edit()
    )

    override fun contains(key: String): Boolean {
        return this.preferences.contains(
            key.scopeKey(),
        )
    }

    override fun getBoolean(key: String, defValue: Boolean): Boolean {
        return this.preferences.getBoolean(
            key.scopeKey(),
            defValue,
        )
    }

    override fun getFloat(key: String, defValue: Float): Float {
        return this.preferences.getFloat(
            key.scopeKey(),
            defValue,
        )
    }

    override fun getInt(key: String, defValue: Int): Int {
        return this.preferences.getInt(
            key.scopeKey(),
            defValue,
        )
    }

    override fun getLong(key: String, defValue: Long): Long {
        return this.preferences.getLong(
            key.scopeKey(),
            defValue,
        )
    }

    override fun getString(key: String, defValue: String?): String? {
        return this.preferences.getString(
            key.scopeKey(),
            defValue,
        )
    }

    override fun getStringSet(key: String, defValue: MutableSet<String>?): MutableSet<String>? {
        return this.preferences.getStringSet(
            key.scopeKey(),
            defValue,
        )
    }

    /**
     * Example: key "theme" with user id 42 becomes "theme_42"; with a null id the key is used
     * unchanged, so values written while no user is known are shared and kept apart from any
     * user's values.
     */
    private fun String.scopeKey(): String {
        return userRepository.getUserId() ?.let {
            "${this}_$it"
        } ?: this

    }

    /**
     * Keys are scoped when each put or remove is called, not at apply, and each returns this
     * wrapper rather than the inner editor so chained calls keep scoping.
     */
    inner class ScopedEditor(
        private val editor: SharedPreferences.Editor,
    ) : SharedPreferences.Editor by editor {
        override fun putString(key: String, value: String?): SharedPreferences.Editor {
            this.editor.putString(
                /* key = */ key.scopeKey(),
                /* value = */ value,
            )
            return this
        }

        override fun putStringSet(
            key: String,
            values: MutableSet<String>?
        ): SharedPreferences.Editor {
            this.editor.putStringSet(
                /* key = */ key.scopeKey(),
                /* values = */ values,
            )
            return this
        }

        override fun putInt(key: String, value: Int): SharedPreferences.Editor {
            this.editor.putInt(
                /* key = */ key.scopeKey(),
                /* value = */ value,
            )
            return this
        }

        override fun putLong(key: String, value: Long): SharedPreferences.Editor {
            this.editor.putLong(
                /* key = */ key.scopeKey(),
                /* value = */ value,
            )
            return this
        }

        override fun putFloat(key: String, value: Float): SharedPreferences.Editor {
            this.editor.putFloat(
                /* key = */ key.scopeKey(),
                /* value = */ value,
            )
            return this
        }

        override fun putBoolean(key: String, value: Boolean): SharedPreferences.Editor {
            this.editor.putBoolean(
                /* key = */ key.scopeKey(),
                /* value = */ value,
            )
            return this
        }

        override fun remove(key: String): SharedPreferences.Editor {
            this.editor.remove(
                /* key = */ key.scopeKey(),
            )
            return this
        }
    }
}
