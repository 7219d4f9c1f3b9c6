package router

import android.content.Context
import app.chat.Route
import app.chat.navigate as go

/** Opens the screen of a route (the call form the home fragments use). */
fun navigate(route: Route, context: Context?) = route.go(context)
