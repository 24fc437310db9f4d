package com.aldario.galvotro.ui.servercontent.components.editorjs;

import android.content.Context;

import androidx.compose.foundation.layout.c_2;
import androidx.compose.foundation.layout.n_2;
import androidx.compose.foundation.layout.t0_2;
import androidx.compose.foundation.layout.v0_2;
import androidx.compose.foundation.layout.z0_2;
import androidx.compose.material.g2_2;
import androidx.compose.material.n3_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.c2_2;
import androidx.compose.runtime.d3_2;
import androidx.compose.runtime.e_2;
import androidx.compose.runtime.i1_2;
import androidx.compose.runtime.i_2;
import androidx.compose.runtime.m2_2;
import androidx.compose.runtime.m_2;
import androidx.compose.runtime.o2_2;
import androidx.compose.runtime.s3_2;
import androidx.compose.runtime.u_2;
import androidx.compose.ui.b_2;
import androidx.compose.ui.h_2;
import androidx.compose.ui.layout.i0_2;
import androidx.compose.ui.layout.x_2;
import androidx.compose.ui.node.g_2;
import androidx.compose.ui.platform.w0_2;
import androidx.compose.ui.semantics.o_2;

import com.aldario.galvotro.data.servercontent.editorjs.MCQBlockData;
import com.aldario.galvotro.utils.SoundPlayer;

import gs.Unit;

import qs.l_2;
import qs.p_2;
import qs.q_2;

import rs.Intrinsics;

/**
 * Renders a multiple choice question with one radio row per option and reports whether each tap
 * picked the answer.
 */
