package com.aldario.galvotro.ui.fragment.enrollment;

import androidx.compose.foundation.layout.j0_2;
import androidx.compose.foundation.layout.l_2;
import androidx.compose.foundation.layout.n_2;
import androidx.compose.foundation.layout.u0_2;
import androidx.compose.foundation.layout.w0_2;
import androidx.compose.material.n3_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.o2_2;
import androidx.compose.runtime.s3_2;
import androidx.compose.ui.graphics.s1_2;
import androidx.compose.ui.layout.i0_2;
import androidx.compose.ui.layout.x_2;
import androidx.compose.ui.text.font.b0_2;

import d1.w_2;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/* compiled from: EnrollPage.kt */
final class EnrollPageTopBar extends Lambda implements Function3 {
    public static final EnrollPageTopBar INSTANCE = new EnrollPageTopBar();

    EnrollPageTopBar() {
        super(3);
    }

    @Override
    public Object invoke(Object $this$TopAppBar, Object $composer, Object changed) {
        renderTopBar((u0_2) $this$TopAppBar, (Composer) $composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void renderTopBar(u0_2 $this$TopAppBar, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter($this$TopAppBar, "$this$TopAppBar");
        // Masking with 81 and comparing to 16 means the inputs are unchanged; if the composer can
        // also skip, the whole top bar is skipped.
        if (($changed & 81) == 16 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1281161231, $changed, -1, "com.aldario.galvotro.ui.fragment.enrollment.ComposableSingletons$EnrollPageKt.lambda-1.<anonymous> (EnrollPage.kt:124)");
        }
        // Fills the full width with 12 dp padding on all sides.
        androidx.compose.ui.h_2 it = w0_2.f(j0_2.i(Modifier.Companion, 12.0F), 0.0F, 1, null);
        androidx.compose.ui.b_2.b_3 right = androidx.compose.ui.b_2.a.k();
        androidx.compose.foundation.layout.c_2.f_2 arrangement = androidx.compose.foundation.layout.c_2.a.b();
        // Each start-group call here must be closed by a matching end call below, so the group
        // count stays balanced.
        $composer.startReplaceableGroup(-483455358);
        i0_2 columnMeasurePolicy = l_2.a(arrangement, right, $composer, 54);
        $composer.startReplaceableGroup(-1323940314);
        int compositeKeyHash = androidx.compose.runtime.i_2.a($composer, 0);
        androidx.compose.runtime.u_2 localMap = $composer.getCurrentCompositionLocalMap();
        androidx.compose.ui.node.g_2.a_2 factory = androidx.compose.ui.node.g_2.k;
        final Function0<androidx.compose.ui.node.g_2> factory2 = factory.a();
        Function3<o2_2<androidx.compose.ui.node.g_2>, Composer, Integer, Unit> materializerOf = x_2.b(it);
        // The layout node needs an applier of the expected type; any other type hits the error
        // path.
        if (!($composer.getApplier() instanceof androidx.compose.runtime.e_2)) {
            androidx.compose.runtime.i_2.c();
        }
        $composer.startReusableNode();
        // When inserting, a new node is created from the factory; otherwise the existing node is
        // reused.
        if ($composer.getInserting()) {
            $composer.createNode(factory2);
        } else {
            $composer.useNode();
        }
        final Composer updater = s3_2.a($composer);
        s3_2.b(updater, columnMeasurePolicy, factory.e());
        s3_2.b(updater, localMap, factory.g());
        final Function2 setCompositeKeyHash = factory.b();
        // The hash is written only on insert or when it has changed, which avoids redundant node
        // updates.
        if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
            updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
            updater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
        }
        materializerOf.invoke(o2_2.a(o2_2.b($composer)), $composer, 0);
        $composer.startReplaceableGroup(2058660585);
        n_2 columnScope = n_2.a;
        // The title is in 22 sp text; the flag and style arguments must stay in step with the
        // default masks.
        n3_2.b("My Courses", null, s1_2.b.k(), TextUnitKt.getSp(22), null, b0_2.b.a(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 200070, 0, 131026);
        // Closes the groups opened above in reverse order, ending with the one started at
        // -483455358.
        $composer.endReplaceableGroup();
        $composer.endNode();
        $composer.endReplaceableGroup();
        $composer.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
