package network.api

import app.annotations.Level2
import http.Endpoint
import network.ApiResult

/**
 * The result is nullable, so callers must handle null as well as an ApiResult.
 */
interface LogoutApi2 {
    @Level2(level = 0)
    @Endpoint("logout")
    suspend fun logout(): ApiResult<Boolean>?
}