public final class McqComponent {
    public static final void renderMcq(MCQBlockData mcqBlockData, h_2 modifier, l_2<? super Boolean, Unit> onCorrect, Composer $composer, int $changed, int $default) {
        Intrinsics.f(mcqBlockData, "mcqBlockData");
        Intrinsics.f(onCorrect, "onCorrect");
        Composer $composer2 = $composer.j(680136087);
        // Bit 2 of $default means modifier was omitted.
        if ((($default) & 2) != 0)
            modifier = h_2.a_5;
        if (m_2.I())
            m_2.U(680136087, $changed, -1, "com.aldario.galvotro.ui.servercontent.components.editorjs.MCQ (MCQBlock.kt:24)");
        $composer2.B(-492369756);
        // The remembered text state is created once, starting as "" with no option picked; later
        // compositions read back the same instance.
        Object p = $composer2.C();
        if (p == Composer.a.a()) {
            p = d3_2.j("", null, 2, null);
            $composer2.t(p);
        }
        $composer2.S();
        final i1_2 selected$delegate = (i1_2) p;
        $composer2.B(-492369756);
        // The flag starts false, and this component never sets it anywhere.
        Object p2 = $composer2.C();
        if (p2 == Composer.a.a()) {
            p2 = d3_2.j(Boolean.FALSE, null, 2, null);
            $composer2.t(p2);
        }
        $composer2.S();
        final i1_2 flag$delegate = (i1_2) p2;
        // The current Android context is captured here so the click handler can play sounds after
        // composition.
        final Context context = $composer2.o(w0_2.g());
        int columnChanged = $changed >> 3 & 0xe;
        $composer2.B(-483455358);
        c_2.m_2 verticalArrangement = c_2.a.h();
        b_2.b_3 horizontalAlignment = b_2.a.k();
        int columnShifted = columnChanged >> 3;
        i0_2 measurePolicy = androidx.compose.foundation.layout.l_2.a(verticalArrangement, horizontalAlignment, $composer2,
                columnShifted & 0x70 | columnShifted & 0xe);
        $composer2.B(-1323940314);
        int compositeKeyHash = i_2.a($composer2, 0);
        u_2 localMap = $composer2.q();
        g_2.a_2 nodeCompanion = g_2.k;
        qs.a_2<g_2> factory = nodeCompanion.a();
        q_2<o2_2<g_2>, Composer, Integer, Unit> materializer = x_2.b(modifier);
        int materializedChanged = (columnChanged << 3 & 0x70) << 9 & 0x1c00 | 6;
        if (!(($composer2.l()) instanceof e_2))
            i_2.c();
        $composer2.H();
        if (($composer2.g()))
            $composer2.r(factory);
        else
            $composer2.s();
        Composer updater = s3_2.a($composer2);
        s3_2.b(updater, measurePolicy, nodeCompanion.e());
        s3_2.b(updater, localMap, nodeCompanion.g());
        p_2 setCompositeKeyHash = nodeCompanion.b();
        if ((updater.g()) || !(Intrinsics.a((updater.C()), compositeKeyHash))) {
            updater.t(compositeKeyHash);
            updater.f(compositeKeyHash, setCompositeKeyHash);
        }
        materializer.invoke(o2_2.a(o2_2.b($composer2)), $composer2, materializedChanged >> 3 & 0x70);
        $composer2.B(2058660585);
        n_2 columnScope = n_2.a;
        // The question text is drawn with every style argument defaulted, as shown by the all-set
        // mask 131070.
        n3_2.b(mcqBlockData.getQuestion(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                null, $composer2, 0, 0, 131070);
        // A 16 dp spacer separates the question from the options.
        z0_2.a(androidx.compose.foundation.layout.w0_2.i(h_2.a_5, d1.h_2.k(16)), $composer2, 6);
        $composer2.B(1566924386);
        // Options are compared as text, so two identical option strings would show as selected
        // together.
        for (Object next : mcqBlockData.getOptions()) {
            final String option = (String) next;
            c_2.f_2 itemSpacing = c_2.a.o(d1.h_2.k(8));
            b_2.c_2 verticalAlignment = b_2.a.i();
            $composer2.B(693286680);
            h_2.a_2 modifierCompanion = h_2.a_5;
            i0_2 rowPolicy = t0_2.a(itemSpacing, verticalAlignment,
                $composer2, 54);
            $composer2.B(-1323940314);
            int rowKeyHash = i_2.a($composer2, 0);
            u_2 rowLocalMap = $composer2.q();
            g_2.a_2 rowNodeCompanion = g_2.k;
            qs.a_2<g_2> rowFactory = rowNodeCompanion.a();
            q_2<o2_2<g_2>, Composer, Integer, Unit> rowMaterializer = x_2.b(modifierCompanion);
            if (!(($composer2.l()) instanceof e_2))
                i_2.c();
            $composer2.H();
            if (($composer2.g()))
                $composer2.r(rowFactory);
            else
                $composer2.s();
            Composer rowUpdater = s3_2.a($composer2);
            s3_2.b(rowUpdater, rowPolicy, rowNodeCompanion.e());
            s3_2.b(rowUpdater, rowLocalMap, rowNodeCompanion.g());
            p_2 rowSetKeyHash = rowNodeCompanion.b();
            if ((rowUpdater.g()) || !(Intrinsics.a((rowUpdater.C()), rowKeyHash))) {
                rowUpdater.t(rowKeyHash);
                rowUpdater.f(rowKeyHash, rowSetKeyHash);
            }
            rowMaterializer.invoke(o2_2.a(o2_2.b($composer2)), $composer2, 0);
            $composer2.B(2058660585);
            v0_2 rowScope = v0_2.a;
            final class OptionClick extends rs.u_2 implements qs.a_2 {
                OptionClick() {
                    super(0);
                }

                @Override
                public Object invoke() {
                    invoke_2();
                    return Unit.a;
                }

                public final void invoke_2() {
                    // While the flag is false, a tap selects the option and reports whether it
                    // equals the option at the answer index.
                    if (!McqComponent.isFlagSet(flag$delegate)) {
                        McqComponent.updateSelected(selected$delegate, option);
                        // getAnswer() is used as an index into the options list; if it is out of
                        // range, get throws when the tap is handled.
                        onCorrect.invoke(Intrinsics.a(option, mcqBlockData.getOptions().get(mcqBlockData.getAnswer())));
                        if (Intrinsics.a(option, mcqBlockData.getOptions().get(mcqBlockData.getAnswer()))) {
                            new SoundPlayer().play(context);
                        } else {
                            new SoundPlayer().play(context);
                        }
                    } else {
                        // Once the flag is set, a tap still moves the selection, but it always
                        // reports false.
                        new SoundPlayer().play(context);
                        McqComponent.updateSelected(selected$delegate, option);
                        onCorrect.invoke(Boolean.FALSE);
                    }
                }
            }
            // A radio button shows as selected when its option text equals the stored selection.
            boolean flag = Intrinsics.a(McqComponent.getSelected(selected$delegate), option);
            OptionClick optionClick = new OptionClick();
            // Every option row receives the same semantics object, so all of them get one shared
            // description.
            g2_2.a(flag, optionClick, o_2.c(modifierCompanion, false, OptionSemantics.INSTANCE, 1, null),
                false, null, null, $composer2, 0, 56);
            n3_2.b(option, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                $composer2, 0, 0, 131070);
            // Closes this option row's groups and node before the next option begins.
            $composer2.S();
            $composer2.v();
            $composer2.S();
            $composer2.S();
        }
        // The first close matches the options-loop group with key 1566924386; the remaining closes
        // unwind the outer column.
        $composer2.S();
        $composer2.S();
        $composer2.v();
        $composer2.S();
        $composer2.S();
        if (m_2.I())
            m_2.T();
        m2_2 scopeUpdate = $composer2.m();
        if (scopeUpdate != null) {
            final h_2 restartModifier = modifier;
            final class McqContent extends rs.u_2 implements p_2 {
                McqContent() {
                    super(2);
                }

                public final void invokeContent(Composer composer, int changed) {
                    // A rerun reuses the captured question, modifier and callback, and the
                    // remembered states survive because they live in the slot table.
                    McqComponent.renderMcq(mcqBlockData, restartModifier, onCorrect, composer,
                            c2_2.a($changed | 1), $default);
                }

                @Override
                public Object invoke(Object p1, Object p2) {
                    invokeContent((Composer) p1, ((Number) p2).intValue());
                    return Unit.a;
                }
            }
            McqContent content;
            content = new McqContent();
            scopeUpdate.a(content);
        }
    }

    /**
     * Reads the current selection; "" means no option has been picked yet.
     */
    private static final String getSelected(i1_2<String> state) {
        return state.getValue();
    }

    private static final void setSelected(i1_2<String> state, String value) {
        state.setValue(value);
    }

    private static final boolean getFlag(i1_2<Boolean> state) {
        return state.getValue().booleanValue();
    }

    /**
     * Public wrappers allow the local click class to reach the private state accessors.
     */
    public static final void updateSelected(i1_2 state, String value) {
        setSelected(state, value);
    }

    public static final boolean isFlagSet(i1_2 state) {
        return getFlag(state);
    }
}
