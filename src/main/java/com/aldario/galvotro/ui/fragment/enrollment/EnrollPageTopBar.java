/*
 * Composable top-app-bar row content: a padded, full-size column holding one bold "My Courses"
 * title at 22 sp. renderTopBar either skips when the composer allows it or builds the column
 * layout node inline. It resolves a column measure policy, creates or reuses the node, sets the
 * measure policy, composition locals and composite key hash on it, materializes the modifier, and
 * then emits the text.
 */
package com.aldario.galvotro.ui.fragment.enrollment;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.text.font.FontWeight;


import com.aldario.galvotro.ui.ComposeCalls;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/* compiled from: EnrollPage.kt */
final class EnrollPageTopBar extends Lambda implements Function3 {
    public static final EnrollPageTopBar INSTANCE = new EnrollPageTopBar();

    EnrollPageTopBar() {
        super(3);
    }

    @Override
    public Object invoke(Object rowScope, Object $composer, Object changed) {
        renderTopBar((RowScope) rowScope, (Composer) $composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void renderTopBar(RowScope rowScope, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter(rowScope, "$this$TopAppBar");
        if (($changed & 81) == 16 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1281161231, $changed, -1, "com.aldario.galvotro.ui.fragment.enrollment.ComposableSingletons$EnrollPageKt.lambda-1.<anonymous> (EnrollPage.kt:124)");
        }
        // ComposeCalls.padding gets 12 for each of its four values, then fillMaxSize with fraction
        // 1, so the column takes all available space inside that inset.
        androidx.compose.ui.Modifier it = SizeKt.fillMaxSize(ComposeCalls.padding(Modifier.Companion, 12.0F, 12.0F, 12.0F, 12.0F), 1.0F);
        // Children align to the start edge horizontally, and the center arrangement groups them in
        // the middle of the column's height.
        Alignment.Horizontal right = Alignment.Companion.getStart();
        Arrangement.HorizontalOrVertical arrangement = Arrangement.INSTANCE.getCenter();
        // Outer column group; the last endReplaceableGroup closes it, after the layout group
        // opened next has been closed.
        $composer.startReplaceableGroup(-483455358);
        MeasurePolicy columnMeasurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(arrangement, right, $composer, 54);
        $composer.startReplaceableGroup(-1323940314);
        int compositeKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
        androidx.compose.runtime.CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion factory = ComposeUiNode.Companion;
        final Function0<androidx.compose.ui.node.ComposeUiNode> factory2 = factory.getConstructor();
        Function3<SkippableUpdater<androidx.compose.ui.node.ComposeUiNode>, Composer, Integer, Unit> materializerOf = LayoutKt.modifierMaterializerOf(it);
        // Calls invalidApplier when the applier is not an Applier; this check comes before any
        // node is created.
        if (!($composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
        }
        $composer.startReusableNode();
        // On first composition a node is created from the ComposeUiNode constructor; on
        // recomposition the existing node is reused.
        if ($composer.getInserting()) {
            $composer.createNode(factory2);
        } else {
            $composer.useNode();
        }
        final Composer updater = $composer;
        ComposeCalls.set(updater, columnMeasurePolicy, factory.getSetMeasurePolicy());
        ComposeCalls.set(updater, localMap, factory.getSetResolvedCompositionLocals());
        final Function2 setCompositeKeyHash = factory.getSetCompositeKeyHash();
        // The key hash is applied only on insertion or when it differs from the remembered value,
        // so recomposing with the same hash skips the setter.
        if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
            updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
            updater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
        }
        // The modifier must be materialized after the node exists and before the title is emitted
        // as its child.
        ComposeCalls.materialize(materializerOf, $composer, 0);
        $composer.startReplaceableGroup(2058660585);
        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
        // Text color is the ARGB long 0xFFFFFFFF, opaque white; no style is passed.
        ComposeCalls.text("My Courses", Modifier.Companion, ColorKt.Color(4294967295L), TextUnitKt.getSp(22), FontWeight.Companion.getBold(), (androidx.compose.ui.text.TextStyle) null, $composer, 0);
        // The closing calls run in reverse of the opening ones: content group, node, layout group,
        // column group.
        $composer.endReplaceableGroup();
        $composer.endNode();
        $composer.endReplaceableGroup();
        $composer.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
