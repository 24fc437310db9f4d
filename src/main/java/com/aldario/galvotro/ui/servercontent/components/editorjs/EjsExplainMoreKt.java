package com.aldario.galvotro.ui.servercontent.components.editorjs;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import com.aldario.galvotro.ui.ComposeCalls;
import kotlin.NotImplementedError;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.SwitchKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;

import com.aldario.galvotro.data.servercontent.editorjs.CodeBlock;
import com.aldario.galvotro.data.servercontent.editorjs.EditorJSBlock;
import com.aldario.galvotro.data.servercontent.editorjs.EditorJs;
import com.aldario.galvotro.data.servercontent.editorjs.ExplainMoreBlock;
import com.aldario.galvotro.data.servercontent.editorjs.ExplanationBlock;
import com.aldario.galvotro.data.servercontent.editorjs.FillInTheBlankBlock;
import com.aldario.galvotro.data.servercontent.editorjs.GiveMeMore2Block;
import com.aldario.galvotro.data.servercontent.editorjs.GiveMeMoreBlock;
import com.aldario.galvotro.data.servercontent.editorjs.HintBlock;
import com.aldario.galvotro.data.servercontent.editorjs.ImageBlock;
import com.aldario.galvotro.data.servercontent.editorjs.ListBlock;
import com.aldario.galvotro.data.servercontent.editorjs.MCQBlock;
import com.aldario.galvotro.data.servercontent.editorjs.MermaidBlock;
import com.aldario.galvotro.data.servercontent.editorjs.ParagraphBlock;
import com.aldario.galvotro.data.servercontent.editorjs.QuoteBlock;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

/**
 * Renders an expandable block: a row with a switch and "Give me more" label, and when the switch
 * is on, the nested editor blocks listed below it.
 */
