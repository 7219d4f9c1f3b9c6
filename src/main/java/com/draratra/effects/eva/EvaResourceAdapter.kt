package com.draratra.effects.eva

import android.graphics.Bitmap
import app.video.EvaResourceListener
import com.yy.yyeva.mix.EvaSrc
import com.yy.yyeva.mix.f_2

// Empty default implementations; subclasses override what they need.
abstract class EvaResourceAdapter : EvaResourceListener {
    override fun a(resources: List<f_2>) {}

    /**
     * This default never calls result; subclasses must override it to reply.
     */
    override fun b(resource: f_2, result: (f_2) -> Unit) {}

    override fun c(
        resource: f_2,
        result: (Bitmap, EvaSrc.b_2) -> Unit
    ) {
    }
}
