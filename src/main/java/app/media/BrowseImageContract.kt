/*
 * Launches an in-app image browser for a list of images, opened at a given index; the returned
 * intent is not read when the result is parsed.
 */
package app.media

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract

class BrowseImageContract : ActivityResultContract<Pair<List<String>, Int>, String?>() {

    /**
     * @param input 图片列表与当前显示的图片索引
     */
    override fun createIntent(context: Context, input: Pair<List<String>, Int>): Intent {
        // setPackage keeps this implicit action resolving only to components inside this app.
        return Intent("com.draratra.tool.browse.image").setPackage(context.packageName)
            .putExtra("imageList", ArrayList(input.first)).putExtra("imageIndex", input.second)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): String? {
        return "";
    }
}
