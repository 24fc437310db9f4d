package python

import android.graphics.Color
import highlight.Highlighter

/** Python: decorators, the names that def and class introduce, and numbers. */
class PythonHighlighter : Highlighter(
    listOf(
        Regex("(?m)^\\s*@[\\w.]+") to Color.parseColor("#6A1B9A"),
        Regex("(?<=\\bdef |\\bclass )\\w+") to Color.parseColor("#1565C0"),
        Regex("\\b\\d+(\\.\\d+)?\\b") to Color.parseColor("#1565C0")
    )
)
