package com.aldario.galvotro.ui.servercontent.components;

import androidx.compose.foundation.layout.j0_2;
import androidx.compose.foundation.layout.n_2;
import androidx.compose.foundation.layout.t0_2;
import androidx.compose.foundation.layout.v0_2;
import androidx.compose.foundation.layout.w0_2;
import androidx.compose.foundation.layout.z0_2;
import androidx.compose.foundation.m0_2;
import androidx.compose.material.n3_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.c2_2;
import androidx.compose.runtime.i_2;
import androidx.compose.runtime.m2_2;
import androidx.compose.runtime.m_2;
import androidx.compose.runtime.o2_2;
import androidx.compose.runtime.s3_2;
import androidx.compose.runtime.u_2;
import androidx.compose.ui.graphics.s1_2;
import androidx.compose.ui.h_2;
import androidx.compose.ui.layout.f_2;
import androidx.compose.ui.layout.i0_2;
import androidx.compose.ui.layout.x_2;
import androidx.compose.ui.node.g_2;
import androidx.compose.ui.text.font.b0_2;
import androidx.compose.ui.text.z_2;

import com.aldario.galvotro.data.servercontent.galaxy.Galaxy;
import com.aldario.galvotro.ui.fragment.compose.ProfilePageKt;

import d1.w_2;

import gs.g0_2;

import java.util.List;

import qs.l_2;
import qs.p_2;
import qs.q_2;

import rs.t_2;

public final class GalaxyScreenLessonTabKt {
    public static final void galaxyLessonTab(List<Galaxy> galaxies, l_2<? super String, g0_2> onGalaxyClick, Composer composer, int changed) {
        t_2.f(galaxies, "galaxies");
        t_2.f(onGalaxyClick, "onGalaxyClick");
        Composer current = composer.j(1951601429);
        if (m_2.I()) {
            m_2.U(1951601429, changed, -1,
                    "com.aldario.galvotro.ui.servercontent.components.GalaxyLessonTab (GalaxyScreenLessonTab.kt:31)");
        }
        h_2 wrappedModifier = w0_2.v(h_2.a_5, null, false, 3, null);
        float padding = 12;
        float topPadding = d1.h_2.k(padding);
        // Only start and top padding are set; the default mask 12 leaves end and bottom at their
        // defaults.
        h_2 columnModifier = j0_2.m(wrappedModifier, d1.h_2.k(padding), topPadding, 0.0F, 0.0F, 12, null);
        androidx.compose.foundation.layout.c_2.m_2 verticalArrangement = androidx.compose.foundation.layout.c_2.a.h();
        current.B(-483455358);
        i0_2 columnPolicy = androidx.compose.foundation.layout.l_2.a(verticalArrangement, androidx.compose.ui.b_2.a.k(), current, 6);
        current.B(-1323940314);
        int keyHash = i_2.a(current, 0);
        u_2 localMap = current.q();
        g_2.a_2 nodeCompanion = g_2.k;
        qs.a_2<g_2> nodeConstructor = nodeCompanion.a();
        q_2<o2_2<g_2>, Composer, Integer, g0_2> content = x_2.b(columnModifier);
        // A layout node can only be emitted through a node-capable applier; otherwise i_2.c()
        // reports an invalid applier.
        if (!(current.l() instanceof androidx.compose.runtime.e_2)) {
            i_2.c();
        }
        current.H();
        // While inserting, a new node is created from the constructor; during recomposition, the
        // existing node is reused.
        if (current.g()) {
            current.r(nodeConstructor);
        } else {
            current.s();
        }
        Composer updater = s3_2.a(current);
        s3_2.b(updater, columnPolicy, nodeCompanion.e());
        s3_2.b(updater, localMap, nodeCompanion.g());
        p_2 setKeyHash = nodeCompanion.b();
        // The composite key hash is written to the node only when it is new or has changed, which
        // avoids redundant updates.
        if (updater.g() || !t_2.a(updater.C(), keyHash)) {
            updater.t(keyHash);
            updater.f(keyHash, setKeyHash);
        }
        content.invoke(o2_2.a(o2_2.b(current)), current, 0);
        current.B(2058660585);
        n_2 columnScope = n_2.a;
        current.B(-874265364);
        for (Galaxy galaxy : galaxies) {
            // progress is always passed as 0, so every item here shows the "N lessons" summary and
            // never the progress bar or "Completed". Shifting changed left by 9 moves this
            // function's onClick bits (group two) into lessonItem's onClick group (0xe000); 0x30
            // marks the constant progress argument as static.
            lessonItem(galaxy.getSlug(), 0, galaxy.getTotal(), galaxy.getTitle(), onGalaxyClick, current, changed << 9 & 0xe000 | 0x30);
        }
        // These closing calls must mirror the earlier B/H calls in reverse order: the item loop
        // group, the column content group, the node, the layout group and the outer column group.
        // A mismatch corrupts the slot table.
        current.S();
        current.S();
        current.v();
        current.S();
        current.S();
        if (m_2.I()) {
            m_2.T();
        }
        // A non-null scope means this call can be recomposed on its own. The restart lambda calls
        // the function again with the same arguments, and c2_2.a(changed | 1) sets the force bit.
        m2_2 scope = current.m();
        if (scope != null) {
            // Runs this composable again when its scope is recomposed
            final class GalaxyLessonTabRestart extends rs.u_2 implements p_2 {
                GalaxyLessonTabRestart() {
                    super(2);
                }

                public final void recompose(Composer nextComposer, int changedFlags) {
                    GalaxyScreenLessonTabKt.galaxyLessonTab(galaxies, onGalaxyClick, nextComposer, c2_2.a(changed | 1));
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    recompose((Composer) o, ((Number) o1).intValue());
                    return g0_2.a;
                }
            }
            scope.a(new GalaxyLessonTabRestart());
        }
    }

