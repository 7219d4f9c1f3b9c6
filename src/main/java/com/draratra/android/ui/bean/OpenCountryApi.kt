package com.draratra.android.ui.bean

import request.RequestApi

/**
 * Request object for the countries users can register from ("country/open"). The int constructor
 * argument is unused.
 */
class OpenCountryApi() : RequestApi {
    constructor(unused: Int) : this()

    override fun getApi(): String = "country/open"
}
