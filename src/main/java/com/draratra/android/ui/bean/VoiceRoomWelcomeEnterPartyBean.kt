/*
 * Describes the animation shown when a user enters a room. It extends ScreenData and is
 * Parcelable: the base packet is written and read first, followed by this class's own fields in a
 * fixed order. It exposes animationUrl and imageKeyList through the SVGA dynamic-key interface.
 * packDefaultEnterParty supplies a random sample when no usable animation URL is set.
 */
package com.draratra.android.ui.bean

import android.os.Parcel
import android.os.Parcelable

import com.draratra.android.manager.svga.SpecialGiftData
import com.draratra.android.manager.svga.SVGAImageKeyResolver

import common.isMeaningful

import kotlin.random.Random.Default

/**
 * @name 进入房间显示动画的数据模型
 *
 */
open class VoiceRoomWelcomeEnterPartyBean : ScreenData, Parcelable, SpecialGiftData, SVGAImageKeyResolver.DynamicImageKeyData {
    /**
     * 背景
     */
    var background: String? = null

    /**
     * 价格
     */
    var price: Long = 0

    /**
     * 动画地址
     */
    var animationUrl: String? = null

    /**
     * 动画的动态id
     */
    var imageKeyList: List<SVGAImageKeyDataBean>? = null

    /**
     * 座驾的id
     */
    var carId: String? = null

    /**
     * These getters read the live fields, so any later change to animationUrl or imageKeyList is
     * seen by the resolver.
     */
    override val dynamicAnimationUrl: String?
        get() = animationUrl

    override val imageKeyElementList: List<SVGAImageKeyDataBean>?
        get() = imageKeyList

    override fun toString(): String {
        // Lists this class's fields first, then appends the ScreenData text.
        return "VoiceRoomWelcomeEnterPartyBean(animationUrl=${animationUrl}, price=${price}, carId=${carId}, background=${background}, imageKeyList=${imageKeyList})${super.toString()}"
    }

    constructor() : super()

    /**
     * 从 Parcel 恢复数据
     *
     */
    constructor(parcel: Parcel) : this() {
        // Values must be read in exactly the order writeToParcel writes them. Any change to the
        // order shifts every later value.
        readFromParcelPacket(parcel)
        price = parcel.readLong()
        background = parcel.readString()
        animationUrl = parcel.readString()
        // A list written as null comes back as null.
        imageKeyList = parcel.createTypedArrayList(SVGAImageKeyDataBean.CREATOR)
        carId = parcel.readString()
    }

    override fun describeContents() = 0
    /**
     * Returns this object when animationUrl is meaningful. Otherwise it builds and returns a
     * separate sample object that copies no carId, background or base fields, so callers must use
     * the returned value.
     */
    fun packDefaultEnterParty(): VoiceRoomWelcomeEnterPartyBean {
        if (animationUrl.isMeaningful()) return this
        return VoiceRoomWelcomeEnterPartyBean().apply {
            // nextLong(200, 1000) gives 200 to 999, so price is a multiple of 10 from 2000 to
            // 9990. For example, 437 gives 4370.
            price = Default.nextLong(200, 1000) * 10
            // Half of the samples get an animation with one image key and one text key.
            if (Default.nextBoolean()) {
                animationUrl = "https://github.com/yyued/SVGA-Samples/blob/master/kingset.svga?raw=true"
                imageKeyList = listOf<SVGAImageKeyDataBean>(
                    SVGAImageKeyDataBean().update(
                        "99", SVGAImageKeyDataBean.IImageKeyType.TYPE_IMAGE,
                        168,
                        168,
                        // 圆角
                        168f,
                        "https://img95.699pic.com/photo/50058/1950.jpg_wh300.jpg"
                    ),
                    SVGAImageKeyDataBean().updateText(
                        "banner",
                        keyType = SVGAImageKeyDataBean.IImageKeyType.TYPE_TEXT,
                        12f,
                        data = "Pony sends many flowers How old are you ?."
                    )
                )
            } else {
                // This branch sets only the URL, so imageKeyList stays null.
                animationUrl = "https://cdn.example/785404-20220601_172349_1654075429541.svga"
            }
        }
    }

    /**
     * Keeps the same order that the Parcel constructor reads.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        writeToParcelPacket(parcel)
        parcel.writeLong(price)
        parcel.writeString(background)
        parcel.writeString(animationUrl)
        parcel.writeTypedList(imageKeyList)
        parcel.writeString(carId)
    }

    /**
     * Android looks up this object as CREATOR when unparcelling, and it delegates to the Parcel
     * constructor.
     */
    companion object CREATOR : Parcelable.Creator<VoiceRoomWelcomeEnterPartyBean> {
        override fun createFromParcel(parcel: Parcel): VoiceRoomWelcomeEnterPartyBean {
            return VoiceRoomWelcomeEnterPartyBean(parcel)
        }

        override fun newArray(size: Int): Array<VoiceRoomWelcomeEnterPartyBean?> {
            return arrayOfNulls(size)
        }
    }
}