    public static final void lessonItem(String galaxySlug, int progress, int totalLessons, String galaxyName, l_2<? super String, g0_2> onClick, Composer composer, int changed) {
        int dirty = changed;
        t_2.f(galaxySlug, "galaxySlug");
        t_2.f(galaxyName, "galaxyName");
        t_2.f(onClick, "onClick");
        Composer current = composer.j(1015284869);
        // A group left at 0 means the caller gave no change info, so the value is compared with
        // the remembered one: 4 marks it changed, 2 unchanged. The later groups use the same two
        // codes shifted left by 3, 6, 9 and 12 bits.
        if ((changed & 0xe) == 0) {
            dirty = (current.T(galaxySlug) ? 4 : 2) | changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= current.d(progress) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= current.d(totalLessons) ? 256 : 128;
        }
        if ((changed & 0x1c00) == 0) {
            dirty |= current.T(galaxyName) ? 2048 : 1024;
        }
        // onClick is compared by instance (E) rather than by equality, and sits in the fifth
        // group, mask 0xe000.
        int flags = (0xe000 & changed) == 0 ? dirty | (current.E(onClick) ? 16384 : 8192) : dirty;
        // Each parameter owns three bits of the change mask; 0xb6db keeps the low two of every
        // group, and 9362 means all five report "unchanged", so the whole body is skipped only
        // when nothing changed and the composer allows skipping.
        if ((0xb6db & flags) == 9362 && current.k()) {
            current.L();
        } else {
            if (m_2.I()) {
                m_2.U(1015284869, flags, -1,
                        "com.aldario.galvotro.ui.servercontent.components.LessonItem (GalaxyScreenLessonTab.kt:54)");
            }
            h_2.a_2 modifierCompanion = h_2.a_5;
            // The row fills the width and is 70dp tall, with 16dp of horizontal and 2dp of
            // vertical padding inside the click area.
            h_2 itemModifier = j0_2.j(w0_2.i(w0_2.h(modifierCompanion, 0.0F, 1, null), d1.h_2.k(70)), d1.h_2.k(16), d1.h_2.k(2));
            current.B(511388516);
            // The click lambda captures both onClick and galaxySlug, so it is rebuilt and stored
            // again whenever either one changes. Otherwise the cached lambda is reused, so the
            // clickable modifier keeps the same instance across recompositions.
            boolean inputsChanged = current.T(onClick) | current.T(galaxySlug);
            Object clickHandler = current.C();
            // Composer.a.a() is the empty-slot marker, which is what the slot holds on first
            // composition.
            if (inputsChanged || clickHandler == Composer.a.a()) {
                final class LessonClick extends rs.u_2 implements qs.a_2 {
                    LessonClick() {
                        super(0);
                    }

                    @Override
                    public Object invoke() {
                        handleClick();
                        return g0_2.a;
                    }

                    public final void handleClick() {
                        onClick.invoke(galaxySlug);
                    }
                }
                clickHandler = new LessonClick();
                current.t(clickHandler);
            }
            current.S();
            h_2 clickableModifier = androidx.compose.foundation.q_2.e(itemModifier, false, null, null, (qs.a_2) clickHandler, 7, null);
            current.B(693286680);
            androidx.compose.foundation.layout.c_2 arrangement = androidx.compose.foundation.layout.c_2.a;
            androidx.compose.foundation.layout.c_2.e_2 horizontalArrangement = arrangement.g();
            androidx.compose.ui.b_2.a_2 alignment = androidx.compose.ui.b_2.a;
            i0_2 rowPolicy = t0_2.a(horizontalArrangement, alignment.l(), current, 0);
            current.B(-1323940314);
            int rowKeyHash = i_2.a(current, 0);
            u_2 rowLocalMap = current.q();
            g_2.a_2 nodeCompanion = g_2.k;
            qs.a_2<g_2> rowConstructor = nodeCompanion.a();
            q_2<o2_2<g_2>, Composer, Integer, g0_2> rowContent = x_2.b(clickableModifier);
            if (!(current.l() instanceof androidx.compose.runtime.e_2)) {
                i_2.c();
            }
            current.H();
            if (current.g()) {
                current.r(rowConstructor);
            } else {
                current.s();
            }
            Composer rowUpdater = s3_2.a(current);
            s3_2.b(rowUpdater, rowPolicy, nodeCompanion.e());
            s3_2.b(rowUpdater, rowLocalMap, nodeCompanion.g());
            p_2 setRowKeyHash = nodeCompanion.b();
            if (rowUpdater.g() || !t_2.a(rowUpdater.C(), rowKeyHash)) {
                rowUpdater.t(rowKeyHash);
                rowUpdater.f(rowKeyHash, setRowKeyHash);
            }
            rowContent.invoke(o2_2.a(o2_2.b(current)), current, 0);
            current.B(2058660585);
            v0_2 rowScope = v0_2.a;
            // The divider has an empty content description, so accessibility services skip it. It
            // is 68dp tall with a 3dp top offset, which centres it within the 70dp row.
            m0_2.a(s0.e_2.d(com.aldario.galvotro.R.drawable.vertical_divider, current, 0), "",
                    j0_2.m(w0_2.i(modifierCompanion, d1.h_2.k(68)), 0.0F, d1.h_2.k(3), 0.0F, 0.0F, 13, null), null, f_2.a.d(), 0.0F,
                    null, current, 25016, 104);
            h_2 columnModifier = j0_2.k(modifierCompanion, d1.h_2.k(8), 0.0F, 2, null);
            androidx.compose.foundation.layout.c_2.m_2 verticalArrangement = arrangement.h();
            current.B(-483455358);
            i0_2 columnPolicy = androidx.compose.foundation.layout.l_2.a(verticalArrangement, alignment.k(), current, 6);
            current.B(-1323940314);
            int columnKeyHash = i_2.a(current, 0);
            u_2 columnLocalMap = current.q();
            qs.a_2<g_2> columnConstructor = nodeCompanion.a();
            q_2<o2_2<g_2>, Composer, Integer, g0_2> columnContent = x_2.b(columnModifier);
            if (!(current.l() instanceof androidx.compose.runtime.e_2)) {
                i_2.c();
            }
            current.H();
            if (current.g()) {
                current.r(columnConstructor);
            } else {
                current.s();
            }
            Composer columnUpdater = s3_2.a(current);
            s3_2.b(columnUpdater, columnPolicy, nodeCompanion.e());
            s3_2.b(columnUpdater, columnLocalMap, nodeCompanion.g());
            p_2 setColumnKeyHash = nodeCompanion.b();
            if (columnUpdater.g() || !t_2.a(columnUpdater.C(), columnKeyHash)) {
                columnUpdater.t(columnKeyHash);
                columnUpdater.f(columnKeyHash, setColumnKeyHash);
            }
            columnContent.invoke(o2_2.a(o2_2.b(current)), current, 0);
            current.B(2058660585);
            n_2 columnScope = n_2.a;
            s1_2.a_2 colors = s1_2.b;
            long titleColor = colors.k();
            long titleSize = w_2.e(18);
            b0_2.a_2 fontWeights = b0_2.b;
            // The title uses an explicit text style with z_2(false), which is passed as the
            // style's platform option.
            n3_2.b(galaxyName, null, titleColor, titleSize, null, fontWeights.j(),
                    androidx.compose.ui.text.font.m_2.a(androidx.compose.ui.text.font.q_2.b(com.aldario.galvotro.R.font.space_grotesk_regular,
                    null, 0, 0, 14, null)), 0L, null, null, 0L, 0, false, 0, 0, null,
                    new androidx.compose.ui.text.i0_2(0L, 0L, null, null, null, null, null, 0L, null, null, null,
                    0L, null, null, null, 0, 0, 0L, null, new z_2(false), null, 0, 0, null, 16252927, null),
                    current, flags >> 9 & 0xe | 0x30d80, 0, 65426);
            z0_2.a(w0_2.i(modifierCompanion, d1.h_2.k(6)), current, 6);
            // Both 0 and 100 show a single text line instead of the bar, with 100 reading
            // "Completed". Any other value, including one out of 0..100, takes the bar branch.
            if (progress == 0 || progress == 100) {
                current.B(-2047826966);
                String summary = progress == 100 ? "Completed" : totalLessons + " lessons";
                long summaryColor = colors.k();
                androidx.compose.ui.text.font.l_2 fontFamily = androidx.compose.ui.text.font.m_2.a(androidx.compose.ui.text.font.q_2.b(com.aldario.galvotro.R.font.space_grotesk_regular,
                        null, 0, 0, 14, null));
                n3_2.b(summary, null, summaryColor, w_2.e(14), null, fontWeights.g(), fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        current, 200064, 0, 130962);
                current.S();
            } else {
                // Progress row: bar followed by the "done/total" lesson count
                current.B(-2047826551);
                // The 50dp end padding keeps the bar and count clear of the row's right edge; mask
                // 11 leaves only the end value explicit.
                h_2 progressRowModifier = j0_2.m(w0_2.h(modifierCompanion, 0.0F, 1, null), 0.0F, 0.0F, d1.h_2.k(50), 0.0F, 11, null);
                current.B(693286680);
                i0_2 progressRowPolicy = t0_2.a(arrangement.g(), alignment.l(), current, 0);
                current.B(-1323940314);
                int progressKeyHash = i_2.a(current, 0);
                u_2 progressLocalMap = current.q();
                qs.a_2<g_2> progressConstructor = nodeCompanion.a();
                q_2<o2_2<g_2>, Composer, Integer, g0_2> progressContent = x_2.b(progressRowModifier);
                if (!(current.l() instanceof androidx.compose.runtime.e_2)) {
                    i_2.c();
                }
                current.H();
                if (current.g()) {
                    current.r(progressConstructor);
                } else {
                    current.s();
                }
                Composer progressUpdater = s3_2.a(current);
                s3_2.b(progressUpdater, progressRowPolicy, nodeCompanion.e());
                s3_2.b(progressUpdater, progressLocalMap, nodeCompanion.g());
                p_2 setProgressKeyHash = nodeCompanion.b();
                if (progressUpdater.g() || !t_2.a(progressUpdater.C(), progressKeyHash)) {
                    progressUpdater.t(progressKeyHash);
                    progressUpdater.f(progressKeyHash, setProgressKeyHash);
                }
                progressContent.invoke(o2_2.a(o2_2.b(current)), current, 0);
                current.B(2058660585);
                float progressValue = progress;
                // The percentage is passed unchanged as the bar value; 0.55F is a fixed fraction
                // passed alongside it.
                ProfilePageKt.GradientProgressBar(true, 0.0F, 0L, 0.0F, null, progressValue, false, 0.55F,
                        current, 14155782, 30);
                // This is the number of finished lessons, rounded from the percentage. For
                // example, 40% of 12 gives 4.8, which rounds to "5/12".
                String countText = ts.a_2.d(progressValue / 100 * totalLessons) + "/" + totalLessons;
                long countColor = colors.k();
                long countSize = w_2.e(14);
                b0_2 countWeight = fontWeights.g();
                n3_2.b(countText, j0_2.k(modifierCompanion, d1.h_2.k(10), 0.0F, 2, null), countColor, countSize, null, countWeight,
                        androidx.compose.ui.text.font.m_2.a(androidx.compose.ui.text.font.q_2.b(com.aldario.galvotro.R.font.space_grotesk_regular,
                        null, 0, 0, 14, null)), 0L, null, null, 0L, 0, false, 0, 0, null, null, current, 200112, 0,
                        130960);
                // This closes the bar row, then the branch group opened with -2047826551. The
                // shared closes after the if/else must stay balanced for both branches.
                current.S();
                current.v();
                current.S();
                current.S();
                current.S();
            }
            // This closes the text column first and then the outer row: its content group, the
            // node and the layout groups.
            current.S();
            current.v();
            current.S();
            current.S();
            current.S();
            current.v();
            current.S();
            current.S();
            if (m_2.I()) {
                m_2.T();
            }
        }
        // This is reached on both the skipped and the executed path, so a skipped item can still
        // be restarted later with its last arguments.
        m2_2 scope = current.m();
        if (scope != null) {
            // Runs this composable again when its scope is recomposed
            final class LessonItemRestart extends rs.u_2 implements p_2 {
                LessonItemRestart() {
                    super(2);
                }

                public final void recompose(Composer nextComposer, int changedFlags) {
                    GalaxyScreenLessonTabKt.lessonItem(galaxySlug, progress, totalLessons, galaxyName, onClick, nextComposer, c2_2.a(changed | 1));
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    recompose((Composer) o, ((Number) o1).intValue());
                    return g0_2.a;
                }
            }
            LessonItemRestart restart;
            restart = new LessonItemRestart();
            scope.a(restart);
        }
    }
}
