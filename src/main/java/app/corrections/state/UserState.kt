/*
 * Models a closed set of user states that callers query through isEnabled(): the base returns the
 * enabled field, so PaiseA and PaiseB report true, while PaiseDisabled and PaiseC override it and
 * report false.
 */
package app.corrections.state

import com.eldatra.user.data.api.models.User

sealed class UserState {
    /**
     * Stays true on every subclass, even where isEnabled() returns false, so the field and the
     * method can disagree.
     */
    @JvmField
    public val enabled: Boolean = true

    open fun isEnabled(): Boolean {

        return enabled
    }

    public object PaiseA : UserState() 

    public object PaiseB : UserState() 

    public object PaiseDisabled : UserState() {
        override fun isEnabled(): Boolean {

            return false
        }
    }

    public class PaiseC(@JvmField public val user: User) : UserState() {
        @JvmField
        public val isScreenEnabled: Boolean = false

        override fun isEnabled(): Boolean {

            return isScreenEnabled
        }

        override fun toString(): String =
            "Success(user=$user, isScreenEnabled=$isScreenEnabled)"

        override fun hashCode(): Int {
            val result = user.hashCode()
            return (result * 31) + (if (isScreenEnabled) 1 else 0)
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is PaiseC) return false
            if (user != other.user) return false
            if (isScreenEnabled != other.isScreenEnabled) return false
            return true
        }
    }
}
