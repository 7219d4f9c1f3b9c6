/*
 * Loads a URL into an ImageView via Glide, with a loading placeholder and a default avatar on
 * error.
 */
package com.draratra.support.sources.utils

import android.widget.ImageView
import com.bumptech.glide.Glide
import support.data.R

fun ImageView.loadImage(url: String) {
    Glide.with(context)
        .load(url)
        .placeholder(R.drawable.ic_image_loading)
        .error(R.drawable.ic_default_avatar)
        .into(this)
}
