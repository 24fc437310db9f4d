package com.aldario.galvotro.ui.servercontent.components.editorjs;

import androidx.compose.foundation.layout.j0_2;
import androidx.compose.foundation.layout.n_2;
import androidx.compose.foundation.layout.w0_2;
import androidx.compose.foundation.layout.z0_2;
import androidx.compose.material.n3_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.c2_2;
import androidx.compose.runtime.d3_2;
import androidx.compose.runtime.i1_2;
import androidx.compose.runtime.m2_2;
import androidx.compose.runtime.m_2;
import androidx.compose.runtime.o2_2;
import androidx.compose.runtime.s3_2;
import androidx.compose.runtime.u_2;
import androidx.compose.ui.graphics.s1_2;
import androidx.compose.ui.graphics.u1_2;
import androidx.compose.ui.layout.i0_2;
import androidx.compose.ui.layout.x_2;

import com.aldario.galvotro.data.servercontent.editorjs.FillInTheBlankData;

import d1.w_2;

import gs.g0_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import qs.l_2;
import qs.p_2;
import qs.q_2;

import rs.t_2;

/**
 * Shows a one-blank question as prefix text, an input field and suffix text inside a rounded
 * tinted box.
 */
public final class FillInTheBlanksKt {
    public static final void FillInTheBlanks(FillInTheBlankData fillInTheBlankData, androidx.compose.ui.h_2 modifier, l_2<? super String, g0_2> onTextChanged, Composer composer, int changed, int defaults) {
        androidx.compose.ui.h_2 actualModifier;
        t_2.f(fillInTheBlankData, "data");
        t_2.f(onTextChanged, "onTextChanged");
        Composer currentComposer = composer.j(-2139890095);
        if ((defaults & 2) != 0) {
            actualModifier = androidx.compose.ui.h_2.a_5;
        } else {
            actualModifier = modifier;
        }
        if (m_2.I()) {
            m_2.U(-2139890095, changed, -1, "com.aldario.galvotro.ui.servercontent.components.editorjs.FillInTheBlanks (FillInTheBlanks.kt:32)");
        }
        // Spaces are added at both ends so that a blank at the very start or end still leaves a
        // non-empty segment on that side; the code below reads indices 0 and 1, so a question with
        // no blank yields one segment and index 1 throws.
        List<String> splitBlanks = splitBlanks(" " + fillInTheBlankData.getQuestion() + " ");
        currentComposer.B(-492369756);
        Object remembered = currentComposer.C();
        Composer.a_2 composerCompanion = Composer.a;
        // The typed answer is kept across recompositions and starts empty; it is not reset when
        // the question changes.
        if (remembered == composerCompanion.a()) {
            remembered = d3_2.j("", null, 2, null);
            currentComposer.t(remembered);
        }
        currentComposer.S();
        i1_2 answerState = (i1_2) remembered;
        androidx.compose.ui.h_2 columnModifier = j0_2.i(androidx.compose.foundation.h_2.d(e0.e_2.a(actualModifier, androidx.compose.foundation.shape.g_2.c(d1.h_2.k(12))), u1_2.c(4278715416L), null, 2, null), d1.h_2.k(16));
        currentComposer.B(-483455358);
        i0_2 columnMeasurePolicy = androidx.compose.foundation.layout.l_2.a(androidx.compose.foundation.layout.c_2.a.h(), androidx.compose.ui.b_2.a.k(), currentComposer, 0);
        currentComposer.B(-1323940314);
        int columnHash = androidx.compose.runtime.i_2.a(currentComposer, 0);
        u_2 columnLocals = currentComposer.q();
        androidx.compose.ui.node.g_2.a_2 nodeCompanion = androidx.compose.ui.node.g_2.k;
        qs.a_2<androidx.compose.ui.node.g_2> columnFactory = nodeCompanion.a();
        q_2<o2_2<androidx.compose.ui.node.g_2>, Composer, Integer, g0_2> columnContent = x_2.b(columnModifier);
        if (!(currentComposer.l() instanceof androidx.compose.runtime.e_2)) {
            androidx.compose.runtime.i_2.c();
        }
        currentComposer.H();
        if (currentComposer.g()) {
            currentComposer.r(columnFactory);
        } else {
            currentComposer.s();
        }
        Composer columnUpdater = s3_2.a(currentComposer);
        s3_2.b(columnUpdater, columnMeasurePolicy, nodeCompanion.e());
        s3_2.b(columnUpdater, columnLocals, nodeCompanion.g());
        p_2 setColumnHash = nodeCompanion.b();
        if (columnUpdater.g() || !t_2.a(columnUpdater.C(), columnHash)) {
            columnUpdater.t(columnHash);
            columnUpdater.f(columnHash, setColumnHash);
        }
        columnContent.invoke(o2_2.a(o2_2.b(currentComposer)), currentComposer, 0);
        currentComposer.B(2058660585);
        n_2 columnScope = n_2.a;
        // Only the first two segments are shown; text after a second blank is never displayed.
        String prefix = splitBlanks.get(0).toString();
        long prefixFontSize = w_2.e(15);
        s1_2.a_2 colorCompanion = s1_2.b;
        long prefixColor = colorCompanion.k();
        androidx.compose.ui.text.font.l_2 prefixFont = androidx.compose.ui.text.font.m_2.a(androidx.compose.ui.text.font.q_2.b(com.aldario.galvotro.R.font.inconsolata_regular, null, 0, 0, 14, null));
        androidx.compose.ui.h_2 restartModifier = actualModifier;
        n3_2.b(prefix, null, prefixColor, prefixFontSize, null, null, prefixFont, 0L, null, null, 0L, 0, false, 0, 0, null, null, currentComposer, 3456, 0, 130994);
        androidx.compose.ui.h_2.a_2 modifierCompanion = androidx.compose.ui.h_2.a_5;
        float gap = 4;
        z0_2.a(w0_2.n(modifierCompanion, d1.h_2.k(gap)), currentComposer, 6);
        String answer = getAnswer(answerState);
        long answerFontSize = w_2.e(15);
        long answerColor = colorCompanion.k();
        androidx.compose.ui.text.font.l_2 answerFont = androidx.compose.ui.text.font.m_2.a(androidx.compose.ui.text.font.q_2.b(com.aldario.galvotro.R.font.inconsolata_regular, null, 0, 0, 14, null));
        androidx.compose.ui.text.i0_2 answerStyle = new androidx.compose.ui.text.i0_2(answerColor, answerFontSize, null, null, null, answerFont, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777180, null);
        // The field is at least 40 wide and padded by 4, so an empty answer still shows a visible
        // box.
        androidx.compose.ui.h_2 fieldModifier = j0_2.i(androidx.compose.foundation.h_2.d(e0.e_2.a(w0_2.b(modifierCompanion, d1.h_2.k(40), 0.0F, 2, null), androidx.compose.foundation.shape.g_2.c(d1.h_2.k(5))), u1_2.c(4280950343L), null, 2, null), d1.h_2.k(gap));
        currentComposer.B(511388516);
        // The callback is rebuilt when either the state or the caller's handler changes, so a new
        // handler is never missed.
        boolean inputsChanged = currentComposer.T(answerState) | currentComposer.T(onTextChanged);
        Object onValueChange = currentComposer.C();
        if (inputsChanged || onValueChange == composerCompanion.a()) {
            final class AnswerChangeLambda extends rs.u_2 implements l_2 {
                AnswerChangeLambda() {
                    super(1);
                }

                @Override
                public Object invoke(Object obj) {
                    invoke((String) obj);
                    return g0_2.a;
                }

                /**
                 * Local state is updated before the caller is told, so the field shows the new
                 * text even if the handler throws.
                 */
                public final void invoke(String str) {
                    t_2.f(str, "it");
                    FillInTheBlanksKt.setAnswerFromCallback(answerState, str);
                    onTextChanged.invoke(str);
                }
            }
            onValueChange = new AnswerChangeLambda();
            currentComposer.t(onValueChange);
        }
        currentComposer.S();
        androidx.compose.foundation.text.c_2.a(answer, (l_2) onValueChange, fieldModifier, false, false, answerStyle, null, null, false, 0, 0, null, null, null, null, null, currentComposer, 0, 0, 65496);
        z0_2.a(w0_2.n(modifierCompanion, d1.h_2.k(gap)), currentComposer, 6);
        String suffix = splitBlanks.get(1).toString();
        long suffixFontSize = w_2.e(15);
        n3_2.b(suffix, null, colorCompanion.k(), suffixFontSize, null, null, androidx.compose.ui.text.font.m_2.a(androidx.compose.ui.text.font.q_2.b(com.aldario.galvotro.R.font.inconsolata_regular, null, 0, 0, 14, null)), 0L, null, null, 0L, 0, false, 0, 0, null, null, currentComposer, 3456, 0, 130994);
        currentComposer.S();
        currentComposer.v();
        currentComposer.S();
        currentComposer.S();
        if (m_2.I()) {
            m_2.T();
        }
        // Restart lambda re-invokes this function with the same data, modifier and handler when
        // only this scope is invalidated.
        m2_2 scope = currentComposer.m();
        if (scope != null) {
            final class RecomposeLambda extends rs.u_2 implements p_2 {
                RecomposeLambda() {
                    super(2);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    recompose((Composer) obj, ((Number) obj2).intValue());
                    return g0_2.a;
                }

                public final void recompose(Composer recomposer, int i) {
                    FillInTheBlanksKt.FillInTheBlanks(fillInTheBlankData, restartModifier, onTextChanged, recomposer, c2_2.a(changed | 1), defaults);
                }
            }
            scope.a(new RecomposeLambda());
        }
    }

