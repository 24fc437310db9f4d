package chighlight

import android.graphics.Color
import highlight.Highlighter

/** C and C++: preprocessor lines and numbers. */
class CHighlighter : Highlighter(
    listOf(
        Regex("(?m)^\\s*#\\s*\\w+") to Color.parseColor("#6A1B9A"),
        Regex("\\b\\d+(\\.\\d+)?\\b") to Color.parseColor("#1565C0")
    )
)
