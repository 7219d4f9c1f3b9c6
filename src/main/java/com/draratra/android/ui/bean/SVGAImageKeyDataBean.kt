/*
 * Describes one keyed element to fill into an SVGA animation: its type, size, corner radius, text
 * style, data and a visibility switch. Callers set it through update for size and corner fields or
 * updateText for text fields, and both return the same instance so calls can be chained. Parceling
 * writes and reads the fields in one fixed order through writeToParcel and the Parcel constructor,
 * and CREATOR rebuilds instances from that order.
 */
package com.draratra.android.ui.bean

import android.os.Parcel
import android.os.Parcelable

// key data bean
class SVGAImageKeyDataBean() : Parcelable {
    var imageKey:String? = null        //定位元素所需要的key
    var show:Boolean=true      //显示开关
    var keyType:Int= IImageKeyType.TYPE_UNKOWN      //元素类型
    var width:Int=Int.MIN_VALUE                  //元素宽度
    var height:Int=Int.MIN_VALUE                 //元素高度
    var textColor:String? = "#FFFFFF"  //文字颜色
    var textSize:Float=12f      //文字大小
    var radiusCorner:Float = 0f   //圆角
    var data:String? = null             //元素数据

    interface IImageKeyType{
        companion object{
            /**
             * These are mutable, so reassigning them changes the defaults later used by keyType,
             * update and updateText.
             */
            var TYPE_UNKOWN:Int = -1
            var TYPE_TEXT:Int = 1
            var TYPE_IMAGE:Int = 2
        }
    }

    /**
     * Overwrites every geometry field, so an omitted argument resets width and height to
     * Int.MIN_VALUE, radiusCorner to 0 and keyType to TYPE_UNKOWN, while textColor, textSize and
     * show keep their values.
     */
    fun update(imageKey:String?,
               keyType:Int = IImageKeyType.TYPE_UNKOWN,
               width:Int=Int.MIN_VALUE,
               height:Int=Int.MIN_VALUE,
               radiusCorner:Float=0f,
               data:String?):SVGAImageKeyDataBean{
        this.imageKey = imageKey
        this.keyType = keyType
        this.width = width
        this.height = height
        this.radiusCorner = radiusCorner
        this.data = data
        return this
    }

    /**
     * Omitting textSize stores -1f, not the field's initial 12f, and width, height, radiusCorner
     * and show are left as they were.
     */
    fun updateText(imageKey:String?,
                   keyType:Int = IImageKeyType.TYPE_UNKOWN,
                   textSize:Float=-1f,
                   textColor: String = "#FFFFFF",
                   data:String?
    ):SVGAImageKeyDataBean{
        this.imageKey = imageKey
        this.keyType = keyType
        this.textSize = textSize
        this.textColor = textColor
        this.data = data
        return this
    }

    override fun toString(): String {
        return "SVGAImageKeyDataBean(imageKey=$imageKey, show=$show, keyType=$keyType, width=$width, height=$height, radiusCorner=$radiusCorner, textColor=$textColor, textSize=$textSize, data=$data)"
    }

    /**
     * Reads in exactly the order writeToParcel writes (key, type, data, width, height, radius,
     * color, size, show), and any mismatch would shift every later value.
     */
    constructor(parcel: Parcel) : this() {
        imageKey = parcel.readString()
        keyType = parcel.readInt()
        data = parcel.readString()
        width = parcel.readInt()
        height = parcel.readInt()
        radiusCorner = parcel.readFloat()
        textColor = parcel.readString()
        textSize = parcel.readFloat()
        show = parcel.readByte() == 1.toByte()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(imageKey)
        parcel.writeInt(keyType)
        parcel.writeString(data)
        parcel.writeInt(width)
        parcel.writeInt(height)
        parcel.writeFloat(radiusCorner)
        parcel.writeString(textColor)
        parcel.writeFloat(textSize)
        parcel.writeByte(if (show) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SVGAImageKeyDataBean> {
        override fun createFromParcel(parcel: Parcel): SVGAImageKeyDataBean {
            return SVGAImageKeyDataBean(parcel)
        }

        override fun newArray(size: Int): Array<SVGAImageKeyDataBean?> {
            return arrayOfNulls(size)
        }
    }

}
