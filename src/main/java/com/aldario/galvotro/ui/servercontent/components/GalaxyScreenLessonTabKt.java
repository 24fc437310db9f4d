/*
 * Renders a vertical list of galaxy lesson rows with Jetpack Compose by calling the Composer API
 * directly. galaxyLessonTab emits a padded, top-aligned column node. It then calls lessonItem once
 * per Galaxy in list order, passing the slug, total and title, a progress of 0, and the
 * onGalaxyClick callback. lessonItem emits a clickable row holding a divider image and a text
 * column; the column shows the title plus either a summary line or a progress bar with a
 * done/total count, and a click passes the slug to the callback. Both functions open and close
 * Composer groups and nodes in strictly mirrored order. Each registers a restart lambda so Compose
 * can re-run that call on its own when its scope is recomposed.
 */
package com.aldario.galvotro.ui.servercontent.components;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.ColorKt;

import com.aldario.galvotro.data.servercontent.galaxy.Galaxy;


import kotlin.Unit;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import com.aldario.galvotro.ui.ComposeCalls;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.PlatformTextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.ui.text.font.FontFamilyKt;
import androidx.compose.ui.text.font.FontFamily;
import theme.ComposeBuilders;
import kotlin.math.MathKt;

public final class GalaxyScreenLessonTabKt {
    /**
     * This function has no skip check and never calls skipToGroupEnd, so every run re-emits the
     * column and calls lessonItem for each galaxy. Skipping unchanged rows is left to lessonItem's
     * own change flags.
     */
    public static final void galaxyLessonTab(List<Galaxy> galaxies, Function1<? super String, Unit> onGalaxyClick, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(galaxies, "galaxies");
        Intrinsics.checkNotNullParameter(onGalaxyClick, "onGalaxyClick");
        // The restart group opened here must be closed by the endRestartGroup call at the end of
        // the method. Any return between the two would leave the composer's group stack
        // unbalanced.
        Composer current = composer.startRestartGroup(1951601429);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1951601429, changed, -1,
                    "com.aldario.galvotro.ui.servercontent.components.GalaxyLessonTab (GalaxyScreenLessonTab.kt:31)");
        }
        // The column wraps its content height. The value 12 goes into both the first and second
        // padding arguments, and the last two are 0.
        Modifier wrappedModifier = SizeKt.wrapContentHeight(Modifier.Companion, Alignment.Companion.getCenterVertically(), false);
        float padding = 12;
        float topPadding = (float) (padding);
        Modifier columnModifier = ComposeCalls.padding(wrappedModifier, (float) (padding), topPadding, 0.0F, 0.0F);
        Arrangement.Vertical verticalArrangement = Arrangement.INSTANCE.getTop();
        // These two replaceable groups stay open around the node and its children. They are closed
        // in reverse order right after the node ends.
        current.startReplaceableGroup(-483455358);
        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, Alignment.Companion.getStart(), current, 6);
        current.startReplaceableGroup(-1323940314);
        // The key hash, composition locals, node constructor and modifier materializer are all
        // read before the node opens, because they depend on the composer's position at this
        // point.
        int keyHash = ComposablesKt.getCurrentCompositeKeyHash(current, 0);
        CompositionLocalMap localMap = current.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
        kotlin.jvm.functions.Function0<ComposeUiNode> nodeConstructor = nodeCompanion.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> content = LayoutKt.modifierMaterializerOf(columnModifier);
        // A layout node can only be emitted through a node-capable applier; otherwise ComposablesKt.invalidApplier()
        // reports an invalid applier.
        if (!(current.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        // On first composition createNode builds a fresh layout node. On later compositions
        // useNode takes the node already in this slot. In both cases the matching endNode comes
        // only after all children are emitted.
        current.startReusableNode();
        if (current.getInserting()) {
            current.createNode(nodeConstructor);
        } else {
            current.useNode();
        }
        Composer updater = current;
        // The measure policy and resolved locals are pushed to the node on every pass through
        // ComposeCalls.set. The key hash is remembered in a slot and applied only when inserting
        // or when it differs from the stored value.
        ComposeCalls.set(updater, columnPolicy, nodeCompanion.getSetMeasurePolicy());
        ComposeCalls.set(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
        Function2 setKeyHash = nodeCompanion.getSetCompositeKeyHash();
        if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), keyHash)) {
            updater.updateRememberedValue(keyHash);
            updater.apply(keyHash, setKeyHash);
        }
        // Applies the column modifier chain to the node before any children are emitted into it.
        ComposeCalls.materialize(content, current, 0);
        current.startReplaceableGroup(2058660585);
        ColumnScope columnScope = ColumnScopeInstance.INSTANCE;
        // No key wraps each lessonItem call, so rows are matched by their position in the loop.
        // Inserting a galaxy mid-list makes the rows after it recompose with new arguments.
        current.startReplaceableGroup(-874265364);
        for (Galaxy galaxy : galaxies) {
            // Shifting changed left by 9 and masking with 0xe000 moves this function's
            // onGalaxyClick slot (bits 4–6) into lessonItem's onClick slot (bits 13–15). For
            // example, 0x10 becomes 0x2000, which is the "same" value 8192. Adding 0x30 leaves the
            // progress slot nonzero, so lessonItem's (changed & 0x70) test never compares the
            // literal 0. Since progress is 0 here, each row takes the "N lessons" branch.
            lessonItem(galaxy.getSlug(), 0, galaxy.getTotal(), galaxy.getTitle(), onGalaxyClick, current, changed << 9 & 0xe000 | 0x30);
        }
        current.endReplaceableGroup();
        current.endReplaceableGroup();
        current.endNode();
        current.endReplaceableGroup();
        current.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // A non-null scope means this call can be recomposed on its own. The restart lambda calls
        // the function again with the same arguments, and RecomposeScopeImplKt.updateChangedFlags(changed | 1) sets the force bit.
        ScopeUpdateScope scope = current.endRestartGroup();
        if (scope != null) {
            // Runs this composable again when its scope is recomposed
            final class GalaxyLessonTabRestart extends kotlin.jvm.internal.Lambda implements Function2 {
                GalaxyLessonTabRestart() {
                    super(2);
                }

                /**
                 * The changedFlags argument is not read. The flags are rebuilt from the captured
                 * changed value, and the captured galaxies list and callback are reused.
                 */
                public final void recompose(Composer nextComposer, int changedFlags) {
                    GalaxyScreenLessonTabKt.galaxyLessonTab(galaxies, onGalaxyClick, nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    recompose((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new GalaxyLessonTabRestart());
        }
    }

    /**
     * changed and dirty hold one 3-bit slot per parameter: galaxySlug in bits 1–3, progress 4–6,
     * totalLessons 7–9, galaxyName 10–12 and onClick 13–15. Bit 0 is the force flag.
     */
    public static final void lessonItem(String galaxySlug, int progress, int totalLessons, String galaxyName, Function1<? super String, Unit> onClick, Composer composer, int changed) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(galaxySlug, "galaxySlug");
        Intrinsics.checkNotNullParameter(galaxyName, "galaxyName");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Composer current = composer.startRestartGroup(1015284869);
        // Each slot the caller left at 0 is filled by asking the composer whether the value
        // differs from the previous composition. 4, 32, 256, 2048 and 16384 mark a change, and 2,
        // 16, 128, 1024 and 8192 mark it the same. Slots the caller already filled are kept as
        // passed.
        if ((changed & 0xe) == 0) {
            dirty = (current.changed(galaxySlug) ? 4 : 2) | changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= current.changed(progress) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= current.changed(totalLessons) ? 256 : 128;
        }
        if ((changed & 0x1c00) == 0) {
            dirty |= current.changed(galaxyName) ? 2048 : 1024;
        }
        // onClick is checked with changedInstance rather than changed, and only when its slot in
        // changed is empty.
        int flags = (0xe000 & changed) == 0 ? dirty | (current.changedInstance(onClick) ? 16384 : 8192) : dirty;
        // When every parameter is the same, flags equal 2+16+128+1024+8192 = 9362 under the mask,
        // and the whole body is skipped. The mask includes bit 0, so a restart call that ORs in 1
        // never matches and always runs the body.
        if ((0xb6db & flags) == 9362 && current.getSkipping()) {
            current.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1015284869, flags, -1,
                        "com.aldario.galvotro.ui.servercontent.components.LessonItem (GalaxyScreenLessonTab.kt:54)");
            }
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // Each row fills the width at a fixed height of 70, with 16 and 2 as its padding
            // values.
            Modifier itemModifier = ComposeCalls.padding(ComposeCalls.height(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), (float) (70)), (float) (16), (float) (2), (float) (16), (float) (2));
            current.startReplaceableGroup(511388516);
            // The non-short-circuit | makes sure both changed calls always run. This keeps the
            // composer's slot reads in the same order on every composition.
            boolean inputsChanged = current.changed(onClick) | current.changed(galaxySlug);
            Object clickHandler = current.rememberedValue();
            // Composer.Companion.getEmpty() is the empty-slot marker, which is what the slot holds on first
            // composition.
            if (inputsChanged || clickHandler == Composer.Companion.getEmpty()) {
                final class LessonClick extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
                    LessonClick() {
                        super(0);
                    }

                    @Override
                    public Object invoke() {
                        handleClick();
                        return Unit.INSTANCE;
                    }

                    public final void handleClick() {
                        onClick.invoke(galaxySlug);
                    }
                }
                // The new lambda captures the current onClick and galaxySlug and is stored in the
                // slot. Later compositions reuse the same instance until either input changes, so
                // clickable receives a stable function.
                clickHandler = new LessonClick();
                current.updateRememberedValue(clickHandler);
            }
            current.endReplaceableGroup();
            Modifier clickableModifier = ComposeCalls.clickable(itemModifier, (kotlin.jvm.functions.Function0) clickHandler);
            current.startReplaceableGroup(693286680);
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.Horizontal horizontalArrangement = arrangement.getStart();
            Alignment.Companion alignment = Alignment.Companion;
            // The outer row lays children left to right from the start, aligned to the top.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(horizontalArrangement, alignment.getTop(), current, 0);
            current.startReplaceableGroup(-1323940314);
            int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(current, 0);
            CompositionLocalMap rowLocalMap = current.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            kotlin.jvm.functions.Function0<ComposeUiNode> rowConstructor = nodeCompanion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rowContent = LayoutKt.modifierMaterializerOf(clickableModifier);
            if (!(current.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            // The row node follows the same emit pattern as the column in galaxyLessonTab: create
            // or reuse it, then set the policy and locals, then apply the key hash only when it
            // changed.
            current.startReusableNode();
            if (current.getInserting()) {
                current.createNode(rowConstructor);
            } else {
                current.useNode();
            }
            Composer rowUpdater = current;
            ComposeCalls.set(rowUpdater, rowPolicy, nodeCompanion.getSetMeasurePolicy());
            ComposeCalls.set(rowUpdater, rowLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 setRowKeyHash = nodeCompanion.getSetCompositeKeyHash();
            if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowKeyHash)) {
                rowUpdater.updateRememberedValue(rowKeyHash);
                rowUpdater.apply(rowKeyHash, setRowKeyHash);
            }
            ComposeCalls.materialize(rowContent, current, 0);
            current.startReplaceableGroup(2058660585);
            RowScope rowScope = RowScopeInstance.INSTANCE;
            // The divider drawable is drawn 68 tall with a padding of 3, scaled to fill its
            // height, and has an empty content description.
            ImageKt.Image(PainterResources_androidKt.painterResource(com.aldario.galvotro.R.drawable.vertical_divider, current, 0), "",
                    ComposeCalls.padding(ComposeCalls.height(modifierCompanion, (float) (68)), 0.0F, (float) (3), 0.0F, 0.0F), null, ContentScale.Companion.getFillHeight(), 0.0F,
                    null, current, 25016, 104);
            // The text column sits beside the divider, with 8 as its first and third padding
            // values.
            Modifier columnModifier = ComposeCalls.padding(modifierCompanion, (float) (8), 0.0F, (float) (8), 0.0F);
            Arrangement.Vertical verticalArrangement = arrangement.getTop();
            current.startReplaceableGroup(-483455358);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, alignment.getStart(), current, 6);
            current.startReplaceableGroup(-1323940314);
            int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(current, 0);
            CompositionLocalMap columnLocalMap = current.getCurrentCompositionLocalMap();
            kotlin.jvm.functions.Function0<ComposeUiNode> columnConstructor = nodeCompanion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> columnContent = LayoutKt.modifierMaterializerOf(columnModifier);
            if (!(current.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            current.startReusableNode();
            if (current.getInserting()) {
                current.createNode(columnConstructor);
            } else {
                current.useNode();
            }
            Composer columnUpdater = current;
            ComposeCalls.set(columnUpdater, columnPolicy, nodeCompanion.getSetMeasurePolicy());
            ComposeCalls.set(columnUpdater, columnLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 setColumnKeyHash = nodeCompanion.getSetCompositeKeyHash();
            if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnKeyHash)) {
                columnUpdater.updateRememberedValue(columnKeyHash);
                columnUpdater.apply(columnKeyHash, setColumnKeyHash);
            }
            ComposeCalls.materialize(columnContent, current, 0);
            current.startReplaceableGroup(2058660585);
            ColumnScope columnScope = ColumnScopeInstance.INSTANCE;
            long titleColor = ColorKt.Color(4294967295L);
            long titleSize = TextUnitKt.getSp(18);
            FontWeight.Companion fontWeights = FontWeight.Companion;
            // The title uses an explicit text style with PlatformTextStyle(false), which is passed as the
            // style's platform option.
            ComposeCalls.text(galaxyName, Modifier.Companion, titleColor, titleSize, fontWeights.getBold(), FontFamilyKt.FontFamily(ComposeBuilders.font(com.aldario.galvotro.R.font.space_grotesk_regular, null)), null, ComposeCalls.textStyle(null, false), current, 0);
            // A spacer 6 tall separates the title from the second line.
            SpacerKt.Spacer(ComposeCalls.height(modifierCompanion, (float) (6)), current, 6);
            // A progress of 0 shows the lesson count (total 12 gives "12 lessons"), and 100 shows
            // "Completed". Every other value, including negative ones and values above 100, takes
            // the progress-bar branch. Each branch has its own group key, so moving between
            // branches replaces the slots instead of reusing them.
            if (progress == 0 || progress == 100) {
                current.startReplaceableGroup(-2047826966);
                String summary = progress == 100 ? "Completed" : totalLessons + " lessons";
                long summaryColor = ColorKt.Color(4294967295L);
                FontFamily fontFamily = FontFamilyKt.FontFamily(ComposeBuilders.font(com.aldario.galvotro.R.font.space_grotesk_regular, null));
                ComposeCalls.text(summary, Modifier.Companion, summaryColor, TextUnitKt.getSp(14), fontWeights.getNormal(), fontFamily, null, null, current, 0);
                current.endReplaceableGroup();
            } else {
                // Progress row: bar followed by the "done/total" lesson count
                current.startReplaceableGroup(-2047826551);
                // The progress row fills the width, with 50 as its third padding value, and holds
                // the bar followed by the count text.
                Modifier progressRowModifier = ComposeCalls.padding(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), 0.0F, 0.0F, (float) (50), 0.0F);
                current.startReplaceableGroup(693286680);
                MeasurePolicy progressRowPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), alignment.getTop(), current, 0);
                current.startReplaceableGroup(-1323940314);
                int progressKeyHash = ComposablesKt.getCurrentCompositeKeyHash(current, 0);
                CompositionLocalMap progressLocalMap = current.getCurrentCompositionLocalMap();
                kotlin.jvm.functions.Function0<ComposeUiNode> progressConstructor = nodeCompanion.getConstructor();
                Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> progressContent = LayoutKt.modifierMaterializerOf(progressRowModifier);
                if (!(current.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                }
                current.startReusableNode();
                if (current.getInserting()) {
                    current.createNode(progressConstructor);
                } else {
                    current.useNode();
                }
                Composer progressUpdater = current;
                ComposeCalls.set(progressUpdater, progressRowPolicy, nodeCompanion.getSetMeasurePolicy());
                ComposeCalls.set(progressUpdater, progressLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
                Function2 setProgressKeyHash = nodeCompanion.getSetCompositeKeyHash();
                if (progressUpdater.getInserting() || !Intrinsics.areEqual(progressUpdater.rememberedValue(), progressKeyHash)) {
                    progressUpdater.updateRememberedValue(progressKeyHash);
                    progressUpdater.apply(progressKeyHash, setProgressKeyHash);
                }
                ComposeCalls.materialize(progressContent, current, 0);
                current.startReplaceableGroup(2058660585);
                // The done count is the percentage of totalLessons, rounded. Progress 40 of 25
                // lessons gives 0.4 × 25 = 10, shown as "10/25". Progress 33 of 10 gives 3.3,
                // shown as "3/10".
                float progressValue = progress;
                LessonProgressBarCalls.gradientProgressBar(true, progressValue, false, 0.55F, current, 0);
                String countText = MathKt.roundToInt(progressValue / 100 * totalLessons) + "/" + totalLessons;
                long countColor = ColorKt.Color(4294967295L);
                long countSize = TextUnitKt.getSp(14);
                FontWeight countWeight = fontWeights.getNormal();
                ComposeCalls.text(countText, ComposeCalls.padding(modifierCompanion, (float) (10), 0.0F, (float) (10), 0.0F), countColor, countSize, countWeight, FontFamilyKt.FontFamily(ComposeBuilders.font(com.aldario.galvotro.R.font.space_grotesk_regular, null)), null, null, current, 0);
                // Closes the progress row's content group, then its node, then its two layout
                // groups, and finally the branch group opened for this case.
                current.endReplaceableGroup();
                current.endNode();
                current.endReplaceableGroup();
                current.endReplaceableGroup();
                current.endReplaceableGroup();
            }
            // Closing runs in reverse of opening: the text column's content group, the column node
            // and its two groups, then the row's content group, the row node and its two groups.
            current.endReplaceableGroup();
            current.endNode();
            current.endReplaceableGroup();
            current.endReplaceableGroup();
            current.endReplaceableGroup();
            current.endNode();
            current.endReplaceableGroup();
            current.endReplaceableGroup();
            // traceEventEnd sits inside the non-skipped branch, so it pairs only with the
            // traceEventStart issued in that same branch.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // endRestartGroup runs whether or not the body was skipped. This means a restart lambda is
        // registered in both cases whenever a scope is returned.
        ScopeUpdateScope scope = current.endRestartGroup();
        if (scope != null) {
            // Runs this composable again when its scope is recomposed
            final class LessonItemRestart extends kotlin.jvm.internal.Lambda implements Function2 {
                LessonItemRestart() {
                    super(2);
                }

                public final void recompose(Composer nextComposer, int changedFlags) {
                    // Re-invokes lessonItem with all five captured arguments. The force bit is set
                    // so the skip check fails and the row is re-emitted.
                    GalaxyScreenLessonTabKt.lessonItem(galaxySlug, progress, totalLessons, galaxyName, onClick, nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    recompose((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }
            }
            LessonItemRestart restart;
            restart = new LessonItemRestart();
            scope.updateScope(restart);
        }
    }
}
