/*
 * Home routes: the argument-free Search screen, plus Keys holding one home event name.
 */
package app.chat

sealed class HomePage : Route() {
    data object Search : HomePage(){
        override fun toString(): String = "Search"
    }
    data object Keys { const val EVENT_HOME_FAMILY_TOP3 = "event_home_family_top3"; override fun toString(): String = "Keys" }
}
