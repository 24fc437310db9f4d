/*
 * Two composables draw an empty-state column. EmptyState shows a picture, a message and a
 * clickable card whose content comes from EmptyStateComposables. SearchEmptyState adds a top
 * spacer, shows a taller picture and builds its message from the search query. Both follow the
 * same path: they work out dirty flags from changed and defaults, skip the body when nothing
 * changed, and otherwise emit a centred full-width column by hand and fill it. The click wrapper
 * is remembered per onAllExplore, and each run registers a rerun with the same arguments through
 * the scope returned by endRestartGroup.
 */
package com.aldario.galvotro.ui.emptyState;

import android.content.Context;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontWeight;

import app.theme.AppTypography;


import com.aldario.galvotro.ui.allCourse.AllCoursesKt;


import com.aldario.galvotro.ui.ComposeCalls;

import kotlin.Unit;

import theme.ComposeBuilders;

import androidx.compose.ui.graphics.painter.Painter;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EmptyStateKt {
    /**
     * Bit 0 of defaults means the caller left out message, and bit 1 means it left out
     * onAllExplore. The changed flags carry what the caller already knows about each argument in
     * three-bit fields: bits 1 to 3 (mask 14) for message and bits 4 to 6 (mask 112) for
     * onAllExplore. The null check runs first, so onAllExplore must be non-null even when defaults
     * marks it as absent.
     */
    public static final void EmptyState(String message, final Function0<Unit> onAllExplore, Composer composer, final int changed, final int defaults) {
        int dirty;
        Intrinsics.checkNotNullParameter(onAllExplore, "onAllExplore");
        // This opens the restart group that endRestartGroup closes further down. Every group and
        // node opened in between must be closed before that call, on both the compose path and the
        // skip path.
        Composer restartComposer = composer.startRestartGroup(-1571560195);
        int messageDefault = defaults & 1;
        // If message was left out, its field is set to 6 so it counts as unchanged. If the
        // caller's bits 1 to 3 are zero, the composer compares message with the remembered value
        // and records 4 when it differs or 2 when it is the same. In any other case the caller's
        // flags are kept as they are.
        if (messageDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (restartComposer.changed(message) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The same scheme applies to onAllExplore one field higher: 48 when it is left out, 32
        // when changedInstance reports a different instance and 16 when it reports the same one.
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= restartComposer.changedInstance(onAllExplore) ? 32 : 16;
        }
        // The mask 91 keeps bits 0, 1, 3, 4 and 6. For example, an unchanged message (2) plus an
        // unchanged callback (16) gives 18, so the whole body is skipped if the composer allows
        // it. A default message (6) also masks to 2, and a default callback (48) also masks to 16.
        // A changed argument (4 or 32), or the low bit set by a forced rerun, breaks the match.
        if ((dirty & 91) == 18 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            // The default text is applied only after the skip test, so a skipped run leaves
            // message as the caller passed it. The rerun below passes defaults through unchanged,
            // so the default is applied again on that rerun.
            if (messageDefault != 0) {
                message = "You don’t have any course ongoing";
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1571560195, dirty, -1, "com.aldario.galvotro.ui.emptyState.EmptyState (EmptyState.kt:40)");
            }
            Alignment.Horizontal horizontalAlignment = Alignment.Companion.getCenterHorizontally();
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // The column fills the full width, and horizontalAlignment centres each child inside
            // it.
            Modifier columnModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
            // This opens the outer group of the inlined column. It is closed last, after endNode
            // and after the -1323940314 group, so the groups nest in reverse order of opening.
            restartComposer.startReplaceableGroup(-483455358);
            Arrangement arrangement = Arrangement.INSTANCE;
            MeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(arrangement.getTop(), horizontalAlignment, restartComposer, 48);
            restartComposer.startReplaceableGroup(-1323940314);
            // The key hash and the composition locals are read before the node is emitted, so both
            // can be written onto the node right after it is created or reused.
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> nodeConstructor = nodeCompanion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.modifierMaterializerOf(columnModifier);
            // The column node can only be emitted into a composer whose applier is of the expected
            // type; otherwise ComposablesKt.invalidApplier() is called before emitting.
            if (!(restartComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            // Emit the column node and apply its measure policy, locals and key hash.
            restartComposer.startReusableNode();
            // On first composition the node is built through nodeConstructor. On recomposition the
            // existing node is reused, and the set calls below update it in place.
            if (restartComposer.getInserting()) {
                restartComposer.createNode(nodeConstructor);
            } else {
                restartComposer.useNode();
            }
            Composer updater = restartComposer;
            ComposeCalls.set(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
            ComposeCalls.set(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
            // The key hash is stored in the slot table and pushed to the node only when inserting
            // or when it differs from the stored value. An unchanged hash therefore causes no node
            // update.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                updater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            // The materializer applies columnModifier to the node. It runs only after the node
            // exists and its measure policy has been set.
            ComposeCalls.materialize(materializer, restartComposer, 0);
            // This opens the group for the column's children, which is closed just before endNode.
            restartComposer.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            androidx.compose.ui.graphics.painter.Painter painter = androidx.compose.ui.res.PainterResources_androidKt.painterResource(com.aldario.galvotro.R.drawable.crying_astronut, restartComposer, 0);
            ContentScale contentScale = ContentScale.Companion.getCrop();
            // The picture is sized 150 by 190 with Crop scaling, so it fills that box and is
            // trimmed rather than letterboxed. The string "empty" is its content description.
            ImageKt.Image(painter, "empty", ComposeCalls.height(ComposeCalls.width(modifierCompanion, 150.0F), 190.0F), null, contentScale, 0.0f, null, restartComposer, 25016, 104);
            long textColor = ColorKt.Color(4294967295L);
            long fontSize = TextUnitKt.getSp(15);
            FontWeight fontWeight = FontWeight.Companion.getW500();
            Modifier textModifier = ComposeCalls.padding(modifierCompanion, 50.0F, 8.0F, 50.0F, 8.0F);
            // The message uses a fixed colour, 15 sp and weight W500, is centred, and has padding
            // values 50, 8, 50 and 8. A null font family is passed here, unlike in
            // SearchEmptyState.
            ComposeCalls.text(message, textModifier, textColor, fontSize, fontWeight, null, ComposeCalls.center(TextAlign.Companion), null, restartComposer, 0);
            Context context = restartComposer.consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalContext());
            androidx.compose.foundation.shape.RoundedCornerShape shape = ComposeBuilders.roundedCornerShape(8.0F);
            // The card spans the full width with 16 of padding on every side.
            Modifier cardModifier = ComposeCalls.padding(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), 16.0F, 16.0F, 16.0F, 16.0F);
            // This group wraps the remember block. If changed reports a new callback, or nothing
            // is stored yet (Composer.Empty), a new wrapper is built and stored. Otherwise the
            // stored wrapper is reused, so the click modifier gets the same instance on every
            // recomposition.
            restartComposer.startReplaceableGroup(1157296644);
            boolean callbackChanged = restartComposer.changed(onAllExplore);
            Object onClick = restartComposer.rememberedValue();
            if (callbackChanged || onClick == Composer.Companion.getEmpty()) {
                // The wrapper forwards to the onAllExplore it captured when it was built. It is
                // rebuilt whenever the callback changes, so the captured callback stays current.
                onClick = new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        invokeCallback();
                        return Unit.INSTANCE;
                    }

                    public final void invokeCallback() {
                        onAllExplore.invoke();
                    }
                };
                restartComposer.updateRememberedValue(onClick);
            }
            restartComposer.endReplaceableGroup();
            // The surface gets the card modifier wrapped by AllCoursesKt.noRippleClickable with
            // the remembered wrapper, the rounded shape, a fixed colour, 0 and the explore-courses
            // content from EmptyStateComposables.
            ComposeCalls.surface(AllCoursesKt.noRippleClickable(cardModifier, (Function0) onClick), shape, ColorKt.Color(4292349789L), 0.0F, EmptyStateComposables.INSTANCE.getExploreCoursesComposable(), restartComposer, 0);
            // These calls close the children group, then the node, then the two outer column
            // groups, in reverse order of opening. Reordering them would unbalance the groups the
            // composer tracks.
            restartComposer.endReplaceableGroup();
            restartComposer.endNode();
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // When endRestartGroup gives back no scope, no rerun is registered.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // This is a final copy of message for the rerun lambda to capture. If the default was
            // applied above, the copy holds the default text.
            final String currentMessage = message;
            // Re-run this composable with the same arguments when its scope recomposes.
            scope.updateScope(new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer innerComposer, Integer force) {
                    invoke(innerComposer, force.intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer innerComposer, int force) {
                    // The call ORs in 1 before updateChangedFlags. The low bit is inside the 91
                    // mask, so a rerun carrying it does not take the skip path.
                    EmptyStateKt.EmptyState(currentMessage, onAllExplore, innerComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }
            });
        }
    }

    /**
     * The flag handling and layout match EmptyState, with query in bits 1 to 3 of changed and in
     * bit 0 of defaults. The null check likewise runs before the defaults are read.
     */
    public static final void SearchEmptyState(String query, final Function0<Unit> onAllExplore, Composer composer, final int changed, final int defaults) {
        int dirty;
        Intrinsics.checkNotNullParameter(onAllExplore, "onAllExplore");
        Composer restartComposer = composer.startRestartGroup(-1053232971);
        int queryDefault = defaults & 1;
        if (queryDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (restartComposer.changed(query) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= restartComposer.changedInstance(onAllExplore) ? 32 : 16;
        }
        if ((dirty & 91) == 18 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            if (queryDefault != 0) {
                // With the default empty query, the message reads "No course/content found for "
                // with nothing after it.
                query = "";
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1053232971, dirty, -1, "com.aldario.galvotro.ui.emptyState.SearchEmptyState (EmptyState.kt:161)");
            }
            Alignment.Horizontal horizontalAlignment = Alignment.Companion.getCenterHorizontally();
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier columnModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
            restartComposer.startReplaceableGroup(-483455358);
            Arrangement arrangement = Arrangement.INSTANCE;
            MeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(arrangement.getTop(), horizontalAlignment, restartComposer, 48);
            restartComposer.startReplaceableGroup(-1323940314);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> nodeConstructor = nodeCompanion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.modifierMaterializerOf(columnModifier);
            // This is the same applier check as in EmptyState, made before the column node is
            // emitted.
            if (!(restartComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            // Emit the column node and apply its measure policy, locals and key hash.
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(nodeConstructor);
            } else {
                restartComposer.useNode();
            }
            Composer updater = restartComposer;
            ComposeCalls.set(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
            ComposeCalls.set(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                updater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            ComposeCalls.materialize(materializer, restartComposer, 0);
            restartComposer.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // A 50-size spacer pushes the picture down from the top of the column.
            SpacerKt.Spacer(ComposeCalls.size(modifierCompanion, 50.0F), restartComposer, 6);
            androidx.compose.ui.graphics.painter.Painter painter = androidx.compose.ui.res.PainterResources_androidKt.painterResource(com.aldario.galvotro.R.drawable.search_astronat, restartComposer, 0);
            ContentScale contentScale = ContentScale.Companion.getCrop();
            // This picture is 172 by 300, also with Crop scaling.
            ImageKt.Image(painter, "empty", ComposeCalls.height(ComposeCalls.width(modifierCompanion, 172.0F), 300.0F), null, contentScale, 0.0f, null, restartComposer, 25016, 104);
            // For example, the query "kotlin" gives "No course/content found for kotlin". A null
            // passed explicitly, with the default bit clear, is turned into "null" by Java string
            // concatenation.
            String message = "No course/content found for " + query;
            long textColor = ColorKt.Color(4294967295L);
            long fontSize = TextUnitKt.getSp(16);
            FontWeight fontWeight = FontWeight.Companion.getW600();
            Modifier textModifier = ComposeCalls.padding(modifierCompanion, 50.0F, 8.0F, 50.0F, 8.0F);
            // The text is 16 sp with weight W600 and uses AppTypography's font family; the colour,
            // padding and centring match EmptyState.
            ComposeCalls.text(message, textModifier, textColor, fontSize, fontWeight, AppTypography.getFontFamily(), ComposeCalls.center(TextAlign.Companion), null, restartComposer, 0);
            androidx.compose.foundation.shape.RoundedCornerShape shape = ComposeBuilders.roundedCornerShape(8.0F);
            Modifier cardModifier = ComposeCalls.padding(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), 16.0F, 16.0F, 16.0F, 16.0F);
            restartComposer.startReplaceableGroup(1157296644);
            boolean callbackChanged = restartComposer.changed(onAllExplore);
            Object onClick = restartComposer.rememberedValue();
            if (callbackChanged || onClick == Composer.Companion.getEmpty()) {
                onClick = new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        invokeCallback();
                        return Unit.INSTANCE;
                    }

                    public final void invokeCallback() {
                        onAllExplore.invoke();
                    }
                };
                restartComposer.updateRememberedValue(onClick);
            }
            restartComposer.endReplaceableGroup();
            // Here the card is made clickable through ComposeCalls.clickable instead of
            // AllCoursesKt.noRippleClickable, using the same remembered wrapper.
            Modifier clickableModifier = ComposeCalls.clickable(cardModifier, (Function0) onClick);
            // The card shows the alternative explore-courses content from EmptyStateComposables.
            ComposeCalls.surface(clickableModifier, shape, ColorKt.Color(4292349789L), 0.0F, EmptyStateComposables.INSTANCE.getExploreCoursesAltComposable(), restartComposer, 0);
            restartComposer.endReplaceableGroup();
            restartComposer.endNode();
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            final String currentQuery = query;
            // Re-run this composable with the same arguments when its scope recomposes.
            scope.updateScope(new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer innerComposer, Integer force) {
                    invoke(innerComposer, force.intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer innerComposer, int force) {
                    // As in EmptyState, the low bit is set so the rerun is not skipped, and
                    // defaults is passed unchanged so an omitted query becomes empty again.
                    EmptyStateKt.SearchEmptyState(currentQuery, onAllExplore, innerComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }
            });
        }
    }
}
