/*
 * Converts SocialActivityFeed objects to and from JSON objects with eighteen named keys, handing
 * each value to a per-type adapter that Moshi supplies once in the constructor. Reading matches
 * keys against a prebuilt options table and skips unknown keys. It rejects an explicit null for
 * every field except navigationHint and groupedActivityIds, and after the object closes it reports
 * the first required field that never appeared. When isGlobal was read, the public constructor is
 * called directly; otherwise a reflected defaults constructor gets a bit mask so the class
 * supplies the isGlobal value. Writing emits all eighteen keys in fixed order and refuses a null
 * object.
 */
package com.lanlevan.lanlevan.models.social.entity;

import com.eldatra.data.social.api.models.Body;
import com.eldatra.data.social.api.models.Header;
import com.eldatra.data.social.api.models.Theme;
import com.eldatra.social.data.api.models.Footer;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.List;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

import navigation.NavigationHint;

public final class SocialActivityFeedJsonAdapter extends JsonAdapter<SocialActivityFeed> {

   /**
    * Defaults constructor, looked up on the first read that lacks isGlobal and reused afterwards;
    * volatile so a store made by one thread is visible to others, and two racing threads may each
    * look it up and store what they found.
    */
   public volatile Constructor<SocialActivityFeed> constructorRef;
   
   
   /**
    * Position in this table is the index selectName returns, so it must stay in step with the case
    * numbers in fromJson; reordering the names silently routes values into the wrong fields.
    */
   public final JsonReader.Options options;
   
   
   /**
    * Shared by seven fields: owner, activityId, primaryImageUrl, primaryText, activityTypeRaw,
    * subject and activityObject.
    */
   public final JsonAdapter<String> stringAdapter;
   
   
   /**
    * Despite its name, this one adapter also reads and writes occurredOn and generatedOn, which
    * have the same type.
    */
   public final JsonAdapter<r01.a_2> lastUpdatedAdapter;
   
   
   public final JsonAdapter<NavigationHint> navigationHintAdapter;
   
   
   /**
    * Built from a parameterized List of String type so Moshi returns a list adapter whose elements
    * are strings, not raw objects.
    */
   public final JsonAdapter<List<String>> groupedActivityIdsAdapter;
   
   
   /**
    * Requested for the primitive int type; values pass through boxed as Integer.
    */
   public final JsonAdapter<Integer> rankAdapter;
   
   
   public final JsonAdapter<Theme> themeAdapter;
   
   
   public final JsonAdapter<Header> headerAdapter;
   
   
   public final JsonAdapter<Body> bodyAdapter;
   
   
   public final JsonAdapter<Footer> footerAdapter;
   
   
   /**
    * Requested for the primitive boolean type; values pass through boxed as Boolean.
    */
   public final JsonAdapter<Boolean> isGlobalAdapter;
   
   
   