public final class EjsExplainMoreKt {
    /**
     * Bit 4 of defaults means no modifier was passed, so the bare companion modifier is used
     * instead.
     */
    public static final void EjsExplainMore(EditorJs editorJs, boolean enabled, Modifier modifier, Composer composer, int changed, int defaults) {
        Modifier actualModifier;
        Composer currentComposer = composer.startRestartGroup(-522982580);
        if ((defaults & 4) != 0) {
            actualModifier = Modifier.Companion;
        } else {
            actualModifier = modifier;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-522982580, changed, -1, "com.aldario.galvotro.ui.servercontent.components.editorjs.EjsExplainMore (ExplainMoreBlock.kt:36)");
        }
        // The expanded flag is created once and kept across recompositions; it starts false, so
        // nested content is hidden on first show.
        currentComposer.startReplaceableGroup(-492369756);
        Object remembered = currentComposer.rememberedValue();
        Composer.Companion composerCompanion = Composer.Companion;
        if (remembered == composerCompanion.getEmpty()) {
            remembered = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            currentComposer.updateRememberedValue(remembered);
        }
        currentComposer.endReplaceableGroup();
        MutableState expandedState = (MutableState) remembered;
        Arrangement arrangement = Arrangement.INSTANCE;
        float spacing = 8;
        Arrangement.HorizontalOrVertical columnArrangement = ComposeCalls.spacedBy((spacing));
        // Forwards the caller's modifier change bits into the column's flag slot and adds 0x30 for
        // the fixed arrangement and alignment arguments.
        int columnFlags = changed >> 6 & 0xe | 0x30;
        currentComposer.startReplaceableGroup(-483455358);
        Alignment.Companion alignment = Alignment.Companion;
        Alignment.Horizontal horizontalAlignment = alignment.getStart();
        int measureFlags = columnFlags >> 3;
        MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(columnArrangement, horizontalAlignment, currentComposer, measureFlags & 0xe | measureFlags & 0x70);
        currentComposer.startReplaceableGroup(-1323940314);
        int columnHash = ComposablesKt.getCurrentCompositeKeyHash(currentComposer, 0);
        CompositionLocalMap columnLocals = currentComposer.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
        Function0<ComposeUiNode> columnFactory = nodeCompanion.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> columnContent = LayoutKt.modifierMaterializerOf(actualModifier);
        int columnContentFlags = (columnFlags << 3 & 0x70) << 9 & 0x1c00 | 6;
        // Layout nodes may only be emitted into the expected applier; anything else fails through
        // the runtime's error call before the node is created.
        if (!(currentComposer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        currentComposer.startReusableNode();
        // A new node is created only while inserting; on later passes the existing node is reused.
        if (currentComposer.getInserting()) {
            currentComposer.createNode(columnFactory);
        } else {
            currentComposer.useNode();
        }
        Composer columnUpdater = currentComposer;
        ComposeCalls.set(columnUpdater, columnMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
        ComposeCalls.set(columnUpdater, columnLocals, nodeCompanion.getSetResolvedCompositionLocals());
        Function2 setColumnHash = nodeCompanion.getSetCompositeKeyHash();
        // The composite hash is written again only when inserting or when it differs from the
        // stored one, which avoids redundant node updates.
        if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnHash)) {
            columnUpdater.updateRememberedValue(columnHash);
            columnUpdater.apply(columnHash, setColumnHash);
        }
        ComposeCalls.materialize(columnContent, currentComposer, columnContentFlags >> 3 & 0x70);
        currentComposer.startReplaceableGroup(2058660585);
        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
        Modifier.Companion modifierCompanion = Modifier.Companion;
        Modifier fillMaxWidth = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
        float horizontalPadding = 16;
        // Horizontal padding of 16 on each side; the same value is reused for image, quote and MCQ
        // children so they line up with the row.
        Modifier rowModifier = ComposeCalls.padding(fillMaxWidth, (horizontalPadding), 0.0F);
        Arrangement.HorizontalOrVertical rowArrangement = ComposeCalls.spacedBy((spacing));
        Alignment.Vertical verticalAlignment = alignment.getCenterVertically();
        currentComposer.startReplaceableGroup(693286680);
        MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(rowArrangement, verticalAlignment, currentComposer, 54);
        currentComposer.startReplaceableGroup(-1323940314);
        int rowHash = ComposablesKt.getCurrentCompositeKeyHash(currentComposer, 0);
        CompositionLocalMap rowLocals = currentComposer.getCurrentCompositionLocalMap();
        Function0<ComposeUiNode> rowFactory = nodeCompanion.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rowContent = LayoutKt.modifierMaterializerOf(rowModifier);
        if (!(currentComposer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        currentComposer.startReusableNode();
        if (currentComposer.getInserting()) {
            currentComposer.createNode(rowFactory);
        } else {
            currentComposer.useNode();
        }
        Composer rowUpdater = currentComposer;
        ComposeCalls.set(rowUpdater, rowMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
        ComposeCalls.set(rowUpdater, rowLocals, nodeCompanion.getSetResolvedCompositionLocals());
        Function2 setRowHash = nodeCompanion.getSetCompositeKeyHash();
        if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowHash)) {
            rowUpdater.updateRememberedValue(rowHash);
            rowUpdater.apply(rowHash, setRowHash);
        }
        ComposeCalls.materialize(rowContent, currentComposer, 0);
        currentComposer.startReplaceableGroup(2058660585);
        RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
        // Gives the switch the accessible label "Give me more"; the boolean false leaves child
        // semantics unmerged.
        Modifier switchModifier = SemanticsModifierKt.semantics(modifierCompanion, false, GiveMeMoreSemanticsLambda.INSTANCE);
        boolean checked = getExpanded(expandedState);
        // The callback is rebuilt only when the state object changes, so the switch keeps a stable
        // lambda across recompositions.
        currentComposer.startReplaceableGroup(1157296644);
        boolean stateChanged = currentComposer.changed(expandedState);
        Object onCheckedChange = currentComposer.rememberedValue();
        if (stateChanged || onCheckedChange == composerCompanion.getEmpty()) {
            final class ExpandedChangeLambda extends Lambda implements Function1 {
                ExpandedChangeLambda() {
                    super(1);
                }

                @Override
                public Object invoke(Object obj) {
                    invoke(((Boolean) obj).booleanValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(boolean expanded) {
                    EjsExplainMoreKt.setExpandedFromCallback(expandedState, expanded);
                }
            }
            onCheckedChange = new ExpandedChangeLambda();
            currentComposer.updateRememberedValue(onCheckedChange);
        }
        currentComposer.endReplaceableGroup();
        // The switch reads the expanded value captured above; toggling it writes the state, which
        // triggers a recomposition that shows or hides the children.
        SwitchKt.Switch(checked, (Function1) onCheckedChange, switchModifier, false, null, null, currentComposer, 0, 56);
        ComposeCalls.text("Give me more", currentComposer, 0);
        // These end calls close the row's groups and node in reverse order of the opens above;
        // adding or removing one unbalances the composer.
        currentComposer.endReplaceableGroup();
        currentComposer.endNode();
        currentComposer.endReplaceableGroup();
        currentComposer.endReplaceableGroup();
        currentComposer.startReplaceableGroup(267795755);
        // Children render only when expanded and enabled; if either is false nothing below the row
        // is drawn, though the toggle still works.
        if (getExpanded(expandedState)) {
            if (enabled) {
                // Each block type opens and closes its own group key so recomposition can tell
                // branches apart; types without a renderer emit an empty group.
                for (EditorJSBlock editorJSBlock : editorJs.getBlocks()) {
                    if (editorJSBlock instanceof CodeBlock) {
                        currentComposer.startReplaceableGroup(-1673712516);
                        currentComposer.endReplaceableGroup();
                    } else if (editorJSBlock instanceof ExplainMoreBlock) {
                        currentComposer.startReplaceableGroup(-1673712447);
                        currentComposer.endReplaceableGroup();
                    } else if (editorJSBlock instanceof ExplanationBlock) {
                        currentComposer.startReplaceableGroup(-1673712378);
                        currentComposer.endReplaceableGroup();
                    } else if (editorJSBlock instanceof FillInTheBlankBlock) {
                        currentComposer.startReplaceableGroup(-1673712306);
                        currentComposer.endReplaceableGroup();
                    } else if (editorJSBlock instanceof GiveMeMore2Block) {
                        currentComposer.startReplaceableGroup(-1673712237);
                        currentComposer.endReplaceableGroup();
                    } else if (editorJSBlock instanceof GiveMeMoreBlock) {
                        currentComposer.startReplaceableGroup(-1673712169);
                        currentComposer.endReplaceableGroup();
                    } else if (editorJSBlock instanceof HintBlock) {
                        currentComposer.startReplaceableGroup(-1673712107);
                        currentComposer.endReplaceableGroup();
                    } else if (editorJSBlock instanceof ImageBlock) {
                        currentComposer.startReplaceableGroup(-1673712044);
                        EjsImageKt.EjsImage(((ImageBlock) editorJSBlock).getData().getFile().getUrl(), ((ImageBlock) editorJSBlock).getData().getCaption(), ComposeCalls.padding(SizeKt.wrapContentHeight(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), Alignment.Companion.getCenterVertically(), false), (horizontalPadding), 0.0F), currentComposer, 384, 0);
                        currentComposer.endReplaceableGroup();
                    } else if (editorJSBlock instanceof ListBlock) {
                        currentComposer.startReplaceableGroup(-1673711596);
                        ListComponent.renderList(((ListBlock) editorJSBlock).getData().getStyle(), ((ListBlock) editorJSBlock).getData().getItems(), SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), currentComposer, 448, 0);
                        currentComposer.endReplaceableGroup();
                    } else if (editorJSBlock instanceof MCQBlock) {
                        currentComposer.startReplaceableGroup(-1673711300);
                        // The MCQ receives a callback that ignores selections, so answers here are
                        // not reported anywhere.
                        McqComponent.renderMcq(((MCQBlock) editorJSBlock).getData(), ComposeCalls.padding(Modifier.Companion, (horizontalPadding), 0.0F), NoOpBooleanLambda.INSTANCE, currentComposer, 440, 0);
                        currentComposer.endReplaceableGroup();
                    } else if (editorJSBlock instanceof MermaidBlock) {
                        currentComposer.startReplaceableGroup(-1673711021);
                        currentComposer.endReplaceableGroup();
                    } else if (editorJSBlock instanceof ParagraphBlock) {
                        currentComposer.startReplaceableGroup(-1673710930);
                        // Paragraphs get 16 horizontal and 4 vertical padding, so consecutive
                        // paragraphs are spaced by 8 in addition to the column's 8 spacing.
                        ParagraphBlockKt.Paragraph(((ParagraphBlock) editorJSBlock).getData().getText(), ComposeCalls.padding(Modifier.Companion, (horizontalPadding), (4)), currentComposer, 48, 0);
                        currentComposer.endReplaceableGroup();
                    } else if (editorJSBlock instanceof QuoteBlock) {
                        currentComposer.startReplaceableGroup(-1673710680);
                        currentComposer.endReplaceableGroup();
                        // Quote blocks are not rendered here yet
                        throw new NotImplementedError();
                    } else {
                        currentComposer.startReplaceableGroup(-1673710656);
                        currentComposer.endReplaceableGroup();
                    }
                }
            }
        }
        currentComposer.endReplaceableGroup();
        currentComposer.endReplaceableGroup();
        currentComposer.endNode();
        currentComposer.endReplaceableGroup();
        currentComposer.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // Registers a restart lambda so this function can be recomposed alone with the same
        // arguments; changed | 1 forces it to re-run.
        ScopeUpdateScope scope = currentComposer.endRestartGroup();
        if (scope != null) {
            Modifier restartModifier = actualModifier;
            final class RecomposeLambda extends Lambda implements Function2 {
                RecomposeLambda() {
                    super(2);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    recompose((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }

                public final void recompose(Composer recomposer, int i) {
                    EjsExplainMoreKt.EjsExplainMore(editorJs, enabled, restartModifier, recomposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }
            }
            scope.updateScope(new RecomposeLambda());
        }
    }

    private static final boolean getExpanded(MutableState<Boolean> state) {
        return state.getValue().booleanValue();
    }

    private static final void setExpanded(MutableState<Boolean> state, boolean expanded) {
        state.setValue(expanded);
    }

    public static final void setExpandedFromCallback(MutableState state, boolean expanded) {
        setExpanded(state, expanded);
    }
}
