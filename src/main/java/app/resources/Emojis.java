/*
 * Holds a single compile-time int constant, which is inlined into any class that reads it.
 */
package app.resources;

public final class Emojis {

    public static final int point_mojis_like_heart =  2131951649;
}
