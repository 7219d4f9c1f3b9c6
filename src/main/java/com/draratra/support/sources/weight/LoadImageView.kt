/*
 * An ImageFilterView that loads images from a url with Glide, picks Glide's transform from its
 * scale type and can draw a circular border. Border colour and width come from styled attributes
 * at construction. onMeasure stores the radius used for the border circle, which is drawn only
 * when the width is positive and a drawable is set. setImageUrl remembers the last url so that
 * repeats don't reload, and that same url decides whether the WebP options are added.
 */
package com.draratra.support.sources.weight

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View.MeasureSpec.getSize
import android.widget.ImageView.ScaleType.CENTER_CROP
import android.widget.ImageView.ScaleType.FIT_CENTER
import androidx.annotation.CheckResult
import androidx.constraintlayout.utils.widget.ImageFilterView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.integration.webp.decoder.WebpDrawable
import com.bumptech.glide.integration.webp.decoder.WebpDrawableTransformation
import resources.R
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import kotlin.math.min

class LoadImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ImageFilterView(context, attrs, 0) {
    /**
     * The stroke width is replaced by the styled attribute, whose default is 0, so there is no
     * border unless the layout sets one.
     */
    private val borderPaint: Paint = Paint().apply {
        strokeCap = Paint.Cap.ROUND
        strokeWidth = 0f
        isAntiAlias = true
        style = Paint.Style.STROKE
    }
    private var radius = 0.0f
    private var blurRadius = 1f

    private var url = ""

    init {
        context.obtainStyledAttributes(attrs, R.styleable.LoadImageView).apply {
            // If the attributes don't say otherwise, the border is white with zero width.
            borderPaint.color = getColor(R.styleable.LoadImageView_borderColor, Color.WHITE)
            borderPaint.strokeWidth = getDimension(
                R.styleable.LoadImageView_borderWidth,
                0f
            )
            recycle()
        }
    }

    @CheckResult
    private fun RequestBuilder<Drawable>.applyScaleTypeOptions(): RequestBuilder<Drawable> {
        // Only CENTER_CROP and FIT_CENTER map directly; every other scale type falls back to a
        // center-inside transform.
        val options = when (scaleType) {
            CENTER_CROP -> RequestOptions.centerCropTransform()
            FIT_CENTER -> RequestOptions.fitCenterTransform()
            else -> RequestOptions.centerInsideTransform()
        }
        return apply(
            // .webp images also get a transformation for the WebP drawable type
            if (url.endsWith(".webp", ignoreCase = true)) options.optionalTransform(WebpDrawable::class.java, WebpDrawableTransformation(CenterCrop())) else options
        )
    }

    fun setBlurRadius(blur: Float) {
        blurRadius = blur
    }

    fun setImageUrl(url: String?) {
        // The literal "NO_LOAD" leaves both the current image and the remembered url untouched.
        if ("NO_LOAD" == url) return
        when {
            // Cancels any pending load, clears the image and forgets the remembered url.
            url.isNullOrBlank() -> {
                Glide.with(this).clear(this)
                this.url = ""
                super.setImageResource(0)
            }
            // The same url as last time sends no new request.
            url == this.url -> Unit
            else -> {
                // The url is stored before the request is built because applyScaleTypeOptions
                // reads this field to detect .webp.
                this.url = url
                // Glide.with(this) ties the request to this view's lifecycle, and into(this)
                // replaces any earlier request on the view.
                Glide
                    .with(this)
                    .load(url)
                    .applyScaleTypeOptions()
                    .into(this)
            }
        }
    }

    override fun setImageDrawable(drawable: Drawable?) = super.setImageDrawable(drawable)

    override fun onDraw(canvas: Canvas) {
        // The border is drawn before super.onDraw, so the image is painted on top of it.
        if (borderPaint.strokeWidth > 0 && drawable != null) {
            canvas.drawCircle(radius, radius, radius, borderPaint)
        }
        super.onDraw(canvas)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // The measured size is left as super chose it, and only the radius uses the smaller spec
        // size; for example, specs of 200×150 give a radius of 75.
        val size = min(getSize(widthMeasureSpec), getSize(heightMeasureSpec))
        radius = size / 2.0f
    }
}