   /**
    * Resolves every adapter once so reads and writes do no lookups; the empty set means no
    * qualifier annotations, and the trailing string names the field in Moshi's diagnostics.
    */
   public SocialActivityFeedJsonAdapter(Moshi moshi) {
      super();
      Intrinsics.checkNotNullParameter(moshi, "moshi");
      // Options pre-encodes the key names so selectName can match a key without building a String
      // for it.
      JsonReader.Options options2 = JsonReader.Options.of(
            "owner",
            "lastUpdated",
            "activityId",
            "primaryImageUrl",
            "primaryText",
            "occurredOn",
            "activityTypeRaw",
            "navigationHint",
            "groupedActivityIds",
            "generatedOn",
            "subject",
            "activityObject",
            "rank",
            "theme",
            "header",
            "body",
            "footer",
            "isGlobal");
      this.options = options2;
      // Kotlin's shared empty set, passed to each lookup as "no qualifier annotations".
      EmptySet emptySet = EmptySet.INSTANCE;
      JsonAdapter<String> stringJsonAdapter = moshi.adapter(String.class, emptySet, "owner");
      this.stringAdapter = stringJsonAdapter;
      JsonAdapter<r01.a_2> timestampJsonAdapter = moshi.adapter(r01.a_2.class, emptySet, "lastUpdated");
      this.lastUpdatedAdapter = timestampJsonAdapter;
      JsonAdapter<NavigationHint> navigationHintJsonAdapter = moshi.adapter(NavigationHint.class, emptySet, "navigationHint");
      this.navigationHintAdapter = navigationHintJsonAdapter;
      JsonAdapter<List<String>> listJsonAdapter =
            moshi.adapter(Types.newParameterizedType(List.class, String.class), emptySet, "groupedActivityIds");
      this.groupedActivityIdsAdapter = listJsonAdapter;
      JsonAdapter<Integer> intJsonAdapter = moshi.adapter(Integer.TYPE, emptySet, "rank");
      this.rankAdapter = intJsonAdapter;
      JsonAdapter<Theme> themeJsonAdapter = moshi.adapter(Theme.class, emptySet, "theme");
      this.themeAdapter = themeJsonAdapter;
      JsonAdapter<Header> headerJsonAdapter = moshi.adapter(Header.class, emptySet, "header");
      this.headerAdapter = headerJsonAdapter;
      JsonAdapter<Body> bodyJsonAdapter = moshi.adapter(Body.class, emptySet, "body");
      this.bodyAdapter = bodyJsonAdapter;
      JsonAdapter<Footer> footerJsonAdapter = moshi.adapter(Footer.class, emptySet, "footer");
      this.footerAdapter = footerJsonAdapter;
      JsonAdapter<Boolean> booleanJsonAdapter = moshi.adapter(Boolean.TYPE, emptySet, "isGlobal");
      this.isGlobalAdapter = booleanJsonAdapter;
   }
   
