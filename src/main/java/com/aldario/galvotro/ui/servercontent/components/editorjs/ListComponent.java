/*
 * Renders a list block as a Jetpack Compose column, emitting each layout node by hand through the
 * Composer. renderList builds one outer column from the caller's modifier and then switches on the
 * list style. In the unordered case each item becomes a column that holds a row with a small round
 * bullet and the item text. In the ordered case each item becomes a row with its 1-based number
 * and the text. Every start of a group or node is matched by an end in reverse order, and on exit
 * the method registers itself with its restart scope so Compose can re-run it with the same
 * arguments.
 */
package com.aldario.galvotro.ui.servercontent.components.editorjs;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.text.font.FontFamily;
import com.aldario.galvotro.ui.ComposeCalls;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.RectangleShapeKt;
import theme.AppFonts;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontWeight;

import com.aldario.galvotro.data.servercontent.editorjs.ListBlockDataItem;
import com.aldario.galvotro.data.servercontent.editorjs.ListStyle;

import androidx.compose.ui.unit.TextUnitKt;

import kotlin.Unit;

import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds a single static composable entry point and keeps no state of its own.
 */
public final class ListComponent {
    /**
     * Takes the list style, the items, an optional modifier, and the composer with its changed and
     * default masks. Both style and items must be non-null, and the checks below throw before any
     * group is opened.
     */
    public static final void renderList(ListStyle style, List<ListBlockDataItem> items,
            Modifier modifier, Composer $composer, int $changed,
            int $default) {
        Intrinsics.checkNotNullParameter(style, "style");
        Intrinsics.checkNotNullParameter(items, "items");
        // Opens the restart group that endRestartGroup closes at the end, so everything emitted in
        // between belongs to this call's recompose scope.
        Composer $composer2 = $composer.startRestartGroup(1923622610);
        // When bit 4 of the default mask is set, the caller left modifier out, so it falls back to
        // the empty Modifier.
        if ((($default) & 4) != 0)
            modifier = Modifier.Companion;
        // Tracing runs only while a trace is in progress, and the end call further down is guarded
        // the same way so the pair stays matched.
        if (ComposerKt.isTraceInProgress())
            ComposerKt.traceEventStart(1923622610, $changed, -1,
                    "com.aldario.galvotro.ui.servercontent.components.editorjs.ListComponent (ListBlock.kt:23)");
        // The resolved modifier is kept here so the restart lambda at the end reuses it rather
        // than the raw argument.
        Modifier modifier2 = modifier;
        // The outer column's share of the changed flags is taken out here and reshaped below for
        // the measure policy and the modifier materializer.
        int columnChanged = $changed >> 6 & 0xe;
        $composer2.startReplaceableGroup(-483455358);
        Arrangement.Vertical verticalArrangement = Arrangement.INSTANCE.getTop();
        Alignment.Horizontal horizontalAlignment = Alignment.Companion.getStart();
        int columnShifted = columnChanged >> 3;
        // The outer column stacks children from the top and aligns them to the start edge, with no
        // spacing between items.
        MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment,
                $composer2, columnShifted & 0x70 | columnShifted & 0xe);
        $composer2.startReplaceableGroup(-1323940314);
        // The key hash and the current composition locals are read before the node is entered so
        // they can be written onto it right after.
        int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer2, 0);
        CompositionLocalMap localMap = $composer2.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
        Function0<ComposeUiNode> factory = nodeCompanion.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.modifierMaterializerOf(modifier2);
        int materializedChanged = (columnChanged << 3 & 0x70) << 9 & 0x1c00 | 6;
        // A column node can only be emitted into a composer whose applier is the expected type;
        // otherwise ComposablesKt.invalidApplier() reports the mismatch.
        if (!(($composer2.getApplier()) instanceof Applier))
            ComposablesKt.invalidApplier();
        $composer2.startReusableNode();
        // On first composition a new layout node is built from the factory; on recomposition the
        // existing node is reused and only the setters below touch it.
        if (($composer2.getInserting()))
            $composer2.createNode(factory);
        else
            $composer2.useNode();
        Composer updater = $composer2;
        // The measure policy and composition locals are handed to ComposeCalls.set together with
        // the node setter that applies them.
        ComposeCalls.set(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
        ComposeCalls.set(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
        Function2 setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
        // The key hash is written only when the node is new or the remembered hash differs, so an
        // unchanged node skips the update.
        if ((updater.getInserting()) || !(Intrinsics.areEqual((updater.rememberedValue()), compositeKeyHash))) {
            updater.updateRememberedValue(compositeKeyHash);
            updater.apply(compositeKeyHash, setCompositeKeyHash);
        }
        // Applies the caller's modifier to the new or reused column node.
        ComposeCalls.materialize(materializer, $composer2,
                materializedChanged >> 3 & 0x70);
        $composer2.startReplaceableGroup(2058660585);
        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
        // Picks the children by list style; any style other than unordered or ordered falls to the
        // default branch and leaves the column empty.
        switch (style) {
            case unordered: {
                // Each branch opens its own replaceable group with a distinct key, so changing the
                // style replaces the children instead of reusing them.
                $composer2.startReplaceableGroup(778695586);
                // Items are emitted in list order with no per-item key, so Compose matches them to
                // earlier compositions by position. An empty list emits no children.
                for (ListBlockDataItem item : items) {
                    Arrangement arrangement = Arrangement.INSTANCE;
                    // The same 8 dp value spaces both the per-item column and the row inside it.
                    float f = 8;
                    Arrangement.HorizontalOrVertical itemSpacing = ComposeCalls.spacedBy((f));
                    $composer2.startReplaceableGroup(-483455358);
                    Modifier.Companion modifierCompanion = Modifier.Companion;
                    Alignment.Companion alignment = Alignment.Companion;
                    // Each unordered item gets its own column built from the plain Modifier, not
                    // the caller's modifier.
                    MeasurePolicy itemColumnPolicy = ColumnKt.columnMeasurePolicy(itemSpacing, alignment.getStart(),
                            $composer2, 6);
                    $composer2.startReplaceableGroup(-1323940314);
                    int itemColumnKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer2, 0);
                    CompositionLocalMap itemColumnLocalMap = $composer2.getCurrentCompositionLocalMap();
                    ComposeUiNode.Companion itemNodeCompanion = ComposeUiNode.Companion;
                    Function0<ComposeUiNode> itemColumnFactory = itemNodeCompanion.getConstructor();
                    Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> itemColumnMaterializer = LayoutKt.modifierMaterializerOf(modifierCompanion);
                    if (!(($composer2.getApplier()) instanceof Applier))
                        ComposablesKt.invalidApplier();
                    $composer2.startReusableNode();
                    if (($composer2.getInserting()))
                        $composer2.createNode(itemColumnFactory);
                    else
                        $composer2.useNode();
                    Composer itemColumnUpdater = $composer2;
                    ComposeCalls.set(itemColumnUpdater, itemColumnPolicy, itemNodeCompanion.getSetMeasurePolicy());
                    ComposeCalls.set(itemColumnUpdater, itemColumnLocalMap, itemNodeCompanion.getSetResolvedCompositionLocals());
                    Function2 itemColumnSetKeyHash = itemNodeCompanion.getSetCompositeKeyHash();
                    if ((itemColumnUpdater.getInserting()) || !(Intrinsics.areEqual((itemColumnUpdater.rememberedValue()),
                            itemColumnKeyHash))) {
                        itemColumnUpdater.updateRememberedValue(itemColumnKeyHash);
                        itemColumnUpdater.apply(itemColumnKeyHash,
                                itemColumnSetKeyHash);
                    }
                    ComposeCalls.materialize(itemColumnMaterializer, $composer2,
                            0);
                    $composer2.startReplaceableGroup(2058660585);
                    ColumnScopeInstance itemColumnScope = ColumnScopeInstance.INSTANCE;
                    Arrangement.HorizontalOrVertical rowSpacing = ComposeCalls.spacedBy((f));
                    Alignment.Vertical verticalAlignment = alignment.getCenterVertically();
                    $composer2.startReplaceableGroup(693286680);
                    // The row centres the bullet vertically against the text and leaves 8 dp
                    // between them.
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(rowSpacing, verticalAlignment,
                            $composer2, 54);
                    $composer2.startReplaceableGroup(-1323940314);
                    int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer2, 0);
                    CompositionLocalMap rowLocalMap = $composer2.getCurrentCompositionLocalMap();
                    Function0<ComposeUiNode> rowFactory = itemNodeCompanion.getConstructor();
                    Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rowMaterializer = LayoutKt.modifierMaterializerOf(modifierCompanion);
                    if (!(($composer2.getApplier()) instanceof Applier))
                        ComposablesKt.invalidApplier();
                    $composer2.startReusableNode();
                    if (($composer2.getInserting()))
                        $composer2.createNode(rowFactory);
                    else
                        $composer2.useNode();
                    Composer rowUpdater = $composer2;
                    ComposeCalls.set(rowUpdater, rowPolicy, itemNodeCompanion.getSetMeasurePolicy());
                    ComposeCalls.set(rowUpdater, rowLocalMap, itemNodeCompanion.getSetResolvedCompositionLocals());
                    Function2 rowSetKeyHash = itemNodeCompanion.getSetCompositeKeyHash();
                    if ((rowUpdater.getInserting()) || !(Intrinsics.areEqual((rowUpdater.rememberedValue()),
                            rowKeyHash))) {
                        rowUpdater.updateRememberedValue(rowKeyHash);
                        rowUpdater.apply(rowKeyHash,
                                rowSetKeyHash);
                    }
                    ComposeCalls.materialize(rowMaterializer, $composer2,
                            0);
                    $composer2.startReplaceableGroup(2058660585);
                    // Inside the row, the bullet is a 6 dp box clipped to a circle and filled with
                    // the same colour the text uses.
                    RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                    // bullet
                    BoxKt.Box(ComposeCalls.background(ClipKt.clip(ComposeCalls.size(modifierCompanion,
                            (6)), RoundedCornerShapeKt.getCircleShape()), ColorKt.Color(4287931320L),
                            RectangleShapeKt.getRectangleShape()), $composer2, 0);
                    String content = item.getContent();
                    // Weight 1 lets the text take the row's leftover width and wrap there instead
                    // of pushing past the edge.
                    Modifier textModifier = rowScope.weight(modifierCompanion, 1.0F, true);
                    FontFamily fontFamily = AppFonts.getFontFamily();
                    FontWeight fontWeight = FontWeight.Companion.getNormal();
                    // The text is 16 sp in the app font at normal weight, matching both texts in
                    // the ordered branch.
                    long fontSize = TextUnitKt.getSp(16);
                    ComposeCalls.text(content, textModifier, ColorKt.Color(4287931320L), fontSize, fontWeight, fontFamily, $composer2, 0);
                    // These ends close, innermost first, the row content, row node and row groups,
                    // then the column content, column node and column groups opened in this loop.
                    // Adding or removing a start here needs a matching end in the same place.
                    $composer2.endReplaceableGroup();
                    $composer2.endNode();
                    $composer2.endReplaceableGroup();
                    $composer2.endReplaceableGroup();
                    $composer2.endReplaceableGroup();
                    $composer2.endNode();
                    $composer2.endReplaceableGroup();
                    $composer2.endReplaceableGroup();
                }
                $composer2.endReplaceableGroup();
                Unit unit = Unit.INSTANCE;
                break;
            }
            case ordered: {
                $composer2.startReplaceableGroup(778696713);
                // index counts the items already emitted and number is the label shown, so items
                // a, b and c are labelled 1, 2 and 3.
                int index = 0;
                for (ListBlockDataItem item : items) {
                    int number = index + 1;
                    // A negative index is treated as a counter overflow and handed to CollectionsKt.throwIndexOverflow().
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                    }
                    // Each ordered item is a single row with 4 dp between number and text. The row
                    // is top-aligned, so the number sits level with the top of the text when the
                    // text wraps.
                    Arrangement.HorizontalOrVertical itemSpacing = ComposeCalls.spacedBy((4));
                    $composer2.startReplaceableGroup(693286680);
                    Modifier.Companion modifierCompanion = Modifier.Companion;
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(itemSpacing, Alignment.Companion.getTop(), $composer2, 6);
                    $composer2.startReplaceableGroup(-1323940314);
                    int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer2, 0);
                    CompositionLocalMap rowLocalMap = $composer2.getCurrentCompositionLocalMap();
                    ComposeUiNode.Companion itemNodeCompanion = ComposeUiNode.Companion;
                    Function0<ComposeUiNode> rowFactory = itemNodeCompanion.getConstructor();
                    Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rowMaterializer = LayoutKt.modifierMaterializerOf(modifierCompanion);
                    if (!(($composer2.getApplier()) instanceof Applier))
                        ComposablesKt.invalidApplier();
                    $composer2.startReusableNode();
                    if (($composer2.getInserting()))
                        $composer2.createNode(rowFactory);
                    else
                        $composer2.useNode();
                    Composer rowUpdater = $composer2;
                    ComposeCalls.set(rowUpdater, rowPolicy, itemNodeCompanion.getSetMeasurePolicy());
                    ComposeCalls.set(rowUpdater, rowLocalMap, itemNodeCompanion.getSetResolvedCompositionLocals());
                    Function2 rowSetKeyHash = itemNodeCompanion.getSetCompositeKeyHash();
                    if ((rowUpdater.getInserting()) || !(Intrinsics.areEqual((rowUpdater.rememberedValue()),
                            rowKeyHash))) {
                        rowUpdater.updateRememberedValue(rowKeyHash);
                        rowUpdater.apply(rowKeyHash,
                                rowSetKeyHash);
                    }
                    ComposeCalls.materialize(rowMaterializer, $composer2,
                            0);
                    $composer2.startReplaceableGroup(2058660585);
                    RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                    // The number has no weight, so it takes only its own width and the weighted
                    // text gets the rest of the row.
                    String numberText = String.valueOf(number);
                    FontFamily numberFont = AppFonts.getFontFamily();
                    FontWeight.Companion weightCompanion = FontWeight.Companion;
                    FontWeight numberWeight = weightCompanion.getNormal();
                    long numberSize = TextUnitKt.getSp(16);
                    ComposeCalls.text(numberText, Modifier.Companion, ColorKt.Color(4287931320L), numberSize, numberWeight, numberFont, $composer2, 0);
                    String content = item.getContent();
                    Modifier textModifier = rowScope.weight(modifierCompanion, 1.0F, true);
                    FontFamily contentFont = AppFonts.getFontFamily();
                    FontWeight contentWeight = weightCompanion.getNormal();
                    long contentSize = TextUnitKt.getSp(16);
                    ComposeCalls.text(content, textModifier, ColorKt.Color(4287931320L), contentSize, contentWeight, contentFont, $composer2, 0);
                    // Closes the row content group, the row node and the two row groups, in
                    // reverse order of their starts.
                    $composer2.endReplaceableGroup();
                    $composer2.endNode();
                    $composer2.endReplaceableGroup();
                    $composer2.endReplaceableGroup();
                    // index advances only after the row is closed, so the next item shows the next
                    // number.
                    index = number;
                }
                $composer2.endReplaceableGroup();
                Unit unit2 = Unit.INSTANCE;
                break;
            }
            default: {
                // Opening and closing an empty group keeps the group structure consistent even
                // when nothing is drawn.
                $composer2.startReplaceableGroup(778697670);
                $composer2.endReplaceableGroup();
                Unit unit3 = Unit.INSTANCE;
                break;
            }
        }
        // Closes the outer column's content group, its node and the two groups opened before it.
        $composer2.endReplaceableGroup();
        $composer2.endNode();
        $composer2.endReplaceableGroup();
        $composer2.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress())
            ComposerKt.traceEventEnd();
        // A non-null scope means Compose may re-run this call later, so a restart lambda is
        // registered on it.
        ScopeUpdateScope scopeUpdate = $composer2.endRestartGroup();
        if (scopeUpdate != null) {
            final Modifier restartModifier = modifier2;
            // The restart lambda captures the same style, items and resolved modifier, so a
            // recomposition redraws the same list.
            final class ListComponentContent extends Lambda implements Function2 {
                ListComponentContent() {
                    super(2);
                }

                public final void invokeContent(Composer composer, int changed) {
                    // Re-enters renderList with the original default mask. The changed flags get
                    // their lowest bit set and are passed through updateChangedFlags first.
                    ListComponent.renderList(style, items, restartModifier, composer,
                            RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
                }

                @Override
                public Object invoke(Object p1, Object p2) {
                    // Adapts the untyped Function2 call to invokeContent by casting the composer
                    // and unboxing the flags.
                    invokeContent((Composer) p1, ((Number) p2).intValue());
                    return Unit.INSTANCE;
                }
            }
            scopeUpdate.updateScope(new ListComponentContent());
        }
    }
}
