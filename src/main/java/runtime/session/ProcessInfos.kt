/*
 * Fills t_2.a_2 builders with a name, pid, importance and flag, either from explicit arguments or
 * from running processes that share the app's uid.
 */
package runtime.session

import android.app.ActivityManager
import android.content.Context
import nx0.t_2

object ProcessInfos {
    fun buildProcessInfo(processName: String, pid: Int, importance: Int = 0): t_2 {
        val infoBuilder = t_2.a_2()
        infoBuilder.a = processName
        infoBuilder.b = pid
        infoBuilder.c = importance
        infoBuilder.d = false
        return infoBuilder.a()
    }
    fun getSameUidProcesses(context: Context): ArrayList<t_2> {
        val uid = context.applicationInfo.uid
        val processName = context.applicationInfo.processName
        // A missing ActivityManager or a null process list produces an empty result rather than an
        // error.
        val manager = context.getSystemService("activity") as? ActivityManager
        val processInfos = manager?.runningAppProcesses ?: emptyList<android.app.ActivityManager.RunningAppProcessInfo>()
        return ArrayList(processInfos
            .filterNotNull()
            .filter {
                it.uid == uid
            }
            .map {
                val builder = t_2.a_2()
                // A matching process with a null processName throws and aborts the whole call.
                builder.a = it.processName ?: throw NullPointerException("Null processName")
                builder.b = it.pid
                builder.c = it.importance
                // d is true only for the caller's own process name, whereas buildProcessInfo
                // always sets it false.
                builder.d = it.processName == processName
                builder.a()
            })
    }
}
