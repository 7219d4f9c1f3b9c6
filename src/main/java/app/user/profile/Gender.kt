/*
 * Sealed gender values with Unknown as the fallback. fromValue matches a string against each
 * toGenderKey result.
 */
package app.user.profile

sealed class Gender {

    companion object {
        /**
         * Matching is case-sensitive: only "MALE" and "FEMALE" match, so null, lowercase values or
         * "UNKNOWN" all give Unknown.
         */
        fun fromValue(value: String?): Gender = when (value) {
            Gender.Male.toGenderKey() -> Gender.Male
            Gender.Female.toGenderKey() -> Gender.Female
            else -> Gender.Unknown
        }
    }

    data object Male : Gender() {
        override fun toString(): String = "Male"
    }

    data object Female : Gender() {
        override fun toString(): String = "Female"
    }

    data object Unknown : Gender() {
        override fun toString(): String = "Unknown"
    }
}
