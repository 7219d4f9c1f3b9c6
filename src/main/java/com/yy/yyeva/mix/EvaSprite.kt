/*
 * Builds a sprite from config data with that data's id, wrapping each frame in an EvaFrame tagged
 * with its list index.
 */
package com.yy.yyeva.mix

import config.EvaAnimConfig

class EvaSprite(data: EvaAnimConfig.SpriteData) {
    var spriteId = 0
    val frames: ArrayList<EvaFrame> = ArrayList()

    init {
        spriteId = data.id
        for (i in data.frames.indices) {
            frames.add(EvaFrame(i, data.frames[i]))
        }
    }
}
