package com.aldario.galvotro.ui.servercontent.components.editorjs;

import androidx.compose.ui.semantics.v_2;
import androidx.compose.ui.semantics.x_2;

import gs.g0_2;

import qs.l_2;

import rs.t_2;
import rs.u_2;

/**
 * Semantics block that sets the content description of the expansion switch.
 */
final class GiveMeMoreSemanticsLambda extends u_2 implements l_2 {
    public static final GiveMeMoreSemanticsLambda INSTANCE = new GiveMeMoreSemanticsLambda();

    GiveMeMoreSemanticsLambda() {
        super(1);
    }

    public final void invoke(x_2 semantics) {
        t_2.f(semantics, "$this$semantics");
        // Matches the visible label text so screen readers announce the same words.
        v_2.P(semantics, "Give me more");
    }

    @Override
    public Object invoke(Object obj) {
        invoke((x_2) obj);
        return g0_2.a;
    }
}
