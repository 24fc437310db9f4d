package app.theme;

import androidx.compose.material.Typography;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontFamilyKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.font.n0_2;
import androidx.compose.ui.text.font.q_2;

import com.elrara.playground.DrawableIds;

import d1.w_2;

public final class AppTypography {
    private static final Typography defaultTypography;
    private static final FontFamily fontFamily;
    private static final Typography appTypography;
    static{
        // The default style uses the platform default family with a 16 sp size; mask 16777177
        // leaves every other field at its default.
        n0_2 fontWeight = FontFamily.Companion.a();
        FontWeight.Companion fontCompanion = FontWeight.Companion;
        FontWeight regularFamily = fontCompanion.d();
        long size16 = w_2.e(16);
        TextStyle defaultStyle = new TextStyle(0L, size16,
                regularFamily,
                null, null, fontWeight, null, 0L, null, null, null, 0L, null, null, null, 0,
                0, 0L, null, null, null, 0, 0, null, 16777177,
                null);
        // Only the slot at index 9 gets defaultStyle; mask 15871 defaults all the others.
        defaultTypography = new Typography(
                null, null, null, null, null,
                null, null, null, null, defaultStyle, null, null,
                null, null, 15871, null);
        // The family is built from four resources with different weights; the first uses the
        // default weight and style (mask 14).
        FontFamily family = FontFamilyKt.FontFamily(
                q_2.b(DrawableIds.iconAccent, null, 0, 0, 14, null),
                q_2.b(DrawableIds.iconSecondary, fontCompanion.h(), 0, 0, 12, null),
                q_2.b(DrawableIds.iconMuted, fontCompanion.i(), 0, 0, 12, null),
                q_2.b(DrawableIds.iconPrimary, fontCompanion.a(), 0, 0, 12, null)
        );
        fontFamily = family;
        FontWeight titleFamily = fontCompanion.d();
        long titleSize = w_2.e(16);
        // Title, body and label are 16, 14 and 12 sp, all in the custom family.
        TextStyle titleStyle = new TextStyle(0L, titleSize,
                titleFamily,
                null, null, family, null, 0L, null, null, null, 0L, null, null, null, 0,
                0, 0L, null, null, null, 0, 0, null, 16777177,
                null);
        FontWeight bodyFamily = fontCompanion.h();
        long bodySize = w_2.e(14);
        TextStyle bodyStyle = new TextStyle(0L, bodySize,
                bodyFamily,
                null, null, family, null, 0L, null, null, null, 0L, null, null, null, 0,
                0, 0L, null, null, null, 0, 0, null, 16777177,
                null);
        FontWeight labelFamily = fontCompanion.d();
        long labelSize = w_2.e(12);
        TextStyle labelStyle = new TextStyle(0L, labelSize,
                labelFamily,
                null, null, family, null, 0L, null, null, null, 0L, null, null, null, 0,
                0, 0L, null, null, null, 0, 0, null, 16777177,
                null);
        // Sets slots 9, 11 and 12; mask 9727 leaves the rest at their defaults.
        appTypography = new Typography(
                null, null, null, null, null,
                null, null, null, null, titleStyle, null,
                bodyStyle, labelStyle, null, 9727,
                null);
    }
    public static final Typography getAppTypography() {
        return appTypography;
    }

    public static final FontFamily getFontFamily() {
        return fontFamily;
    }

    public static final Typography getDefaultTypography() {
        return defaultTypography;
    }
}
