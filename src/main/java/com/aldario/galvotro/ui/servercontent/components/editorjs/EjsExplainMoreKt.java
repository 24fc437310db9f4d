package com.aldario.galvotro.ui.servercontent.components.editorjs;

import androidx.compose.foundation.layout.j0_2;
import androidx.compose.foundation.layout.l_2;
import androidx.compose.foundation.layout.n_2;
import androidx.compose.foundation.layout.t0_2;
import androidx.compose.foundation.layout.v0_2;
import androidx.compose.foundation.layout.w0_2;
import androidx.compose.material.n3_2;
import androidx.compose.material.z2_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.c2_2;
import androidx.compose.runtime.d3_2;
import androidx.compose.runtime.i1_2;
import androidx.compose.runtime.m2_2;
import androidx.compose.runtime.m_2;
import androidx.compose.runtime.o2_2;
import androidx.compose.runtime.s3_2;
import androidx.compose.runtime.u_2;
import androidx.compose.ui.layout.i0_2;
import androidx.compose.ui.layout.x_2;
import androidx.compose.ui.semantics.o_2;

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

import gs.g0_2;

import qs.p_2;
import qs.q_2;

import rs.t_2;

/**
 * Renders an expandable block: a row with a switch and "Give me more" label, and when the switch
 * is on, the nested editor blocks listed below it.
 */
