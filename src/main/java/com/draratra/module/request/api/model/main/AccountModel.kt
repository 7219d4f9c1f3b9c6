/*
 * Signs out through a lazily resolved LogoutApi2 service, returning the response's data, or null
 * when logout returns null.
 */
package com.draratra.module.request.api.model.main

import network.api.LogoutApi2
import app.annotations.ApiServiceLazy
import app.annotations.Tagged

class AccountModel : Tagged.Refined {
    private val apiLazy = ApiServiceLazy(LogoutApi2::class)
    private val api: LogoutApi2
        get() = apiLazy.value

    suspend fun signOut() = api.logout()?.data
}
