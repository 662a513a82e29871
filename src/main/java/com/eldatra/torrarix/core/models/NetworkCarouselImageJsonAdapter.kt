package com.eldatra.torrarix.core.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * com.eldatra.torrarix.core.models.NetworkCarouselImage 클래스에 대한 JSON 어댑터 구현
 */
class NetworkCarouselImageJsonAdapter(moshi: Moshi) :
    JsonAdapter<NetworkCarouselImage>() {

    // JSON 파싱에 필요한 옵션 정의
    private val options: JsonReader.Options =
        JsonReader.Options.of("url", "altText")

    // url 프로퍼티에 대한 어댑터 정의
    private val urlAdapter =
        moshi.adapter<String>(
            String::class.java, emptySet<Annotation>(),
            "url"
        )

    /**
     * JSON 문자열을 NetworkCarouselImage 객체로 변환
     */
    override fun fromJson(reader: JsonReader): NetworkCarouselImage {
        // Both fields are nullable with no defaults, so no mask or presence check is needed.
        var url: String? = null
        var altText: String? = null

        reader.beginObject() // JSON 파싱 시작
        while (reader.hasNext()) {
            // Index 0 is url and 1 is altText; -1 is any key not in options.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName() // 알 수 없는 이름 건너뛰기
                    reader.skipValue() // 알 수 없는 값 건너뛰기
                }
                // An absent key and a JSON null both leave the field null.
                0 -> url = urlAdapter.fromJson(reader) // url 필드 읽기
                // altText is also a nullable String, so it reuses the url adapter.
                1 -> altText = urlAdapter.fromJson(reader) // altText 필드 읽기
            }
        }
        reader.endObject() // JSON 파싱 종료
        // NetworkCarouselImage 객체 생성
        return NetworkCarouselImage(
            url = url,
            altText = altText
        )
    }

    /**
     * NetworkCarouselImage 객체를 JSON으로 변환
     */
    override fun toJson(writer: JsonWriter, value_: NetworkCarouselImage?) {
        // Writing a null object is rejected; nullSafe() wraps the adapter to allow it.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject() // JSON 쓰기 시작
        // Both keys are always written, with null values included.
        writer.name("url") // url 필드 쓰기
        urlAdapter.toJson(writer, value_.url)
        writer.name("altText") // altText 필드 쓰기
        urlAdapter.toJson(writer, value_.altText)
        writer.endObject() // JSON 쓰기 종료
    }

    override fun toString(): String {
        // 42 is only an initial capacity.
        return StringBuilder(42).apply {
            append("GeneratedJsonAdapter(")
                .append("NetworkCarouselImage")
            append(')') // 어댑터 정보 출력
        }.toString()
    }
}