public final class EjsExplainMoreKt {
    /**
     * Bit 4 of defaults means no modifier was passed, so the bare companion modifier is used
     * instead.
     */
    public static final void EjsExplainMore(EditorJs editorJs, boolean enabled, androidx.compose.ui.h_2 modifier, Composer composer, int changed, int defaults) {
        androidx.compose.ui.h_2 actualModifier;
        Composer currentComposer = composer.j(-522982580);
        if ((defaults & 4) != 0) {
            actualModifier = androidx.compose.ui.h_2.a_5;
        } else {
            actualModifier = modifier;
        }
        if (m_2.I()) {
            m_2.U(-522982580, changed, -1, "com.aldario.galvotro.ui.servercontent.components.editorjs.EjsExplainMore (ExplainMoreBlock.kt:36)");
        }
        // The expanded flag is created once and kept across recompositions; it starts false, so
        // nested content is hidden on first show.
        currentComposer.B(-492369756);
        Object remembered = currentComposer.C();
        Composer.a_2 composerCompanion = Composer.a;
        if (remembered == composerCompanion.a()) {
            remembered = d3_2.j(Boolean.FALSE, null, 2, null);
            currentComposer.t(remembered);
        }
        currentComposer.S();
        i1_2 expandedState = (i1_2) remembered;
        androidx.compose.foundation.layout.c_2 arrangement = androidx.compose.foundation.layout.c_2.a;
        float spacing = 8;
        androidx.compose.foundation.layout.c_2.f_2 columnArrangement = arrangement.o(d1.h_2.k(spacing));
        // Forwards the caller's modifier change bits into the column's flag slot and adds 0x30 for
        // the fixed arrangement and alignment arguments.
        int columnFlags = changed >> 6 & 0xe | 0x30;
        currentComposer.B(-483455358);
        androidx.compose.ui.b_2.a_2 alignment = androidx.compose.ui.b_2.a;
        androidx.compose.ui.b_2.b_3 horizontalAlignment = alignment.k();
        int measureFlags = columnFlags >> 3;
        i0_2 columnMeasurePolicy = l_2.a(columnArrangement, horizontalAlignment, currentComposer, measureFlags & 0xe | measureFlags & 0x70);
        currentComposer.B(-1323940314);
        int columnHash = androidx.compose.runtime.i_2.a(currentComposer, 0);
        u_2 columnLocals = currentComposer.q();
        androidx.compose.ui.node.g_2.a_2 nodeCompanion = androidx.compose.ui.node.g_2.k;
        qs.a_2<androidx.compose.ui.node.g_2> columnFactory = nodeCompanion.a();
        q_2<o2_2<androidx.compose.ui.node.g_2>, Composer, Integer, g0_2> columnContent = x_2.b(actualModifier);
        int columnContentFlags = (columnFlags << 3 & 0x70) << 9 & 0x1c00 | 6;
        // Layout nodes may only be emitted into the expected applier; anything else fails through
        // the runtime's error call before the node is created.
        if (!(currentComposer.l() instanceof androidx.compose.runtime.e_2)) {
            androidx.compose.runtime.i_2.c();
        }
        currentComposer.H();
        // A new node is created only while inserting; on later passes the existing node is reused.
        if (currentComposer.g()) {
            currentComposer.r(columnFactory);
        } else {
            currentComposer.s();
        }
        Composer columnUpdater = s3_2.a(currentComposer);
        s3_2.b(columnUpdater, columnMeasurePolicy, nodeCompanion.e());
        s3_2.b(columnUpdater, columnLocals, nodeCompanion.g());
        p_2 setColumnHash = nodeCompanion.b();
        // The composite hash is written again only when inserting or when it differs from the
        // stored one, which avoids redundant node updates.
        if (columnUpdater.g() || !t_2.a(columnUpdater.C(), columnHash)) {
            columnUpdater.t(columnHash);
            columnUpdater.f(columnHash, setColumnHash);
        }
        columnContent.invoke(o2_2.a(o2_2.b(currentComposer)), currentComposer, columnContentFlags >> 3 & 0x70);
        currentComposer.B(2058660585);
        n_2 columnScope = n_2.a;
        androidx.compose.ui.h_2.a_2 modifierCompanion = androidx.compose.ui.h_2.a_5;
        androidx.compose.ui.h_2 fillMaxWidth = w0_2.h(modifierCompanion, 0.0F, 1, null);
        float horizontalPadding = 16;
        // Horizontal padding of 16 on each side; the same value is reused for image, quote and MCQ
        // children so they line up with the row.
        androidx.compose.ui.h_2 rowModifier = j0_2.k(fillMaxWidth, d1.h_2.k(horizontalPadding), 0.0F, 2, null);
        androidx.compose.foundation.layout.c_2.f_2 rowArrangement = arrangement.o(d1.h_2.k(spacing));
        androidx.compose.ui.b_2.c_2 verticalAlignment = alignment.i();
        currentComposer.B(693286680);
        i0_2 rowMeasurePolicy = t0_2.a(rowArrangement, verticalAlignment, currentComposer, 54);
        currentComposer.B(-1323940314);
        int rowHash = androidx.compose.runtime.i_2.a(currentComposer, 0);
        u_2 rowLocals = currentComposer.q();
        qs.a_2<androidx.compose.ui.node.g_2> rowFactory = nodeCompanion.a();
        q_2<o2_2<androidx.compose.ui.node.g_2>, Composer, Integer, g0_2> rowContent = x_2.b(rowModifier);
        if (!(currentComposer.l() instanceof androidx.compose.runtime.e_2)) {
            androidx.compose.runtime.i_2.c();
        }
        currentComposer.H();
        if (currentComposer.g()) {
            currentComposer.r(rowFactory);
        } else {
            currentComposer.s();
        }
        Composer rowUpdater = s3_2.a(currentComposer);
        s3_2.b(rowUpdater, rowMeasurePolicy, nodeCompanion.e());
        s3_2.b(rowUpdater, rowLocals, nodeCompanion.g());
        p_2 setRowHash = nodeCompanion.b();
        if (rowUpdater.g() || !t_2.a(rowUpdater.C(), rowHash)) {
            rowUpdater.t(rowHash);
            rowUpdater.f(rowHash, setRowHash);
        }
        rowContent.invoke(o2_2.a(o2_2.b(currentComposer)), currentComposer, 0);
        currentComposer.B(2058660585);
        v0_2 rowScope = v0_2.a;
        // Gives the switch the accessible label "Give me more"; the boolean false leaves child
        // semantics unmerged.
        androidx.compose.ui.h_2 switchModifier = o_2.c(modifierCompanion, false, GiveMeMoreSemanticsLambda.INSTANCE, 1, null);
        boolean checked = getExpanded(expandedState);
        // The callback is rebuilt only when the state object changes, so the switch keeps a stable
        // lambda across recompositions.
        currentComposer.B(1157296644);
        boolean stateChanged = currentComposer.T(expandedState);
        Object onCheckedChange = currentComposer.C();
        if (stateChanged || onCheckedChange == composerCompanion.a()) {
            final class ExpandedChangeLambda extends rs.u_2 implements qs.l_2 {
                ExpandedChangeLambda() {
                    super(1);
                }

                @Override
                public Object invoke(Object obj) {
                    invoke(((Boolean) obj).booleanValue());
                    return g0_2.a;
                }

                public final void invoke(boolean expanded) {
                    EjsExplainMoreKt.setExpandedFromCallback(expandedState, expanded);
                }
            }
            onCheckedChange = new ExpandedChangeLambda();
            currentComposer.t(onCheckedChange);
        }
        currentComposer.S();
        // The switch reads the expanded value captured above; toggling it writes the state, which
        // triggers a recomposition that shows or hides the children.
        z2_2.a(checked, (qs.l_2) onCheckedChange, switchModifier, false, null, null, currentComposer, 0, 56);
        n3_2.b("Give me more", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, currentComposer, 6, 0, 131070);
        // These end calls close the row's groups and node in reverse order of the opens above;
        // adding or removing one unbalances the composer.
        currentComposer.S();
        currentComposer.v();
        currentComposer.S();
        currentComposer.S();
        currentComposer.B(267795755);
        // Children render only when expanded and enabled; if either is false nothing below the row
        // is drawn, though the toggle still works.
        if (getExpanded(expandedState)) {
            if (enabled) {
                // Each block type opens and closes its own group key so recomposition can tell
                // branches apart; types without a renderer emit an empty group.
                for (EditorJSBlock editorJSBlock : editorJs.getBlocks()) {
                    if (editorJSBlock instanceof CodeBlock) {
                        currentComposer.B(-1673712516);
                        currentComposer.S();
                    } else if (editorJSBlock instanceof ExplainMoreBlock) {
                        currentComposer.B(-1673712447);
                        currentComposer.S();
                    } else if (editorJSBlock instanceof ExplanationBlock) {
                        currentComposer.B(-1673712378);
                        currentComposer.S();
                    } else if (editorJSBlock instanceof FillInTheBlankBlock) {
                        currentComposer.B(-1673712306);
                        currentComposer.S();
                    } else if (editorJSBlock instanceof GiveMeMore2Block) {
                        currentComposer.B(-1673712237);
                        currentComposer.S();
                    } else if (editorJSBlock instanceof GiveMeMoreBlock) {
                        currentComposer.B(-1673712169);
                        currentComposer.S();
                    } else if (editorJSBlock instanceof HintBlock) {
                        currentComposer.B(-1673712107);
                        currentComposer.S();
                    } else if (editorJSBlock instanceof ImageBlock) {
                        currentComposer.B(-1673712044);
                        EjsImageKt.EjsImage(((ImageBlock) editorJSBlock).getData().getFile().getUrl(), ((ImageBlock) editorJSBlock).getData().getCaption(), j0_2.k(w0_2.v(w0_2.h(androidx.compose.ui.h_2.a_5, 0.0F, 1, null), null, false, 3, null), d1.h_2.k(horizontalPadding), 0.0F, 2, null), currentComposer, 384, 0);
                        currentComposer.S();
                    } else if (editorJSBlock instanceof ListBlock) {
                        currentComposer.B(-1673711596);
                        ListComponent.renderList(((ListBlock) editorJSBlock).getData().getStyle(), ((ListBlock) editorJSBlock).getData().getItems(), w0_2.h(androidx.compose.ui.h_2.a_5, 0.0F, 1, null), currentComposer, 448, 0);
                        currentComposer.S();
                    } else if (editorJSBlock instanceof MCQBlock) {
                        currentComposer.B(-1673711300);
                        // The MCQ receives a callback that ignores selections, so answers here are
                        // not reported anywhere.
                        McqComponent.renderMcq(((MCQBlock) editorJSBlock).getData(), j0_2.k(androidx.compose.ui.h_2.a_5, d1.h_2.k(horizontalPadding), 0.0F, 2, null), NoOpBooleanLambda.INSTANCE, currentComposer, 440, 0);
                        currentComposer.S();
                    } else if (editorJSBlock instanceof MermaidBlock) {
                        currentComposer.B(-1673711021);
                        currentComposer.S();
                    } else if (editorJSBlock instanceof ParagraphBlock) {
                        currentComposer.B(-1673710930);
                        // Paragraphs get 16 horizontal and 4 vertical padding, so consecutive
                        // paragraphs are spaced by 8 in addition to the column's 8 spacing.
                        ParagraphBlockKt.Paragraph(((ParagraphBlock) editorJSBlock).getData().getText(), j0_2.j(androidx.compose.ui.h_2.a_5, d1.h_2.k(horizontalPadding), d1.h_2.k(4)), currentComposer, 48, 0);
                        currentComposer.S();
                    } else if (editorJSBlock instanceof QuoteBlock) {
                        currentComposer.B(-1673710680);
                        currentComposer.S();
                        // Quote blocks are not rendered here yet
                        throw new gs.p_2(null, 1, null);
                    } else {
                        currentComposer.B(-1673710656);
                        currentComposer.S();
                    }
                }
            }
        }
        currentComposer.S();
        currentComposer.S();
        currentComposer.v();
        currentComposer.S();
        currentComposer.S();
        if (m_2.I()) {
            m_2.T();
        }
        // Registers a restart lambda so this function can be recomposed alone with the same
        // arguments; changed | 1 forces it to re-run.
        m2_2 scope = currentComposer.m();
        if (scope != null) {
            androidx.compose.ui.h_2 restartModifier = actualModifier;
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
                    EjsExplainMoreKt.EjsExplainMore(editorJs, enabled, restartModifier, recomposer, c2_2.a(changed | 1), defaults);
                }
            }
            scope.a(new RecomposeLambda());
        }
    }

    private static final boolean getExpanded(i1_2<Boolean> state) {
        return state.getValue().booleanValue();
    }

    private static final void setExpanded(i1_2<Boolean> state, boolean expanded) {
        state.setValue(expanded);
    }

    public static final void setExpandedFromCallback(i1_2 state, boolean expanded) {
        setExpanded(state, expanded);
    }
}
