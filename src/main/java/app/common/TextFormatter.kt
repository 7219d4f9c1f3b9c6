package app.common

import android.text.TextUtils
import com.hjq.language.MultiLanguages
import com.draratra.android.manager.svga.SVGADataCacheManager
import com.draratra.android.manager.svga.SVGASinglePlayerManager
import java.util.Random
import log.Logger

object TextFormatter {

  /**
   * Returns only the query fragment, not the full url. For example "page?a=1" gives
   * "&appLanguage=en". It returns "" for an empty url or an unknown language.
   */
  fun appendLanguageParam(url: String): String? {
    if (TextUtils.isEmpty(url)) {
      return ""
    }
    var param = ""
    val language = MultiLanguages.getAppLanguage(AppGlobals.appContext)
    if (language != null) {
      param = if (url.contains("?")) "&appLanguage=" + language.language else "?appLanguage=" + language.language
    }
    return param
  }

  /**
   * Clear all SVGA caches.
   */
  fun clearCaches() {
    SVGASinglePlayerManager.getInstance().configureCacheTypes()
    SVGADataCacheManager.instance.removeAllCaches()
  }

  /**
   * Text longer than 10 characters keeps 9 characters plus "..", so "abcdefghijk" becomes
   * "abcdefghi..". Null becomes "".
   */
  fun shortenText(input: String?): String? {
    var output = input
    if (StringUtils.isMeaningful(output)) {
      if (output!!.length > 10) output = output.substring(0, 9) + ".."
    }
    return output ?: ""
  }

  /**
   * Format a large number into a simplified string such as "1.23K".
   *
   * @param num Original number
   *
   * @return A simplified expression of the number
   */
  fun formatCount(num: Long): String {
    var result: String
    var text: String
    var chartUnit = ""
    // Keep the leading digits plus two decimals, then append the unit.
    if (num <= 999) {
      result = num.toString()
    } else if (num <= 9999) {
      chartUnit = "K"
      result = num.toString().substring(0, 1)
      result = formatDecimal(num, 1, 3, result)
    } else if (num <= 99999) {
      chartUnit = "K"
      result = num.toString().substring(0, 2)
      result = formatDecimal(num, 2, 4, result)
    } else if (num <= 999999) {
      chartUnit = "K"
      result = num.toString().substring(0, 3)
      result = formatDecimal(num, 3, 5, result)
    } else if (num <= 9999999) {
      chartUnit = "M"
      result = num.toString().substring(0, 1)
      result = formatDecimal(num, 1, 3, result)
    } else if (num <= 99999999) {
      chartUnit = "M"
      result = num.toString().substring(0, 2)
      result = formatDecimal(num, 2, 4, result)
    } else if (num <= 999999999) {
      chartUnit = "M"
      result = num.toString().substring(0, 3)
      result = formatDecimal(num, 3, 5, result)
    } else if (num <= 9999999999) {
      chartUnit = "B"
      result = num.toString().substring(0, 1)
      result = formatDecimal(num, 1, 3, result)
    } else if (num <= 99999999999) {
      chartUnit = "B"
      result = num.toString().substring(0, 2)
      result = formatDecimal(num, 2, 4, result)
    } else if (num <= 999999999999) {
      chartUnit = "B"
      result = num.toString().substring(0, 3)
      result = formatDecimal(num, 3, 5, result)
    } else if (num <= 9999999999999) {
      chartUnit = "T"
      result = num.toString().substring(0, 1)
      result = formatDecimal(num, 1, 3, result)
    } else if (num <= 99999999999999) {
      chartUnit = "T"
      result = num.toString().substring(0, 2)
      result = formatDecimal(num, 2, 4, result)
    } else {
      chartUnit = "T"
      result = num.toString().substring(0, 3)
      result = formatDecimal(num, 3, 5, result)
    }
    text = """${num}----》 ${result + chartUnit}"""
    Logger.i(text)
    return result + chartUnit
  }

  /**
   * Format a numeric string into a simplified textual representation.
   *
   * @param num Numeric text, may be null
   *
   * @return The formatted count, or "0" when [num] is blank or not a number
   */
  fun formatCountString(num: String?): String {
    if (StringUtils.isBlank(num)) {
      return "0"
    }
    val dataCount: Long = try {
      num?.toLong()!!
    } catch (e: Exception) {
      return "0"
    }
    return formatCount(dataCount)
  }

  /**
   * Append the two digits that start at [index] to [result] as decimals.
   *
   * @param num    Original number
   * @param index  Position of the first decimal digit
   * @param end    Position after the last decimal digit
   * @param result Leading digits of the number
   */
  private fun formatDecimal(
    num: Long,
    index: Int,
    end: Int,
    result: String
  ): String {
    // With num=4567, index=1 and end=3, the result is "4.56".
    val dataCount: Long = num
    //获取小数点后一位数
    val ll = dataCount.toString().substring(index, index + 1)
    //获取小数点后二位数
    val ll2 = dataCount.toString().substring(index + 1, end)
    if (ll2 == "0") {
      ll == "0"
    }
    return "$result.$ll$ll2"
  }

  /**
   * 获取随机数
   */
  internal fun pickDistinctRandoms(
    total: Int = 3,
    bound: Int = 10
  ): List<Int> {
    // total must not exceed bound, or the loop never ends. Repeated draws are retried, and the
    // list keeps draw order.
    val rand = Random()
    val temp: MutableList<Int> = ArrayList()
    var chose: Int
    var count = 0
    while (count < total) {
      chose = rand.nextInt(bound)
      if (temp.contains(chose)) {
        continue
      }
      temp.add(chose)
      count++
    }
    return temp
  }

  /**
   * This assumes the manifest label is a string resource, since labelRes is 0 otherwise.
   */
  val appName: String get() = AppGlobals.appContext.getResources().getString(AppGlobals.appContext.getApplicationInfo().labelRes)

  /**
   * Null or empty counts as one line, and a trailing newline adds an empty line, so "a\n" gives 2.
   */
  fun countLines(str: String?): Int {
    return if (str == null || TextUtils.isEmpty(str)) {
      1
    } else str.split("\n").size
  }

  fun getResourceString(id: Int): String {
    return AppGlobals.appContext.getResources()
      .getString(id)
  }

  fun combineHash(notificationId: String, message: String): Int {
    // Int multiplication wraps on overflow. Equal inputs always give equal values, but collisions
    // are possible.
    return notificationId.hashCode() * 31 + message.hashCode()
  }
}
