/*
 * Reads and writes OssLibraryEntity as a JSON object and hands the nested scm object and both
 * license lists to adapters taken from the shared Moshi instance. groupId, artifactId and version
 * are required and must be non-null, while name, scm and the two license lists may be absent or
 * null. Each required value is checked twice: on read for an explicit null, and after the object
 * closes for absence.
 */
package com.eldatra.oss.data.impl.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

internal class OssLibraryEntityJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<OssLibraryEntity>() {
  /**
   * selectName returns positions in this list, and the when branches below rely on them, so
   * reordering names means renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("groupId", "artifactId", "version",
      "name", "scm", "spdxLicenses", "unknownLicenses")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "groupId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  private val scmEntityAdapter: JsonAdapter<ScmEntity?> = moshi.adapter(ScmEntity::class.java,
      emptySet(), "scm")

  private val listOfLicenseEntityAdapter: JsonAdapter<List<LicenseEntity>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, LicenseEntity::class.java),
      emptySet(), "spdxLicenses")

  public override fun fromJson(reader: JsonReader): OssLibraryEntity {
    var groupId: String? = null
    var artifactId: String? = null
    var version: String? = null
    var name: String? = null
    var scm: ScmEntity? = null
    var spdxLicenses: List<LicenseEntity>? = null
    var unknownLicenses: List<LicenseEntity>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // An explicit null for groupId throws at once, and artifactId and version behave the
            // same way.
            groupId = stringAdapter.fromJson(reader) ?: throw unexpectedNull("groupId",
                "groupId", reader)
        }
        1 -> {
            artifactId = stringAdapter.fromJson(reader) ?: throw unexpectedNull("artifactId",
                "artifactId", reader)
        }
        2 -> {
            version = stringAdapter.fromJson(reader) ?: throw unexpectedNull("version",
                "version", reader)
        }
        3 -> name = nullableStringAdapter.fromJson(reader)
        4 -> scm = scmEntityAdapter.fromJson(reader)
        5 -> spdxLicenses = listOfLicenseEntityAdapter.fromJson(reader)
        6 -> unknownLicenses = listOfLicenseEntityAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing required keys are checked in property order, so an object lacking both groupId and
    // version reports only groupId.
    return OssLibraryEntity(
        groupId = groupId ?: throw missingProperty("groupId", "groupId", reader),
        artifactId = artifactId ?: throw missingProperty("artifactId", "artifactId", reader),
        version = version ?: throw missingProperty("version", "version", reader),
        name = name,
        scm = scm,
        spdxLicenses = spdxLicenses,
        unknownLicenses = unknownLicenses
    )
  }

  public override fun toJson(writer: JsonWriter, value_: OssLibraryEntity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("groupId")
    stringAdapter.toJson(writer, value_.groupId)
    writer.name("artifactId")
    stringAdapter.toJson(writer, value_.artifactId)
    writer.name("version")
    stringAdapter.toJson(writer, value_.version)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("scm")
    scmEntityAdapter.toJson(writer, value_.scm)
    writer.name("spdxLicenses")
    listOfLicenseEntityAdapter.toJson(writer, value_.spdxLicenses)
    writer.name("unknownLicenses")
    listOfLicenseEntityAdapter.toJson(writer, value_.unknownLicenses)
    writer.endObject()
  }

  /**
   * 38 is exactly the length of the returned string.
   */
  public override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("OssLibraryEntity").append(')')
    }
}
