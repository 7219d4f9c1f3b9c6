/*
 * Opens this app's image browser through an implicit action that is limited to the app's own
 * package.
 */
package ui.image

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract

class ImageBrowseContract : ActivityResultContract<List<String>, String>() {
    override fun createIntent(context: Context, input: List<String>): Intent {
        // The image list goes in as an ArrayList extra, and browsing always starts at index 0.
        return Intent("com.draratra.tool.browse.image")
            .setPackage(context.packageName)
            .putExtra("imageList", ArrayList(input))
            .putExtra("imageIndex", 0)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): String {
        return ""
    }
}
