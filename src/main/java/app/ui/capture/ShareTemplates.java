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
        // Badge template. Defaults: name "Programming Hero", the app logo icon, 0 gems, and a null
        // description that falls back to name.
        int $changed_0 = $changed;
        Composer $composer0 = composer.startRestartGroup(-1098609148);
        int $dirty = $changed_0;
        int name_0 = $default & 1;
        if (name_0 != 0) {
            $dirty |= 6;
        } else if (($changed_0 & 14) == 0) {
            $dirty |= $composer0.changed(name) ? 4 : 2;
        }

        int iconRes_0 = $changed_0 & 112;
        if (iconRes_0 == 0) {
            // iconRes is compared only when it was not defaulted. A defaulted iconRes is marked 16
            // ("same"), since the logo default cannot change between passes.
            $dirty |= ($default & 2) == 0 && $composer0.changed(iconRes) ? 32 : 16;
        }

        int gems_0 = $default & 4;
        if (gems_0 != 0) {
            $dirty |= 384;
        } else if (($changed_0 & 896) == 0) {
            $dirty |= $composer0.changed(gems) ? 256 : 128;
        }

        int description_0 = $default & 8;
        if (description_0 != 0) {
            $dirty |= 3072;
        } else if (($changed_0 & 7168) == 0) {
            $dirty |= $composer0.changed(description) ? 2048 : 1024;
        }

        // Each parameter owns a 3-bit slot in the change mask: name uses 14, iconRes 112, gems 896
        // and description 7168. In a slot, 4 means "changed", 2 means "same" and 6 marks a
        // default. 1170 is 2 + 16 + 128 + 1024, the "same" bit of all four slots. The whole body
        // is skipped only when every slot reads "same" and the composer is skipping.
        if (($dirty & 5851) == 1170 && $composer0.getSkipping()) {
            $composer0.skipToGroupEnd();
        } else {
            $composer0.startDefaults();
            // Bit 1 of $changed is set by the restart lambda at the end. It means the defaults
            // were already resolved in an earlier pass. In that case the captured values are
            // reused, and the default block below must not overwrite them.
            if (($changed_0 & 1) != 0 && !$composer0.getDefaultsInvalid()) {
                $composer0.skipToGroupEnd();
                if (($default & 2) != 0) {
                    // The iconRes slot (112) is cleared because its default comes from a resource
                    // id resolved here, not from the caller. Stale "same" bits would otherwise let
                    // later reads treat it as caller-stable.
                    $dirty &= -113;
                }
            } else {
                if (name_0 != 0) {
                    name = "Programming Hero";
                }
                if (($default & 2) != 0) {
                    // Same clearing as above, done on the first pass when the default logo is
                    // substituted.
                    $dirty &= -113;
                    iconRes = com.aldario.galvotro.R.drawable.logo;
                }
                if (gems_0 != 0) {
                    gems = 0;
                }
                if (description_0 != 0) {
                    description = null;
                }
            }
            $composer0.endDefaults();
            // Tracing runs only while a trace is being recorded; traceEventEnd below must stay
            // paired with this start.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1098609148, $dirty, -1, "com.aldario.galvotro.ui.custom.ShareBadgeTemplate (ComposeCaptureWrapper.kt:136)");
            }

            // Sizes are fixed values converted through the current density, so the card keeps the
            // same proportions on every screen for capture.
            float templateSize = $composer0.consume(CompositionLocalsKt.getLocalDensity()).A(482);
            float cardSize = $composer0.consume(CompositionLocalsKt.getLocalDensity()).A(128);
            float logoSpacing = $composer0.consume(CompositionLocalsKt.getLocalDensity()).A(58);
            float mediumSpace = $composer0.consume(CompositionLocalsKt.getLocalDensity()).A(28);
            float spaceMedium = $composer0.consume(CompositionLocalsKt.getLocalDensity()).A(16);
            float smallSpace = $composer0.consume(CompositionLocalsKt.getLocalDensity()).A(8);
            $composer0.consume(CompositionLocalsKt.getLocalDensity()).m(16);
            long mediumSpace_0 = $composer0.consume(CompositionLocalsKt.getLocalDensity()).m(20);
            Modifier modifier = SizeKt.h(Modifier.Companion, 0.0F, 1, null);
            Alignment.Horizontal horizontalAlignment = Alignment.Companion.g();
            // Every layout below follows the same bracket order: outer replaceable group, group
            // -1323940314, reusable node, then content group 2058660585. The closing calls must
            // mirror it exactly: end group, end node, end group, end group. Any mismatch corrupts
            // the slot table.
            $composer0.startReplaceableGroup(-483455358);
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), horizontalAlignment, $composer0, 48);
            $composer0.startReplaceableGroup(-1323940314);
            int compoundKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer0, 0);
            CompositionLocalMap localMap = $composer0.getCurrentCompositionLocalMap();
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf = LayoutKt.materializerOf(modifier);
            // Layout nodes may only be emitted under a UI applier; any other applier fails here
            // before a node is created.
            if (!($composer0.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }

            $composer0.startReusableNode();
            // A node is created only on the first insertion; later passes reuse the existing node
            // at this position.
            if ($composer0.getInserting()) {
                $composer0.createNode(factory);
            } else {
                $composer0.useNode();
            }

            Composer columnUpdater = Updater.a($composer0);
            Updater.b(columnUpdater, columnMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.b(columnUpdater, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The composite key hash is written to the node only on insertion or when it differs
            // from the remembered value. This avoids a redundant apply on every pass.
            if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), compoundKeyHash)) {
                columnUpdater.updateRememberedValue(compoundKeyHash);
                columnUpdater.apply(compoundKeyHash, setCompositeKeyHash);
            }

            materializerOf.invoke(SkippableUpdater.a(SkippableUpdater.b($composer0)), $composer0, 0);
            $composer0.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            Modifier modifier_0 = SizeKt.i(SizeKt.r(Modifier.Companion, templateSize), templateSize);
            Alignment contentAlignment = Alignment.Companion.e();
            $composer0.startReplaceableGroup(733328855);
            MeasurePolicy boxMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(contentAlignment, false, $composer0, 6);
            $composer0.startReplaceableGroup(-1323940314);
            int compoundKeyHash_0 = ComposablesKt.getCurrentCompositeKeyHash($composer0, 0);
            CompositionLocalMap localMap_0 = $composer0.getCurrentCompositionLocalMap();
            Function0<ComposeUiNode> factory_0 = ComposeUiNode.Companion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf_0 = LayoutKt.materializerOf(modifier_0);
            if (!($composer0.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }

            $composer0.startReusableNode();
            if ($composer0.getInserting()) {
                $composer0.createNode(factory_0);
            } else {
                $composer0.useNode();
            }

            Composer boxUpdater = Updater.a($composer0);
            Updater.b(boxUpdater, boxMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.b(boxUpdater, localMap_0, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash_0 = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (boxUpdater.getInserting() || !Intrinsics.areEqual(boxUpdater.rememberedValue(), compoundKeyHash_0)) {
                boxUpdater.updateRememberedValue(compoundKeyHash_0);
                boxUpdater.apply(compoundKeyHash_0, setCompositeKeyHash_0);
            }

            materializerOf_0.invoke(SkippableUpdater.a(SkippableUpdater.b($composer0)), $composer0, 0);
            $composer0.startReplaceableGroup(2058660585);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // The background image is drawn first so that the content column stacked after it in
            // the Box is painted on top.
            Painter painter = PainterResources_androidKt.painterResource(com.aldario.galvotro.R.drawable.badge_share_bg, $composer0, 0);
            Modifier modifier_0_0 = SizeKt.i(SizeKt.r(Modifier.Companion, templateSize), templateSize);
            ContentScale contentScale = ContentScale.Companion.d();
            ImageKt.Image(painter, "", modifier_0_0, null, contentScale, 0.0F, null, $composer0, 24632, 104);
            Modifier modifier_0_1 = SizeKt.f(Modifier.Companion, 0.0F, 1, null);
            Alignment.Horizontal alignment = Alignment.Companion.g();
            $composer0.startReplaceableGroup(-483455358);
            MeasurePolicy columnMeasurePolicy_0 = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), alignment, $composer0, 48);
            $composer0.startReplaceableGroup(-1323940314);
            int compoundKeyHash_1 = ComposablesKt.getCurrentCompositeKeyHash($composer0, 0);
            CompositionLocalMap localMap_1 = $composer0.getCurrentCompositionLocalMap();
            Function0<ComposeUiNode> factory_1 = ComposeUiNode.Companion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf_1 = LayoutKt.materializerOf(modifier_0_1);
            if (!($composer0.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }

            $composer0.startReusableNode();
            if ($composer0.getInserting()) {
                $composer0.createNode(factory_1);
            } else {
                $composer0.useNode();
            }

            Composer contentColumnUpdater = Updater.a($composer0);
            Updater.b(contentColumnUpdater, columnMeasurePolicy_0, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.b(contentColumnUpdater, localMap_1, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash_1 = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (contentColumnUpdater.getInserting() || !Intrinsics.areEqual(contentColumnUpdater.rememberedValue(), compoundKeyHash_1)) {
                contentColumnUpdater.updateRememberedValue(compoundKeyHash_1);
                contentColumnUpdater.apply(compoundKeyHash_1, setCompositeKeyHash_1);
            }

            materializerOf_1.invoke(SkippableUpdater.a(SkippableUpdater.b($composer0)), $composer0, 0);
            $composer0.startReplaceableGroup(2058660585);
            float logoHeight = $composer0.consume(CompositionLocalsKt.getLocalDensity()).A(36);
            float logoSpace = $composer0.consume(CompositionLocalsKt.getLocalDensity()).A(8);
            long logoTitleSize = $composer0.consume(CompositionLocalsKt.getLocalDensity()).m(12);
            Modifier modifier_0_2 = PaddingKt.m(SizeKt.i(SizeKt.h(Modifier.Companion, 0.0F, 1, null), logoHeight), 0.0F, logoSpace, 0.0F, 0.0F, 13, null);
            Arrangement.f_2 horizontalArrangement = Arrangement.INSTANCE.b();
            Alignment.Vertical verticalAlignment = Alignment.Companion.i();
            $composer0.startReplaceableGroup(693286680);
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment, $composer0, 54);
            $composer0.startReplaceableGroup(-1323940314);
            int compoundKeyHash_2 = ComposablesKt.getCurrentCompositeKeyHash($composer0, 0);
            CompositionLocalMap localMap_2 = $composer0.getCurrentCompositionLocalMap();
            Function0<ComposeUiNode> factory_2 = ComposeUiNode.Companion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf_2 = LayoutKt.materializerOf(modifier_0_2);
            if (!($composer0.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }

            $composer0.startReusableNode();
            if ($composer0.getInserting()) {
                $composer0.createNode(factory_2);
            } else {
                $composer0.useNode();
            }

            Composer logoRowUpdater = Updater.a($composer0);
            Updater.b(logoRowUpdater, rowMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.b(logoRowUpdater, localMap_2, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash_2 = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (logoRowUpdater.getInserting() || !Intrinsics.areEqual(logoRowUpdater.rememberedValue(), compoundKeyHash_2)) {
                logoRowUpdater.updateRememberedValue(compoundKeyHash_2);
                logoRowUpdater.apply(compoundKeyHash_2, setCompositeKeyHash_2);
            }

            materializerOf_2.invoke(SkippableUpdater.a(SkippableUpdater.b($composer0)), $composer0, 0);
            $composer0.startReplaceableGroup(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            Painter painter_0 = PainterResources_androidKt.painterResource(com.aldario.galvotro.R.drawable.logo, $composer0, 0);
            ImageKt.Image(painter_0, "Programming Hero Logo", null, null, null, 0.0F, null, $composer0, 56, 124);
            long color = Color.Companion.k();
            FontFamily fontFamily = AppTypography.getFontFamily();
            TextKt.b("Programming Hero", null, color, logoTitleSize, null, null, fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer0, 390, 0, 130994);
            // Closes the logo row in reverse order of its opening.
            $composer0.endReplaceableGroup();
            $composer0.endNode();
            $composer0.endReplaceableGroup();
            $composer0.endReplaceableGroup();
            AnnotatedString.Builder buildAnnotatedString = new AnnotatedString.Builder(0, 1, null);
            // The embedded newline puts the highlighted name on its own line under the greeting.
            buildAnnotatedString.append("Hey, I just became a \n");
            SpanStyle toColor = new SpanStyle(ColorKt.Color(4294943525L), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, null, 65534, null);
            // pushStyle returns an index, and pop(pop) in the finally block closes exactly that
            // style. The colored span then covers only the name, even if append throws.
            int pop = buildAnnotatedString.pushStyle(toColor);
            try {
                buildAnnotatedString.append(name);
                Unit unit = Unit.INSTANCE;
            } finally {
                buildAnnotatedString.pop(pop);
            }

            AnnotatedString titleText = buildAnnotatedString.toAnnotatedString();
            long color_0 = Color.Companion.k();
            int align = TextAlign.Companion.a();
            Modifier modifier_0_3 = PaddingKt.m(Modifier.Companion, 0.0F, mediumSpace, 0.0F, 0.0F, 13, null);
            FontWeight.Companion bold = FontWeight.Companion;
            TextKt.c(titleText, modifier_0_3, color_0, mediumSpace_0, null, bold.i(), AppTypography.getFontFamily(), 0L, null, TextAlign.h(align), 0L, 0, false, 0, 0, null, null, null, $composer0, 196992, 0, 261520);
            // Values read by the badge icon content below
            final int finalIconRes = iconRes;
            final int finalDirty = $dirty;
            // Badge icon content, run inside the Surface. It skips when its own change bits show
            // nothing new.
            Function2 composable = new Function2() {
                public final void content(Composer $composer, int $changed) {
                    // 11 masks the change bits of this lambda's parameters; 2 means "same", so an
                    // unchanged pass skips.
                    if (($changed & 11) == 2 && $composer.getSkipping()) {
                        $composer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(939618137, $changed, -1, "com.aldario.galvotro.ui.custom.ShareBadgeTemplate.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ComposeCaptureWrapper.kt:219)");
                        }

                        // Shifting the dirty mask right by 3 and masking 14 moves iconRes's slot
                        // into the first-parameter slot. That is the position painterResource
                        // expects for its own argument. If this shift is not kept in step with the
                        // slot layout, the icon may not reload when iconRes changes.
                        Painter painter = PainterResources_androidKt.painterResource(finalIconRes, $composer, (finalDirty >> 3) & 14);
                        ImageKt.Image(painter, "", SizeKt.f(Modifier.Companion, 0.0F, 1, null), null, null, 0.0F, null, $composer, 440, 120);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                @Override
                public Object invoke(Object p1, Object p2) {
                    content((Composer) p1, ((Number) p2).intValue());
                    return Unit.INSTANCE;
                }
            };
            // A circle-shaped Surface is sized by cardSize and pushed down by logoSpacing. It
            // clips the badge icon drawn by the content lambda.
            SurfaceKt.a(SizeKt.n(PaddingKt.m(Modifier.Companion, 0.0F, logoSpacing, 0.0F, 0.0F, 13, null), cardSize), RoundedCornerShapeKt.getCircleShape(), Color.Companion.k(), 0L, null, 0.0F, (Function2) ComposableLambdaKt.composableLambda($composer0, 939618137, true, composable), $composer0, 1573248, 56);
            // A null description falls back to the name, so the default call shows the name twice:
            // once in the title, once here.
            String description_1 = description == null ? name : description;
            long color_1 = Color.Companion.k();
            FontWeight fontWeight = FontWeight.Companion.i();
            Modifier modifier_0_4 = PaddingKt.m(Modifier.Companion, 0.0F, mediumSpace, 0.0F, 0.0F, 13, null);
            FontFamily fontFamily_0 = AppTypography.getFontFamily();
            TextKt.b(description_1, modifier_0_4, color_1, mediumSpace_0, null, fontWeight, fontFamily_0, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer0, 196992, 0, 130960);
            float cardWidth = $composer0.consume(CompositionLocalsKt.getLocalDensity()).A(189);
            float cardHeight = $composer0.consume(CompositionLocalsKt.getLocalDensity()).A(38);
            float smallSpace_1 = $composer0.consume(CompositionLocalsKt.getLocalDensity()).A(3);
            // Gem strip: fixed width and height inside padding, filled with a gradient between two
            // fixed colors, with rounded corners.
            Modifier modifier_0_5 = BackgroundKt.b(SizeKt.o(PaddingKt.i(Modifier.Companion, spaceMedium), cardWidth, cardHeight), Brush.Companion.b(Brush.Companion, CollectionsKt.listOf(new Color[]{Color.l(ColorKt.Color(4285026043L)), Color.l(ColorKt.Color(4284088541L))}), 0L, 0L, 0, 14, null), RoundedCornerShapeKt.c(smallSpace_1), 0.0F, 4, null);
            Arrangement.f_2 horizontalArrangement_0 = Arrangement.INSTANCE.b();
            Alignment.Vertical verticalAlignment_0 = Alignment.Companion.i();
            $composer0.startReplaceableGroup(693286680);
            MeasurePolicy rowMeasurePolicy_0 = RowKt.rowMeasurePolicy(horizontalArrangement_0, verticalAlignment_0, $composer0, 54);
            $composer0.startReplaceableGroup(-1323940314);
            int compoundKeyHash_3 = ComposablesKt.getCurrentCompositeKeyHash($composer0, 0);
            CompositionLocalMap localMap_3 = $composer0.getCurrentCompositionLocalMap();
            Function0<ComposeUiNode> factory_3 = ComposeUiNode.Companion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf_3 = LayoutKt.materializerOf(modifier_0_5);
            if (!($composer0.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }

            $composer0.startReusableNode();
            if ($composer0.getInserting()) {
                $composer0.createNode(factory_3);
            } else {
                $composer0.useNode();
            }

            Composer gemRowUpdater = Updater.a($composer0);
            Updater.b(gemRowUpdater, rowMeasurePolicy_0, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.b(gemRowUpdater, localMap_3, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash_3 = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (gemRowUpdater.getInserting() || !Intrinsics.areEqual(gemRowUpdater.rememberedValue(), compoundKeyHash_3)) {
                gemRowUpdater.updateRememberedValue(compoundKeyHash_3);
                gemRowUpdater.apply(compoundKeyHash_3, setCompositeKeyHash_3);
            }

            materializerOf_3.invoke(SkippableUpdater.a(SkippableUpdater.b($composer0)), $composer0, 0);
            $composer0.startReplaceableGroup(2058660585);
            long textHeight = $composer0.consume(CompositionLocalsKt.getLocalDensity()).m(16);
            float earnedGemsHeight = $composer0.consume(CompositionLocalsKt.getLocalDensity()).A(15);
            long color_2 = Color.Companion.k();
            FontFamily fontFamily_1 = AppTypography.getFontFamily();
            TextKt.b("Earned Gem: ", null, color_2, textHeight, null, null, fontFamily_1, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer0, 390, 0, 130994);
            Painter painter_1 = PainterResources_androidKt.painterResource(com.aldario.galvotro.R.drawable.ic_diamond, $composer0, 0);
            ImageKt.Image(painter_1, "Gem Icon", SizeKt.n(Modifier.Companion, earnedGemsHeight), null, null, 0.0F, null, $composer0, 56, 120);
            // gems is printed as-is, so 0 (the default) and negative values appear literally.
            String gems_fmt = String.valueOf(gems);
            long color_3 = Color.Companion.k();
            FontWeight fontFamily_modern = new FontWeight(700);
            Modifier modifier_0_6 = PaddingKt.m(Modifier.Companion, smallSpace, 0.0F, 0.0F, 0.0F, 14, null);
            TextKt.b(gems_fmt, modifier_0_6, color_3, textHeight, null, fontFamily_modern, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer0, 196992, 0, 131024);
            // Closes the gem row.
            $composer0.endReplaceableGroup();
            $composer0.endNode();
            $composer0.endReplaceableGroup();
            $composer0.endReplaceableGroup();
            // Closes the content column.
            $composer0.endReplaceableGroup();
            $composer0.endNode();
            $composer0.endReplaceableGroup();
            $composer0.endReplaceableGroup();
            // Closes the template box.
            $composer0.endReplaceableGroup();
            $composer0.endNode();
            $composer0.endReplaceableGroup();
            $composer0.endReplaceableGroup();
            // Closes the outermost column; the group count must match the opening sequence
            // exactly.
            $composer0.endReplaceableGroup();
            $composer0.endNode();
            $composer0.endReplaceableGroup();
            $composer0.endReplaceableGroup();
            // Paired with traceEventStart above.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }

        // endRestartGroup returns null when nothing in the body read observable state. In that
        // case no restart lambda is registered.
        ScopeUpdateScope endRestartGroup = $composer0.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart lambda captures the parameters after defaults were applied. A
            // recomposition of this scope therefore redraws with the same resolved values. It ORs
            // 1 into $changed so the default block is skipped on that pass.
            final int $changed_1 = $changed;
            final int $default_1 = $default;
            final String p_name = name;
            final int p_iconRes = iconRes;
            final int p_gems = gems;
            final String p_description = description;
            endRestartGroup.updateScope(new Function2() {
                public final void content(Composer $composer, int $changed) {
                    ShareTemplates.ShareBadgeTemplate(p_name, p_iconRes, p_gems, p_description, $composer, RecomposeScopeImplKt.updateChangedFlags($changed_1 | 1), $default_1);
                }

                @Override
                public Object invoke(Object p1, Object p2) {
                    content((Composer) p1, ((Number) p2).intValue());
                    return Unit.INSTANCE;
                }
            });
        }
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
            coil.compose.b_2 avatarImageModel,
            Composer composer,
            int $changed,
            int $default) {
        // Rank template. Defaults: boy1 avatar, 0 points, rank -1, "weekly" period and a null
        // userName shown as "Anonymous".
        int $changed_0 = $changed;
        Composer $composer0 = composer.startRestartGroup(-973408566);
        int $dirty = $changed_0;
        int points_0 = $default & 2;
        if (points_0 != 0) {
            $dirty |= 48;
        } else if (($changed_0 & 112) == 0) {
            $dirty |= $composer0.changed(points) ? 32 : 16;
        }

        int rank_0 = $default & 4;
        if (rank_0 != 0) {
            $dirty |= 384;
        } else if (($changed_0 & 896) == 0) {
            $dirty |= $composer0.changed(rank) ? 256 : 128;
        }

        int timePeriod_0 = $default & 8;
        if (timePeriod_0 != 0) {
            $dirty |= 3072;
        } else if (($changed_0 & 7168) == 0) {
            $dirty |= $composer0.changed(timePeriod) ? 2048 : 1024;
        }

        int userName_0 = $default & 16;
        if (userName_0 != 0) {
            $dirty |= 24576;
        } else if (($changed_0 & 57344) == 0) {
            $dirty |= $composer0.changed(userName) ? 16384 : 8192;
        }

        // Only points, rank, timePeriod and userName are tracked here. 9360 is 16 + 128 + 1024 +
        // 8192, their four "same" bits. avatarRes and avatarImageModel are left out of this check,
        // so a change to them alone never blocks the skip.
        if (($dirty & 46801) == 9360 && $composer0.getSkipping()) {
            $composer0.skipToGroupEnd();
        } else {
            $composer0.startDefaults();
            if (($changed_0 & 1) != 0 && !$composer0.getDefaultsInvalid()) {
                $composer0.skipToGroupEnd();
            } else {
                if (($default & 1) != 0) {
                    avatarRes = com.aldario.galvotro.R.drawable.boy1;
                }
                if (points_0 != 0) {
                    points = 0;
                }
                if (rank_0 != 0) {
                    rank = -1;
                }
                if (timePeriod_0 != 0) {
                    timePeriod = "weekly";
                }
                if (userName_0 != 0) {
                    userName = null;
                }
                if (($default & 32) != 0) {
                    avatarImageModel = null;
                }
            }

            $composer0.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-973408566, $changed_0, -1, "com.aldario.galvotro.ui.custom.ShareRankTemplate (ComposeCaptureWrapper.kt:302)");
            }

            Context context = $composer0.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // The rank card uses a larger fixed canvas than the badge card; every position below
            // is an offset inside it.
            float templateSize = $composer0.consume(CompositionLocalsKt.getLocalDensity()).A(1000);
            float profilePicWidth = $composer0.consume(CompositionLocalsKt.getLocalDensity()).A(270);
            float profilePicHeight = $composer0.consume(CompositionLocalsKt.getLocalDensity()).A(265);
            float rankYAxis = $composer0.consume(CompositionLocalsKt.getLocalDensity()).A(82);
            float mediumSpace = $composer0.consume(CompositionLocalsKt.getLocalDensity()).A(28);
            $composer0.consume(CompositionLocalsKt.getLocalDensity()).A(16);
            float avatarHeight = $composer0.consume(CompositionLocalsKt.getLocalDensity()).A(22);
            float smallSpace = $composer0.consume(CompositionLocalsKt.getLocalDensity()).A(8);
            float rankSize = $composer0.consume(CompositionLocalsKt.getLocalDensity()).A(101);
            float periodYAxis = $composer0.consume(CompositionLocalsKt.getLocalDensity()).A(166);
            $composer0.consume(CompositionLocalsKt.getLocalDensity()).m(16);
            long mediumLargeSpace = $composer0.consume(CompositionLocalsKt.getLocalDensity()).m(50);
            long extraMediumSpace = $composer0.consume(CompositionLocalsKt.getLocalDensity()).m(36);
            // Ordinal text for the rank; no rank shows "0"
            String rankSuffix = rank != -1 && rank != 0
                    ? (rank != 1
                            ? (rank != 2
                                    ? (rank != 3 ? rank + "th" : "3rd")
                                    : "2nd")
                            : "1st")
                    : "0";
            Modifier modifier = SizeKt.h(Modifier.Companion, 0.0F, 1, null);
            Alignment.Horizontal horizontalAlignment = Alignment.Companion.g();
            $composer0.startReplaceableGroup(-483455358);
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), horizontalAlignment, $composer0, 48);
            $composer0.startReplaceableGroup(-1323940314);
            int compoundKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer0, 0);
            CompositionLocalMap localMap = $composer0.getCurrentCompositionLocalMap();
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf = LayoutKt.materializerOf(modifier);
            if (!($composer0.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }

            $composer0.startReusableNode();
            if ($composer0.getInserting()) {
                $composer0.createNode(factory);
            } else {
                $composer0.useNode();
            }

            Composer columnUpdater = Updater.a($composer0);
            Updater.b(columnUpdater, columnMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.b(columnUpdater, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), compoundKeyHash)) {
                columnUpdater.updateRememberedValue(compoundKeyHash);
                columnUpdater.apply(compoundKeyHash, setCompositeKeyHash);
            }

            materializerOf.invoke(SkippableUpdater.a(SkippableUpdater.b($composer0)), $composer0, 0);
            $composer0.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            Modifier modifier_0 = SizeKt.i(SizeKt.r(Modifier.Companion, templateSize), templateSize);
            Alignment contentAlignment = Alignment.Companion.e();
            $composer0.startReplaceableGroup(733328855);
            MeasurePolicy boxMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(contentAlignment, false, $composer0, 6);
            $composer0.startReplaceableGroup(-1323940314);
            int compoundKeyHash_0 = ComposablesKt.getCurrentCompositeKeyHash($composer0, 0);
            CompositionLocalMap localMap_0 = $composer0.getCurrentCompositionLocalMap();
            Function0<ComposeUiNode> factory_0 = ComposeUiNode.Companion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf_0 = LayoutKt.materializerOf(modifier_0);
            if (!($composer0.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }

            $composer0.startReusableNode();
            if ($composer0.getInserting()) {
                $composer0.createNode(factory_0);
            } else {
                $composer0.useNode();
            }

            Composer boxUpdater = Updater.a($composer0);
            Updater.b(boxUpdater, boxMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.b(boxUpdater, localMap_0, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash_0 = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (boxUpdater.getInserting() || !Intrinsics.areEqual(boxUpdater.rememberedValue(), compoundKeyHash_0)) {
                boxUpdater.updateRememberedValue(compoundKeyHash_0);
                boxUpdater.apply(compoundKeyHash_0, setCompositeKeyHash_0);
            }

            materializerOf_0.invoke(SkippableUpdater.a(SkippableUpdater.b($composer0)), $composer0, 0);
            $composer0.startReplaceableGroup(2058660585);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // Background first; the content column drawn later in the Box paints over it.
            Painter painter = PainterResources_androidKt.painterResource(com.aldario.galvotro.R.drawable.rank_share_template, $composer0, 0);
            Modifier modifier_0_0 = SizeKt.i(SizeKt.r(Modifier.Companion, templateSize), templateSize);
            ContentScale contentScale = ContentScale.Companion.d();
            ImageKt.Image(painter, "", modifier_0_0, null, contentScale, 0.0F, null, $composer0, 24632, 104);
            Modifier modifier_0_1 = SizeKt.f(Modifier.Companion, 0.0F, 1, null);
            Alignment.Horizontal alignment = Alignment.Companion.g();
            $composer0.startReplaceableGroup(-483455358);
            MeasurePolicy columnMeasurePolicy_0 = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), alignment, $composer0, 48);
            $composer0.startReplaceableGroup(-1323940314);
            int compoundKeyHash_1 = ComposablesKt.getCurrentCompositeKeyHash($composer0, 0);
            CompositionLocalMap localMap_1 = $composer0.getCurrentCompositionLocalMap();
            Function0<ComposeUiNode> factory_1 = ComposeUiNode.Companion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf_1 = LayoutKt.materializerOf(modifier_0_1);
            if (!($composer0.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }

            $composer0.startReusableNode();
            if ($composer0.getInserting()) {
                $composer0.createNode(factory_1);
            } else {
                $composer0.useNode();
            }

            Composer contentColumnUpdater = Updater.a($composer0);
            Updater.b(contentColumnUpdater, columnMeasurePolicy_0, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.b(contentColumnUpdater, localMap_1, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash_1 = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (contentColumnUpdater.getInserting() || !Intrinsics.areEqual(contentColumnUpdater.rememberedValue(), compoundKeyHash_1)) {
                contentColumnUpdater.updateRememberedValue(compoundKeyHash_1);
                contentColumnUpdater.apply(compoundKeyHash_1, setCompositeKeyHash_1);
            }

            materializerOf_1.invoke(SkippableUpdater.a(SkippableUpdater.b($composer0)), $composer0, 0);
            $composer0.startReplaceableGroup(2058660585);
            // "this week's" is the fallback for null and for any value other than "weekly",
            // "monthly" or "lifetime". The switch on hashCode is always confirmed with equals, so
            // a colliding string cannot select the wrong label.
            String timePeriodText = "this week's";
            if (timePeriod != null) {
                switch (timePeriod.hashCode()) {
                    default:
                        break;
                    case -791707519:
                        if (timePeriod.equals("weekly")) {
                            timePeriodText = "this week's";
                        }
                        break;
                    case 960570313:
                        if (timePeriod.equals("lifetime")) {
                            timePeriodText = "lifetime";
                        }
                        break;
                    case 1236635661:
                        if (timePeriod.equals("monthly")) {
                            timePeriodText = "this month's";
                        }
                }
            }
            AnnotatedString.Builder buildAnnotatedString = new AnnotatedString.Builder(0, 1, null);
            buildAnnotatedString.append("Just achieved ");
            SpanStyle toColor = new SpanStyle(ColorKt.Color(4294943525L), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, null, 65534, null);
            // Same push/pop pairing; only the ordinal gets the highlight color.
            int pop = buildAnnotatedString.pushStyle(toColor);
            try {
                buildAnnotatedString.append(rankSuffix);
                Unit unit = Unit.INSTANCE;
            } finally {
                buildAnnotatedString.pop(pop);
            }

            // Appended after the styled rank span is popped, so this text keeps the default style.
            // Example: rank 2, monthly gives "Just achieved 2nd place\non this month's
            // leaderboard".
            buildAnnotatedString.append(" place" + "\non " + timePeriodText + " leaderboard");
            AnnotatedString titleText = buildAnnotatedString.toAnnotatedString();
            long color = Color.Companion.a();
            int align = TextAlign.Companion.a();
            Modifier modifier_0_3 = PaddingKt.m(Modifier.Companion, 0.0F, periodYAxis, 0.0F, 0.0F, 13, null);
            FontWeight.Companion bold = FontWeight.Companion;
            TextKt.c(titleText, modifier_0_3, color, mediumLargeSpace, null, bold.i(), AppTypography.getFontFamily(), 0L, null, TextAlign.h(align), 0L, 0, false, 0, 0, null, null, null, $composer0, 196992, 0, 261520);
            // Avatar box pushed down by rankYAxis. The rank circle is placed at contentAlignment_0
            // on top of the picture.
            Modifier modifier_0_4 = PaddingKt.m(Modifier.Companion, 0.0F, rankYAxis, 0.0F, 0.0F, 13, null);
            Alignment contentAlignment_0 = Alignment.Companion.c();
            $composer0.startReplaceableGroup(733328855);
            MeasurePolicy boxMeasurePolicy_0 = BoxKt.rememberBoxMeasurePolicy(contentAlignment_0, false, $composer0, 6);
            $composer0.startReplaceableGroup(-1323940314);
            int compoundKeyHash_2 = ComposablesKt.getCurrentCompositeKeyHash($composer0, 0);
            CompositionLocalMap localMap_2 = $composer0.getCurrentCompositionLocalMap();
            Function0<ComposeUiNode> factory_2 = ComposeUiNode.Companion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf_2 = LayoutKt.materializerOf(modifier_0_4);
            if (!($composer0.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }

            $composer0.startReusableNode();
            if ($composer0.getInserting()) {
                $composer0.createNode(factory_2);
            } else {
                $composer0.useNode();
            }

            Composer avatarBoxUpdater = Updater.a($composer0);
            Updater.b(avatarBoxUpdater, boxMeasurePolicy_0, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.b(avatarBoxUpdater, localMap_2, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash_2 = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (avatarBoxUpdater.getInserting() || !Intrinsics.areEqual(avatarBoxUpdater.rememberedValue(), compoundKeyHash_2)) {
                avatarBoxUpdater.updateRememberedValue(compoundKeyHash_2);
                avatarBoxUpdater.apply(compoundKeyHash_2, setCompositeKeyHash_2);
            }

            materializerOf_2.invoke(SkippableUpdater.a(SkippableUpdater.b($composer0)), $composer0, 0);
            $composer0.startReplaceableGroup(2058660585);
            // A stored profile bitmap takes priority. When there is none, the boy1 drawable is
            // drawn at the same size.
            Bitmap profilePicture = App.prefManager.getProfileBitmap();
            if (profilePicture != null) {
                // The two branches use distinct group keys. Switching between bitmap and drawable
                // then replaces the slot content rather than reusing the other branch's state.
                $composer0.startReplaceableGroup(-73242207);
                ImageKt.b(AndroidImageBitmap_androidKt.asImageBitmap(profilePicture), "", SizeKt.o(Modifier.Companion, profilePicWidth, profilePicHeight), null, null, 0.0F, null, 0, $composer0, 56, 248);
                $composer0.endReplaceableGroup();
            } else {
                $composer0.startReplaceableGroup(-73241864);
                ImageKt.Image(PainterResources_androidKt.painterResource(com.aldario.galvotro.R.drawable.boy1, $composer0, 0), "", SizeKt.o(Modifier.Companion, profilePicWidth, profilePicHeight), null, null, 0.0F, null, $composer0, 56, 120);
                $composer0.endReplaceableGroup();
            }

            // Rank circle: a shape image filling the box, with the rank number centered over it.
            Modifier modifier_0_5 = SizeKt.n(Modifier.Companion, rankSize);
            Alignment contentAlignment_1 = Alignment.Companion.e();
            $composer0.startReplaceableGroup(733328855);
            MeasurePolicy boxMeasurePolicy_1 = BoxKt.rememberBoxMeasurePolicy(contentAlignment_1, false, $composer0, 6);
            $composer0.startReplaceableGroup(-1323940314);
            int compoundKeyHash_3 = ComposablesKt.getCurrentCompositeKeyHash($composer0, 0);
            CompositionLocalMap localMap_3 = $composer0.getCurrentCompositionLocalMap();
            Function0<ComposeUiNode> factory_3 = ComposeUiNode.Companion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf_3 = LayoutKt.materializerOf(modifier_0_5);
            if (!($composer0.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }

            $composer0.startReusableNode();
            if ($composer0.getInserting()) {
                $composer0.createNode(factory_3);
            } else {
                $composer0.useNode();
            }

            Composer rankBoxUpdater = Updater.a($composer0);
            Updater.b(rankBoxUpdater, boxMeasurePolicy_1, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.b(rankBoxUpdater, localMap_3, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash_3 = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (rankBoxUpdater.getInserting() || !Intrinsics.areEqual(rankBoxUpdater.rememberedValue(), compoundKeyHash_3)) {
                rankBoxUpdater.updateRememberedValue(compoundKeyHash_3);
                rankBoxUpdater.apply(compoundKeyHash_3, setCompositeKeyHash_3);
            }

            materializerOf_3.invoke(SkippableUpdater.a(SkippableUpdater.b($composer0)), $composer0, 0);
            $composer0.startReplaceableGroup(2058660585);
            Painter painter_0 = PainterResources_androidKt.painterResource(com.aldario.galvotro.R.drawable.round_rank_shape, $composer0, 0);
            ImageKt.Image(painter_0, null, SizeKt.f(Modifier.Companion, 0.0F, 1, null), null, null, 0.0F, null, $composer0, 440, 120);
            // The round badge prints the raw rank, not rankSuffix. With the default -1 the badge
            // shows "-1" while the headline shows "0".
            String rank_fmt = String.valueOf(rank);
            FontFamily fontFamily = AppTypography.getFontFamily();
            FontWeight fontWeight = FontWeight.Companion.i();
            TextKt.b(rank_fmt, null, Color.Companion.k(), extraMediumSpace, null, fontWeight, fontFamily, 0L, null, TextAlign.h(TextAlign.Companion.a()), 0L, 0, false, 0, 0, null, null, $composer0, 196992, 0, 130450);
            // Closes the rank circle box.
            $composer0.endReplaceableGroup();
            $composer0.endNode();
            $composer0.endReplaceableGroup();
            $composer0.endReplaceableGroup();
            // Closes the avatar box; the name text below is laid out in the content column.
            $composer0.endReplaceableGroup();
            $composer0.endNode();
            $composer0.endReplaceableGroup();
            $composer0.endReplaceableGroup();
            // A null userName (the default) is shown as "Anonymous".
            String name = userName == null ? "Anonymous" : userName;
            long color_0 = Color.Companion.a();
            FontWeight fontWeightBold = FontWeight.Companion.i();
            Modifier modifier_0_6 = PaddingKt.m(Modifier.Companion, 0.0F, mediumSpace, 0.0F, 0.0F, 13, null);
            FontFamily fontFamily_update = AppTypography.getFontFamily();
            TextKt.b(name, modifier_0_6, color_0, mediumLargeSpace, null, fontWeightBold, fontFamily_update, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer0, 196992, 0, 130960);
            $composer0.consume(CompositionLocalsKt.getLocalDensity()).A(211);
            float gemHeight = $composer0.consume(CompositionLocalsKt.getLocalDensity()).A(78);
            float cornerRadius = $composer0.consume(CompositionLocalsKt.getLocalDensity()).A(6);
            // Gem bar with a gradient background between the two fixed colors and rounded corners.
            Modifier modifier_0_7 = BackgroundKt.b(SizeKt.i(PaddingKt.i(Modifier.Companion, avatarHeight), gemHeight), Brush.Companion.d(Brush.Companion, CollectionsKt.listOf(new Color[]{Color.l(ColorKt.Color(4285026043L)), Color.l(ColorKt.Color(4284088541L))}), 0.0F, 0.0F, 0, 14, null), RoundedCornerShapeKt.c(cornerRadius), 0.0F, 4, null);
            Arrangement.f_2 horizontalArrangement = Arrangement.INSTANCE.b();
            Alignment.Vertical verticalAlignment = Alignment.Companion.i();
            $composer0.startReplaceableGroup(693286680);
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment, $composer0, 54);
            $composer0.startReplaceableGroup(-1323940314);
            int compoundKeyHash_4 = ComposablesKt.getCurrentCompositeKeyHash($composer0, 0);
            CompositionLocalMap localMap_4 = $composer0.getCurrentCompositionLocalMap();
            Function0<ComposeUiNode> factory_4 = ComposeUiNode.Companion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf_4 = LayoutKt.materializerOf(modifier_0_7);
            if (!($composer0.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }

            $composer0.startReusableNode();
            if ($composer0.getInserting()) {
                $composer0.createNode(factory_4);
            } else {
                $composer0.useNode();
            }

            Composer gemRowUpdater = Updater.a($composer0);
            Updater.b(gemRowUpdater, rowMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.b(gemRowUpdater, localMap_4, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash_4 = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (gemRowUpdater.getInserting() || !Intrinsics.areEqual(gemRowUpdater.rememberedValue(), compoundKeyHash_4)) {
                gemRowUpdater.updateRememberedValue(compoundKeyHash_4);
                gemRowUpdater.apply(compoundKeyHash_4, setCompositeKeyHash_4);
            }

            materializerOf_4.invoke(SkippableUpdater.a(SkippableUpdater.b($composer0)), $composer0, 0);
            $composer0.startReplaceableGroup(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            float gemIconWidth = $composer0.consume(CompositionLocalsKt.getLocalDensity()).A(36);
            float gemIconHeight = $composer0.consume(CompositionLocalsKt.getLocalDensity()).A(43);
            long color_1 = Color.Companion.k();
            FontFamily fontFamily_1 = AppTypography.getFontFamily();
            FontWeight fontWeight_0 = FontWeight.Companion.j();
            TextKt.b("Earned Gem: ", PaddingKt.m(Modifier.Companion, mediumSpace, 0.0F, 0.0F, 0.0F, 14, null), color_1, extraMediumSpace, null, fontWeight_0, fontFamily_1, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer0, 196998, 0, 130960);
            Painter painter_1 = PainterResources_androidKt.painterResource(com.aldario.galvotro.R.drawable.ic_diamond, $composer0, 0);
            ImageKt.Image(painter_1, "", SizeKt.o(Modifier.Companion, gemIconWidth, gemIconHeight), null, null, 0.0F, null, $composer0, 56, 120);
            String points_fmt = String.valueOf(points);
            long color_2 = Color.Companion.k();
            FontWeight fontWeight_1 = FontWeight.Companion.j();
            // Trailing padding mirrors the label's leading padding so the bar looks balanced.
            Modifier modifier_0_8 = PaddingKt.m(Modifier.Companion, smallSpace, 0.0F, mediumSpace, 0.0F, 10, null);
            TextKt.b(points_fmt, modifier_0_8, color_2, extraMediumSpace, null, fontWeight_1, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer0, 196992, 0, 131024);
            // Closes the gem row.
            $composer0.endReplaceableGroup();
            $composer0.endNode();
            $composer0.endReplaceableGroup();
            $composer0.endReplaceableGroup();
            // Closes the content column, then the template box and the outer column below.
            $composer0.endReplaceableGroup();
            $composer0.endNode();
            $composer0.endReplaceableGroup();
            $composer0.endReplaceableGroup();
            $composer0.endReplaceableGroup();
            $composer0.endNode();
            $composer0.endReplaceableGroup();
            $composer0.endReplaceableGroup();
            $composer0.endReplaceableGroup();
            $composer0.endNode();
            $composer0.endReplaceableGroup();
            $composer0.endReplaceableGroup();
            // Paired with traceEventStart above.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }

        // Null here likewise means there is no restart scope to register.
        ScopeUpdateScope endRestartGroup = $composer0.endRestartGroup();
        if (endRestartGroup != null) {
            // Same restart capture as the badge template. Every parameter is replayed, including
            // avatarRes and avatarImageModel, even though the skip check above ignores them.
            final int $changed_1 = $changed;
            final int $default_1 = $default;
            final int p_avatarRes = avatarRes;
            final int p_points = points;
            final int p_rank = rank;
            final String p_timePeriod = timePeriod;
            final String p_userName = userName;
            final coil.compose.b_2 p_avatarImageModel = avatarImageModel;
            endRestartGroup.updateScope(new Function2() {
                public final void content(Composer $composer, int $changed) {
                    ShareTemplates.ShareRankTemplate(p_avatarRes, p_points, p_rank, p_timePeriod, p_userName, p_avatarImageModel, $composer, RecomposeScopeImplKt.updateChangedFlags($changed_1 | 1), $default_1);
                }

                @Override
                public Object invoke(Object p1, Object p2) {
                    content((Composer) p1, ((Number) p2).intValue());
                    return Unit.INSTANCE;
                }
            });
        }
    }
}
