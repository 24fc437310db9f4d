package theme;

import androidx.compose.material.Typography;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontFamilyKt;
import androidx.compose.ui.text.font.FontWeight;

import com.aldario.galvotro.R;

/**
 * Builds a Typography using the Poppins family in two text styles and leaves every other style at
 * its default.
 */
public final class ThemeTypography {

   private static final Typography typography;

   /**
    * Three font resources make up the family; only the bold file passes an explicit weight, the
    * others take the normal weight.
    */
   private final static FontFamily poppinsFamily = FontFamilyKt.FontFamily(ComposeBuilders.font(R.font.poppinsregular, null),
           ComposeBuilders.font(R.font.poppinsmedium, null),
           ComposeBuilders.font(R.font.poppinsbold, FontWeight.Companion.getBold()));

   static {
      // Each TextStyle sets only weight and font family; the Typography slots given null keep
      // their defaults.
      typography = ComposeBuilders.typography(null, ComposeBuilders.textStyle(FontWeight.Companion.getBold(),
              poppinsFamily), null, null, null, null,
              null, null, null, ComposeBuilders.textStyle(FontWeight.Companion.getMedium(),
              poppinsFamily), null, null, null, null);
   }

   public static final FontFamily getPoppinsFamily() {
      return poppinsFamily;
   }

   public static final Typography getTypography() {
      return typography;
   }
}
