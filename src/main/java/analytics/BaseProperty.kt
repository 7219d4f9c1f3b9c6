package analytics

/**
 * An analytics property: a named operation whose value is its key in the event payload
 * ("$identify", "$revenue", ...).
 */
abstract class BaseProperty {
    abstract var value: String
}
