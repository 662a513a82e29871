package app.update

import app.holders.ValueHolder
import app.update.model.AppUpdateInfo

class AppUpdateHolder : ValueHolder<AppUpdateInfo> {
    lateinit var appUpdate: AppUpdateInfo

    override fun setValue(newValue: AppUpdateInfo) {
        appUpdate = newValue
    }

    /**
     * Throws UninitializedPropertyAccessException if read before setValue has stored a value.
     */
    override fun get(): AppUpdateInfo = appUpdate

}
