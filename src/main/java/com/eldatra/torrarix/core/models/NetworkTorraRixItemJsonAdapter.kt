/*
 * Converts between JSON objects and NetworkTorraRixItem through Moshi. At construction, the Moshi
 * instance supplies one delegate adapter per property type, and fromJson and toJson route each
 * field through those delegates. Reading gathers values into local variables and skips unknown
 * keys. It builds the item once the object closes, and fails only when id is null or absent.
 * Writing emits all eight names in a fixed order.
 */
package com.eldatra.torrarix.core.models

import com.eldatra.ads.core.models.network.NetworkAdVast
import com.eldatra.ads.core.models.network.NetworkMedia
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.time.ZonedDateTime

/**
 * com.eldatra.torrarix.core.models.NetworkTorraRixItem 클래스에 대한 JSON 어댑터 구현
 */
class NetworkTorraRixItemJsonAdapter(moshi: Moshi) :
    JsonAdapter<NetworkTorraRixItem>() {

    // JSON 파싱에 필요한 옵션 정의
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "id", "imageInfo", "deepLinkUrl", "position", "positionFromEnd",
            "vast", "endDate", "media"
        )

    // 각 프로퍼티에 대한 어댑터 정의
    private val idAdapter =
        moshi.adapter<String>(String::class.java, emptySet<Annotation>(), "id")

    private val imageInfoAdapter =
        moshi.adapter<NetworkCarouselImage>(NetworkCarouselImage::class.java, emptySet<Annotation>(), "imageInfo")

    private val deepLinkUrlAdapter =
        moshi.adapter<String>(String::class.java, emptySet<Annotation>(), "deepLinkUrl")

    /**
     * Shared by position and positionFromEnd; javaObjectType requests the boxed Integer adapter so
     * both stay nullable.
     */
    private val positionAdapter =
        moshi.adapter<Int>(Int::class.javaObjectType, emptySet<Annotation>(), "position")

    /**
     * Builds a parameterized List<NetworkAdVast> type, so Moshi returns a collection adapter that
     * parses each array element with the NetworkAdVast adapter.
     */
    private val vastAdapter =
        moshi.adapter<List<NetworkAdVast>>(
            Types.newParameterizedType(
                MutableList::class.java,
                NetworkAdVast::class.java
            ), emptySet<Annotation>(), "vast"
        )

    private val endDateAdapter =
        moshi.adapter<ZonedDateTime>(ZonedDateTime::class.java, emptySet<Annotation>(), "endDate")

    private val mediaAdapter =
        moshi.adapter<NetworkMedia>(NetworkMedia::class.java, emptySet<Annotation>(), "media")

    /**
     * JSON 문자열을 NetworkTorraRixItem 객체로 변환
     */
    override fun fromJson(reader: JsonReader): NetworkTorraRixItem {
        // Every property starts as null, so an absent key leaves its field null; only id is
        // rejected when that happens.
        var id: String? = null
        var imageInfo: NetworkCarouselImage? = null
        var deepLinkUrl: String? = null
        var position: Int? = null
        var positionFromEnd: Int? = null
        var vast: List<NetworkAdVast>? = null
        var endDate: ZonedDateTime? = null
        var media: NetworkMedia? = null

        reader.beginObject() // JSON 파싱 시작
        while (reader.hasNext()) {
            // selectName returns the key's index in options, for example 0 for "id" and 7 for
            // "media"; a repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    // Skips an unknown key together with its whole value, including nested objects
                    // or arrays, so the read continues.
                    reader.skipName() // 알 수 없는 이름 건너뛰기
                    reader.skipValue() // 알 수 없는 값 건너뛰기
                }
                0 -> {
                    // An explicit JSON null for id fails here with the field name and reader path;
                    // a missing id is caught after the loop.
                    id = idAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> imageInfo = imageInfoAdapter.fromJson(reader)
                2 -> deepLinkUrl = deepLinkUrlAdapter.fromJson(reader)
                3 -> position = positionAdapter.fromJson(reader)
                4 -> positionFromEnd = positionAdapter.fromJson(reader)
                5 -> vast = vastAdapter.fromJson(reader)
                6 -> endDate = endDateAdapter.fromJson(reader)
                7 -> media = mediaAdapter.fromJson(reader)
            }
        }
        // The item is built only after the whole object is consumed, so a key appearing late still
        // sets its field.
        reader.endObject() // JSON 파싱 종료
        // NetworkTorraRixItem 객체 생성
        return NetworkTorraRixItem(
            id = id ?: throw Util.missingProperty(
                "id",
                "id", reader
            ),
            imageInfo = imageInfo,
            deepLinkUrl = deepLinkUrl,
            position = position,
            positionFromEnd = positionFromEnd,
            vast = vast,
            endDate = endDate,
            media = media
        )
    }

    /**
     * NetworkTorraRixItem 객체를 JSON으로 변환
     */
    override fun toJson(writer: JsonWriter, value_: NetworkTorraRixItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // When a delegate writes a null value, Moshi's writer drops it along with its pending name
        // unless serializeNulls is enabled.
        writer.beginObject() // JSON 쓰기 시작
        writer.name("id") // id 필드 쓰기
        idAdapter.toJson(writer, value_.id)
        writer.name("imageInfo") // imageInfo 필드 쓰기
        imageInfoAdapter.toJson(writer, value_.imageInfo)
        writer.name("deepLinkUrl") // deepLinkUrl 필드 쓰기
        deepLinkUrlAdapter.toJson(writer, value_.deepLinkUrl)
        writer.name("position") // position 필드 쓰기
        positionAdapter.toJson(writer, value_.position)
        writer.name("positionFromEnd") // positionFromEnd 필드 쓰기
        positionAdapter.toJson(writer, value_.positionFromEnd)
        writer.name("vast") // vast 필드 쓰기
        vastAdapter.toJson(writer, value_.vast)
        writer.name("endDate") // endDate 필드 쓰기
        endDateAdapter.toJson(writer, value_.endDate)
        writer.name("media") // media 필드 쓰기
        mediaAdapter.toJson(writer, value_.media)
        writer.endObject() // JSON 쓰기 종료
    }

    override fun toString(): String {
        // Initial capacity 46 covers the 41-character result
        // "GeneratedJsonAdapter(NetworkTorraRixItem)".
        return StringBuilder(46).apply {
            append("GeneratedJsonAdapter(")
                .append("NetworkTorraRixItem")
            append(')') // 어댑터 정보 출력
        }.toString()
    }
}
