package media

import android.widget.ImageView

/** How an effect animation is fitted into its view. */
enum class ImageScaleType(val scaleType: ImageView.ScaleType) {
    FIT_XY(ImageView.ScaleType.FIT_XY),
    FIT_CENTER(ImageView.ScaleType.FIT_CENTER),
    CENTER_CROP(ImageView.ScaleType.CENTER_CROP)
}
