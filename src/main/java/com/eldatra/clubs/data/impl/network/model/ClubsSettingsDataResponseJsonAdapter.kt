/*
 * Converts between JSON objects and ClubsSettingsDataResponse with Moshi. The constructor asks
 * Moshi once for one adapter per distinct property type, and both directions reuse them. fromJson
 * matches keys against a fixed option table, fills nullable locals and checks all seven at the
 * end. toJson writes the same seven names in declaration order. Unknown keys are skipped, while
 * explicit nulls and missing keys throw.
 */
package com.eldatra.clubs.data.impl.network.model

import com.eldatra.clubs.data.api.model.ClubsHowItWorksInfo
import com.eldatra.clubs.data.api.model.LegalTextItem
import com.eldatra.clubs.data.api.model.OptOutDialogData
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ClubsSettingsDataResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ClubsSettingsDataResponse>() {
      /**
       * selectName returns a name's position in this list, and the when branches in fromJson
       * depend on it, so reordering names here without reordering the branches would put values
       * into the wrong fields.
       */
      private val options: JsonReader.Options = JsonReader.Options.of("clubIdentifier", "clubPrefix", "optOutButtonText",
              "optOutDialog", "toolbarTitleText", "howItWorksInfo", "legalItems")


      /**
       * One String adapter serves all five string properties; the name passed is only used in
       * Moshi's error messages.
       */
      private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "clubIdentifier")


      private val optOutDialogDataAdapter: JsonAdapter<OptOutDialogData> = moshi.adapter(OptOutDialogData::class.java,
              emptySet(), "optOutDialog")


      private val clubsHowItWorksInfoAdapter: JsonAdapter<ClubsHowItWorksInfo> = moshi.adapter(ClubsHowItWorksInfo::class.java,
              emptySet(), "howItWorksInfo")


      /**
       * Built from a parameterized List<LegalTextItem> type so that Moshi knows the element type;
       * a raw List class would not carry it.
       */
      private val listOfLegalTextItemAdapter: JsonAdapter<List<LegalTextItem>> = moshi.adapter(Types.newParameterizedType(
          List::class.java, LegalTextItem::class.java), emptySet(), "legalItems")


      /**
       * Capacity 47 is the exact output length: "GeneratedJsonAdapter(" has 21 chars,
       * "ClubsSettingsDataResponse" has 25 and ")" has 1.
       */
      override fun toString(): String = buildString(capacity = 47) {
            append("GeneratedJsonAdapter(").append("ClubsSettingsDataResponse").append(')')
      }

      override fun fromJson(reader: JsonReader): ClubsSettingsDataResponse {
            // Every local starts as null so the final check can tell a key that never appeared
            // from one that was read.
            var clubIdentifier: String? = null
            var clubPrefix: String? = null
            var optOutButtonText: String? = null
            var optOutDialog: OptOutDialogData? = null
            var toolbarTitleText: String? = null
            var howItWorksInfo: ClubsHowItWorksInfo? = null
            var legalItems: List<LegalTextItem>? = null
            reader.beginObject()
            while (reader.hasNext()) {
                  // selectName yields 0 to 6 for the known names and -1 for any other key; a
                  // repeated key simply overwrites the earlier value.
                  when (reader.selectName(options)) {
                        // An explicit JSON null fails here at once with unexpectedNull rather than
                        // later as a missing property.
                        0 -> clubIdentifier = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("clubIdentifier",
                            "clubIdentifier", reader)


                        1 -> clubPrefix = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("clubPrefix",
                            "clubPrefix", reader)


                        2 -> optOutButtonText = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("optOutButtonText",
                            "optOutButtonText", reader)


                        3 -> optOutDialog = optOutDialogDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("optOutDialog",
                            "optOutDialog", reader)


                        4 -> toolbarTitleText = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("toolbarTitleText",
                            "toolbarTitleText", reader)


                        5 -> howItWorksInfo = clubsHowItWorksInfoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("howItWorksInfo",
                            "howItWorksInfo", reader)


                        6 -> legalItems = listOfLegalTextItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("legalItems",
                            "legalItems", reader)


                        -1 -> {
                              // Both calls are needed: skipName drops the unknown key and
                              // skipValue drops its whole value, including any nested object or
                              // array.
                              reader.skipName()
                              reader.skipValue()
                        }
                  }
            }
            reader.endObject()
            // Each property that never appeared throws missingProperty, and the first one missing
            // in constructor argument order is the one reported.
            return ClubsSettingsDataResponse(clubIdentifier
                ?: throw Util.missingProperty("clubIdentifier", "clubIdentifier", reader), clubPrefix
                ?: throw Util.missingProperty("clubPrefix", "clubPrefix", reader), optOutButtonText
                ?: throw Util.missingProperty("optOutButtonText", "optOutButtonText", reader), optOutDialog
                ?: throw Util.missingProperty("optOutDialog", "optOutDialog", reader), toolbarTitleText
                ?: throw Util.missingProperty("toolbarTitleText", "toolbarTitleText", reader), howItWorksInfo
                ?: throw Util.missingProperty("howItWorksInfo", "howItWorksInfo", reader), legalItems
                ?: throw Util.missingProperty("legalItems", "legalItems", reader))
      }

      override fun toJson(writer: JsonWriter, value: ClubsSettingsDataResponse?) {
            // A null value is rejected outright; writing null requires wrapping this adapter with
            // nullSafe().
            if (value == null) {
                  throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
            }
            // All seven keys are always written, using the same names that fromJson reads, so the
            // output can be read back by this adapter.
            writer.beginObject()
            writer.name("clubIdentifier")
            stringAdapter.toJson(writer, value.clubIdentifier)
            writer.name("clubPrefix")
            stringAdapter.toJson(writer, value.clubPrefix)
            writer.name("optOutButtonText")
            stringAdapter.toJson(writer, value.optOutButtonText)
            writer.name("optOutDialog")
            optOutDialogDataAdapter.toJson(writer, value.optOutDialog)
            writer.name("toolbarTitleText")
            stringAdapter.toJson(writer, value.toolbarTitleText)
            writer.name("howItWorksInfo")
            clubsHowItWorksInfoAdapter.toJson(writer, value.howItWorksInfo)
            writer.name("legalItems")
            listOfLegalTextItemAdapter.toJson(writer, value.legalItems)
            writer.endObject()
      }

}
