/*
 * appFontFamily re-exports theme.appFontFamily, Montserrat wraps a single font resource, and
 * FontFamilyHolder returns the app family.
 */
package fonts

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import com.aldario.galvotro.R

val appFontFamily: FontFamily = theme.appFontFamily
val Montserrat: FontFamily = FontFamily(Font(R.font.montserrat))

object FontFamilyHolder {
    fun getFontFamily(): FontFamily = appFontFamily
}
