package com.aldario.galvotro.utils;

import android.util.Log;

import androidx.compose.foundation.layout.w0_2;
import androidx.compose.foundation.lazy.a0_2;
import androidx.compose.foundation.lazy.b0_2;
import androidx.compose.foundation.lazy.x_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.c2_2;
import androidx.compose.runtime.d3_2;
import androidx.compose.runtime.m2_2;
import androidx.compose.runtime.m_2;
import androidx.compose.runtime.n3_2;
import androidx.compose.ui.graphics.s1_2;
import androidx.compose.ui.graphics.u1_2;

import gs.g0_2;

import qs.l_2;
import qs.p_2;

import rs.h0_2;
import rs.t_2;
import rs.u_2;

/**
 * Compose indicators that draw a row of dots in a LazyRow, one highlighted as selected.
 */
public final class IndicatorKt {
    /**
     * The dot count is always rederived from itemCount below, so the dotCount argument never
     * reaches the drawn row; selectedColor is filled in but never drawn.
     */
    public static final void DotsIndicator(int dotCount, long selectedColor, long unselectedColor, androidx.compose.ui.h_2 modifier, a0_2 listState, int itemCount, Composer composer, int changed, int defaults) {
        int dirty;
        int stateFlag;
        Composer activeComposer = composer.j(77822423);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else {
            dirty = changed;
            if ((changed & 14) == 0) {
                dirty |= activeComposer.d(dotCount) ? 4 : 2;
            }
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= activeComposer.e(unselectedColor) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= activeComposer.T(modifier) ? 2048 : 1024;
        }
        if ((changed & 57344) == 0) {
            if ((defaults & 16) == 0 && activeComposer.T(listState)) {
                stateFlag = 16384;
            } else {
                stateFlag = 8192;
            }
            dirty |= stateFlag;
        }
        if ((defaults & 32) != 0) {
            dirty |= 196608;
        } else if ((458752 & changed) == 0) {
            dirty |= activeComposer.d(itemCount) ? 131072 : 65536;
        }
        // Skips the whole body when every tracked argument is unchanged and the composer allows
        // skipping, reusing the last output.
        if ((dirty & 374411) == 74882 && activeComposer.k()) {
            activeComposer.L();
        } else {
            activeComposer.F();
            // Defaults are filled in only on a first, non-forced composition; a forced recompose
            // keeps the values it was handed.
            if ((changed & 1) == 0 || activeComposer.N()) {
                if ((defaults & 1) != 0) {
                    dotCount = 3;
                }
                if ((defaults & 2) != 0) {
                    selectedColor = u1_2.c(4294954046L);
                }
                if ((defaults & 4) != 0) {
                    unselectedColor = u1_2.c(4282865001L);
                }
                if ((defaults & 8) != 0) {
                    modifier = androidx.compose.ui.h_2.a_5;
                }
                if ((defaults & 16) != 0) {
                    listState = b0_2.c(0, 0, activeComposer, 0, 3);
                }
                if ((defaults & 32) != 0) {
                    itemCount = 0;
                }
            } else {
                activeComposer.L();
            }
            activeComposer.w();
            if (m_2.I()) {
                m_2.U(77822423, changed, -1, "com.aldario.galvotro.utils.DotsIndicator (Indicator.kt:26)");
            }
            // One item gives one dot, two or three items give two dots, anything else gives three;
            // itemCount 0 or a negative count also falls through to three dots.
            final h0_2 dotTotal = new h0_2();
            dotTotal.a = dotCount;
            float offset = 0.0f;
            if (itemCount == 1) {
                dotTotal.a = 1;
            } else if (itemCount <= 3) {
                dotTotal.a = 2;
            } else {
                dotTotal.a = 3;
                // With more than three items the position is shifted by one, so the first visible
                // index 0 already counts as item 1.
                offset = 1.0f;
            }
            // The derived first-visible-index state is built once and kept across recompositions,
            // so it captures the listState of the first composition only.
            activeComposer.B(-492369756);
            Object remembered = activeComposer.C();
            if (remembered == Composer.a.a()) {
                final a0_2 rememberedState = listState;
                final class FirstVisibleItem extends u_2<Integer> implements qs.a_2<Integer> {
                    FirstVisibleItem() {
                        super(0);
                    }

                    @Override
                    public final Integer invoke() {
                        return Integer.valueOf(rememberedState.r());
                    }
                }
                FirstVisibleItem firstVisibleItem = new FirstVisibleItem();
                remembered = d3_2.e(firstVisibleItem);
                activeComposer.t(remembered);
            }
            activeComposer.S();
            n3_2 firstVisibleIndex = (n3_2) remembered;
            // Example: 9 items with first visible index 4 gives (4 + 1) / 9 * 100, about 55.6
            // percent, which selects the middle dot.
            float position = ((Number) firstVisibleIndex.getValue()).floatValue() + offset;
            float total = itemCount;
            // With itemCount 0 this divides by zero, giving infinity or NaN; NaN fails both
            // thresholds and selects the last dot.
            float percent = (position / total) * 100.0f;
            Log.d("TAG", "DotsIndicator: " + listState.r() + " ->  " + ((Number) firstVisibleIndex.getValue()).intValue() + " -> " + percent + " -> " + itemCount);
            int selectedDot;
            // The three equal bands always yield an index of 0 to 2, even when only one or two
            // dots are drawn, so the selection can land on no dot.
            if (percent <= 33.33f) {
                selectedDot = 0;
            } else if (percent <= 66.66f) {
                selectedDot = 1;
            } else {
                selectedDot = 2;
            }
            final long dotColor = unselectedColor;
            final int selected = selectedDot;
            // Builds the dot row; it is created anew on each composition and reads the latest
            // dotTotal, selected and dotColor.
            final class LazyRowContent extends u_2 implements l_2 {
                LazyRowContent() {
                    super(1);
                }

                public final void addItems(x_2 scope) {
                    t_2.f(scope, "$this$LazyRow");
                    final h0_2 dots = dotTotal;
                    x_2.i(scope, dots.a, null, null, a0.c_2.c(-1677466484, true, new DotsItemContent(selected, dotColor, dots)), 6, null);
                }

                @Override
                public Object invoke(Object obj) {
                    addItems((x_2) obj);
                    return g0_2.a;
                }
            }
            androidx.compose.foundation.lazy.a_2.b(w0_2.v(w0_2.z(modifier, null, false, 3, null), null, false, 3, null), null, null, false, null, null, null, false, new LazyRowContent(), activeComposer, 0, 254);
            if (m_2.I()) {
                m_2.T();
            }
        }
        // Registers a restart callback so Compose can recompose this function by itself with the
        // same arguments and the forced bit set.
        m2_2 updateScope = activeComposer.m();
        if (updateScope != null) {
            final int finalDotCount = dotCount;
            final long finalSelectedColor = selectedColor;
            final long finalUnselectedColor = unselectedColor;
            final androidx.compose.ui.h_2 finalModifier = modifier;
            final a0_2 finalListState = listState;
            final int finalItemCount = itemCount;
            final class DotsIndicatorRecompose extends u_2 implements p_2 {
                DotsIndicatorRecompose() {
                    super(2);
                }

                public final void recompose(Composer composer, int force) {
                    IndicatorKt.DotsIndicator(finalDotCount, finalSelectedColor, finalUnselectedColor, finalModifier, finalListState, finalItemCount, composer, c2_2.a(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    recompose((Composer) obj, ((Number) obj2).intValue());
                    return g0_2.a;
                }
            }
            updateScope.a(new DotsIndicatorRecompose());
        }
    }

    /**
     * The dot count, selected index and unselected color come from the caller; selectedColor and
     * offset are filled in but never drawn.
     */
    public static final void OnBoardDotsIndicator(int dotCount, long selectedColor, long unselectedColor, androidx.compose.ui.h_2 modifier, int selectedIndex, int offset, Composer composer, int changed, int defaults) {
        int dirty;
        Composer activeComposer = composer.j(220598844);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else {
            dirty = changed;
            if ((changed & 14) == 0) {
                dirty |= activeComposer.d(dotCount) ? 4 : 2;
            }
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= activeComposer.e(unselectedColor) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= activeComposer.T(modifier) ? 2048 : 1024;
        }
        if ((defaults & 16) != 0) {
            dirty |= 24576;
        } else if ((changed & 57344) == 0) {
            dirty |= activeComposer.d(selectedIndex) ? 16384 : 8192;
        }
        if ((dirty & 46731) == 9346 && activeComposer.k()) {
            activeComposer.L();
        } else {
            if ((defaults & 1) != 0) {
                dotCount = 3;
            }
            selectedColor = (defaults & 2) != 0 ? s1_2.b.k() : selectedColor;
            if ((defaults & 4) != 0) {
                unselectedColor = s1_2.b.d();
            }
            if ((defaults & 8) != 0) {
                modifier = androidx.compose.ui.h_2.a_5;
            }
            if ((defaults & 16) != 0) {
                selectedIndex = 0;
            }
            offset = (defaults & 32) != 0 ? 0 : offset;
            if (m_2.I()) {
                m_2.U(220598844, dirty, -1, "com.aldario.galvotro.utils.OnBoardDotsIndicator (Indicator.kt:111)");
            }
            activeComposer.B(1618982084);
            // The row builder is rebuilt only when the count, selected index or unselected color
            // changes; otherwise the remembered one is reused.
            boolean inputsChanged = activeComposer.T(dotCount) | activeComposer.T(selectedIndex) | activeComposer.T(s1_2.l(unselectedColor));
            Object remembered = activeComposer.C();
            if (inputsChanged || remembered == Composer.a.a()) {
                final int count = dotCount;
                final int selected = selectedIndex;
                final long dotColor = unselectedColor;
                final class OnBoardLazyRowContent extends u_2 implements l_2 {
                    OnBoardLazyRowContent() {
                        super(1);
                    }

                    public final void addItems(x_2 scope) {
                        t_2.f(scope, "$this$LazyRow");
                        final int total = count;
                        x_2.i(scope, total, null, null, a0.c_2.c(-698111065, true, new OnBoardDotsItemContent(selected, dotColor, total)), 6, null);
                    }

                    @Override
                    public Object invoke(Object obj) {
                        addItems((x_2) obj);
                        return g0_2.a;
                    }
                }
                OnBoardLazyRowContent onBoardLazyRowContent = new OnBoardLazyRowContent();
                activeComposer.t(onBoardLazyRowContent);
                remembered = onBoardLazyRowContent;
            }
            activeComposer.S();
            androidx.compose.foundation.lazy.a_2.b(w0_2.v(w0_2.z(modifier, null, false, 3, null), null, false, 3, null), null, null, false, null, null, null, false, (l_2) remembered, activeComposer, 0, 254);
            if (m_2.I()) {
                m_2.T();
            }
        }
        m2_2 updateScope = activeComposer.m();
        if (updateScope != null) {
            final int finalDotCount = dotCount;
            final long finalSelectedColor = selectedColor;
            final long finalUnselectedColor = unselectedColor;
            final androidx.compose.ui.h_2 finalModifier = modifier;
            final int finalSelectedIndex = selectedIndex;
            final int finalOffset = offset;
            final class OnBoardIndicatorRecompose extends u_2 implements p_2 {
                OnBoardIndicatorRecompose() {
                    super(2);
                }

                public final void recompose(Composer composer, int force) {
                    IndicatorKt.OnBoardDotsIndicator(finalDotCount, finalSelectedColor, finalUnselectedColor, finalModifier, finalSelectedIndex, finalOffset, composer, c2_2.a(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    recompose((Composer) obj, ((Number) obj2).intValue());
                    return g0_2.a;
                }
            }
            updateScope.a(new OnBoardIndicatorRecompose());
        }
    }
}
