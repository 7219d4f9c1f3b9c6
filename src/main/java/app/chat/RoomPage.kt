/*
 * Room route opened by room id, with Keys naming that argument.
 */
package app.chat

sealed class RoomPage : Route() {
    data class Room(val roomId: String) : RoomPage()
    data object Keys { const val ROOM_ID = "roomId"; override fun toString(): String = "Keys" }
}
