/*
 * Retrofit declarations of the account and start-up endpoints, each a suspend call whose reply is
 * wrapped in ApiResult. The POST calls take a JsonObject body built by the caller, and the GET
 * calls send no body.
 */
package api

import app.room.bean.SuperVipInfoBean
import app.room.bean.UserInfo
import app.room.bean.UserTagBean
import com.draratra.android.http.api.SystemConfigApi
import com.google.gson.JsonObject
import network.ApiResult
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The account and start-up calls of UserModel2.
 */
interface ApiService {
    @POST("management/check-for-update")
    suspend fun checkUpdateVersion(@Body body: JsonObject): ApiResult<JsonObject>

    @GET("user/role/list")
    suspend fun getRole(): ApiResult<List<String?>>

    @POST("user/info")
    suspend fun getUserInfo(@Body body: JsonObject): ApiResult<UserInfo>

    @POST("cloud/genUserSig")
    suspend fun getImUserSig(@Body body: JsonObject): ApiResult<JsonObject>

    @GET("config/mobile")
    suspend fun getSystemConfig(): ApiResult<JsonObject>

    @GET("svip/config")
    suspend fun getSuperVipConfig(): ApiResult<List<SuperVipInfoBean>>

    /**
     * The user id travels as a userId query parameter, not in a body.
     */
    @GET("svip/level")
    suspend fun getSuperVipLevel(@Query("userId") userId: String): ApiResult<Int>

    @POST("user-tag")
    suspend fun getUserTag(@Body body: JsonObject): ApiResult<UserTagBean>

    @GET("task/check-in/count")
    suspend fun getDailyTaskInfo(): ApiResult<JsonObject>
}
