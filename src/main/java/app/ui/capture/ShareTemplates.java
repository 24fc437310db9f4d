package app.ui.capture;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material.SurfaceKt;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.AndroidImageBitmap_androidKt;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;

import com.aldario.galvotro.App;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import app.theme.AppTypography;

/**
 * Share card (badge/rank) composables.
 */
public final class ShareTemplates {

    /**
     * Share card template for badge unlock and gem earned.
     */
    public static final void ShareBadgeTemplate(
            String name,
            int iconRes,
            int gems,
            String description,
            Composer composer,
            int $changed,
            int $default) {
        // The card itself is drawn by ShareCards (Kotlin), with the same defaults: name "Programming Hero",
        // the app logo icon, 0 gems and a null description that falls back to name.
        ShareCards.ShareBadgeCard(name, iconRes, gems, description, composer, $changed, $default);
    }

    /**
     * Share card template for rank.
     */
    public static final void ShareRankTemplate(
            int avatarRes,
            int points,
            int rank,
            String timePeriod,
            String userName,
            coil.compose.AsyncImagePainter avatarImageModel,
            Composer composer,
            int $changed,
            int $default) {
        // The card itself is drawn by ShareCards (Kotlin), with the same defaults: boy1 avatar, 0 points,
        // rank -1, "weekly" period and a null userName shown as "Anonymous".
        ShareCards.ShareRankCard(avatarRes, points, rank, timePeriod, userName, avatarImageModel, composer, $changed, $default);
    }
}
