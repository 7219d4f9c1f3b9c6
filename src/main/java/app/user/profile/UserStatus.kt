/*
 * Turns a session status string into one of four user states.
 */
package app.user.profile

sealed class UserStatus(){
    companion object{
        /**
         * Only three exact strings are recognised; null and every other value are treated as
         * SignIn, never as an error.
         */
        fun fromStatus(status:String?):UserStatus{
            return when(status){
                "USER_INIT"-> NewUser
                "USER_INVALID"->Invalid
                "USER_LOGGED_OUT"->SignOut
                else-> SignIn
            }
        }
    }
    data object NewUser: UserStatus()
    data object SignIn:UserStatus()
    data object SignOut:UserStatus()
    data object Invalid:UserStatus()
}
