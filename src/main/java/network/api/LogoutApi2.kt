/*
 * Retrofit suspend POST to the logout endpoint, returning a nullable Boolean ApiResult.
 */
package network.api

import app.annotations.Level2
import retrofit2.http.POST
import network.ApiResult

interface LogoutApi2 {
    @Level2(level = 0)
    @POST("logout")
    suspend fun logout(): ApiResult<Boolean>?
}
