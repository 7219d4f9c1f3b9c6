/*
 * Lets the user pick up to a given number of images and returns them as path strings. createIntent
 * uses the system photo picker on Android 13 and later, choosing single or multiple selection by
 * the count, and an in-app selection action otherwise. parseResult reads an imageList extra when
 * one is present. Otherwise it gathers Uris from the intent's data and ClipData and maps each one
 * to its _data column.
 */
package app.media

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import com.draratra.support.sources.utils.exts.queryColumn
import app.core.AppHolder

class PickImagesContract : ActivityResultContract<Int, List<String>>() {

    private fun getClipDataUris(intent: Intent): List<Uri> {
        // Use a LinkedHashSet to maintain any ordering that may be
        // present in the ClipData
        val resultSet = LinkedHashSet<Uri>()
        // The data Uri is added first, so it leads the list, and the set drops any duplicate of it
        // found in ClipData.
        intent.data?.let { data ->
            resultSet.add(data)
        }
        val clipData = intent.clipData
        if (clipData == null && resultSet.isEmpty()) {
            return emptyList()
        } else if (clipData != null) {
            for (i in 0 until clipData.itemCount) {
                val uri = clipData.getItemAt(i).uri
                uri?.let { resultSet.add(it) }
            }
        }
        return ArrayList(resultSet)
    }

    /**
     * @param maxSelect 最大选择数
     */
    private fun createPickIntent(context: Context, maxSelect: Int): Intent {
        // A count of 1 or less uses the single picker: 1 gives PickVisualMedia, while 5 gives
        // PickMultipleVisualMedia(5).
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            (if (maxSelect <= 1) ActivityResultContracts.PickVisualMedia()
            else ActivityResultContracts.PickMultipleVisualMedia(maxSelect))
                .createIntent(
                    context,
                    PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly),
                )
        } else {
            Intent("com.draratra.tool.select.image").setPackage(
                context.packageName
            ).putExtra("maxSelect", maxSelect)
        }
    }

    override fun createIntent(context: Context, input: Int): Intent {
        return createPickIntent(context, input)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): List<String> {
        if (resultCode != Activity.RESULT_OK) return emptyList()
        if (intent?.hasExtra("imageList") == true) {
            return intent.getStringArrayListExtra("imageList") ?: emptyList()
        } else {
            val context = AppHolder.contextProvider?.provideContext()
            val imageList =
                intent?.let { getClipDataUris(it).map { uri -> context?.contentResolver?.queryColumn("_data", uri).orEmpty() } }
            return imageList ?: emptyList()
        }
    }
}
