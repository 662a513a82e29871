/*
 * Bundles ten sticker style values as read-only properties. Processing holds a TypographyStyle,
 * and each of the others holds its own type.
 */
package app.bones2

data class Sticker(
    val ExpiringSoon: ExpiringSoonColors,
    val Spend: SpendColors,
    val Multiplier: MultiplierColors,
    val SelectStores: SelectStores,
    val Buy: Buy,
    val RewardReady: RewardReady,
    val Provider: Provider,
    val Rejected: Rejected,
    val Processing: TypographyStyle,
    val Pelmedor: Pelmedor
)
