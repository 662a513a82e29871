package app.scan.sync

import app.accounts.AccountState
import app.cache.RefreshHandler
import app.cache.SettingsManager
import app.compose.ComposerImpl
import app.compose.ScopeUpdateScope
import app.config.SyncConfig
import app.context.AppContext
import app.logging.Logger2
import app.modules.Module
import app.modules.ModuleProvider
import app.tasks.SyncTask
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

/**
 * kind selects the module set: 0 gives only an ActivityModule, and every other value gives a
 * SyncTask with the default policy.
 */
class AccountRemovalListener(val kind:Int) : ModuleProvider, RefreshHandler.Processor, OnCompleteListener<Any?>{
    override fun getModules(): Array<Module> {
        return when (kind) {
            0 -> arrayOf(ActivityModule())
            else -> arrayOf(SyncTask(16, SyncConfig.Policy.DEFAULT))
        }
    }
    /**
     * Does nothing when param is false, and when no accounts are loaded it leaves currentIds
     * unchanged while refreshed is still set.
     */
    override fun refreshAccounts(param:Boolean) {
        if (param) {
            AccountState.refreshed = true
            var strArr: HashSet<String>? = null
            val settings = SettingsManager.loadAccounts(AppContext.currentAccountName(), false)
            if (settings != null) {
                val jSONArray = settings.accountIds
                // A null or empty id array leaves strArr null, so the default ids are used instead
                // of an empty set.
                if (jSONArray != null && jSONArray.length() != 0) {
                    strArr = HashSet()
                    val length = jSONArray.length()
                    if (length > 0) {
                        var i = 0

                        // The do-while runs at least once, which is only safe because length is
                        // known to be above zero here; duplicate ids collapse in the set.
                        do {
                            val i2 = i + 1
                            strArr?.add(jSONArray.getString(i))
                            i = i2
                        } while (i2 < length)
                    }
                }
                // Fall back to the default set when no ids were fetched
                AccountState.currentIds = strArr ?: AccountState.defaultIds.value
            }
        }



    }

    /**
     * Logs on every completion, whether the task succeeded or failed.
     */
    override fun onComplete(task: Task<Any?>) {
        Logger2.broadcaster.log("Google Account Removed")
    }

    companion object {
        // Appends the value and the suffix, then returns the whole builder text
        @JvmStatic
        fun appendAndBuild(builder: StringBuilder, value: Any?, suffix: String): String {
            // The builder is changed in place, so the caller's builder keeps the appended text
            // after the call.
            builder.append(value)
            builder.append(suffix)
            return builder.toString()
        }

        // Records four boolean values on the composer and closes the group
        @JvmStatic
        fun changedAndEndGroup(
            composer: ComposerImpl,
            first: Boolean,
            second: Boolean,
            third: Boolean,
            fourth: Boolean
        ): ScopeUpdateScope? {
            // Each value is passed to changed separately, so the composer sees four changed calls
            // in this fixed order before the group ends.
            composer.changed(first)
            composer.changed(second)
            composer.changed(third)
            composer.changed(fourth)
            return composer.endRestartGroup()
        }
    }
}
