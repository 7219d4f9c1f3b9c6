package app.video

import android.graphics.Bitmap
import com.yy.yyeva.mix.EvaResource
import com.yy.yyeva.mix.EvaSrc

/** Supplies the images and texts an EVA animation mixes in, and is told when they are released. */
interface EvaResourceListener {
    fun releaseSrc(resources: List<EvaResource>)
    fun setText(resource: EvaResource, result: (EvaResource) -> Unit)
    fun setImage(resource: EvaResource, result: (Bitmap, EvaSrc.FitType) -> Unit)
}
