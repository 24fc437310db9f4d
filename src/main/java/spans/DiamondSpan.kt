package spans

import android.content.Context
import android.text.style.ImageSpan

/**
 * Shows a drawable (the diamond) in place of a character of a text, aligned to the text's baseline.
 */
class DiamondSpan(context: Context, drawableRes: Int) : ImageSpan(context, drawableRes, ALIGN_BASELINE)
