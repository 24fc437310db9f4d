/*
 * Renders a multiple-choice question block: the question text, a 16 dp gap, then one row per
 * option holding a radio button and the option text, all inside a column built from the caller's
 * modifier. Two remembered states drive it. The selected option string decides which radio button
 * shows as chosen, and a boolean flag is read whenever an option is clicked. A click records the
 * option, reports through onCorrect whether it is the answer, and plays a sound using the current
 * Android context. Private accessors at the bottom wrap the states behind the updateSelected and
 * isFlagSet calls that the click handler uses.
 */
package com.aldario.galvotro.ui.servercontent.components.editorjs;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import com.aldario.galvotro.ui.ComposeCalls;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import android.content.Context;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material.RadioButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;

import com.aldario.galvotro.data.servercontent.editorjs.MCQBlockData;
import com.aldario.galvotro.utils.SoundPlayer;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

public final class McqComponent {
    /**
     * Block data and onCorrect must be non-null. onCorrect receives true only when the flag is
     * unset and the clicked option equals the answer option.
     */
    public static final void renderMcq(MCQBlockData mcqBlockData, Modifier modifier, Function1<? super Boolean, Unit> onCorrect, Composer $composer, int $changed, int $default) {
        Intrinsics.checkNotNullParameter(mcqBlockData, "mcqBlockData");
        Intrinsics.checkNotNullParameter(onCorrect, "onCorrect");
        Composer $composer2 = $composer.startRestartGroup(680136087);
        // When bit 2 of the default mask is set, modifier was omitted and becomes the empty
        // Modifier.
        if ((($default) & 2) != 0)
            modifier = Modifier.Companion;
        if (ComposerKt.isTraceInProgress())
            ComposerKt.traceEventStart(680136087, $changed, -1, "com.aldario.galvotro.ui.servercontent.components.editorjs.MCQ (MCQBlock.kt:24)");
        // Only when the slot still holds the Empty sentinel is a new state created and stored, so
        // the selection survives recompositions of this call.
        $composer2.startReplaceableGroup(-492369756);
        Object selectedState = $composer2.rememberedValue();
        if (selectedState == Composer.Companion.getEmpty()) {
            selectedState = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
            $composer2.updateRememberedValue(selectedState);
        }
        $composer2.endReplaceableGroup();
        final MutableState selected$delegate = (MutableState) selectedState;
        $composer2.startReplaceableGroup(-492369756);
        Object flagState = $composer2.rememberedValue();
        if (flagState == Composer.Companion.getEmpty()) {
            // The flag starts false, so clicks take the first branch of the handler until the
            // state is changed.
            flagState = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            $composer2.updateRememberedValue(flagState);
        }
        $composer2.endReplaceableGroup();
        final MutableState flag$delegate = (MutableState) flagState;
        // The context is read during composition and captured by each click handler, which needs
        // it to play sounds.
        final Context context = $composer2.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        int columnChanged = $changed >> 3 & 0xe;
        $composer2.startReplaceableGroup(-483455358);
        Arrangement.Vertical verticalArrangement = Arrangement.INSTANCE.getTop();
        Alignment.Horizontal horizontalAlignment = Alignment.Companion.getStart();
        int columnShifted = columnChanged >> 3;
        MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, $composer2,
                columnShifted & 0x70 | columnShifted & 0xe);
        $composer2.startReplaceableGroup(-1323940314);
        int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer2, 0);
        CompositionLocalMap localMap = $composer2.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
        Function0<ComposeUiNode> factory = nodeCompanion.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.modifierMaterializerOf(modifier);
        int materializedChanged = (columnChanged << 3 & 0x70) << 9 & 0x1c00 | 6;
        if (!(($composer2.getApplier()) instanceof Applier))
            ComposablesKt.invalidApplier();
        $composer2.startReusableNode();
        if (($composer2.getInserting()))
            $composer2.createNode(factory);
        else
            $composer2.useNode();
        Composer updater = $composer2;
        ComposeCalls.set(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
        ComposeCalls.set(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
        Function2 setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
        if ((updater.getInserting()) || !(Intrinsics.areEqual((updater.rememberedValue()), compositeKeyHash))) {
            updater.updateRememberedValue(compositeKeyHash);
            updater.apply(compositeKeyHash, setCompositeKeyHash);
        }
        ComposeCalls.materialize(materializer, $composer2, materializedChanged >> 3 & 0x70);
        $composer2.startReplaceableGroup(2058660585);
        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
        // The question text is drawn with every style argument defaulted.
        ComposeCalls.text(mcqBlockData.getQuestion(), $composer2, 0);
        // Puts a fixed 16 dp gap between the question and the option rows.
        SpacerKt.Spacer(ComposeCalls.height(Modifier.Companion, (16)), $composer2, 6);
        $composer2.startReplaceableGroup(1566924386);
        // Each option is cast to String and gets one row, in list order, matched by position
        // across recompositions.
        for (Object next : mcqBlockData.getOptions()) {
            final String option = (String) next;
            Arrangement.HorizontalOrVertical itemSpacing = ComposeCalls.spacedBy((8));
            Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            $composer2.startReplaceableGroup(693286680);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // Each row places the radio button and its label 8 dp apart and centres them
            // vertically.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(itemSpacing, verticalAlignment,
                $composer2, 54);
            $composer2.startReplaceableGroup(-1323940314);
            int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer2, 0);
            CompositionLocalMap rowLocalMap = $composer2.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion rowNodeCompanion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> rowFactory = rowNodeCompanion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rowMaterializer = LayoutKt.modifierMaterializerOf(modifierCompanion);
            if (!(($composer2.getApplier()) instanceof Applier))
                ComposablesKt.invalidApplier();
            $composer2.startReusableNode();
            if (($composer2.getInserting()))
                $composer2.createNode(rowFactory);
            else
                $composer2.useNode();
            Composer rowUpdater = $composer2;
            ComposeCalls.set(rowUpdater, rowPolicy, rowNodeCompanion.getSetMeasurePolicy());
            ComposeCalls.set(rowUpdater, rowLocalMap, rowNodeCompanion.getSetResolvedCompositionLocals());
            Function2 rowSetKeyHash = rowNodeCompanion.getSetCompositeKeyHash();
            if ((rowUpdater.getInserting()) || !(Intrinsics.areEqual((rowUpdater.rememberedValue()), rowKeyHash))) {
                rowUpdater.updateRememberedValue(rowKeyHash);
                rowUpdater.apply(rowKeyHash, rowSetKeyHash);
            }
            ComposeCalls.materialize(rowMaterializer, $composer2, 0);
            $composer2.startReplaceableGroup(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // Click handler for one option. It captures that option plus the shared states, block
            // data, callback and context.
            final class OptionClick extends Lambda implements Function0 {
                OptionClick() {
                    super(0);
                }

                @Override
                public Object invoke() {
                    invoke_2();
                    return Unit.INSTANCE;
                }

                public final void invoke_2() {
                    // With the flag unset the click is checked against the answer; with it set the
                    // click is always reported as wrong.
                    if (!McqComponent.isFlagSet(flag$delegate)) {
                        McqComponent.updateSelected(selected$delegate, option);
                        // getAnswer() is used as an index into getOptions() and must be in range,
                        // and the match is by equals. With options A, B, C and answer 1, clicking
                        // B reports true and clicking C reports false. An option whose text
                        // duplicates the answer's text also counts as correct.
                        onCorrect.invoke(Intrinsics.areEqual(option, mcqBlockData.getOptions().get(mcqBlockData.getAnswer())));
                        if (Intrinsics.areEqual(option, mcqBlockData.getOptions().get(mcqBlockData.getAnswer()))) {
                            // A new SoundPlayer is created on each click.
                            new SoundPlayer().playCorrectSound(context);
                        } else {
                            new SoundPlayer().playWrongSound(context);
                        }
                    } else {
                        // Even on this path the selection is updated, so the radio buttons still
                        // follow the click.
                        new SoundPlayer().playWrongSound(context);
                        McqComponent.updateSelected(selected$delegate, option);
                        onCorrect.invoke(Boolean.FALSE);
                    }
                }
            }
            // A button shows as selected when the stored string equals its option, so two options
            // with identical text would both appear selected.
            boolean flag = Intrinsics.areEqual(McqComponent.getSelected(selected$delegate), option);
            OptionClick optionClick = new OptionClick();
            // Each radio button carries the shared OptionSemantics description on its modifier.
            RadioButtonKt.RadioButton(flag, optionClick, SemanticsModifierKt.semantics(modifierCompanion, false, OptionSemantics.INSTANCE),
                false, null, null, $composer2, 0, 56);
            ComposeCalls.text(option, $composer2, 0);
            $composer2.endReplaceableGroup();
            $composer2.endNode();
            $composer2.endReplaceableGroup();
            $composer2.endReplaceableGroup();
        }
        // Closes the options group, then the column content group, the column node and the two
        // groups opened before it, mirroring the start calls.
        $composer2.endReplaceableGroup();
        $composer2.endReplaceableGroup();
        $composer2.endNode();
        $composer2.endReplaceableGroup();
        $composer2.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress())
            ComposerKt.traceEventEnd();
        ScopeUpdateScope scopeUpdate = $composer2.endRestartGroup();
        if (scopeUpdate != null) {
            final Modifier restartModifier = modifier;
            // The restart lambda re-runs renderMcq with the same block data, resolved modifier and
            // callback.
            final class McqContent extends Lambda implements Function2 {
                McqContent() {
                    super(2);
                }

                public final void invokeContent(Composer composer, int changed) {
                    McqComponent.renderMcq(mcqBlockData, restartModifier, onCorrect, composer,
                            RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
                }

                @Override
                public Object invoke(Object p1, Object p2) {
                    invokeContent((Composer) p1, ((Number) p2).intValue());
                    return Unit.INSTANCE;
                }
            }
            McqContent content;
            content = new McqContent();
            scopeUpdate.updateScope(content);
        }
    }

    /**
     * This read runs during composition, so a new selection causes the option rows to recompose.
     */
    private static final String getSelected(MutableState<String> state) {
        return state.getValue();
    }

    private static final void setSelected(MutableState<String> state, String value) {
        state.setValue(value);
    }

    private static final boolean getFlag(MutableState<Boolean> state) {
        return state.getValue().booleanValue();
    }

    /**
     * updateSelected writes the selection state and isFlagSet reads the flag; the click handler
     * uses these two public forwarders.
     */
    public static final void updateSelected(MutableState state, String value) {
        setSelected(state, value);
    }

    public static final boolean isFlagSet(MutableState state) {
        return getFlag(state);
    }
}
