/*
 * The result callbacks of setText and setImage are never invoked here, so a subclass must override
 * a method to hand back any text or bitmap for a resource.
 */
package com.draratra.effects.eva

import android.graphics.Bitmap
import app.video.EvaResourceListener
import com.yy.yyeva.mix.EvaSrc
import com.yy.yyeva.mix.EvaResource

// Empty default implementations; subclasses override what they need.
abstract class EvaResourceAdapter : EvaResourceListener {
    override fun releaseSrc(resources: List<EvaResource>) {}

    override fun setText(resource: EvaResource, result: (EvaResource) -> Unit) {}

    override fun setImage(
        resource: EvaResource,
        result: (Bitmap, EvaSrc.FitType) -> Unit
    ) {
    }
}
