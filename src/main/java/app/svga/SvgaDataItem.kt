package app.svga

/** One SVGA entity's cache entry: the url it was loaded from and its cache type. */
class SvgaDataItem(val url: String?, val cacheType: Int) {
    override fun toString(): String = "SvgaDataItem(url=$url, cacheType=${CacheType.describe(cacheType)})"
}
