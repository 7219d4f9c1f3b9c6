/*
 * Holds three nullable strings and offers helpers that write them to a Parcel and read them back
 * inside another object's parceling.
 */
package com.draratra.android.ui.bean

import android.os.Parcel

open class ScreenData {

	fun writeToParcelPacket(parcel: Parcel){
		parcel.writeString(icon)
		parcel.writeString(roomId)
		parcel.writeString(selfScreenMsgKeyWord)
	}

	/**
	 * Must start at the parcel position where writeToParcelPacket began, reading the same three
	 * fields in the same order.
	 */
	fun readFromParcelPacket(parcel: Parcel){
		icon = parcel.readString()
		roomId = parcel.readString()
		selfScreenMsgKeyWord = parcel.readString()
	}

	var icon:String? = null

	var roomId:String? = null

	var selfScreenMsgKeyWord: String? = null

	override fun toString(): String {
		return "ScreenData(icon=$icon, roomId=$roomId, selfScreenMsgKeyWord=$selfScreenMsgKeyWord)"
	}

}
