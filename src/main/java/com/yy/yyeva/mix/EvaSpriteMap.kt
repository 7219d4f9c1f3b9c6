/*
 * Indexes sprites by id in a SparseArray, so a later sprite with a repeated id replaces the
 * earlier one.
 */
package com.yy.yyeva.mix

import android.util.SparseArray
import config.EvaAnimConfig

class EvaSpriteMap(datas: List<EvaAnimConfig.SpriteData>) {
    val sprites = SparseArray<EvaSprite>()

    init {
        for (data in datas) {
            val sprite = EvaSprite(data)
            sprites.put(sprite.spriteId, sprite)
        }
    }
}
