/*
 * A BaseProperty subclass whose value defaults to "revenue_amount".
 */
package analytics

open class RevenueProperty : BaseProperty() {
    override var value: String = "revenue_amount"
}
