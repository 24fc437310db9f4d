/*
 * Lays out the content of the home search button: a row holding a search icon followed by the text
 * "Find Courses", centred vertically and padded by 10. HomePageComposableSingletons wraps the
 * singleton once, and SearchButtonItem passes that wrapper to ComposeCalls.surface as its content.
 * render builds the row node by hand, emits the two children in order, then closes groups in
 * reverse order of opening.
 */
package com.aldario.galvotro.ui.home;

import androidx.compose.ui.layout.LayoutKt;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.ImageKt;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.layout.MeasurePolicy;

import com.aldario.galvotro.ui.ComposeCalls;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

final class FindCoursesRow extends Lambda implements Function2 {

    public static final FindCoursesRow INSTANCE = new FindCoursesRow();

    FindCoursesRow() {
        super(2);
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        this.render((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void render(Composer composer, int changed) {
        // The group is skipped only when the flags masked with 11 equal 2 and the composer can
        // skip; otherwise the row is rebuilt.
        if ((changed & 11) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1086397169, changed, -1, "com.aldario.galvotro.ui.home.ComposableSingletons$HomePageComposeKt.lambda-1.<anonymous> (HomePageCompose.kt:352)");
            }

            androidx.compose.ui.Modifier.Companion modifierCompanion = Modifier.Companion;
            androidx.compose.ui.Modifier modifier = ComposeCalls.padding(modifierCompanion, 10.0F, 10.0F, 10.0F, 10.0F);
            Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            composer.startReplaceableGroup(693286680);
            // Children are packed from the start edge and centred vertically, so the icon and text
            // line up on their middle.
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, composer, 48);
            composer.startReplaceableGroup(-1323940314);
            int compositeKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 nodeFactory = nodeCompanion.getConstructor();
            // The materializer captures the padded modifier now. Reusing the same variable for the
            // text below does not change the row.
            Function3 materializedContent = LayoutKt.modifierMaterializerOf(modifier);
            if (!(composer.getApplier() instanceof Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }

            composer.startReusableNode();
            // The first composition creates the node; recomposition reuses the existing one.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }

            Composer updater = composer;
            ComposeCalls.set(updater, rowMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
            ComposeCalls.set(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 setKeyHash = nodeCompanion.getSetCompositeKeyHash();
            // The hash reaches the node only when inserting or after it has changed, so an
            // unchanged hash skips the update.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                updater.updateRememberedValue(compositeKeyHash);
                updater.apply(compositeKeyHash, setKeyHash);
            }

            ComposeCalls.materialize(materializedContent, composer, 0);
            composer.startReplaceableGroup(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            //search icon
            ImageKt.Image(androidx.compose.ui.res.PainterResources_androidKt.painterResource(com.aldario.galvotro.R.drawable.saerch, composer, 0), "", null, null, null, 0.0F, null, composer, 56, 124);
            long textColor = ColorKt.Color(4284773515L);
            long fontSize = TextUnitKt.getSp(14);
            // The text gets 8 of padding at start and end only, which separates it from the icon.
            modifier = ComposeCalls.padding(modifierCompanion, 8.0F, 0.0F, 8.0F, 0.0F);
            ComposeCalls.text("Find Courses", modifier, textColor, fontSize, null, (androidx.compose.ui.text.TextStyle) null, composer, 0);
            // Ends the content group, the node and the two setup groups, in reverse order of their
            // starts.
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }

        } else {
            // Leaves the previously drawn row in place.
            composer.skipToGroupEnd();
        }
    }

}
