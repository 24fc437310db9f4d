package com.aldario.galvotro.ui.userList;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnitKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Fixed "Follow" label with the same layout as FollowingLabel, so the two labels are the same
 * width.
 */
final class AllUserListComposables$FollowLabel extends Lambda implements Function2
{
    public static final AllUserListComposables$FollowLabel instance = new AllUserListComposables$FollowLabel();

    AllUserListComposables$FollowLabel() {
        super(2);
    }

    public final void invoke(Composer $composer, int $changed) {
        if(($changed & 11) != 2 || !$composer.k()) {
            if(ComposerKt.I()) {
                ComposerKt.U(1105992676, $changed, -1, "com.aldario.galvotro.ui.userList.ComposableSingletons$AllUserListKt.lambda-3.<anonymous> (AllUserList.kt:333)");
            }

            // It uses the same modifier and defaults as FollowingLabel; change both together so
            // they stay aligned.
            TextKt.b("Follow", SizeKt.r(PaddingKt.i(Modifier.Companion, Dp.k(4)), Dp.k(80)), Color.Companion.k(), TextUnitKt.e(10), null, null, null, 0L, null, TextAlign.h(TextAlign.Companion.a()), 0L, 0, false, 0, 0, null, null, $composer, 3510, 0, 130544);
            if(ComposerKt.I()) {
                ComposerKt.T();
            }
        } else {
            $composer.L();
        }

    }

    @Override
    public Object invoke(Object p1, Object p2) {
        this.invoke((Composer)p1, ((Number)p2).intValue());
        return Unit.INSTANCE;
    }
}
