package family

/**
 * The price of creating a family, and the user level from which creating is free.
 */
data class PriceInfo(
    val price: Double = 0.0,
    val freeLimit: Int = 0
)
