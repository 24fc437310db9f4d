package com.aldario.galvotro.ui.home;

import androidx.compose.foundation.layout.j0_2;
import androidx.compose.foundation.layout.t0_2;
import androidx.compose.foundation.layout.v0_2;
import androidx.compose.foundation.layout.w0_2;
import androidx.compose.material.n3_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.m_2;
import androidx.compose.runtime.o2_2;
import androidx.compose.runtime.s3_2;
import androidx.compose.ui.graphics.u1_2;
import androidx.compose.ui.layout.i0_2;

import e0.e_2;

import gs.Unit;

import qs.p_2;
import qs.q_2;

/**
 * Full-width row with a colored rounded background containing the "Explore all courses" label.
 */
final class ExploreAllCoursesText extends rs.u_2 implements p_2 {

    public static final ExploreAllCoursesText INSTANCE = new ExploreAllCoursesText();

    ExploreAllCoursesText() {
        super(2);
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        this.render((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    /**
     * "Explore all courses layout"
     */
    public final void render(Composer composer, int i) {
        // Skip branch comes first here; the logic is the same as the other renderers, only the
        // branches are inverted.
        if((i & 11) == 2 && composer.k()) {
            composer.L();
        }else{
            if(m_2.I()){
                m_2.U(-2108404177,i, -1, "com.aldario.galvotro.ui.home.ComposableSingletons$HomePageComposeKt.lambda-3.<anonymous> (HomePageCompose.kt:518)");
            }

            //explore all course
            androidx.compose.ui.h_2 composeBuilder = e_2.a(j0_2.i(androidx.compose.foundation.h_2.d(w0_2.h(j0_2.m(androidx.compose.ui.h_2.a_5,0.0F, 0.0F, 0.0F, d1.h_2.k(4), 7, null), 0.0F,1,null), u1_2.c( 4294906735L), null,2, null), d1.h_2.k(10)),androidx.compose.foundation.shape.g_2.c(d1.h_2.k(6)));
            androidx.compose.foundation.layout.c_2.f_2 horizontalArrangement = androidx.compose.foundation.layout.c_2.a.b();
            composer.B(693286680);
            i0_2 rowMeasurePolicy = t0_2.a(horizontalArrangement, androidx.compose.ui.b_2.a.l(), composer, 6);
            composer.B(-1323940314);
            int compositeKeyHash = androidx.compose.runtime.i_2.a(composer, 0);
            androidx.compose.runtime.u_2 localCompositionLocalMap = composer.q();
            androidx.compose.ui.node.g_2.a_2 nodeCompanion = androidx.compose.ui.node.g_2.k;
            qs.a_2 constructorLambda = nodeCompanion.a();
            q_2 materializedComposable = androidx.compose.ui.layout.x_2.b(composeBuilder);

            if(!(composer.l() instanceof androidx.compose.runtime.e_2)){
                androidx.compose.runtime.i_2.c();
            }

            composer.H();
            if(composer.g()){
                composer.r(constructorLambda);
            } else{
                composer.s();
            }

            Composer composerReference = s3_2.a(composer);
            s3_2.b(composerReference, rowMeasurePolicy, nodeCompanion.e());
            s3_2.b(composerReference, localCompositionLocalMap, nodeCompanion.g());
            p_2 reference = nodeCompanion.b();
            if(composerReference.g() || !rs.Intrinsics.a(composerReference.C(), compositeKeyHash)) {
                composerReference.t(compositeKeyHash);
                composerReference.f(compositeKeyHash, reference);
            }
            materializedComposable.invoke(o2_2.a(o2_2.b(composer)), composer, 0);
            composer.B(2058660585);

            //handling the style text
            v0_2 rowScope = v0_2.a;
            long textColor = u1_2.c(4293060848L);
            long fontSize2 = d1.w_2.e(16);
            n3_2.b("Explore all courses", null, textColor, fontSize2, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3462,  0, 131058);

            // Closes the row groups opened above in reverse order.
            composer.S();
            composer.v();
            composer.S();
            composer.S();

            if(m_2.I()){
                m_2.T();
            }
        }

    }

}
