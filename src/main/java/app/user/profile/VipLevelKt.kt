/*
 * Extension helpers give each VIP tier its index, SVIP code, tag drawable, colour and icon value,
 * and compare two tiers by index. VipLevel.fromLevel and fromName match against the index and code
 * functions, so changing them changes parsing too. higherLevel and lowerLevel convert tiers to
 * indices and back.
 */
@file:JvmName("VipLevelKt")
package app.user.profile

import com.draratra.support.sources.utils.exts.toColorInt
import support.data.R
import kotlin.math.max
import kotlin.math.min

/**
 * Level1, Level2, None and a null receiver all give 0; only tiers 3 to 6 get a value from
 * LevelIcons.
 */
fun VipLevel?.getLevelIcon()= when(this){
    is VipLevel.Level1,
    is VipLevel.Level2->0
    is VipLevel.Level3-> LevelIcons.level3Color()
    is VipLevel.Level4-> LevelIcons.level4Color()
    is VipLevel.Level5-> LevelIcons.level5Color()
    is VipLevel.Level6-> LevelIcons.level6Color()
    is VipLevel.None, null -> 0
}

fun VipLevel.getSvipCode() = when(this){
    is VipLevel.Level1->"SVIP_1"
    is VipLevel.Level2->"SVIP_2"
    is VipLevel.Level3-> "SVIP_3"
    is VipLevel.Level4-> "SVIP_4"
    is VipLevel.Level5-> "SVIP_5"
    is VipLevel.Level6-> "SVIP_6"
    is VipLevel.None->"NONE"
}
/**
 * Level1 and Level2 get fixed hex colours; every other tier, and null, reuses getLevelIcon's
 * value, so None and null give 0.
 */
fun VipLevel?.getLevelColor() = when(this){
    is VipLevel.Level1-> "#18b839".toColorInt()
    is VipLevel.Level2->"#2ca1ff".toColorInt()
    else -> getLevelIcon()
}

fun VipLevel.getLevelIndex() = when(this){
    is VipLevel.Level1->1
    is VipLevel.Level2->2
    is VipLevel.Level3->3
    is VipLevel.Level4->4
    is VipLevel.Level5->5
    is VipLevel.Level6->6
    is VipLevel.None->0
}
/**
 * Returns a drawable resource id; None gives 0, which Android treats as no resource.
 */
fun VipLevel.getLevelTag():Int{
    return when(this){
        is VipLevel.Level1->R.drawable.super_vip_tag1
        is VipLevel.Level2->R.drawable.super_vip_tag2
        is VipLevel.Level3->R.drawable.super_vip_tag3
        is VipLevel.Level4->R.drawable.super_vip_tag4
        is VipLevel.Level5->R.drawable.super_vip_tag5
        is VipLevel.Level6->R.drawable.super_vip_tag6
        is VipLevel.None->0
    }
}


/**
 * Nulls count as index 0, so higherLevel(null, Level2) compares 0 with 2 and returns Level2; two
 * nulls give None.
 */
fun higherLevel(level: VipLevel?,other:VipLevel?):VipLevel{
    val levelOne = level?.getLevelIndex() ?: 0
    val levelTwo = other?.getLevelIndex() ?: 0

    return VipLevel.fromLevel(max(levelOne,levelTwo))

}

/**
 * Unlike higherLevel, a null argument is ignored rather than treated as 0: lowerLevel(null,
 * Level3) is Level3, while lowerLevel(None, Level3) compares 0 with 3 and gives None.
 */
fun lowerLevel(level: VipLevel?,other: VipLevel?):VipLevel{
    return if(level == null){
        other ?: VipLevel.None
    }else if(other == null){
        level
    }else{
        VipLevel.fromLevel(min(level.getLevelIndex(),other.getLevelIndex()))
    }
}
