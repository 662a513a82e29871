/*
 * Turns strings into AnnotatedString text, either plain or with <b> or <s> tags rendered as bold
 * or strikethrough spans. Both parsers split on the opening and closing tag alike and switch the
 * style on each segment, so tags are never matched as pairs.
 */
package app.ui2

import n3.AnnotatedString
import n3.SpanStyle
import n3.withStyle
import s3.FontWeight
import brush.TextDecoration

/**
 * Minimal markup subset:
 * - <b>bold</b>
 * - <s>strikethrough</s>
 */

public fun String.asAnnotatedString(): AnnotatedString {
    return AnnotatedString(this)
}

public fun String.parseBoldTags(): AnnotatedString {
    val parts = split("<b>", "</b>")
    val inBold = builderInput@{
        var boldOn = false
        val b = AnnotatedString.Builder()
        for (p in parts) {
            if (boldOn) b.withStyle(SpanStyle(fontWeight = FontWeight.Bold)) { append(p) }
            else b.append(p)
            // Switching per part makes even-index parts plain and odd-index parts styled:
            // "a<b>x</b>c" splits into a, x, c, so only x is bold, and a leading tag gives an
            // empty plain first part.
            boldOn = !boldOn
        }
        return@builderInput b.toAnnotatedString()
    }
    return inBold()
}

public fun String.parseStrikeTags(): AnnotatedString {
    val parts = split("<s>", "</s>")
    val inStrike = builderInput@{
        var isStrike = false
        val b = AnnotatedString.Builder()
        for (p in parts) {
            if (isStrike) b.withStyle(SpanStyle(textDecoration = TextDecoration.LineThrough)) { append(p) }
            else b.append(p)
            // Works the same way as the bold parser, so "<s>" and "</s>" each just switch the
            // strikethrough on or off.
            isStrike = !isStrike
        }
        return@builderInput b.toAnnotatedString()
    }
    return inStrike()
}
