/*
 * Opens MomentDetailActivity with a Parcelable under the momentData extra, and reads a
 * DynamicEntity back from the same extra of the result intent.
 */
package app.moment

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Parcelable
import androidx.activity.result.contract.ActivityResultContract
import app.data.DynamicEntity
import com.draratra.module.moment.MomentDetailActivity

class MomentDetailContract : ActivityResultContract<Parcelable, DynamicEntity?>() {

    override fun createIntent(context: Context, input: Parcelable): Intent {
        return Intent(context, MomentDetailActivity::class.java)
            .putExtra("momentData", input)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): DynamicEntity? {
        // A missing intent gives null; resultCode is not checked, so any returned intent carrying
        // the extra yields an entity.
        if (intent == null) return null
        // API 33 added the class-typed getParcelableExtra; older releases use the deprecated
        // generic form.
        val moment = if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableExtra("momentData", DynamicEntity::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<DynamicEntity>("momentData")
        }
        return moment
    }
}
