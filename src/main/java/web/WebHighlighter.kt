package web

import android.graphics.Color
import highlight.Highlighter

/** HTML tags and attribute names, and CSS properties. */
class WebHighlighter : Highlighter(
    listOf(
        Regex("</?[a-zA-Z][\\w-]*") to Color.parseColor("#1565C0"),
        Regex("\\b[\\w-]+(?==)") to Color.parseColor("#6A1B9A"),
        Regex("(?m)^\\s*[\\w-]+(?=\\s*:[^:])") to Color.parseColor("#6A1B9A")
    )
)
