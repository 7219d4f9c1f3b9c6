package app.chat

/**
 * A route that opens an in-app web page (applyWebAction builds its URL). The routes declare it
 * under the name Option.
 */
interface WebAction

typealias Option = WebAction
