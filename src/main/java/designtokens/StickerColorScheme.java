/*
 * Four sticker color values as longs: border, container, text and content.
 */
package designtokens;

public interface StickerColorScheme {
    long getBorderColor();
    long getContainerColor();
    long getTextColor();
    long getContentColor();
}
