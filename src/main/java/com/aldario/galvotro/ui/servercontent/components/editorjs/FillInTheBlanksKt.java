package com.aldario.galvotro.ui.servercontent.components.editorjs;

import theme.ComposeBuilders;
import androidx.compose.ui.graphics.RectangleShapeKt;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import com.aldario.galvotro.ui.ComposeCalls;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.sequences.Sequence;
import kotlin.text.MatchResult;
import kotlin.text.Regex;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.ui.text.font.FontFamilyKt;

import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.LayoutKt;

import com.aldario.galvotro.data.servercontent.editorjs.FillInTheBlankData;

import androidx.compose.ui.unit.TextUnitKt;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shows a one-blank question as prefix text, an input field and suffix text inside a rounded
 * tinted box.
 */
public final class FillInTheBlanksKt {
    public static final void FillInTheBlanks(FillInTheBlankData fillInTheBlankData, Modifier modifier, Function1<? super String, Unit> onTextChanged, Composer composer, int changed, int defaults) {
        Modifier actualModifier;
        Intrinsics.checkNotNullParameter(fillInTheBlankData, "data");
        Intrinsics.checkNotNullParameter(onTextChanged, "onTextChanged");
        Composer currentComposer = composer.startRestartGroup(-2139890095);
        if ((defaults & 2) != 0) {
            actualModifier = Modifier.Companion;
        } else {
            actualModifier = modifier;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-2139890095, changed, -1, "com.aldario.galvotro.ui.servercontent.components.editorjs.FillInTheBlanks (FillInTheBlanks.kt:32)");
        }
        // Spaces are added at both ends so that a blank at the very start or end still leaves a
        // non-empty segment on that side; the code below reads indices 0 and 1, so a question with
        // no blank yields one segment and an empty suffix.
        List<String> splitBlanks = splitBlanks(" " + fillInTheBlankData.getQuestion() + " ");
        currentComposer.startReplaceableGroup(-492369756);
        Object remembered = currentComposer.rememberedValue();
        Composer.Companion composerCompanion = Composer.Companion;
        // The typed answer is kept across recompositions and starts empty; it is not reset when
        // the question changes.
        if (remembered == composerCompanion.getEmpty()) {
            remembered = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
            currentComposer.updateRememberedValue(remembered);
        }
        currentComposer.endReplaceableGroup();
        MutableState answerState = (MutableState) remembered;
        Modifier columnModifier = ComposeCalls.padding(ComposeCalls.background(ClipKt.clip(actualModifier, ComposeBuilders.roundedCornerShape((12))), ColorKt.Color(4278715416L), RectangleShapeKt.getRectangleShape()), (16));
        currentComposer.startReplaceableGroup(-483455358);
        MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), currentComposer, 0);
        currentComposer.startReplaceableGroup(-1323940314);
        int columnHash = ComposablesKt.getCurrentCompositeKeyHash(currentComposer, 0);
        CompositionLocalMap columnLocals = currentComposer.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
        Function0<ComposeUiNode> columnFactory = nodeCompanion.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> columnContent = LayoutKt.modifierMaterializerOf(columnModifier);
        if (!(currentComposer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        currentComposer.startReusableNode();
        if (currentComposer.getInserting()) {
            currentComposer.createNode(columnFactory);
        } else {
            currentComposer.useNode();
        }
        Composer columnUpdater = currentComposer;
        ComposeCalls.set(columnUpdater, columnMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
        ComposeCalls.set(columnUpdater, columnLocals, nodeCompanion.getSetResolvedCompositionLocals());
        Function2 setColumnHash = nodeCompanion.getSetCompositeKeyHash();
        if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnHash)) {
            columnUpdater.updateRememberedValue(columnHash);
            columnUpdater.apply(columnHash, setColumnHash);
        }
        ComposeCalls.materialize(columnContent, currentComposer, 0);
        currentComposer.startReplaceableGroup(2058660585);
        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
        // Only the first two segments are shown; text after a second blank is never displayed.
        String prefix = splitBlanks.get(0).toString();
        long prefixFontSize = TextUnitKt.getSp(15);
        long prefixColor = ColorKt.Color(0xFFFFFFFFL);
        FontFamily prefixFont = FontFamilyKt.FontFamily(ComposeBuilders.font(com.aldario.galvotro.R.font.inconsolata_regular, null));
        Modifier restartModifier = actualModifier;
        ComposeCalls.text(prefix, Modifier.Companion, prefixColor, prefixFontSize, null, prefixFont, currentComposer, 0);
        Modifier.Companion modifierCompanion = Modifier.Companion;
        float gap = 4;
        SpacerKt.Spacer(ComposeCalls.size(modifierCompanion, (gap)), currentComposer, 6);
        String answer = getAnswer(answerState);
        long answerFontSize = TextUnitKt.getSp(15);
        long answerColor = ColorKt.Color(0xFFFFFFFFL);
        FontFamily answerFont = FontFamilyKt.FontFamily(ComposeBuilders.font(com.aldario.galvotro.R.font.inconsolata_regular, null));
        TextStyle answerStyle = ComposeCalls.textStyle(answerColor, answerFontSize, answerFont);
        // The field is at least 40 wide and padded by 4, so an empty answer still shows a visible
        // box.
        Modifier fieldModifier = ComposeCalls.padding(ComposeCalls.background(ClipKt.clip(ComposeCalls.defaultMinSize(modifierCompanion, (40), Float.NaN), ComposeBuilders.roundedCornerShape((5))), ColorKt.Color(4280950343L), RectangleShapeKt.getRectangleShape()), (gap));
        currentComposer.startReplaceableGroup(511388516);
        // The callback is rebuilt when either the state or the caller's handler changes, so a new
        // handler is never missed.
        boolean inputsChanged = currentComposer.changed(answerState) | currentComposer.changed(onTextChanged);
        Object onValueChange = currentComposer.rememberedValue();
        if (inputsChanged || onValueChange == composerCompanion.getEmpty()) {
            final class AnswerChangeLambda extends Lambda implements Function1 {
                AnswerChangeLambda() {
                    super(1);
                }

                @Override
                public Object invoke(Object obj) {
                    invoke((String) obj);
                    return Unit.INSTANCE;
                }

                /**
                 * Local state is updated before the caller is told, so the field shows the new
                 * text even if the handler throws.
                 */
                public final void invoke(String newAnswer) {
                    Intrinsics.checkNotNullParameter(newAnswer, "it");
                    FillInTheBlanksKt.setAnswerFromCallback(answerState, newAnswer);
                    onTextChanged.invoke(newAnswer);
                }
            }
            onValueChange = new AnswerChangeLambda();
            currentComposer.updateRememberedValue(onValueChange);
        }
        currentComposer.endReplaceableGroup();
        BasicTextFieldKt.BasicTextField(answer, (Function1) onValueChange, fieldModifier, false, false, answerStyle, null, null, false, 0, 0, null, null, null, null, null, currentComposer, 0, 0, 65496);
        SpacerKt.Spacer(ComposeCalls.size(modifierCompanion, (gap)), currentComposer, 6);
        String suffix = splitBlanks.size() > 1 ? splitBlanks.get(1).toString() : "";
        long suffixFontSize = TextUnitKt.getSp(15);
        ComposeCalls.text(suffix, Modifier.Companion, ColorKt.Color(0xFFFFFFFFL), suffixFontSize, null, FontFamilyKt.FontFamily(ComposeBuilders.font(com.aldario.galvotro.R.font.inconsolata_regular, null)), currentComposer, 0);
        currentComposer.endReplaceableGroup();
        currentComposer.endNode();
        currentComposer.endReplaceableGroup();
        currentComposer.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // Restart lambda re-invokes this function with the same data, modifier and handler when
        // only this scope is invalidated.
        ScopeUpdateScope scope = currentComposer.endRestartGroup();
        if (scope != null) {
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
                    FillInTheBlanksKt.FillInTheBlanks(fillInTheBlankData, restartModifier, onTextChanged, recomposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }
            }
            scope.updateScope(new RecomposeLambda());
        }
    }

    private static final String getAnswer(MutableState<String> state) {
        return state.getValue();
    }

    private static final void setAnswer(MutableState<String> state, String answer) {
        state.setValue(answer);
    }

    public static final void setAnswerFromCallback(MutableState state, String answer) {
        setAnswer(state, answer);
    }

    // Splits the input into the text segments around runs of underscores
    public static final List<String> splitBlanks(String text) {
        Regex blankPattern = new Regex("_+");
        int segmentStart = 0;
        Sequence matches = blankPattern.findAll(text, 0);
        List<String> segments = new ArrayList<>();
        Iterator it = matches.iterator();
        while (it.hasNext()) {
            MatchResult match = (MatchResult) it.next();
            int start = match.getRange().getFirst();
            // Skips empty pieces, such as when the string starts with underscores.
            if (start > segmentStart) {
                String substring = text.substring(segmentStart, start);
                Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String…ing(startIndex, endIndex)");
                segments.add(substring);
            }
            segmentStart = match.getRange().getLast() + 1;
        }
        // Adds the text after the last run, if any remains.
        if (segmentStart < text.length()) {
            String substring2 = text.substring(segmentStart);
            Intrinsics.checkNotNullExpressionValue(substring2, "this as java.lang.String).substring(startIndex)");
            segments.add(substring2);
        }
        return segments;
    }
}
