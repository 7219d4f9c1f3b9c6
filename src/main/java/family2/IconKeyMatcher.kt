package family2

/**
 * 勋章等级 key 与常量拼接的匹配。
 */
object IconKeyMatcher {
    /**
     * @param prefix 等级名
     * @param suffix 后缀，如 "_I"、"_II"
     */
    fun matchesKey(prefix: String, suffix: String, key: String?): Boolean =
        key == "$prefix$suffix"
}
