/*
 * Wraps uCrop as an activity result contract: the input pairs a source Uri with an output Uri, and
 * the crop is fixed to a square of at most 400 by 400 pixels. The result is the cropped Uri, or
 * null on cancel or error.
 */
package app.media

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.result.contract.ActivityResultContract
import com.yalantis.ucrop.UCrop
import toast.show

class CropImageContract : ActivityResultContract<Pair<Uri, Uri>, Uri?>() {

    /**
     * @param input [Pair:Uri]ucrop host;[Pair:Uri]ucrop目标output
     */
    override fun createIntent(context: Context, input: Pair<Uri, Uri>): Intent {
        val (ucropHost, ucropOutput) = input
        return UCrop.of(ucropHost, ucropOutput).withAspectRatio(1f, 1f)
            .withMaxResultSize(400, 400)
            .getIntent(context)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Uri? {
        intent ?: return null
        return when (resultCode) {
            Activity.RESULT_OK -> UCrop.getOutput(intent)
            // On a uCrop error, the message is passed to show, with orEmpty covering a missing
            // message, and null is returned.
            UCrop.RESULT_ERROR -> {
                UCrop.getError(intent)?.message.orEmpty().show()
                null
            }

            else -> null
        }
    }

}
