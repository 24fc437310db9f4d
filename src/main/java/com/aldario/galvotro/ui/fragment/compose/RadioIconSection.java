package com.aldario.galvotro.ui.fragment.compose;

import androidx.compose.foundation.layout.j0_2;
import androidx.compose.foundation.layout.w0_2;
import androidx.compose.foundation.m0_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.m_2;
import androidx.compose.ui.h_2;

import com.aldario.galvotro.R;

import kotlin.Unit;

import i0.d_2;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import s0.e_2;

/**
 * Stateless composable that draws the radio icon, kept as one shared instance.
 */
final class RadioIconSection extends Lambda implements Function2 {
    public static final RadioIconSection INSTANCE = new RadioIconSection();

    RadioIconSection() {
        super(2);
    }

    public final void content(Composer composer, int changed) {
        // Emits nothing new when inputs are unchanged and skipping is allowed.
        if ((changed & 11) != 2 || !composer.k()) {

            if (m_2.I()) {
                m_2.U(-418507406, changed, -1, "com.aldario.galvotro.ui.fragment.compose.ComposableSingletons$ProfilePageKt.lambda-5.<anonymous> (ProfilePage.kt:1003)");
            }

            d_2 paint = e_2.d(R.drawable.radio_1, composer, 0);

            // With 4 dp padding and an 8 dp square size, the image itself is only 8 dp, inside a
            // slot that measures 16 dp in total.
            h_2 modifier = j0_2.i(h_2.a_5, d1.h_2.k(4));

            m0_2.a(paint, "", w0_2.n(modifier, d1.h_2.k(8)), null, null, 0.0f, null, composer, 440, 120);
            if (m_2.I()) {
                m_2.T();
            }
        } else {
            composer.L();
        }
    }

    @Override // qs.p_2
    public Object invoke(Object o, Object o1) {
        content((Composer) o, ((Number) o1).intValue());
        return Unit.INSTANCE;
    }
}
