package com.aldario.galvotro.ui.emptyState;

import android.content.Context;

import androidx.compose.foundation.layout.c_2;
import androidx.compose.foundation.layout.j0_2;
import androidx.compose.foundation.layout.l_2;
import androidx.compose.foundation.layout.n_2;
import androidx.compose.foundation.layout.w0_2;
import androidx.compose.foundation.layout.z0_2;
import androidx.compose.foundation.m0_2;
import androidx.compose.material.n3_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.e_2;
import androidx.compose.runtime.i_2;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.o2_2;
import androidx.compose.runtime.s3_2;
import androidx.compose.runtime.u_2;
import androidx.compose.ui.graphics.s1_2;
import androidx.compose.ui.graphics.u1_2;
import androidx.compose.ui.h_2;
import androidx.compose.ui.layout.f_2;
import androidx.compose.ui.layout.i0_2;
import androidx.compose.ui.layout.x_2;
import androidx.compose.ui.node.g_2;
import androidx.compose.ui.text.font.b0_2;

import app.theme.AppTypography;

import b1.j_2;

import com.aldario.galvotro.ui.allCourse.AllCoursesKt;

import d1.w_2;

import kotlin.Unit;

import i0.d_2;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EmptyStateKt {
    public static final void EmptyState(String str, final Function0<Unit> onAllExplore, Composer composer, final int changed, final int defaults) {
        int dirty;
        // onAllExplore must be non-null; the check throws before any composition work starts.
        Intrinsics.checkNotNullParameter(onAllExplore, "onAllExplore");
        Composer restartComposer = composer.startRestartGroup(-1571560195);
        // Bit 0 of defaults marks the message as omitted by the caller, so the default text is
        // substituted later.
        int messageDefault = defaults & 1;
        if (messageDefault != 0) {
            // Bits 1-3 of dirty describe the message; 6 marks it as static because a defaulted
            // value cannot change between calls.
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            // When the caller gave no stability info, compare against the remembered value: 4
            // means changed, 2 means same.
            dirty = (restartComposer.changed(str) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            // Bits 4-6 describe onAllExplore; the shift by 3 gives 48, 32 and 16 as the static,
            // changed and same codes.
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= restartComposer.changedInstance(onAllExplore) ? 32 : 16;
        }
        // 91 masks both parameters' "same" bits plus the force bit; 18 is 2 plus 16, meaning
        // neither argument changed, so the body may be skipped when the composer allows it.
        if ((dirty & 91) == 18 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            if (messageDefault != 0) {
                // Defaulting happens after the skip check so a skipped call never needs the
                // default.
                str = "You don’t have any course ongoing";
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1571560195, dirty, -1, "com.aldario.galvotro.ui.emptyState.EmptyState (EmptyState.kt:40)");
            }
            androidx.compose.ui.b_2.b_3 horizontalAlignment = androidx.compose.ui.b_2.a.g();
            h_2.a_2 modifierCompanion = Modifier.Companion;
            h_2 columnModifier = w0_2.h(modifierCompanion, 0.0F, 1, null);
            // Start and end groups must stay balanced; each B here is closed by one of the S calls
            // near the end of the body.
            restartComposer.startReplaceableGroup(-483455358);
            c_2 arrangement = c_2.a;
            i0_2 measurePolicy = l_2.a(arrangement.h(), horizontalAlignment, restartComposer, 48);
            restartComposer.startReplaceableGroup(-1323940314);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            u_2 localMap = restartComposer.getCurrentCompositionLocalMap();
            g_2.a_2 nodeCompanion = g_2.k;
            Function0<g_2> nodeConstructor = nodeCompanion.a();
            Function3<o2_2<g_2>, Composer, Integer, Unit> materializer = x_2.b(columnModifier);
            // The column node can only be emitted into a composer whose applier is of the expected
            // type; otherwise ComposablesKt.invalidApplier() is called before emitting.
            if (!(restartComposer.getApplier() instanceof e_2)) {
                ComposablesKt.invalidApplier();
            }
            // Emit the column node and apply its measure policy, locals and key hash.
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(nodeConstructor);
            } else {
                restartComposer.useNode();
            }
            Composer updater = s3_2.a(restartComposer);
            s3_2.b(updater, measurePolicy, nodeCompanion.e());
            s3_2.b(updater, localMap, nodeCompanion.g());
            Function2 setCompositeKeyHash = nodeCompanion.b();
            // The key hash is written on first insertion or when it differs from the stored value,
            // and skipped otherwise to avoid redundant node updates.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                updater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            materializer.invoke(o2_2.a(o2_2.b(restartComposer)), restartComposer, 0);
            restartComposer.startReplaceableGroup(2058660585);
            n_2 columnScope = n_2.a;
            d_2 painter = s0.e_2.d(com.aldario.galvotro.R.drawable.crying_astronut, restartComposer, 0);
            f_2 contentScale = f_2.a.a();
            // 25016 and 104 are packed change flags and default masks for the image call; they
            // must match its parameter order if arguments are added or moved.
            m0_2.a(painter, "empty", w0_2.i(w0_2.r(modifierCompanion, 150.0F), 190.0F), null, contentScale, 0.0f, null, restartComposer, 25016, 104);
            long textColor = s1_2.b.k();
            long fontSize = TextUnitKt.getSp(15);
            b0_2 fontWeight = b0_2.b.h();
            h_2 textModifier = j0_2.j(modifierCompanion, 50.0F, 8.0F);
            // (dirty & 14) forwards the message's change bits so the text call can skip when the
            // message did not change.
            n3_2.b(str, textModifier, textColor, fontSize, null, fontWeight, null, 0L, null, j_2.h(j_2.b.a()), 0L, 0, false, 0, 0, null, null, restartComposer, (dirty & 14) | 200112, 0, 130512);
            Context context = restartComposer.consume(androidx.compose.ui.platform.w0_2.g());
            androidx.compose.foundation.shape.f_2 shape = androidx.compose.foundation.shape.g_2.c(8.0F);
            h_2 cardModifier = j0_2.i(w0_2.h(modifierCompanion, 0.0F, 1, null), 16.0F);
            // The click lambda is remembered and rebuilt only when onAllExplore changes or no
            // value is cached yet, so the card keeps a stable handler across recompositions.
            restartComposer.startReplaceableGroup(1157296644);
            boolean callbackChanged = restartComposer.changed(onAllExplore);
            Object onClick = restartComposer.rememberedValue();
            if (callbackChanged || onClick == Composer.a.a()) {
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
            // Unlike SearchEmptyState, this card uses noRippleClickable, so a tap gives no ripple.
            androidx.compose.material.q_2.a(AllCoursesKt.noRippleClickable(cardModifier, (Function0) onClick), shape, ColorKt.Color(4292349789L), 0L, null, 0.0f, EmptyStateComposables.INSTANCE.getLambda1(), restartComposer, 1573248, 56);
            // These four closing calls undo the groups and node opened above in reverse order;
            // removing one corrupts the slot table.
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
            // The final copy captures the value after defaulting, so the restart passes the
            // substituted default text.
            final String currentMessage = str;
            // Re-run this composable with the same arguments when its scope recomposes.
            scope.a(new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer innerComposer, Integer force) {
                    invoke(innerComposer, force.intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer innerComposer, int force) {
                    // changed | 1 sets the force bit so the restarted call does not skip itself.
                    EmptyStateKt.EmptyState(currentMessage, onAllExplore, innerComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }
            });
        }
    }

    /**
     * Same layout protocol as EmptyState; the query is shown after a fixed prefix, so an empty
     * query leaves the sentence ending in "for ".
     */
    public static final void SearchEmptyState(String str, final Function0<Unit> onAllExplore, Composer composer, final int changed, final int defaults) {
        int dirty;
        Intrinsics.checkNotNullParameter(onAllExplore, "onAllExplore");
        Composer restartComposer = composer.startRestartGroup(-1053232971);
        int queryDefault = defaults & 1;
        if (queryDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (restartComposer.changed(str) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= restartComposer.changedInstance(onAllExplore) ? 32 : 16;
        }
        // 18 means neither query nor callback changed; only then may recomposition be skipped.
        if ((dirty & 91) == 18 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            if (queryDefault != 0) {
                str = "";
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1053232971, dirty, -1, "com.aldario.galvotro.ui.emptyState.SearchEmptyState (EmptyState.kt:161)");
            }
            androidx.compose.ui.b_2.b_3 horizontalAlignment = androidx.compose.ui.b_2.a.g();
            h_2.a_2 modifierCompanion = Modifier.Companion;
            h_2 columnModifier = w0_2.h(modifierCompanion, 0.0F, 1, null);
            restartComposer.startReplaceableGroup(-483455358);
            c_2 arrangement = c_2.a;
            i0_2 measurePolicy = l_2.a(arrangement.h(), horizontalAlignment, restartComposer, 48);
            restartComposer.startReplaceableGroup(-1323940314);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            u_2 localMap = restartComposer.getCurrentCompositionLocalMap();
            g_2.a_2 nodeCompanion = g_2.k;
            Function0<g_2> nodeConstructor = nodeCompanion.a();
            Function3<o2_2<g_2>, Composer, Integer, Unit> materializer = x_2.b(columnModifier);
            if (!(restartComposer.getApplier() instanceof e_2)) {
                ComposablesKt.invalidApplier();
            }
            // Emit the column node and apply its measure policy, locals and key hash.
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(nodeConstructor);
            } else {
                restartComposer.useNode();
            }
            Composer updater = s3_2.a(restartComposer);
            s3_2.b(updater, measurePolicy, nodeCompanion.e());
            s3_2.b(updater, localMap, nodeCompanion.g());
            Function2 setCompositeKeyHash = nodeCompanion.b();
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                updater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            materializer.invoke(o2_2.a(o2_2.b(restartComposer)), restartComposer, 0);
            restartComposer.startReplaceableGroup(2058660585);
            n_2 columnScope = n_2.a;
            // A 50 dp top spacer pushes this variant's image down, which EmptyState does not do.
            z0_2.a(w0_2.n(modifierCompanion, 50.0F), restartComposer, 6);
            d_2 painter = s0.e_2.d(com.aldario.galvotro.R.drawable.search_astronat, restartComposer, 0);
            f_2 contentScale = f_2.a.a();
            m0_2.a(painter, "empty", w0_2.i(w0_2.r(modifierCompanion, 172.0F), 300.0F), null, contentScale, 0.0f, null, restartComposer, 25016, 104);
            String message = "No course/content found for " + str;
            long textColor = s1_2.b.k();
            long fontSize = TextUnitKt.getSp(16);
            b0_2 fontWeight = b0_2.b.i();
            h_2 textModifier = j0_2.j(modifierCompanion, 50.0F, 8.0F);
            // The message is a fresh string each pass, so no change bits are forwarded here,
            // unlike EmptyState.
            n3_2.b(message, textModifier, textColor, fontSize, null, fontWeight, AppTypography.getFontFamily(), 0L, null, j_2.h(j_2.b.a()), 0L, 0, false, 0, 0, null, null, restartComposer, 200112, 0, 130448);
            androidx.compose.foundation.shape.f_2 shape = androidx.compose.foundation.shape.g_2.c(8.0F);
            h_2 cardModifier = j0_2.i(w0_2.h(modifierCompanion, 0.0F, 1, null), 16.0F);
            restartComposer.startReplaceableGroup(1157296644);
            boolean callbackChanged = restartComposer.changed(onAllExplore);
            Object onClick = restartComposer.rememberedValue();
            if (callbackChanged || onClick == Composer.a.a()) {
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
            // A standard clickable is used here, so taps show the default indication.
            h_2 clickableModifier = androidx.compose.foundation.q_2.e(cardModifier, false, null, null, (Function0) onClick, 7, null);
            androidx.compose.material.q_2.a(clickableModifier, shape, ColorKt.Color(4292349789L), 0L, null, 0.0f, EmptyStateComposables.INSTANCE.getLambda2(), restartComposer, 1573248, 56);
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
            final String currentQuery = str;
            // Re-run this composable with the same arguments when its scope recomposes.
            scope.a(new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer innerComposer, Integer force) {
                    invoke(innerComposer, force.intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer innerComposer, int force) {
                    EmptyStateKt.SearchEmptyState(currentQuery, onAllExplore, innerComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }
            });
        }
    }
}
