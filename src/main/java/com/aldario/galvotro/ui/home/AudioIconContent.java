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
import androidx.compose.ui.graphics.s1_2;
import androidx.compose.ui.layout.i0_2;

import com.aldario.galvotro.R;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

final class AudioIconContent extends Lambda implements Function2 {

    public static final AudioIconContent instance = new AudioIconContent();

    AudioIconContent() {
        super(2);
    }

    public final void renderAudioLabel(Composer composer, int changed) {
        // When no input has changed and the composer can skip, the whole body is skipped;
        // otherwise the label row is emitted.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                // Trace markers are written only while composition tracing is on, and every start
                // here is closed by the matching end at the bottom.
                ComposerKt.traceEventStart(-1159126330, changed, -1, "com.aldario.galvotro.ui.home.ComposableSingletons$HomePageComposeKt.lambda-9.<anonymous> (HomePageCompose.kt:1553)");
            }
            androidx.compose.ui.b_2.c_2 verticalAlignment = androidx.compose.ui.b_2.a.i();
            androidx.compose.ui.h_2 modifier = j0_2.i(Modifier.Companion, 4.0F);
            // Each group start below must be paired with an end in reverse order, or the
            // composer's slot table is corrupted.
            composer.startReplaceableGroup(693286680);
            i0_2 measurePolicy = t0_2.a(androidx.compose.foundation.layout.c_2.a.g(), verticalAlignment, composer, 48);
            composer.startReplaceableGroup(-1323940314);
            int compositeKeyHash = androidx.compose.runtime.i_2.a(composer, 0);
            androidx.compose.runtime.u_2 localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.node.g_2.a_2 companion = androidx.compose.ui.node.g_2.k;
            Function0<androidx.compose.ui.node.g_2> factory = companion.a();
            Function3<o2_2<androidx.compose.ui.node.g_2>, Composer, Integer, Unit> materializer = androidx.compose.ui.layout.x_2.b(modifier);
            // Layout nodes may only be emitted into a composer whose applier is of the expected
            // type; otherwise this call fails.
            if (!(composer.getApplier() instanceof e_2)) {
                androidx.compose.runtime.i_2.c();
            }
            composer.startReusableNode();
            // While inserting, a new layout node is created from the factory; on recomposition the
            // existing node is reused.
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Composer innerComposer = s3_2.a(composer);
            s3_2.b(innerComposer, measurePolicy, companion.e());
            s3_2.b(innerComposer, localMap, companion.g());
            Function2 setBlock = companion.b();
            // The composite key hash is written to the node only when it is new or has changed,
            // which avoids redundant updates.
            if (innerComposer.getInserting() || !Intrinsics.areEqual(innerComposer.rememberedValue(), compositeKeyHash)) {
                innerComposer.updateRememberedValue(compositeKeyHash);
                innerComposer.apply(compositeKeyHash, setBlock);
            }
            materializer.invoke(o2_2.a(o2_2.b(composer)), composer, 0);
            composer.startReplaceableGroup(2058660585);
            v0_2 rowScope = v0_2.a;
            // The empty content description leaves the icon undescribed for accessibility
            // services.
            m0_2.a(s0.e_2.d(R.drawable.fi_sr_volume_1, composer, 0), "", null, null, null, 0.0F, null, composer, 56, 124);
            n3_2.b(" Audio", null, s1_2.b.a(), TextUnitKt.getSp(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3462, 0, 131058);
            // These closing calls mirror the group starts and node start above, in reverse order.
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        renderAudioLabel((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
