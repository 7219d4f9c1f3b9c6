/*
 * Retrofit call that GETs any given URL; @Streaming leaves the body unbuffered for the caller to
 * read.
 */
package com.draratra.module.request.api.download

import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Streaming
import retrofit2.http.Url

interface DownloadApi {

    @Streaming
    @GET
    suspend fun download(@Url url: String): Response<ResponseBody>
}
