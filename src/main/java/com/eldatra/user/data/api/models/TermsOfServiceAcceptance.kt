/*
 * Holds one terms-of-service acceptance record with all fields nullable, and writes it to and
 * restores it from an Android Parcel. The parcel carries no names, so writeToParcel and
 * Creator.createFromParcel must keep the same field order. Each nullable non-string field is
 * preceded by a 0/1 presence int. equals, hashCode and toString each cover all three fields.
 */
package com.eldatra.user.data.api.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import org.joda.time.DateTime
import types.TosType

@JsonClass(generateAdapter = true)
public class TermsOfServiceAcceptance (
  @JvmField public val acceptDate: DateTime?,
  @JvmField public val tosType: TosType?,
  @JvmField public val version: String?,
) : Parcelable {
  override fun describeContents(): Int = 0

  override fun writeToParcel(
    parcel: Parcel,
    i: Int,
  ) {
      // A 0/1 flag tells the reader whether the accept date millis follow
      if (this.acceptDate == null) {
          parcel.writeInt(0);
      } else {
          parcel.writeInt(1);
          // Only the epoch millis are written, so the time zone is not carried; DateTime(long) on
          // read uses the default zone.
          parcel.writeLong(this.acceptDate.millis);
      }
      if (this.tosType == null) {
          parcel.writeInt(0);
      } else {
          parcel.writeInt(1);
          // The constant name is written, and on read it must match a TosType constant name
          // exactly.
          parcel.writeString(this.tosType.name);
      }
      // writeString accepts null, so version needs no presence flag.
      parcel.writeString(this.version);
  }

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is TermsOfServiceAcceptance) return false

    if (acceptDate != other.acceptDate) return false
    if (tosType != other.tosType) return false
    if (version != other.version) return false

    return true
  }

  public override fun hashCode(): Int {
    // Null fields contribute 0, which matches equals, where two nulls count as equal.
    var result = acceptDate?.hashCode() ?: 0
    result = 31 * result + (tosType?.hashCode() ?: 0)
    result = 31 * result + (version?.hashCode() ?: 0)
    return result
  }

  public override fun toString(): String = buildString {
      append("TermsOfServiceAcceptance(")
      append("acceptDate=").append(this@TermsOfServiceAcceptance.acceptDate).append(", ")
      append("tosType=").append(this@TermsOfServiceAcceptance.tosType).append(", ")
      append("version=").append(this@TermsOfServiceAcceptance.version)
      append(')')
  }

  /**
   * Reads fields in the order writeToParcel writes them: int flag, optional long, int flag, optional string, string.
   */
  public class Creator : Parcelable.Creator<TermsOfServiceAcceptance> {
      override fun createFromParcel(p0: Parcel): TermsOfServiceAcceptance? {
          // The flag int must be consumed before deciding whether a long follows, exactly as
          // writeToParcel wrote it.
          val acceptDate = if (p0.readInt() == 0) null else DateTime(p0.readLong());
          val tosType = if (p0.readInt() == 0) null else TosType.valueOf(p0.readString()!!);
          val version = p0.readString();
          return TermsOfServiceAcceptance(
              acceptDate = acceptDate,
              tosType = tosType,
              version = version,
          );
      }

      override fun newArray(p0: Int): Array<TermsOfServiceAcceptance?> {
          return arrayOfNulls<TermsOfServiceAcceptance?>(p0);
      }
  }

  public companion object {
      @JvmField
      public val CREATOR: Parcelable.Creator<TermsOfServiceAcceptance> = Creator()
  }
}
