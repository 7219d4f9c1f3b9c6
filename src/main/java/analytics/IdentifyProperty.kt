/*
 * A BaseProperty subclass whose value defaults to the literal "$identify".
 */
package analytics

open class IdentifyProperty : BaseProperty() {
    override var value: String = "\$identify"
}
