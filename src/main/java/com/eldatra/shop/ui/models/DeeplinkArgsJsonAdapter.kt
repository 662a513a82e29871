package com.eldatra.shop.ui.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * com.eldatra.shop.ui.models.DeeplinkArgs 클래스에 대한 JSON 어댑터 구현
 */
class DeeplinkArgsJsonAdapter(moshi: Moshi) : JsonAdapter<DeeplinkArgs>() {

    // JSON 파싱에 필요한 옵션 정의
    private val options: JsonReader.Options = JsonReader.Options.of(
        "merchantId", "merchantUrl", "analyticsValue", "expedited"
    )

    // 각 프로퍼티에 대한 어댑터 정의
    private val merchantIdAdapter = moshi.adapter<String>(String::class.java, emptySet<Annotation>(), "merchantId")
    private val merchantUrlAdapter = moshi.adapter<String>(String::class.java, emptySet<Annotation>(), "merchantUrl")
    private val expeditedAdapter = moshi.adapter<Boolean>(Boolean::class.javaObjectType, emptySet<Annotation>(), "expedited")

    /**
     * JSON 문자열을 DeeplinkArgs 객체로 변환
     */
    override fun fromJson(reader: JsonReader): DeeplinkArgs {
        // Locals start as null so that an absent key can be told apart after the loop.
        var merchantId: String? = null
        var merchantUrl: String? = null
        var analyticsValue: String? = null
        var expedited: Boolean? = null

        // 읽은 선택 필드를 표시하는 마스크
        var mask = -1

        // JSON 파싱 시작
        reader.beginObject()
        while (reader.hasNext()) {
            // The index follows the order of options: 0 merchantId, 1 merchantUrl, 2
            // analyticsValue, 3 expedited, and -1 for any other name.
            val selectedName: Int = reader.selectName(options)
            when (selectedName) {
                -1 -> {
                    // An unknown key is dropped together with its value, so extra server fields
                    // never fail the parse.
                    reader.skipName() // 알 수 없는 이름 건너뛰기
                    reader.skipValue() // 알 수 없는 값 건너뛰기
                }
                0 -> {
                    merchantId = merchantIdAdapter.fromJson(reader)
                    // A JSON null for merchantId fails at once, because the property is non-null
                    // with no default.
                    if (merchantId == null) {
                        throw Util.unexpectedNull("merchantId", "merchantId", reader)
                    }
                }
                1 -> {
                    merchantUrl = merchantUrlAdapter.fromJson(reader)
                    // Bit 1 is cleared even when the value read was null, so an explicit null
                    // overrides the default.
                    mask = mask and 2.inv() // merchantUrl 필드가 있음 표시
                }
                2 -> {
                    // analyticsValue is also a nullable String, so it reuses the merchantUrl
                    // adapter.
                    analyticsValue = merchantUrlAdapter.fromJson(reader)
                    mask = mask and 4.inv() // analyticsValue 필드가 있음 표시
                }
                3 -> {
                    expedited = expeditedAdapter.fromJson(reader)
                    mask = mask and 8.inv() // expedited 필드가 있음 표시
                }
            }
        }
        reader.endObject() // JSON 파싱 종료

        // 선택 필드가 모두 있으면 기본값 없이 바로 객체 생성
        if (mask == -15) {
            return DeeplinkArgs(
                merchantId = merchantId ?: throw Util.missingProperty("merchantId", "merchantId", reader),
                merchantUrl = merchantUrl,
                analyticsValue = analyticsValue,
                expedited = expedited
            )
        }

        // 리플렉션을 사용하여 생성자 가져오기
        val constructor = constructorRef ?: DeeplinkArgs::class.java.getDeclaredConstructor(
            String::class.java,
            String::class.java,
            String::class.java,
            Boolean::class.javaObjectType,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorRef = it }

        // 생성자를 사용하여 객체 생성
        return constructor.newInstance(
            merchantId ?: throw Util.missingProperty("merchantId", "merchantId", reader),
            merchantUrl,
            analyticsValue,
            expedited,
            mask,
            null
        )
    }

    /**
     * DeeplinkArgs 객체를 JSON으로 변환
     */
    override fun toJson(writer: JsonWriter, value_: DeeplinkArgs?) {
        // Only non-null values are accepted; callers needing null must wrap the adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject() // JSON 쓰기 시작
        writer.name("merchantId") // merchantId 필드 쓰기
        merchantIdAdapter.toJson(writer, value_.merchantId)
        // Null optional fields are still handed to their adapters, not skipped.
        writer.name("merchantUrl") // merchantUrl 필드 쓰기
        merchantUrlAdapter.toJson(writer, value_.merchantUrl)
        writer.name("analyticsValue") // analyticsValue 필드 쓰기
        merchantUrlAdapter.toJson(writer, value_.analyticsValue)
        writer.name("expedited") // expedited 필드 쓰기
        expeditedAdapter.toJson(writer, value_.expedited)
        writer.endObject() // JSON 쓰기 종료
    }


    // 생성자 캐시
    @Volatile
    private var constructorRef: Constructor<DeeplinkArgs>? = null

    override fun toString(): String {
        // 34 is only an initial capacity.
        return StringBuilder(34).apply {
            append("GeneratedJsonAdapter(").append("DeeplinkArgs").append(')') // 어댑터 정보 출력
        }.toString()
    }
}
