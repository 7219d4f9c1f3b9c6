/*
 * Defines sealed login error types and maps numeric error codes to message text.
 */
package app.annotations

/**
 * 登录错误类型定义
 */
sealed class LoginErrors {

    /**
     * 登录失败
     */
    sealed class LoginFail : LoginErrors() {
        companion object {
            const val LOGIN_FAIL_CODE = 10
        }
    }

    companion object {

        /**
         * 错误码到错误信息的映射
         */
        fun describe(code: Int): String = when (code) {
            // Code 10 is the only mapped code; any other code gets the generic text.
            LoginFail.LOGIN_FAIL_CODE -> "Login fail[3]"
            else -> "unknown error"
        }
    }
}