   /**
    * Reads one JSON object into local slots, one per key, then validates presence and picks a
    * constructor according to whether isGlobal was seen.
    */
   @Override
   public SocialActivityFeed fromJson(JsonReader reader) throws IOException {
      
      SocialActivityFeed result;
      Intrinsics.checkNotNullParameter(reader, "reader");
      // This FALSE is what lands in the isGlobal slot when the key is absent; the mask bit left
      // set then tells the defaults constructor to use its own value instead.
      Boolean valueOf = Boolean.FALSE;
      reader.beginObject();
      Boolean isGlobal = valueOf;
      // All 32 bits set; bit 17 stands for isGlobal, the eighteenth parameter, and is the only bit
      // cleared, so after the loop the mask is either -1 or -131073.
      int maskAll = -1;
      String str = null;
      r01.a_2 timestamp = null;
      String str2 = null;
      String str3 = null;
      String str4 = null;
      r01.a_2 timestamp2 = null;
      String str5 = null;
      NavigationHint navigationHint = null;
      List<String> list = null;
      r01.a_2 timestamp3 = null;
      String str6 = null;
      String str7 = null;
      Integer num = null;
      Theme theme = null;
      Header header = null;
      Body body = null;
      Footer footer = null;
      // A repeated key simply overwrites the earlier value, because each case assigns its slot
      // again.
      while (reader.hasNext()) {
         switch (reader.selectName(this.options)) {
            // selectName returns -1 without consuming an unmatched name, so the name and then its
            // value must both be skipped to keep the reader aligned.
            case -1:
               reader.skipName();
               reader.skipValue();
               continue;
            // A JSON null decodes to null here and is rejected at once as an unexpected null,
            // which differs from the missing-property error raised later when the key never
            // appears.
            case 0:
               str = this.stringAdapter.fromJson(reader);
               if(str == null) {
                  JsonReader reader2 = reader;
                  JsonDataException ownerSet = Util.unexpectedNull("owner", "owner", reader2);
                  throw ownerSet;
               }
               // continue here and break in the later cases both return to the loop test, since
               // nothing follows the switch.
               continue;
            case 1:
               r01.a_2 lastUpdated = this.lastUpdatedAdapter.fromJson(reader);
               timestamp = lastUpdated;
               if(lastUpdated == null) {
                  JsonReader reader3 = reader;
                  JsonDataException lastUpdatedSet = Util.unexpectedNull(
                        "lastUpdated",
                        "lastUpdated",
                        reader3);
                  throw lastUpdatedSet;
               }
               break;
            case 2:
               String activityId = this.stringAdapter.fromJson(reader);
               str2 = activityId;
               if(activityId == null) {
                  JsonReader reader4 = reader;
                  JsonDataException activityIdSet = Util.unexpectedNull(
                        "activityId",
                        "activityId",
                        reader4);
                  throw activityIdSet;
               }
               break;
            case 3:
               String primaryImageUrl = this.stringAdapter.fromJson(reader);
               str3 = primaryImageUrl;
               if(primaryImageUrl == null) {
                  JsonReader reader5 = reader;
                  JsonDataException primaryImageUrlSet = Util.unexpectedNull(
                        "primaryImageUrl", "primaryImageUrl", reader5);
                  throw primaryImageUrlSet;
               }
               break;
            case 4:
               String primaryText = this.stringAdapter.fromJson(reader);
               str4 = primaryText;
               if(primaryText == null) {
                  JsonReader reader6 = reader;
                  JsonDataException primaryTextSet = Util.unexpectedNull(
                        "primaryText",
                        "primaryText",
                        reader6);
                  throw primaryTextSet;
               }
               break;
            case 5:
               r01.a_2 occurredOn = this.lastUpdatedAdapter.fromJson(reader);
               timestamp2 = occurredOn;
               if(occurredOn == null) {
                  JsonReader reader7 = reader;
                  JsonDataException occurredOnSet = Util.unexpectedNull(
                        "occurredOn", "occurredOn", reader7);
                  throw occurredOnSet;
               }
               break;
            case 6:
               String activityTypeRaw = this.stringAdapter.fromJson(reader);
               str5 = activityTypeRaw;
               if(activityTypeRaw == null) {
                  JsonReader reader8 = reader;
                  JsonDataException activityTypeRawSet2 = Util.unexpectedNull(
                        "activityTypeRaw",
                        "activityTypeRaw",
                        reader8);
                  throw activityTypeRawSet2;
               }
               break;
            case 7:
               // navigationHint and groupedActivityIds accept null; a null or absent value stays
               // null and is passed on as is.
               navigationHint = this.navigationHintAdapter.fromJson(reader);
               break;
            case 8:
               list = this.groupedActivityIdsAdapter.fromJson(reader);
               break;
            case 9:
               r01.a_2 generatedOn = this.lastUpdatedAdapter.fromJson(reader);
               timestamp3 = generatedOn;
               if(generatedOn == null) {
                  JsonReader reader9 = reader;
                  JsonDataException generatedOnSet = Util.unexpectedNull(
                        "generatedOn", "generatedOn", reader9);
                  throw generatedOnSet;
               }
               break;
            case 10:
               String subject = this.stringAdapter.fromJson(reader);
               str6 = subject;
               if(subject == null) {
                  JsonReader reader10 = reader;
                  JsonDataException subjectSet = Util.unexpectedNull(
                        "subject",
                        "subject",
                        reader10);
                  throw subjectSet;
               }
               break;
            case 11:
               String activityObject = this.stringAdapter.fromJson(reader);
               str7 = activityObject;
               if(activityObject == null) {
                  JsonReader reader11 = reader;
                  JsonDataException activityObjectSet = Util.unexpectedNull(
                        "activityObject",
                        "activityObject",
                        reader11);
                  throw activityObjectSet;
               }
               break;
            case 12:
               Integer rank = this.rankAdapter.fromJson(reader);
               num = rank;
               if(rank == null) {
                  JsonReader reader12 = reader;
                  JsonDataException rankSet =
                        Util.unexpectedNull("rank", "rank", reader12);
                  throw rankSet;
               }
               break;
            case 13:
               Theme theme2 = this.themeAdapter.fromJson(reader);
               theme = theme2;
               if(theme2 == null) {
                  JsonReader reader13 = reader;
                  JsonDataException themeSet = Util.unexpectedNull("theme", "theme", reader13);
                  throw themeSet;
               }
               break;
            case 14:
               Header header2 = this.headerAdapter.fromJson(reader);
               header = header2;
               if(header2 == null) {
                  JsonReader reader14 = reader;
                  // The first name is the property, header_, and the second the JSON key, header,
                  // so error messages show both.
                  JsonDataException headerSet = Util.unexpectedNull(
                        "header_", "header", reader14);
                  throw headerSet;
               }
               break;
            case 15:
               Body body2 = this.bodyAdapter.fromJson(reader);
               body = body2;
               if(body2 == null) {
                  JsonReader reader15 = reader;
                  JsonDataException bodySet = Util.unexpectedNull("body", "body", reader15);
                  throw bodySet;
               }
               break;
            case 16:
               Footer footer2 = this.footerAdapter.fromJson(reader);
               footer = footer2;
               if(footer2 == null) {
                  JsonReader reader16 = reader;
                  JsonDataException footerSet = Util.unexpectedNull("footer", "footer", reader16);
                  throw footerSet;
               }
               break;
            case 17:
               Boolean isGlobal2 = this.isGlobalAdapter.fromJson(reader);
               isGlobal = isGlobal2;
               if(isGlobal2 == null) {
                  JsonReader reader17 = reader;
                  JsonDataException isGlobalSet = Util.unexpectedNull(
                        "isGlobal", "isGlobal", reader17);
                  throw isGlobalSet;
               }
               // Cleared only after a non-null value was read; for example -1 & -131073 gives
               // -131073 (bit 17 off), marking isGlobal as supplied.
               maskAll &= -131073;
               break;
         }
      }
      // Consumes the closing brace so the reader is left after this object for the caller.
      reader.endObject();
      // Equal to -131073 only when isGlobal was read, so every argument is known and the public
      // constructor can be used; the checks below report absent keys in parameter order, so with
      // both owner and rank missing the error names owner.
      if (maskAll == -131073) {
         if (str == null) {
            JsonReader reader18 = reader;
            JsonDataException ownerSet2 = Util.missingProperty("owner", "owner", reader18);
            throw ownerSet2;
         } else if (timestamp == null) {
            JsonReader reader19 = reader;
            JsonDataException lastUpdatedSet2 = Util.missingProperty(
                  "lastUpdated",
                  "lastUpdated",
                  reader19);
            throw lastUpdatedSet2;
         } else if (str2 == null) {
            JsonReader reader20 = reader;
            JsonDataException activityIdSet2 = Util.missingProperty(
                  "activityId",
                  "activityId",
                  reader20);
            throw activityIdSet2;
         } else if (str3 == null) {
            JsonReader reader21 = reader;
            JsonDataException primaryImageUrlSet2 = Util.missingProperty("primaryImageUrl", "primaryImageUrl", reader21);
            throw primaryImageUrlSet2;
         } else if (str4 == null) {
            JsonReader reader22 = reader;
            JsonDataException primaryTextSet2 = Util.missingProperty(
                  "primaryText",
                  "primaryText",
                  reader22);
            throw primaryTextSet2;
         } else if (timestamp2 == null) {
            JsonReader reader23 = reader;
            JsonDataException occurredOnSet2 = Util.missingProperty(
                  "occurredOn",
                  "occurredOn",
                  reader23);
            throw occurredOnSet2;
         } else if (str5 == null) {
            JsonReader reader24 = reader;
            JsonDataException activityTypeRawSet2 = Util.missingProperty(
                  "activityTypeRaw",
                  "activityTypeRaw",
                  reader24);
            throw activityTypeRawSet2;
         } else if (timestamp3 == null) {
            JsonReader reader25 = reader;
            JsonDataException generatedOnSet2 = Util.missingProperty(
                  "generatedOn",
                  "generatedOn",
                  reader25);
            throw generatedOnSet2;
         } else if (str6 == null) {
            JsonReader reader26 = reader;
            JsonDataException subjectSet2 = Util.missingProperty("subject", "subject", reader26);
            throw subjectSet2;
         } else if (str7 == null) {
            JsonReader reader27 = reader;
            JsonDataException activityObjectSet2 = Util.missingProperty("activityObject", "activityObject", reader27);
            throw activityObjectSet2;
         } else if (num != null) {
            int intValue = num.intValue();
            if (theme == null) {
               JsonReader reader28 = reader;
               JsonDataException themeSet2 = Util.missingProperty("theme", "theme", reader28);
               throw themeSet2;
            } else if (header == null) {
               JsonReader reader29 = reader;
               JsonDataException headerSet2 = Util.missingProperty("header_", "header", reader29);
               throw headerSet2;
            } else if (body == null) {
               JsonReader reader30 = reader;
               JsonDataException bodySet2 = Util.missingProperty("body", "body", reader30);
               throw bodySet2;
            } else if (footer != null) {
               // navigationHint and list may still be null here; every other reference argument
               // was checked above.
               result = new SocialActivityFeed(
                     str,
                     timestamp,
                     str2,
                     str3,
                     str4,
                     timestamp2,
                     str5,
                     navigationHint,
                     list,
                     timestamp3,
                     str6,
                     str7,
                     intValue,
                     theme,
                     header,
                     body,
                     footer,
                     isGlobal.booleanValue());
               return result;
            } else {
               JsonReader reader31 = reader;
               JsonDataException footerSet2 = Util.missingProperty(
                     "footer", "footer", reader31);
               throw footerSet2;
            }
         } else {
            JsonReader reader32 = reader;
            JsonDataException rankSet2 = Util.missingProperty("rank", "rank", reader32);
            throw rankSet2;
         }
      } else {
         // isGlobal was absent: use the synthetic defaults constructor with the field mask
         Constructor<SocialActivityFeed> constructor = this.constructorRef;
         try {
            // The lookup happens only once; later reads reuse the cached constructor.
            if (constructor == null) {
               // The signature is the eighteen declared parameter types followed by an int mask
               // and the marker class; adding, removing or retyping a parameter of
               // SocialActivityFeed requires changing this list, the args array and its indices
               // together.
               constructor = SocialActivityFeed.class.getDeclaredConstructor(
                     String.class,
                     r01.a_2.class,
                     String.class,
                     String.class,
                     String.class,
                     r01.a_2.class,
                     String.class,
                     NavigationHint.class,
                     List.class,
                     r01.a_2.class,
                     String.class,
                     String.class,
                     Integer.TYPE,
                     Theme.class,
                     Header.class,
                     Body.class,
                     Footer.class,
                     Boolean.TYPE,
                     Integer.TYPE,
                     Util.DEFAULT_CONSTRUCTOR_MARKER);
               this.constructorRef = constructor;
               // Kotlin's check that the lookup produced a non-null value, named after the
               // also(...) expression it checks.
               Intrinsics.checkNotNullExpressionValue(constructor, "also(...)");
            }
            // Twenty slots matching the reflected signature: eighteen values, the mask and the
            // marker.
            Object[] args = new Object[20];
            // The same missing-property checks as the direct path, in the same order, so both
            // paths report the same first absent field.
            if (str == null) {
               throw Util.missingProperty("owner", "owner", reader);
            }
            args[0] = str;
            if (timestamp == null) {
               throw Util.missingProperty("lastUpdated", "lastUpdated", reader);
            }
            args[1] = timestamp;
            if (str2 == null) {
               throw Util.missingProperty("activityId", "activityId", reader);
            }
            args[2] = str2;
            if (str3 == null) {
               throw Util.missingProperty("primaryImageUrl", "primaryImageUrl", reader);
            }
            args[3] = str3;
            if (str4 == null) {
               throw Util.missingProperty("primaryText", "primaryText", reader);
            }
            args[4] = str4;
            if (timestamp2 == null) {
               throw Util.missingProperty("occurredOn", "occurredOn", reader);
            }
            args[5] = timestamp2;
            if (str5 == null) {
               throw Util.missingProperty("activityTypeRaw", "activityTypeRaw", reader);
            }
            args[6] = str5;
            // The nullable slots take whatever the loop left, including null.
            args[7] = navigationHint;
            args[8] = list;
            if (timestamp3 == null) {
               throw Util.missingProperty("generatedOn", "generatedOn", reader);
            }
            args[9] = timestamp3;
            if (str6 == null) {
               throw Util.missingProperty("subject", "subject", reader);
            }
            args[10] = str6;
            if (str7 == null) {
               throw Util.missingProperty("activityObject", "activityObject", reader);
            }
            args[11] = str7;
            if (num == null) {
               throw Util.missingProperty("rank", "rank", reader);
            }
            // Stored boxed because newInstance takes Object arguments; reflection unboxes it back
            // to int for the primitive parameter.
            args[12] = Integer.valueOf(num.intValue());
            if (theme == null) {
               throw Util.missingProperty("theme", "theme", reader);
            }
            args[13] = theme;
            if (header == null) {
               throw Util.missingProperty("header_", "header", reader);
            }
            args[14] = header;
            if (body == null) {
               throw Util.missingProperty("body", "body", reader);
            }
            args[15] = body;
            if (footer == null) {
               throw Util.missingProperty("footer", "footer", reader);
            }
            args[16] = footer;
            // Still FALSE on this path; the set bit 17 in the mask makes the constructor ignore
            // it.
            args[17] = isGlobal;
            // Always -1 on this path, since the loop only ever changes the mask to -131073, which
            // selects the other branch.
            args[18] = Integer.valueOf(maskAll);
            // The marker parameter only distinguishes the signature, so null is passed for it.
            args[19] = null;
            // Constructor failures arrive wrapped in InvocationTargetException, a
            // ReflectiveOperationException, and are rethrown unchanged below.
            SocialActivityFeed instance = constructor.newInstance(args);
            Intrinsics.checkNotNullExpressionValue(instance, "newInstance(...)");
            result = instance;
         } catch (ReflectiveOperationException e) {
            throw sneakyThrow(e);
         }
         return result;
      }
   }
   
