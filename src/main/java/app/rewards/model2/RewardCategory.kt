/*
 * Describes a reward category by id, name, optional tag, icon image and rank, compared by value
 * over all five.
 */
package app.rewards.model2

import com.eldatra.data.rewards.api.models.Image

class RewardCategory(
    @JvmField
    val id: String,
    @JvmField
    val name: String,
    @JvmField
    val tag: String?,
    @JvmField
    val iconImage: Image,
    @JvmField
    val rank: Int,
) {
  override fun toString(): String =
      "RewardCategory(id=$id, name=$name, tag=$tag, iconImage=$iconImage, rank=$rank)"

  override fun hashCode(): Int {
    val result = id.hashCode().times(31).plus(name.hashCode())
    // A null tag contributes 0 to the hash.
    val n = (result.times(31)).plus(tag?.hashCode() ?: 0)
    return (n.times(31)).plus(iconImage.hashCode()).times(31).plus(rank.hashCode())
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is RewardCategory) return false
    if (!id.equals(other.id)) return false
    if (!name.equals(other.name)) return false
    // The nullable equals extension treats two null tags as equal and null versus a value as
    // different.
    if (!tag.equals(other.tag)) return false
    if (!iconImage.equals(other.iconImage)) return false
    if (!rank.equals(other.rank)) return false
    return true
  }
}
