/*
 * One display row for family levels: a title and an optional link.
 */
package family

data class FamilyLevelAdapterItem(val title: String = "", val link: String? = null)
