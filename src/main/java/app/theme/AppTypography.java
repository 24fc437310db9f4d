package app.theme;

import androidx.compose.material.Typography;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontFamilyKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.font.SystemFontFamily;
import androidx.compose.ui.unit.TextUnitKt;

import com.elrara.playground.DrawableIds;

import theme.ComposeBuilders;

public final class AppTypography {
    private static final Typography defaultTypography;
    private static final FontFamily fontFamily;
    private static final Typography appTypography;
    static{
        // The default style uses the platform default family with a 16 sp size; every other field
        // keeps its default.
        SystemFontFamily fontWeight = FontFamily.Companion.getDefault();
        FontWeight.Companion fontCompanion = FontWeight.Companion;
        FontWeight regularFamily = fontCompanion.getNormal();
        long size16 = TextUnitKt.getSp(16);
        TextStyle defaultStyle = ComposeBuilders.textStyle(size16,
                regularFamily, fontWeight);
        // Only the slot at index 9 (body1) gets defaultStyle; all the others keep their defaults.
        defaultTypography = ComposeBuilders.typography(
                null, null, null, null, null,
                null, null, null, null, defaultStyle, null, null,
                null, null);
        // The family is built from four resources with different weights; the first uses the
        // default weight and style.
        FontFamily family = FontFamilyKt.FontFamily(
                ComposeBuilders.font(DrawableIds.iconAccent, null),
                ComposeBuilders.font(DrawableIds.iconSecondary, fontCompanion.getW500()),
                ComposeBuilders.font(DrawableIds.iconMuted, fontCompanion.getW600()),
                ComposeBuilders.font(DrawableIds.iconPrimary, fontCompanion.getBold())
        );
        fontFamily = family;
        FontWeight titleFamily = fontCompanion.getNormal();
        long titleSize = TextUnitKt.getSp(16);
        // Title, body and label are 16, 14 and 12 sp, all in the custom family.
        TextStyle titleStyle = ComposeBuilders.textStyle(titleSize,
                titleFamily, family);
        FontWeight bodyFamily = fontCompanion.getW500();
        long bodySize = TextUnitKt.getSp(14);
        TextStyle bodyStyle = ComposeBuilders.textStyle(bodySize,
                bodyFamily, family);
        FontWeight labelFamily = fontCompanion.getNormal();
        long labelSize = TextUnitKt.getSp(12);
        TextStyle labelStyle = ComposeBuilders.textStyle(labelSize,
                labelFamily, family);
        // Sets slots 9, 11 and 12 (body1, button, caption); the rest keep their defaults.
        appTypography = ComposeBuilders.typography(
                null, null, null, null, null,
                null, null, null, null, titleStyle, null,
                bodyStyle, labelStyle, null);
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
