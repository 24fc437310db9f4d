package com.aldario.galvotro.ui.home;

import androidx.compose.foundation.layout.j0_2;
import androidx.compose.foundation.layout.t0_2;
import androidx.compose.foundation.layout.v0_2;
import androidx.compose.foundation.layout.w0_2;
import androidx.compose.material.n3_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.o2_2;
import androidx.compose.runtime.s3_2;
import androidx.compose.ui.graphics.u1_2;
import androidx.compose.ui.layout.i0_2;

import e0.e_2;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * Full-width row with a colored rounded background containing the "Explore all courses" label.
 */
final class ExploreAllCoursesText extends Lambda implements Function2 {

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
        if((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        }else{
            if(ComposerKt.isTraceInProgress()){
                ComposerKt.traceEventStart(-2108404177,i, -1, "com.aldario.galvotro.ui.home.ComposableSingletons$HomePageComposeKt.lambda-3.<anonymous> (HomePageCompose.kt:518)");
            }

            //explore all course
            androidx.compose.ui.h_2 composeBuilder = e_2.a(j0_2.i(androidx.compose.foundation.h_2.d(w0_2.h(j0_2.m(Modifier.Companion,0.0F, 0.0F, 0.0F, 4.0F, 7, null), 0.0F,1,null), ColorKt.Color( 4294906735L), null,2, null), 10.0F),androidx.compose.foundation.shape.g_2.c(6.0F));
            androidx.compose.foundation.layout.c_2.f_2 horizontalArrangement = androidx.compose.foundation.layout.c_2.a.b();
            composer.startReplaceableGroup(693286680);
            i0_2 rowMeasurePolicy = t0_2.a(horizontalArrangement, androidx.compose.ui.b_2.a.l(), composer, 6);
            composer.startReplaceableGroup(-1323940314);
            int compositeKeyHash = androidx.compose.runtime.i_2.a(composer, 0);
            androidx.compose.runtime.u_2 localCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.node.g_2.a_2 nodeCompanion = androidx.compose.ui.node.g_2.k;
            Function0 constructorLambda = nodeCompanion.a();
            Function3 materializedComposable = androidx.compose.ui.layout.x_2.b(composeBuilder);

            if(!(composer.getApplier() instanceof androidx.compose.runtime.e_2)){
                androidx.compose.runtime.i_2.c();
            }

            composer.startReusableNode();
            if(composer.getInserting()){
                composer.createNode(constructorLambda);
            } else{
                composer.useNode();
            }

            Composer composerReference = s3_2.a(composer);
            s3_2.b(composerReference, rowMeasurePolicy, nodeCompanion.e());
            s3_2.b(composerReference, localCompositionLocalMap, nodeCompanion.g());
            Function2 reference = nodeCompanion.b();
            if(composerReference.getInserting() || !rs.Intrinsics.areEqual(composerReference.rememberedValue(), compositeKeyHash)) {
                composerReference.updateRememberedValue(compositeKeyHash);
                composerReference.apply(compositeKeyHash, reference);
            }
            materializedComposable.invoke(o2_2.a(o2_2.b(composer)), composer, 0);
            composer.startReplaceableGroup(2058660585);

            //handling the style text
            v0_2 rowScope = v0_2.a;
            long textColor = ColorKt.Color(4293060848L);
            long fontSize2 = TextUnitKt.getSp(16);
            n3_2.b("Explore all courses", null, textColor, fontSize2, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3462,  0, 131058);

            // Closes the row groups opened above in reverse order.
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();

            if(ComposerKt.isTraceInProgress()){
                ComposerKt.traceEventEnd();
            }
        }

    }

}
