package support.data

/**
 * Codes for request failures that never reached the server's envelope.
 */
object ErrorCodes {
    object Request {
        const val request_network = -1001
        const val request_timeout = -1002
        const val request_illegal = -1003
        const val request_connect_fail = -1004
    }
}
