/*
 * Renders one entry of a planet list as a Compose row and picks the planet artwork for it.
 * PlanetItem emits a Row holding an optional weight spacer, an optional astronaut image and a
 * Column. The Column holds a Box with the planet image and play icon, then the title, a
 * type-dependent subtitle and an optional rating bar. The side the spacer and astronaut sit on
 * flips with the parity of index. The planet image resource comes from getPlanetDrawable, which is
 * handed index + 1 and remembers its result in the composition keyed on that value. Selection is
 * decided by comparing selectedPlanetId with the item's id, and tapping the planet passes that id
 * to onClick.
 */
package com.aldario.galvotro.ui.servercontent.components;

import android.util.Log;

import androidx.compose.runtime.Composer;


import com.aldario.galvotro.data.servercontent.planet.PlanetType;
import com.aldario.galvotro.data.servercontent.planet.PlanetWithDerivedStatus;
import com.aldario.galvotro.ui.servercontent.subplanet.SubPlanetScreenKt;


import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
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
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

/**
 * Holds the composables of this file as static methods with no fields; every remembered value
 * lives in the Composer passed in, so each call must happen inside a running composition.
 */
public final class PlanetItemKt {
    /**
     * Emits the row for item at list position index. $changed carries three bits per parameter in
     * the order item, index, selectedPlanetId, onClick, above a low force bit. Bit value 4 of
     * $default marks selectedPlanetId as omitted, and it then becomes null. item and onClick must
     * be non-null, or the checks below throw before any group is opened.
     */
    public static final void PlanetItem(PlanetWithDerivedStatus item, int index, String selectedPlanetId,
            Function1<? super String, Unit> onClick, Composer $composer, int $changed, int $default) {
        int $dirty = $changed;
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        // Every start call from here on is matched by an end in reverse order; endRestartGroup at
        // the bottom closes this group on both the skipped and the running path, so any branch
        // added in between must keep the pairs balanced.
        Composer composer = $composer.startRestartGroup(373916894);
        // Each slot is filled from the caller's bits when given, otherwise by asking the composer:
        // 4 means the value differs and 2 means it is the same. A defaulted parameter gets 6,
        // which includes the 'same' bit, so it never blocks skipping.
        if (($default & 1) != 0) {
            $dirty = $changed | 6;
        } else if (($changed & 0xe) == 0) {
            $dirty = (composer.changed(item) ? 4 : 2) | $changed;
        }
        if (($default & 2) != 0) {
            $dirty |= 0x30;
        } else if (($changed & 0x70) == 0) {
            $dirty |= composer.changed(index) ? 32 : 16;
        }
        // Kept separately because the default has to be applied later, only on the path that
        // actually runs the body.
        int selectedIdDefault = $default & 4;
        String selectedId;
        if (selectedIdDefault != 0) {
            $dirty |= 0x180;
            selectedId = selectedPlanetId;
        } else if (($changed & 0x380) == 0) {
            selectedId = selectedPlanetId;
            $dirty |= composer.changed(selectedPlanetId) ? 256 : 128;
        } else {
            selectedId = selectedPlanetId;
        }
        if (($default & 8) != 0) {
            $dirty |= 0xc00;
        } else if (($changed & 0x1c00) == 0) {
            // changedInstance compares the lambda by identity, so a caller that builds a new
            // onClick on each composition always marks this slot as changed.
            $dirty |= composer.changedInstance(onClick) ? 2048 : 1024;
        }
        // The mask checks the 'same' bit and the top bit of each slot plus the force bit. With all
        // four reported unchanged, the slots give 2 + 16 + 128 + 1024 = 1170 and the body is
        // skipped. A changed item puts 4 in its slot, the 2 is missing, and the body runs.
        if (($dirty & 0x16db) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The default null is applied only here, so a skipped call never evaluates it.
            if (selectedIdDefault != 0) {
                selectedId = null;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(373916894, $dirty, -1,
                        "com.aldario.galvotro.ui.servercontent.components.PlanetItem (PlanetItem.kt:35)");
            }
            // Runs on every non-skipped composition of this item.
            Log.d("TAG", "PlanetItem: " + item.getType() + "  " + item.isSubPlanetCompleted() + " ");
            Modifier.Companion modifier = Modifier.Companion;
            Modifier fillWidth = SizeKt.fillMaxWidth(modifier, 1.0F);
            float verticalPadding = (float) (8);
            float horizontalPadding = 16;
            // Fills the width, with horizontalPadding 16 and verticalPadding 8 passed in the
            // pattern (h, v, h, v).
            Modifier rowModifier = ComposeCalls.padding(fillWidth, (float) (horizontalPadding), verticalPadding, (float) (horizontalPadding), verticalPadding);
            // Opens the Row's groups. The matching ends come after the trailing spacer near the
            // end of the body, as endReplaceableGroup, endReplaceableGroup, endNode,
            // endReplaceableGroup, endReplaceableGroup.
            composer.startReplaceableGroup(693286680);
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.Horizontal rowArrangement = arrangement.getStart();
            Alignment.Companion alignment = Alignment.Companion;
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(rowArrangement, alignment.getTop(), composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;
            kotlin.jvm.functions.Function0<ComposeUiNode> rowConstructor = uiNode.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rowContent = LayoutKt.modifierMaterializerOf(rowModifier);
            // Layout nodes can only be emitted under the UI applier, and ComposablesKt.invalidApplier() is called
            // otherwise.
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            // A node is created only while the composer is inserting new slots; on later
            // recompositions the existing node is reused and only its properties are pushed again.
            if (composer.getInserting()) {
                composer.createNode(rowConstructor);
            } else {
                composer.useNode();
            }
            Composer rowUpdater = composer;
            ComposeCalls.set(rowUpdater, rowMeasurePolicy, uiNode.getSetMeasurePolicy());
            ComposeCalls.set(rowUpdater, rowLocals, uiNode.getSetResolvedCompositionLocals());
            Function2 rowSetKeyHash = uiNode.getSetCompositeKeyHash();
            // The key hash is pushed to the node only on insertion or when it differs from the
            // remembered copy, so an unchanged row skips this update.
            if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowKeyHash)) {
                rowUpdater.updateRememberedValue(rowKeyHash);
                rowUpdater.apply(rowKeyHash, rowSetKeyHash);
            }
            // Applies rowModifier to the node; it has to follow node setup and come before any
            // child is emitted.
            ComposeCalls.materialize(rowContent, composer, 0);
            composer.startReplaceableGroup(2058660585);
            RowScope rowScope = RowScopeInstance.INSTANCE;
            composer.startReplaceableGroup(1506889317);
            // Even rows show the astronaut on the left, odd rows on the right.
            int parity = index % 2;
            if (parity == 0) {
                // On even rows the weight spacer takes all free width first, pushing the astronaut
                // and column to the right end; for example, index 4 gives parity 0.
                SpacerKt.Spacer(rowScope.weight(modifier, 1.0F, true), composer, 0);
            }
            composer.endReplaceableGroup();
            composer.startReplaceableGroup(1506889409);
            // The astronaut is drawn only for the selected item, and only here on even rows; a
            // selected odd row draws it after the column instead.
            if (Intrinsics.areEqual(selectedId, item.getId()) && parity == 0) {
                Painter spaceManPainter = PainterResources_androidKt.painterResource(com.aldario.galvotro.R.drawable.space_man, composer, 0);
                ContentScale spaceManScale = ContentScale.Companion.getCrop();
                float topPadding = (float) (40);
                // Sits 16 in from its start and 40 down from the top of the row, and the following
                // 20-wide spacer separates it from the planet column.
                ImageKt.Image(spaceManPainter, "", ComposeCalls.padding(modifier, (float) (horizontalPadding), topPadding, 0.0F, 0.0F), null, spaceManScale, 0.0F, null, composer, 24632, 104);
                SpacerKt.Spacer(ComposeCalls.width(modifier, (float) (20)), composer, 6);
            }
            composer.endReplaceableGroup();
            Alignment.Horizontal centerHorizontally = alignment.getCenterHorizontally();
            composer.startReplaceableGroup(-483455358);
            // Centres the planet box, title, subtitle and rating bar horizontally within the
            // column's width.
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), centerHorizontally,
                    composer, 48);
            composer.startReplaceableGroup(-1323940314);
            int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            kotlin.jvm.functions.Function0<ComposeUiNode> columnConstructor = uiNode.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> columnContent = LayoutKt.modifierMaterializerOf(modifier);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(columnConstructor);
            } else {
                composer.useNode();
            }
            Composer columnUpdater = composer;
            ComposeCalls.set(columnUpdater, columnMeasurePolicy, uiNode.getSetMeasurePolicy());
            ComposeCalls.set(columnUpdater, columnLocals, uiNode.getSetResolvedCompositionLocals());
            Function2 columnSetKeyHash = uiNode.getSetCompositeKeyHash();
            if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnKeyHash)) {
                columnUpdater.updateRememberedValue(columnKeyHash);
                columnUpdater.apply(columnKeyHash, columnSetKeyHash);
            }
            ComposeCalls.materialize(columnContent, composer, 0);
            composer.startReplaceableGroup(2058660585);
            ColumnScope columnScope = ColumnScopeInstance.INSTANCE;
            // Zero saturation greys out planets that are not reached yet.
            float saturation = 0.0F;
            // Setting saturation to 0 turns a color matrix into a grey filter. It is built on
            // every composition, but it is used only when the condition on the planet image holds.
            ColorFilter grayscale = ComposeCalls.saturation(saturation);
            // The position is shifted to be 1-based, so index 0 gets ph_planet_1 and index 42 gets
            // ph_planet_43.
            int planetRes = getPlanetDrawable(index + 1, composer, 0);
            composer.startReplaceableGroup(733328855);
            // The Box stacks the planet image and, when selected, the play icon at its centre.
            MeasurePolicy boxMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(alignment.getTopStart(), false, composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int boxKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            kotlin.jvm.functions.Function0<ComposeUiNode> boxConstructor = uiNode.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> boxContent = LayoutKt.modifierMaterializerOf(modifier);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(boxConstructor);
            } else {
                composer.useNode();
            }
            Composer boxUpdater = composer;
            ComposeCalls.set(boxUpdater, boxMeasurePolicy, uiNode.getSetMeasurePolicy());
            ComposeCalls.set(boxUpdater, boxLocals, uiNode.getSetResolvedCompositionLocals());
            Function2 boxSetKeyHash = uiNode.getSetCompositeKeyHash();
            if (boxUpdater.getInserting() || !Intrinsics.areEqual(boxUpdater.rememberedValue(), boxKeyHash)) {
                boxUpdater.updateRememberedValue(boxKeyHash);
                boxUpdater.apply(boxKeyHash, boxSetKeyHash);
            }
            ComposeCalls.materialize(boxContent, composer, 0);
            composer.startReplaceableGroup(2058660585);
            BoxScope boxScope = BoxScopeInstance.INSTANCE;
            // The image itself has no extra group: painterResource resolves planetRes on each run,
            // while only the id lookup is remembered.
            Painter planetPainter = PainterResources_androidKt.painterResource(planetRes, composer, 0);
            ContentScale.Companion contentScales = ContentScale.Companion;
            ContentScale planetScale = contentScales.getFillWidth();
            // Size 110 with 6 above and 6 below.
            Modifier planetModifier = ComposeCalls.padding(ComposeCalls.size(modifier, (float) (110)), 0.0F, (float) (6), 0.0F, (float) (6));
            composer.startReplaceableGroup(511388516);
            // The click lambda is rebuilt only when onClick or item changes, so clickable keeps
            // the same instance across recompositions and reports the id of the item it was built
            // with.
            boolean changed = composer.changed(onClick) | composer.changed(item);
            Object onPlanetClick = composer.rememberedValue();
            // Empty marks a slot that has never been written, which happens on first composition.
            if (changed || onPlanetClick == Composer.Companion.getEmpty()) {
                final class OnPlanetClick extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
                    OnPlanetClick() {
                        super(0);
                    }

                    @Override
                    public Object invoke() {
                        handleClick();
                        return Unit.INSTANCE;
                    }

                    public final void handleClick() {
                        // Uses the captured item, which is current because a changed item forces a
                        // new instance above.
                        onClick.invoke(item.getId());
                    }
                }
                onPlanetClick = new OnPlanetClick();
                composer.updateRememberedValue(onPlanetClick);
            }
            composer.endReplaceableGroup();
            // The grey filter applies only when the item is not selected, not completed, and is
            // not a sub-planet with a completed sub-planet. For example, an unselected, incomplete
            // PLANET is grey, and the same planet turns coloured once selected.
            ImageKt.Image(planetPainter, "", ComposeCalls.clickable(planetModifier, (kotlin.jvm.functions.Function0) onPlanetClick), null, planetScale,
                    0.0F,
                    !Intrinsics.areEqual(selectedId, item.getId()) && !item.isCompleted()
                    && (item.getType() != PlanetType.SUB_PLANET || !item.isSubPlanetCompleted()) ? grayscale : null,
                    composer, 24632, 40);
            composer.startReplaceableGroup(2114567321);
            // The play icon overlays the centre of the planet only for the selected item.
            if (Intrinsics.areEqual(selectedId, item.getId())) {
                Painter playPainter = PainterResources_androidKt.painterResource(com.aldario.galvotro.R.drawable.player_play, composer, 0);
                ContentScale playScale = contentScales.getCrop();
                ImageKt.Image(playPainter, "", boxScope.align(modifier, alignment.getCenter()), null, playScale, 0.0F, null, composer,
                        24632, 104);
            }
            composer.endReplaceableGroup();
            // Closes the Box in reverse order: its content group, its node, then its node and
            // layout groups.
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            String title = item.getTitle();
            long titleSize = TextUnitKt.getSp(14);
            FontWeight.Companion fontWeights = FontWeight.Companion;
            FontWeight titleWeight = fontWeights.getSemiBold();
            long titleColor = ColorKt.Color(4294967295L);
            // The title is 160 wide, 14sp, semi-bold and centred.
            ComposeCalls.text(title, ComposeCalls.width(modifier, (float) (160)), titleColor, titleSize, titleWeight, null, ComposeCalls.centerAlign(), null, composer, 0);
            PlanetType type = item.getType();
            // Each listed type opens a group with its own key, so a change of type replaces the
            // subtitle slots instead of reusing them. Types outside the three cases open and close
            // an empty group to keep the slots balanced. A null type throws NullPointerException
            // at this switch.
            switch (type) {
                case PLANET:
                    {
                        composer.startReplaceableGroup(2114568012);
                        long subtitleSize = TextUnitKt.getSp(12);
                        FontWeight subtitleWeight = fontWeights.getNormal();
                        ComposeCalls.text("", Modifier.Companion, ColorKt.Color(4287931320L), subtitleSize, subtitleWeight, null, null, null, composer, 0);
                        composer.endReplaceableGroup();
                        Unit result = Unit.INSTANCE;
                        break;
                    }
                case SUB_PLANET:
                    {
                        composer.startReplaceableGroup(2114568255);
                        long subtitleSize = TextUnitKt.getSp(12);
                        FontWeight subtitleWeight = fontWeights.getNormal();
                        ComposeCalls.text("", Modifier.Companion, ColorKt.Color(4287931320L), subtitleSize, subtitleWeight, null, null, null, composer, 0);
                        composer.endReplaceableGroup();
                        Unit result = Unit.INSTANCE;
                        break;
                    }
                case CHALLENGE:
                    {
                        composer.startReplaceableGroup(2114568497);
                        long subtitleSize = TextUnitKt.getSp(12);
                        FontWeight subtitleWeight = fontWeights.getNormal();
                        ComposeCalls.text("", Modifier.Companion, ColorKt.Color(4287931320L), subtitleSize, subtitleWeight, null, null, null, composer, 0);
                        composer.endReplaceableGroup();
                        Unit result = Unit.INSTANCE;
                        break;
                    }
                default:
                    {
                        composer.startReplaceableGroup(2114568711);
                        composer.endReplaceableGroup();
                        Unit result = Unit.INSTANCE;
                        break;
                    }
            }
            // A 4-high gap separates the texts from the rating bar.
            SpacerKt.Spacer(ComposeCalls.height(modifier, (float) (4)), composer, 6);
            composer.startReplaceableGroup(1506892330);
            // Shown for completed items and for sub-planets whose sub-planet part is complete.
            // These are the cases where the planet image is never greyed, whatever the selection.
            if (item.isCompleted() || item.getType() == PlanetType.SUB_PLANET && item.isSubPlanetCompleted()) {
                SubPlanetScreenKt.RatingBar(5, composer, 6, 0);
            }
            composer.endReplaceableGroup();
            // Closes the Column, mirroring the four start calls and the node start that opened it.
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.startReplaceableGroup(2068744491);
            // On odd rows the selected astronaut follows the column, turned by Rotate180Block, and
            // a weight spacer after it keeps both at the left end; for example, index 3 gives
            // parity 1.
            if (Intrinsics.areEqual(selectedId, item.getId()) && parity != 0) {
                Painter spaceManPainter = PainterResources_androidKt.painterResource(com.aldario.galvotro.R.drawable.space_man, composer, 0);
                ContentScale spaceManScale = contentScales.getCrop();
                Modifier rotatedModifier = GraphicsLayerModifierKt.graphicsLayer(modifier, Rotate180Block.INSTANCE);
                float topPadding = (float) (40);
                ImageKt.Image(spaceManPainter, "", ComposeCalls.padding(rotatedModifier, (float) (horizontalPadding), topPadding, 0.0F, 0.0F), null, spaceManScale, 0.0F, null, composer, 24632, 104);
                SpacerKt.Spacer(rowScope.weight(modifier, 1.0F, true), composer, 0);
            }
            composer.endReplaceableGroup();
            // Closes the Row; after this the only open group is the restart group started at the
            // top.
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // endRestartGroup returns null when the runtime keeps nothing that could rerun this call
        // on its own. Otherwise the lambda registered below lets it recompose this item alone with
        // the same arguments.
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // Captures selectedId as it stands after the skip or default step; $default is passed
            // again unchanged, so an omitted id turns into null again on restart.
            String restartSelectedId = selectedId;
            final class RestartPlanetItem extends kotlin.jvm.internal.Lambda implements Function2 {
                RestartPlanetItem() {
                    super(2);
                }

                /**
                 * Re-enters PlanetItem on the composer the runtime supplies, with the captured
                 * item, index, id and onClick.
                 */
                public final void restart(Composer restartComposer, int force) {
                    // The bit set by RecomposeScopeImplKt.updateChangedFlags($changed | 1) forces the restarted call to recompose
                    // and prevents a skip.
                    PlanetItemKt.PlanetItem(item, index, restartSelectedId, onClick, restartComposer,
                            RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    restart((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }
            }
            RestartPlanetItem restart;
            restartScope.updateScope(restart = new RestartPlanetItem());
        }
    }

    /**
     * Maps a 1-based position to a planet drawable id and remembers the id in the composition,
     * keyed on the wrapped position. Values above 43 wrap, so 44 maps to ph_planet_1 and 50 to
     * ph_planet_7. It opens and closes its own replaceable group, so it has to be called from
     * inside a composition.
     */
    public static final int getPlanetDrawable(int index, Composer composer, int $changed) {
        composer.startReplaceableGroup(-1644516837);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1644516837, $changed, -1,
                    "com.aldario.galvotro.ui.servercontent.components.getPlanetDrawable (PlanetItem.kt:154)");
        }
        // A remainder of 0 leaves index as it is, which keeps 43 on ph_planet_43 instead of
        // turning it into 0.
        int remainder = index % 43;
        if (remainder != 0) {
            index = remainder;
        }
        Integer key = index;
        composer.startReplaceableGroup(1157296644);
        // The lookup reruns only when the wrapped index differs from the one seen in the last
        // composition at this call site.
        boolean changed = composer.changed(key);
        Object cached = composer.rememberedValue();
        if (changed || cached == Composer.Companion.getEmpty()) {
            // Starts at ph_planet_1, so 1 and any value the switch does not list, such as a
            // negative remainder, use that image.
            int drawableRes = com.aldario.galvotro.R.drawable.ph_planet_1;
            switch (index) {
                case 2:
                    drawableRes = com.aldario.galvotro.R.drawable.ph_planet_2;
                    break;
                case 3:
                    drawableRes = com.aldario.galvotro.R.drawable.ph_planet_3;
                    break;
                case 4:
                    drawableRes = com.aldario.galvotro.R.drawable.ph_planet_4;
                    break;
                case 5:
                    drawableRes = com.aldario.galvotro.R.drawable.ph_planet_5;
                    break;
                case 6:
                    drawableRes = com.aldario.galvotro.R.drawable.ph_planet_6;
                    break;
                case 7:
                    drawableRes = com.aldario.galvotro.R.drawable.ph_planet_7;
                    break;
                case 8:
                    drawableRes = com.aldario.galvotro.R.drawable.ph_planet_8;
                    break;
                case 9:
                    drawableRes = com.aldario.galvotro.R.drawable.ph_planet_9;
                    break;
                case 10:
                    drawableRes = com.aldario.galvotro.R.drawable.ph_planet_10;
                    break;
                case 11:
                    drawableRes = com.aldario.galvotro.R.drawable.ph_planet_11;
                    break;
                case 12:
                    drawableRes = com.aldario.galvotro.R.drawable.ph_planet_12;
                    break;
                case 13:
                    drawableRes = com.aldario.galvotro.R.drawable.ph_planet_13;
                    break;
                case 14:
                    drawableRes = com.aldario.galvotro.R.drawable.ph_planet_14;
                    break;
                case 15:
                    drawableRes = com.aldario.galvotro.R.drawable.ph_planet_15;
                    break;
                case 16:
                    drawableRes = com.aldario.galvotro.R.drawable.ph_planet_16;
                    break;
                case 17:
                    drawableRes = com.aldario.galvotro.R.drawable.ph_planet_17;
                    break;
                case 18:
                    drawableRes = com.aldario.galvotro.R.drawable.ph_planet_18;
                    break;
                case 19:
                    drawableRes = com.aldario.galvotro.R.drawable.ph_planet_19;
                    break;
                case 20:
                    drawableRes = com.aldario.galvotro.R.drawable.ph_planet_20;
                    break;
                case 21:
                    drawableRes = com.aldario.galvotro.R.drawable.ph_planet_21;
                    break;
                case 22:
                    drawableRes = com.aldario.galvotro.R.drawable.ph_planet_22;
                    break;
                case 23:
                    drawableRes = com.aldario.galvotro.R.drawable.ph_planet_23;
                    break;
                case 24:
                    drawableRes = com.aldario.galvotro.R.drawable.ph_planet_24;
                    break;
                case 25:
                    drawableRes = com.aldario.galvotro.R.drawable.ph_planet_25;
                    break;
                case 26:
                    drawableRes = com.aldario.galvotro.R.drawable.ph_planet_26;
                    break;
                case 27:
                    drawableRes = com.aldario.galvotro.R.drawable.ph_planet_27;
                    break;
                case 28:
                    drawableRes = com.aldario.galvotro.R.drawable.ph_planet_28;
                    break;
                case 29:
                    drawableRes = com.aldario.galvotro.R.drawable.ph_planet_29;
                    break;
                case 30:
                    drawableRes = com.aldario.galvotro.R.drawable.ph_planet_30;
                    break;
                case 31:
                    drawableRes = com.aldario.galvotro.R.drawable.ph_planet_31;
                    break;
                case 32:
                    drawableRes = com.aldario.galvotro.R.drawable.ph_planet_32;
                    break;
                case 33:
                    drawableRes = com.aldario.galvotro.R.drawable.ph_planet_33;
                    break;
                case 34:
                    drawableRes = com.aldario.galvotro.R.drawable.ph_planet_34;
                    break;
                case 35:
                    drawableRes = com.aldario.galvotro.R.drawable.ph_planet_35;
                    break;
                case 36:
                    drawableRes = com.aldario.galvotro.R.drawable.ph_planet_36;
                    break;
                case 37:
                    drawableRes = com.aldario.galvotro.R.drawable.ph_planet_37;
                    break;
                case 38:
                    drawableRes = com.aldario.galvotro.R.drawable.ph_planet_38;
                    break;
                case 39:
                    drawableRes = com.aldario.galvotro.R.drawable.ph_planet_39;
                    break;
                case 40:
                    drawableRes = com.aldario.galvotro.R.drawable.ph_planet_40;
                    break;
                case 41:
                    drawableRes = com.aldario.galvotro.R.drawable.ph_planet_41;
                    break;
                case 42:
                    drawableRes = com.aldario.galvotro.R.drawable.ph_planet_42;
                    break;
                case 43:
                    drawableRes = com.aldario.galvotro.R.drawable.ph_planet_43;
                    break;
                default:
                    break;
            }
            // The id is stored boxed as an Integer in the slot, which the cast below reads back.
            cached = drawableRes;
            composer.updateRememberedValue(cached);
        }
        composer.endReplaceableGroup();
        // The cast holds because this slot is written only with the drawable id above.
        int result = ((Number) cached).intValue();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // Closes the outer group only after tracing ends, matching the order in which both were
        // opened.
        composer.endReplaceableGroup();
        return result;
    }
}
