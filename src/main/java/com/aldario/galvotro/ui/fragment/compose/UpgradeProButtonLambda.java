package com.aldario.galvotro.ui.fragment.compose;

import androidx.compose.foundation.layout.u0_2;
import androidx.compose.material.n3_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.m_2;
import androidx.compose.ui.graphics.s1_2;

import d1.w_2;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;

/**
 * Text content for the "Upgrade to Pro" button, taking the button's row scope as its first
 * argument.
 */
final class UpgradeProButtonLambda extends Lambda implements Function3 {
    public static final com.aldario.galvotro.ui.fragment.compose.UpgradeProButtonLambda INSTANCE = new com.aldario.galvotro.ui.fragment.compose.UpgradeProButtonLambda();

    UpgradeProButtonLambda() {
        super(3);
    }

    @Override
    public java.lang.Object invoke(java.lang.Object obj0, java.lang.Object obj1, java.lang.Object obj2) {
        renderUpgradeProButton(((u0_2) obj0), ((androidx.compose.runtime.Composer) obj1), ((java.lang.Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    /**
     * White 16 sp label; the scope argument is accepted only to fit the button content signature.
     */
    public final void renderUpgradeProButton(u0_2 $this$Button, androidx.compose.runtime.Composer $composer, int $changed) {
        // With mask 0x51, a value of 0x10 means neither input changed; only then, if allowed, does
        // the body skip.
        if ((($changed & 0x51) == 0x10) && ($composer.k())) {
            $composer.L();
        } else {
            if (m_2.I()) {
                m_2.U(855731882, $changed, -1, "com.aldario.galvotro.ui.fragment.compose.ComposableSingletons$ProfilePageKt.lambda-3.<anonymous> (ProfilePage.kt:697)");
            }
            n3_2.b("Upgrade to Pro", null, s1_2.b.k(), w_2.e(16), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 3462, 0, 131058);
            if (m_2.I()) {
                m_2.T();
            }
        }
    }
}
