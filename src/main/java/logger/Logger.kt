package logger

/**
 * The levelled log sink that logging.ConsoleLogger implements (Amplitude-style: a current level and
 * one method per level). The static log facade is log.Logger.
 */
interface Logger {
    /** Ordered from the most to the least verbose: a sink prints a message at or above its level. */
    enum class Level { DEBUG, INFO, WARN, ERROR }

    var level: Level

    fun debug(message: String)
    fun error(message: String)
    fun info(message: String)
    fun warn(message: String)
}
