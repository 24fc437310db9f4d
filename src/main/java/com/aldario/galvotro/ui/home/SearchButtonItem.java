package com.aldario.galvotro.ui.home;

import android.content.Context;
import android.content.Intent;

import androidx.compose.foundation.layout.j0_2;
import androidx.compose.foundation.layout.t0_2;
import androidx.compose.foundation.layout.u0_2;
import androidx.compose.foundation.layout.v0_2;
import androidx.compose.foundation.layout.w0_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.e_2;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.o2_2;
import androidx.compose.runtime.s3_2;
import androidx.compose.ui.graphics.u1_2;
import androidx.compose.ui.layout.i0_2;

import com.aldario.galvotro.ui.allCourse.AllCoursesKt;
import com.aldario.galvotro.viewpager.SearchActivity;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * Lazy-list item holding a rounded, clickable surface that opens the search screen; super(3)
 * declares item scope, composer and change flags.
 */
final class SearchButtonItem extends Lambda implements Function3 {

    public static final SearchButtonItem INSTANCE = new SearchButtonItem();

    SearchButtonItem() {
        super(3);
    }

    @Override
    public final Object invoke(Object item, Object composer, Object changed) {
        this.render((androidx.compose.foundation.lazy.b_2) item, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    /**
     * Find Course Layout
     */
    public final void render(final androidx.compose.foundation.lazy.b_2 $this$item, Composer composer, int changed) {

        // The item scope receiver must be non-null before anything is drawn.
        rs.Intrinsics.checkNotNullParameter($this$item, "$this$item");
        // For three-parameter lambdas the skip check masks bits 81 and compares with 16.
        if ((changed & 81) != 16 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1889893258, changed, -1, "com.aldario.galvotro.ui.home.ComposableSingletons$HomePageComposeKt.lambda-2.<anonymous> (HomePageCompose.kt:332)");
            }
            final androidx.compose.ui.h_2.a_2 modifierCompanion = Modifier.Companion;
            // Row fills the maximum width; children are centered vertically.
            androidx.compose.ui.h_2 rowModifier = w0_2.h(modifierCompanion, 0.0F, 1, (Object) null);
            androidx.compose.ui.b_2.c_2 verticalAlignment = androidx.compose.ui.b_2.a.i();
            androidx.compose.foundation.layout.c_2.f_2 horizontalArrangement = androidx.compose.foundation.layout.c_2.a.d();
            composer.startReplaceableGroup(693286680);
            i0_2 rowMeasurePolicy = t0_2.a(horizontalArrangement, verticalAlignment, composer, 54);
            composer.startReplaceableGroup(-1323940314);
            int compositeKeyHash = androidx.compose.runtime.i_2.a(composer, 0);
            androidx.compose.runtime.u_2 localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.node.g_2.a_2 nodeCompanion = androidx.compose.ui.node.g_2.k;
            Function0 nodeFactory = nodeCompanion.a();
            Function3 materializedContent = androidx.compose.ui.layout.x_2.b(rowModifier);
            if (!(composer.getApplier() instanceof e_2)) {
                androidx.compose.runtime.i_2.c();
            }

            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }

            Composer updater = s3_2.a(composer);
            s3_2.b(updater, rowMeasurePolicy, nodeCompanion.e());
            s3_2.b(updater, localMap, nodeCompanion.g());
            Function2 setKeyHash = nodeCompanion.b();
            if (updater.getInserting() || !rs.Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                updater.updateRememberedValue(compositeKeyHash);
                updater.apply(compositeKeyHash, setKeyHash);
            }

            materializedContent.invoke(o2_2.a(o2_2.b(composer)), composer, 0);
            composer.startReplaceableGroup(2058660585);
            v0_2 rowScope = v0_2.a;

            // The context is read from the composition so the click handler can start an activity.
            final Context context = composer.consume(androidx.compose.ui.platform.w0_2.g());
            // The surface takes weight 1 inside the row, 16dp padding, 8dp rounded corners and
            // zero elevation.
            androidx.compose.material.q_2.a(AllCoursesKt.clickable(j0_2.i(u0_2.b(rowScope, modifierCompanion, 1.0F, false, 2, (Object) null), 16.0F),
                    new Function0<Unit>() {
                        @Override
                        public Unit invoke() {
                            //onClick
                            Intent myIntent = new Intent(context, SearchActivity.class);
                            // Every click starts a new SearchActivity from the captured context.
                            context.startActivity(myIntent);
                            return Unit.INSTANCE;
                        }
                    }), androidx.compose.foundation.shape.g_2.c(8.0F), ColorKt.Color(4279179050L), 0L, null, 0.0F, HomePageComposableSingletons.instance.getFindCoursesRow(), composer, 1573248, 56);

            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }

        } else {
            composer.skipToGroupEnd();
        }
    }

}
