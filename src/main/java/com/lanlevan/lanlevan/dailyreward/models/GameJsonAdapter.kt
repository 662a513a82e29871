/*
 * Converts Game objects to and from JSON objects with eight named fields, handing each field's
 * value to a sub-adapter obtained from the supplied Moshi instance. fromJson collects the fields
 * into locals in whatever order they arrive. It then builds the Game through its primary
 * constructor, or, when some of the first four fields were absent, through Kotlin's
 * default-argument constructor, which it finds by reflection and caches in constructorRef. toJson
 * writes the same eight names in a fixed order. The positions in options tie each JSON name to a
 * branch in fromJson, so the list and the when branches must change together.
 */
package com.lanlevan.lanlevan.dailyreward.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused", "DEPRECATION")
class GameJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Game>() {
    /**
     * selectName returns the index of the matched name in this list or -1, so index 0 is id, 3 is
     * winningTileId and 7 is sponsorInfo.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "origin", "tiles", "winningTileId", "numRotations", "duration", "spinBezier", "sponsorInfo")

    /**
     * Shared by id and winningTileId, which both read and write as nullable strings.
     */
    private val idAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "id")

    private val originAdapter: JsonAdapter<DailyRewardOrigin?> = moshi.adapter(DailyRewardOrigin::class.java,
        emptySet(), "origin")

    private val tilesAdapter: JsonAdapter<List<DailyRewardTile>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
        DailyRewardTile::class.java), emptySet(), "tiles")

    /**
     * Shared by numRotations and duration.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "numRotations")

    private val bezierCurveAdapter: JsonAdapter<BezierCurve?> = moshi.adapter(BezierCurve::class.java,
        emptySet(), "spinBezier")

    private val sponsorInfoAdapter: JsonAdapter<SponsorInfo?> = moshi.adapter(SponsorInfo::class.java,
        emptySet(), "sponsorInfo")

    /**
     * Holds the reflected default-argument constructor after its first lookup; volatile so a
     * reference stored by one thread is visible to others.
     */
    @Volatile
    private var constructorRef: Constructor<Game>? = null

    override fun toString(): String = buildString(26) { append("GeneratedJsonAdapter(Game)") }

    override fun fromJson(reader: JsonReader): Game {
        var gameId: String? = null
        var origin: DailyRewardOrigin? = null
        var tiles: List<DailyRewardTile>? = null
        var winningTileId: String? = null
        var numRotations: Int? = null
        var duration: Int? = null
        var spinBezier: BezierCurve? = null
        var sponsorInfo: SponsorInfo? = null
        // Each cleared bit marks a defaulted property that was present in the JSON.
        var mask0 = -1
        reader.beginObject()
        // A key that appears twice overwrites the earlier value, so the last one wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    gameId = idAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    origin = originAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    tiles = tilesAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    winningTileId = idAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                // Fields 4 to 7 leave mask0 untouched; when they are absent their locals stay
                // null.
                4 -> numRotations = nullableIntAdapter.fromJson(reader)
                5 -> duration = nullableIntAdapter.fromJson(reader)
                6 -> spinBezier = bezierCurveAdapter.fromJson(reader)
                7 -> sponsorInfo = sponsorInfoAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -16 is -1 with the low four bits cleared, meaning id, origin, tiles and winningTileId
        // were all present. If only origin is missing, mask0 is -1 & ~1 & ~4 & ~8 = -14, bit 1
        // stays set and the else branch runs.
        if (mask0 == -16) {
            return Game(
                gameId = gameId,
                origin = origin,
                tiles = tiles,
                winningTileId = winningTileId,
                numRotations = numRotations,
                duration = duration,
                spinBezier = spinBezier,
                sponsorInfo = sponsorInfo,
            )
        } else {
            // Missing properties take their defaults through the synthetic constructor.
            val localConstructor: Constructor<Game> = this.constructorRef ?: Game::class.java.getDeclaredConstructor(
                String::class.java, DailyRewardOrigin::class.java, List::class.java, String::class.java,
                Int::class.javaObjectType, Int::class.javaObjectType, BezierCurve::class.java, SponsorInfo::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            // The arguments follow the reflected parameter types: the eight values, then mask0 for
            // the primitive int slot, then null for the marker slot.
            return localConstructor.newInstance(
                gameId,
                origin,
                tiles,
                winningTileId,
                numRotations,
                duration,
                spinBezier,
                sponsorInfo,
                mask0,
                null,
            )
        }
    }

    /**
     * Every name is written even when its value is null; the sub-adapter and the writer's settings
     * decide what appears for those.
     */
    override fun toJson(writer: JsonWriter, value_: Game?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value_.gameId)
        writer.name("origin")
        originAdapter.toJson(writer, value_.origin)
        writer.name("tiles")
        tilesAdapter.toJson(writer, value_.tiles)
        writer.name("winningTileId")
        idAdapter.toJson(writer, value_.winningTileId)
        writer.name("numRotations")
        nullableIntAdapter.toJson(writer, value_.numRotations)
        writer.name("duration")
        nullableIntAdapter.toJson(writer, value_.duration)
        writer.name("spinBezier")
        bezierCurveAdapter.toJson(writer, value_.spinBezier)
        writer.name("sponsorInfo")
        sponsorInfoAdapter.toJson(writer, value_.sponsorInfo)
        writer.endObject()
    }
}
