package app.room.model

/**
 * The top three of a ranking, each as (id, image url); a slot stays null when the ranking has
 * fewer entries. The int constructor argument is unused.
 */
class FamilyTop3Model(
    var first: Pair<String, String>? = null,
    var second: Pair<String, String>? = null,
    var third: Pair<String, String>? = null
) {
    constructor(unused: Int) : this()
}
