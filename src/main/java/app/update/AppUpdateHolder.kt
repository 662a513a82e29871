/*
 * Holds one AppUpdateInfo; get() before setValue throws, because the field is lateinit.
 */
package app.update

import app.holders.ValueHolder

class AppUpdateHolder : ValueHolder {
    lateinit var appUpdate: AppUpdateInfo

    override fun setValue(newValue: AppUpdateInfo) {
        appUpdate = newValue
    }

    override fun get(): AppUpdateInfo = appUpdate

}
