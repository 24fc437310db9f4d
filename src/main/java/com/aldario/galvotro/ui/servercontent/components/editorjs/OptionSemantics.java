package com.aldario.galvotro.ui.servercontent.components.editorjs;

import androidx.compose.ui.semantics.v_2;
import androidx.compose.ui.semantics.x_2;

import gs.Unit;

import qs.l_2;

import rs.Intrinsics;
import rs.u_2;

/**
 * A single shared semantics lambda that gives a node the fixed content description "Option 1".
 */
final class OptionSemantics extends u_2 implements l_2 {
    public static final OptionSemantics INSTANCE = new OptionSemantics();

    OptionSemantics() {
        super(1);
    }

    public final void applySemantics(x_2 $this$semantics) {
        Intrinsics.f($this$semantics, "$this$semantics");
        // The same text is applied whichever option uses this lambda.
        v_2.P($this$semantics, "Option 1");
    }

    @Override
    public Object invoke(Object p1) {
        applySemantics((x_2) p1);
        return Unit.a;
    }
}
