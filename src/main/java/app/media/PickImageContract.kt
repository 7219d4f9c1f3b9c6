/*
 * Lets the user pick one image and returns it as a path string. On Android 13 and later it
 * launches the system photo picker; earlier versions use an in-app selection action. parseResult
 * accepts either an imageList extra from the in-app screen or a content Uri. A content Uri is
 * resolved through the content resolver's _data column, using the context from AppHolder.
 */
package app.media

import android.annotation.SuppressLint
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

class PickImageContract : ActivityResultContract<Int, String>() {

    @SuppressLint("NewApi")
    private fun createPickIntent(context: Context, maxSelect: Int): Intent {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ActivityResultContracts.PickVisualMedia()
                .createIntent(
                    context,
                    PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly),
                )
        } else {
            // The fallback passes a maxSelect of 1 whatever input count was given.
            Intent("com.draratra.tool.select.image").setPackage(
                context.packageName
            ).putExtra("maxSelect", 1)
        }
    }

    override fun parseResult(resultCode: Int, intent: Intent?): String {
        val uri = intent?.data
        val defaultImageUrl = ""
        if (resultCode != Activity.RESULT_OK) return defaultImageUrl
        return if (intent != null && intent.hasExtra("imageList")) {
            intent.getStringArrayListExtra("imageList")?.firstOrNull() ?: defaultImageUrl
        } else {
            // An absent data Uri, or Uri.EMPTY, returns the default without querying the resolver.
            if (uri == null || intent?.data == Uri.EMPTY) return defaultImageUrl
            val context = AppHolder.contextProvider?.provideContext()
            context?.contentResolver?.queryColumn("_data", uri).orEmpty()
        }
    }

    override fun createIntent(context: Context, input: Int): Intent {
        return createPickIntent(context, input)
    }
}
