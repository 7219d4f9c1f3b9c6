package model

import androidx.annotation.DrawableRes

/** One room-entry welcome line: its text and the background of the entering user's level. */
data class WelcomeMessage(val text: String, @DrawableRes val background: Int)
