/*
 * Writes log messages to standard output. Each level-named method goes through log, which drops
 * messages ranked below the mutable level, and that level starts at INFO. shared gives one common
 * instance, so changing its level affects every caller that uses it.
 */
package logging

import logger.Logger

class ConsoleLogger : Logger {
    override var level: Logger.Level = Logger.Level.INFO

    override fun debug(message: String) = log(Logger.Level.DEBUG, message)
    override fun error(message: String) = log(Logger.Level.ERROR, message)
    override fun info(message: String) = log(Logger.Level.INFO, message)
    override fun warn(message: String) = log(Logger.Level.WARN, message)

    // Prints only messages at or above the current level
    fun log(messageLevel: Logger.Level, message: String) {
        if (this.level <= messageLevel) println(message)
    }

    companion object {
        @JvmStatic
        val shared = ConsoleLogger()
    }
}
