/*
 * Retrofit service for family features: each suspend function maps to one endpoint and returns its
 * payload wrapped in ApiResult. Reads use GET with at most one path segment. Writes and list
 * queries use POST with a JsonObject body built by the caller, so the request field names are set
 * by callers, not by this interface.
 */
package family2

import app.annotations.Level2
import com.google.gson.JsonObject
import family.FamilyInfoBean
import family.FamilyLevelInfoBean
import family.FamilyMember
import family.FamilyMessageItem
import family.FamilyRankData
import family.PriceInfo
import family.SimpleFamilyInfo
import network.ApiResult
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface FamilyApi {
    /**
     * familyId fills the {familyId} segment; for example "42" requests family/info/42.
     */
    @GET("family/info/{familyId}")
    suspend fun getFamilyInfo(@Path("familyId") familyId: String): ApiResult<FamilyInfoBean>

    /**
     * Unlike getFamilyInfo, the query travels in a JSON body, so any filter keys come from the
     * caller.
     */
    @POST("family/member-list")
    suspend fun getMemberList(@Body body: JsonObject): ApiResult<List<FamilyMember>>

    @GET("family/homepage/info/{userId}")
    suspend fun getHomepageInfoByUser(@Path("userId") userId: String): ApiResult<SimpleFamilyInfo>

    /**
     * Same path as getHomepageInfoByUser minus the userId segment, so no user is named in the
     * request.
     */
    @GET("family/homepage/info")
    suspend fun getHomepageInfo(): ApiResult<SimpleFamilyInfo>

    @GET("family/judgeExist")
    suspend fun checkJudgeExist(): ApiResult<String>

    @GET("family/level/info")
    suspend fun getLevelInfo(): ApiResult<List<FamilyLevelInfoBean>>

    @GET("family/top")
    suspend fun getTopFamily(): ApiResult<FamilyRankData>

    /**
     * The trailing 1 and 0 in the two rules paths are fixed; neither method takes an argument that
     * selects the rule set.
     */
    @GET("family/rules/1")
    suspend fun getRulesPrimary(): ApiResult<PriceInfo>

    /**
     * Only this call, judgeApply and sendApply carry Level2 with level 0.
     */
    @Level2(level = 0)
    @GET("family/rules/0")
    suspend fun getRulesDefault(): ApiResult<PriceInfo>

    @POST("family/create")
    suspend fun createFamily(@Body body: JsonObject): ApiResult<String>

    @POST("family/group-chat/create")
    suspend fun createGroupChat(@Body body: JsonObject): ApiResult<Boolean>

    @POST("family/group-chat/dissolution")
    suspend fun dissolveGroupChat(@Body body: JsonObject): ApiResult<Boolean>

    @POST("family/handle-apply")
    suspend fun handleApply(@Body body: JsonObject): ApiResult<Boolean>

    @Level2(level = 0)
    @POST("family/judge-apply")
    suspend fun judgeApply(@Body body: JsonObject): ApiResult<Boolean>

    @POST("family/quit")
    suspend fun quitFamily(@Body body: JsonObject): ApiResult<Boolean>

    @POST("family/apply-list")
    suspend fun getApplyList(@Body body: JsonObject): ApiResult<List<FamilyMessageItem>>

    @Level2(level = 0)
    @POST("family/send-apply")
    suspend fun sendApply(@Body body: JsonObject): ApiResult<Boolean>

    @POST("family/set-role")
    suspend fun setMemberRole(@Body body: JsonObject): ApiResult<Boolean>

    @POST("family/update")
    suspend fun updateFamily(@Body body: JsonObject): ApiResult<Boolean>
}
