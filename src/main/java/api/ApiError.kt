package api

/**
 * A reply whose code is not success (or an error body): the code and the server's message.
 */
class ApiError(val errorCode: Int, val errorMsg: String) : Exception(errorMsg)