   /**
    * Writes every key, nullable ones included, in the same order as the options table; rank and
    * isGlobal are boxed for their adapters.
    */
   @Override
   public void toJson(JsonWriter writer, SocialActivityFeed value_) throws IOException {
      Intrinsics.checkNotNullParameter(writer, "writer");
      // A null object is not written as JSON null; the caller must wrap the adapter with
      // nullSafe() to allow it, otherwise the exception below is thrown.
      if (value_ != null) {
         writer.beginObject();
         writer.name("owner");
         this.stringAdapter.toJson(writer, value_.owner);
         writer.name("lastUpdated");
         this.lastUpdatedAdapter.toJson(writer, value_.lastUpdated);
         writer.name("activityId");
         this.stringAdapter.toJson(writer, value_.activityId);
         writer.name("primaryImageUrl");
         this.stringAdapter.toJson(writer, value_.primaryImageUrl);
         writer.name("primaryText");
         this.stringAdapter.toJson(writer, value_.primaryText);
         writer.name("occurredOn");
         this.lastUpdatedAdapter.toJson(writer, value_.occurredOn);
         writer.name("activityTypeRaw");
         this.stringAdapter.toJson(writer, value_.activityTypeRaw);
         writer.name("navigationHint");
         this.navigationHintAdapter.toJson(writer, value_.navigationHint);
         writer.name("groupedActivityIds");
         this.groupedActivityIdsAdapter.toJson(writer, value_.groupedActivityIds);
         writer.name("generatedOn");
         this.lastUpdatedAdapter.toJson(writer, value_.generatedOn);
         writer.name("subject");
         this.stringAdapter.toJson(writer, value_.subject);
         writer.name("activityObject");
         this.stringAdapter.toJson(writer, value_.activityObject);
         writer.name("rank");
         this.rankAdapter.toJson(writer, Integer.valueOf(value_.rank));
         writer.name("theme");
         this.themeAdapter.toJson(writer, value_.theme);
         // The key is header even though the Kotlin property behind it is header_, matching what
         // fromJson reads.
         writer.name("header");
         this.headerAdapter.toJson(writer, value_.header);
         writer.name("body");
         this.bodyAdapter.toJson(writer, value_.body);
         writer.name("footer");
         this.footerAdapter.toJson(writer, value_.footer);
         writer.name("isGlobal");
         this.isGlobalAdapter.toJson(writer, Boolean.valueOf(value_.isGlobal));
         writer.endObject();
         return;
      }
      throw new NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values.");
   }
   
   /**
    * Fixed label naming the target type, the same for every instance and free of field data.
    */
   @Override
   public String toString() {
      return "GeneratedJsonAdapter(SocialActivityFeed)";
   }

   // Rethrows a checked exception unchanged, without wrapping or declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is erased, so nothing is checked at run time and the original exception
      // propagates; with T unconstrained, Java infers RuntimeException, so callers need not
      // declare it, and the RuntimeException return type only lets them write throw, since this
      // never returns normally.
      throw (T) thrown;
   }
}
