/*
 * Text view that paints its text with a LinearGradient built from a level color and a VIP color,
 * and slides that gradient sideways to animate it. setLevel, setVipLevel and setTextColor store a
 * color and rebuild the shader in updateShader, which attach and size changes also call, and which
 * decides whether animation runs. onDraw installs the shader on the text paint, draws, then shifts
 * the shader's local matrix and reposts a redraw every 100 ms while animating is set. setDarkTheme
 * re-runs setLevel with the cached level so the theme decides which level color is used.
 */
package com.draratra.support.sources.weight

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Matrix
import android.graphics.Shader
import android.util.AttributeSet
import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatTextView
import vip.VipColors
import app.user.profile.VipLevel
import app.user.profile.VipLevel2
import app.user.profile.VipLevelFormatter
import app.user.profile.getLevelColor
import app.user.profile.getLevelIcon
import kotlin.jvm.JvmOverloads
import kotlin.math.min

class NicknameView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : AppCompatTextView(context, attributeSet) {

    /**
     * Horizontal shader translation in pixels, advanced in onDraw and wrapped to stay within
     * -width..2*width.
     */
    private var offset = 0f
    private var shader: LinearGradient? = null
    private val matrix = Matrix()
    private var animator: ValueAnimator? = null
    private var animating = false
    private var darkTheme: Boolean = false
    /**
     * Last level passed to setLevel, kept so setDarkTheme can recompute levelColor.
     */
    private var level: VipLevel? = null

    @ColorInt
    private var vipColor = 0

    @ColorInt
    private var levelColor = 0


    private fun updateShader() {
        val minSize = min(measuredWidth, measuredHeight)
        // Before layout the width or height is 0, so no shader is built; onSizeChanged calls this
        // again once the view has a size.
        if (minSize <= 0) return
        animating = false
        val tile = Shader.TileMode.REPEAT
        val array = mutableListOf<Int>()
        // The special gradient VIP color replaces the two-color scheme with the full VipColors
        // palette, animated only when a level color is also set.
        val color = if (vipColor == VipColors.gradientColor() && vipColor != 0) {
            if (levelColor != 0) {
                animating = true
                array.addAll(VipColors.GRADIENT_COLORS)
                // Doubles the palette so one gradient span holds it twice before REPEAT tiles it.
                array.addAll(array)
                // Diagonal gradient from (-width, 0) to (0, min(height, width)), starting left of
                // the text so onDraw can move it rightwards.
                LinearGradient(
                    (-measuredWidth).toFloat(), 0f, 0f,
                    min(measuredHeight, measuredWidth).toFloat(),
                    array.toIntArray(), null, tile
                )
            } else {
                animating = false
                // Static horizontal gradient across the width; the seven stop positions mean
                // GRADIENT_COLORS must hold exactly seven colors or the LinearGradient constructor
                // throws.
                LinearGradient(
                    0f, 0f, measuredWidth.toFloat(), 0f,
                    VipColors.GRADIENT_COLORS.toIntArray(),
                    floatArrayOf(
                        0f, 0.16f, 0.33f, 0.5f, 0.66f, 0.83f, 1f
                    ),
                    Shader.TileMode.CLAMP
                )
            }
        } else {
            if (levelColor != 0) {
                array.add(levelColor)
                array.add(levelColor)
            }
            if (vipColor != 0) {
                array.add(vipColor)
                array.add(vipColor)
            }
            animating = vipColor != 0 || levelColor != 0
            array.add(Color.WHITE)
            // Example with both colors set: [L, L, V, V, WHITE] doubled to ten evenly spaced
            // colors; with only one set, [C, C, WHITE] doubled to six.
            array.addAll(array)
            if (levelColor == 0 && vipColor == 0) {
                // With neither color the shader is null, so the plain text color is drawn and no
                // animation runs.
                null
            } else {
                LinearGradient(
                    (-measuredWidth).toFloat(), 0f, 0f,
                    min(measuredHeight, measuredWidth).toFloat(),
                    array.toIntArray(), null, tile
                )
            }
        }
        shader = color
        postInvalidateDelayed(100)
    }

    /**
     * Clears stored colors without rebuilding the shader, so the current gradient stays until the
     * next updateShader call.
     */
    fun resetColors() {
        animating = false
        levelColor = 0
        vipColor = 0
    }

    fun setDarkTheme(dark: Boolean) {
        darkTheme = dark
        level?.let { setLevel(it) }
    }

    fun setLevel(levelVip: VipLevel?) {
        level = levelVip
        // Dark theme takes getLevelColor, otherwise getLevelIcon; a null level is passed straight
        // to these extensions.
        levelColor = if (darkTheme) levelVip.getLevelColor() else levelVip.getLevelIcon()
        updateShader()
    }

    fun setVipLevel(vipLevel: VipLevel2?) {
        // A null or None level leaves the previous vipColor in place.
        if (vipLevel == null || vipLevel == VipLevel2.None) return
        vipColor = VipLevelFormatter.getColor(vipLevel)
        // A -1 result from the formatter falls back to the view's default text color.
        if (vipColor == -1) {
            vipColor = textColors.defaultColor
        }
        updateShader()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        updateShader()
        postInvalidateDelayed(500)
    }


    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        animator?.cancel()
        animator = null
        shader = null
        handler?.removeCallbacksAndMessages(this)
    }

    override fun onDraw(canvas: Canvas) {
        // The shader must be on the paint before super.onDraw so the text is drawn with it.
        paint.shader = shader
        super.onDraw(canvas)
        // The translation is applied after drawing, so it takes effect on the next frame.
        matrix.setTranslate(offset, 0f)
        shader?.setLocalMatrix(matrix)
        // Example: width 200 moves 4 px per frame and wraps from above 400 back to -200.
        offset += measuredWidth / 50f
        if (offset > measuredWidth * 2) {
            offset = -measuredWidth.toFloat()
        }
        handler?.removeCallbacksAndMessages(this)
        // Only the animated cases keep redrawing, at about ten frames per second.
        if (animating) postInvalidateDelayed(100)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        updateShader()
    }


    override fun setTextColor(@ColorInt color: Int) {
        super.setTextColor(color)
        // Any explicit text color becomes the VIP color and is blended into the gradient.
        vipColor = color
        updateShader()
    }
}
