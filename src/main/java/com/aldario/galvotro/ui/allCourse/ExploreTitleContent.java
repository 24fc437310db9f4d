package com.aldario.galvotro.ui.allCourse;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnitKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/* compiled from: AllCourses.kt */
// Rounded, coloured row holding the "Explore all courses" title.
final class ExploreTitleContent extends Lambda implements Function2 {
    /**
     * Rounded, coloured row holding the "Explore all courses" title; as a stateless singleton it
     * is composed once and reused.
     */
    public static final ExploreTitleContent INSTANCE = new ExploreTitleContent();

    ExploreTitleContent() {
        super(2);
    }

    public final void content(Composer composer, int changed) {
        // When no inputs changed and the composer allows it, the whole body is skipped.
        if ((changed & 0xb) == 2 && composer.k()) {
            composer.L();
        } else {
            if (ComposerKt.I()) {
                ComposerKt.U(-574312674, changed, -1,
                        "com.aldario.galvotro.ui.allCourse.ComposableSingletons$AllCoursesKt.lambda-1.<anonymous> (AllCourses.kt:541)");
            }
            // Bottom padding of 4 dp, full width, background, 10 dp inner padding, then a 6 dp
            // rounded clip.
            Modifier modifier = ClipKt.a(PaddingKt.i(BackgroundKt.d(SizeKt.h(PaddingKt.m(Modifier.Companion,
                    0.0F, 0.0F, 0.0F, Dp.k(4), 7, null), 0.0F, 1, null), ColorKt.c(4294906735L), null, 2, null),
                    Dp.k(10)), RoundedCornerShapeKt.c(Dp.k(6)));
            Arrangement.Horizontal horizontalArrangement = Arrangement.INSTANCE.b();
            // Every B start marker here is closed by an S below, in reverse order; an unbalanced
            // change corrupts the composition.
            composer.B(693286680);
            MeasurePolicy measurePolicy = RowKt.a(horizontalArrangement, Alignment.Companion.l(), composer, 6);
            composer.B(-1323940314);
            int compositeKeyHash = ComposablesKt.a(composer, 0);
            CompositionLocalMap localMap = composer.q();
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> factory = nodeCompanion.a();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.b(modifier);
            // Row nodes need a UI applier; otherwise this reports an error.
            if (!(composer.l() instanceof Applier)) {
                ComposablesKt.c();
            }
            composer.H();
            // When inserting, a new node is created through the factory; otherwise the existing
            // one is reused.
            if (composer.g()) {
                composer.r(factory);
            } else {
                composer.s();
            }
            Composer updater = Updater.a(composer);
            Updater.b(updater, measurePolicy, nodeCompanion.e());
            Updater.b(updater, localMap, nodeCompanion.g());
            Function2 setCompositeKeyHash = nodeCompanion.b();
            // The key hash is written only on insertion or when it changed, which avoids redundant
            // node updates.
            if (updater.g() || !Intrinsics.areEqual(updater.C(), compositeKeyHash)) {
                updater.t(compositeKeyHash);
                updater.f(compositeKeyHash, setCompositeKeyHash);
            }
            materializer.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
            composer.B(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            long fontSize = TextUnitKt.e(16);
            TextKt.b("Explore all courses", null, ColorKt.c(4293060848L), fontSize, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, null, composer, 3462, 0, 131058);
            // These calls close the groups in reverse order: the content group, the node, then the
            // two B groups.
            composer.S();
            composer.v();
            composer.S();
            composer.S();
            if (ComposerKt.I()) {
                ComposerKt.T();
            }
        }
    }

    @Override
    public Object invoke(Object first, Object second) {
        content((Composer) first, ((Number) second).intValue());
        return Unit.INSTANCE;
    }
}
