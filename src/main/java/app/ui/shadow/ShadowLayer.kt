/*
 * Pairs a base shadow with a drop shadow as one open layer type.
 */
package app.ui.shadow

public open class ShadowLayer(
    public val Base: Shadow,
    public val Drop: Shadow
)