    private static final String getAnswer(i1_2<String> state) {
        return state.getValue();
    }

    private static final void setAnswer(i1_2<String> state, String str) {
        state.setValue(str);
    }

    public static final void setAnswerFromCallback(i1_2 state, String str) {
        setAnswer(state, str);
    }

    // Splits the input into the text segments around runs of underscores
    public static final List<String> splitBlanks(String str) {
        kotlin.text.j_2 blankPattern = new kotlin.text.j_2("_+");
        int i = 0;
        kotlin.sequences.g_2 matches = kotlin.text.j_2.d(blankPattern, str, 0, 2, null);
        List<String> arrayList = new ArrayList<>();
        Iterator it = matches.iterator();
        while (it.hasNext()) {
            kotlin.text.h_2 match = (kotlin.text.h_2) it.next();
            int start = match.b().g();
            // Skips empty pieces, such as when the string starts with underscores.
            if (start > i) {
                String substring = str.substring(i, start);
                t_2.e(substring, "this as java.lang.String…ing(startIndex, endIndex)");
                arrayList.add(substring);
            }
            i = match.b().i() + 1;
        }
        // Adds the text after the last run, if any remains.
        if (i < str.length()) {
            String substring2 = str.substring(i);
            t_2.e(substring2, "this as java.lang.String).substring(startIndex)");
            arrayList.add(substring2);
        }
        return arrayList;
    }
}
