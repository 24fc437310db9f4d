package theme;

import androidx.compose.material.Typography;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontFamilyKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.font.q_2;

import com.unnamed.b.atv.R;

/**
 * Builds a Typography using the Poppins family in two text styles and leaves every other style at
 * its default.
 */
public final class ThemeTypography {

   private static final Typography typography;

   /**
    * Three font resources make up the family; only the bold file passes an explicit weight, and
    * the masks mark the remaining parameters as defaults.
    */
   private final static FontFamily poppinsFamily = FontFamilyKt.FontFamily(q_2.b(R.font.poppinsregular, null, 0, 0, 14, null),
           q_2.b(R.font.poppinsmedium, null, 0, 0, 14, null),
           q_2.b(R.font.poppinsbold, FontWeight.Companion.a(), 0, 0, 12, null));

   static {
      // The 16777179 masks leave every TextStyle field at its default except weight and font
      // family; 15869 does the same for the Typography slots given null.
      typography = new Typography(null, new TextStyle(0L, 0L, FontWeight.Companion.a(), null,
              null, poppinsFamily, null, 0L, null, null, null, 0L,
              null, null, null, 0, 0, 0L,
              null, null, null, 0, 0, null, 16777179, null), null, null, null, null,
              null, null, null, new TextStyle(0L, 0L, FontWeight.Companion.c(), null, null,
              poppinsFamily, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L,
              null, null, null, 0, 0, null, 16777179, null), null, null, null, null, 15869, null);
   }

   public static final FontFamily getPoppinsFamily() {
      return poppinsFamily;
   }

   public static final Typography getTypography() {
      return typography;
   }
}
