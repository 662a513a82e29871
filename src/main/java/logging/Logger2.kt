/*
 * Sends each message to every registered logger. The list gets a console logger only when the
 * logging.test-mode system property is "true", and log holds the list's lock while iterating.
 */
package logging

import app.log.ConsoleLogger
import app.log.Logger

object Logger2
{
    val defaultPriority: LogPriority = LogPriority.DEBUG
    val loggers: ArrayList<Logger> =
        if ("true" == System.getProperty("logging.test-mode"))
            arrayListOf(ConsoleLogger())
        else ArrayList()


    enum class LogPriority(val value: Int) {
        DEBUG(3),
        INFO(4),
        WARN(5),
        ERROR(6)
    }

    fun log(priority: LogPriority, tag: String?, throwable: Throwable?, message: String) {
        // With DEBUG as the floor, all four priorities pass.
        if (priority.value >= defaultPriority.value) {
            synchronized(loggers) {
                for (logger in loggers) {
                    logger.log(priority, tag, throwable, message)
                }
            }
        }
    }
}
