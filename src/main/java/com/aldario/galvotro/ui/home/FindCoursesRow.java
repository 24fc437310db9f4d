package com.aldario.galvotro.ui.home;

import androidx.compose.foundation.layout.j0_2;
import androidx.compose.foundation.layout.t0_2;
import androidx.compose.foundation.layout.v0_2;
import androidx.compose.foundation.m0_2;
import androidx.compose.material.n3_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.e_2;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.o2_2;
import androidx.compose.runtime.s3_2;
import androidx.compose.ui.graphics.u1_2;
import androidx.compose.ui.layout.i0_2;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * Row showing the search icon followed by the "Find Courses" label, with 10dp padding; super(2)
 * declares two parameters, composer and change flags.
 */
final class FindCoursesRow extends Lambda implements Function2 {

    public static final FindCoursesRow INSTANCE = new FindCoursesRow();

    FindCoursesRow() {
        super(2);
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        this.render((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void render(Composer composer, int changed) {
        // Bits 11 of the change flags equal to 2 means nothing changed; when the composer also
        // allows skipping, the whole body is skipped via L().
        if ((changed & 11) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                // Key -1086397169 matches the key used when this lambda is wrapped in
                // HomePageComposableSingletons.
                ComposerKt.traceEventStart(-1086397169, changed, -1, "com.aldario.galvotro.ui.home.ComposableSingletons$HomePageComposeKt.lambda-1.<anonymous> (HomePageCompose.kt:352)");
            }

            androidx.compose.ui.h_2.a_2 modifierCompanion = Modifier.Companion;
            androidx.compose.ui.h_2 modifier = j0_2.i(modifierCompanion, 10.0F);
            androidx.compose.ui.b_2.c_2 verticalAlignment = androidx.compose.ui.b_2.a.i();
            composer.startReplaceableGroup(693286680);
            i0_2 rowMeasurePolicy = t0_2.a(androidx.compose.foundation.layout.c_2.a.g(), verticalAlignment, composer, 48);
            composer.startReplaceableGroup(-1323940314);
            int compositeKeyHash = androidx.compose.runtime.i_2.a(composer, 0);
            androidx.compose.runtime.u_2 localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.node.g_2.a_2 nodeCompanion = androidx.compose.ui.node.g_2.k;
            Function0 nodeFactory = nodeCompanion.a();
            Function3 materializedContent = androidx.compose.ui.layout.x_2.b(modifier);
            // Creating a layout node needs an applier of the expected type; anything else is
            // reported before the node is emitted.
            if (!(composer.getApplier() instanceof e_2)) {
                androidx.compose.runtime.i_2.c();
            }

            composer.startReusableNode();
            // On first composition the node is created from the factory; on recomposition the
            // existing node is reused.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }

            Composer updater = s3_2.a(composer);
            s3_2.b(updater, rowMeasurePolicy, nodeCompanion.e());
            s3_2.b(updater, localMap, nodeCompanion.g());
            Function2 setKeyHash = nodeCompanion.b();
            // The key hash is written only on insert or when it differs from the stored value,
            // avoiding redundant node updates.
            if (updater.getInserting() || !rs.Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                updater.updateRememberedValue(compositeKeyHash);
                updater.apply(compositeKeyHash, setKeyHash);
            }

            materializedContent.invoke(o2_2.a(o2_2.b(composer)), composer, 0);
            composer.startReplaceableGroup(2058660585);
            v0_2 rowScope = v0_2.a;
            //search icon
            m0_2.a(s0.e_2.d(com.aldario.galvotro.R.drawable.saerch, composer, 0), "", null, null, null, 0.0F, null, composer, 56, 124);
            long textColor = ColorKt.Color(4284773515L);
            long fontSize = TextUnitKt.getSp(14);
            // 8dp horizontal padding only, separating the label from the icon.
            modifier = j0_2.k(modifierCompanion, 8.0F, 0.0F, 2, (Object) null);
            n3_2.b("Find Courses", modifier, textColor, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3510, 0, 131056);
            // Closing calls run in reverse of the opening B/H calls; dropping or reordering one
            // unbalances the composer's group stack.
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
