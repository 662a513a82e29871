package components.mapping

import com.lanlevan.lanlevan.components.data.remote.models.RemoteTextElement
import com.lanlevan.lanlevan.components.domain.models.TextElement

/** The server's text element as the screens use it, field for field. */
fun RemoteTextElement.toTextElement(): TextElement =
    TextElement(text, style, color, pointIconColor, bottomSpacing, copyText)
