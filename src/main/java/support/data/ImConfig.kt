/*
 * Groups instant-messaging settings; TencentIm holds one error-code constant.
 */
package support.data

sealed class ImConfig {

    data object TencentIm : ImConfig() {
        const val errorCode: Int = 10004
    }

}
