/*
 * Draws deploy progress and deploy results with Jetpack Compose. The progress view is a column
 * with an animation from LottieLoading above the text "Deploying to github". The result view is a
 * column with an icon, a headline, an optional selectable site address and a row of buttons.
 * GithubDeployResultView takes its look from failed, pushed, title and siteUrl, and routes clicks
 * to the onDismiss and onOpenSite callbacks it is given. No state is kept in the class, and each
 * composable ends by attaching a restart object that calls back into the public show wrappers with
 * the same arguments, so those wrappers serve both outside callers and re-entry.
 */
package com.elrara.playground.ui.editor.dialog;

import androidx.compose.foundation.layout.c_2;
import androidx.compose.foundation.layout.j0_2;
import androidx.compose.foundation.layout.t0_2;
import androidx.compose.foundation.layout.v0_2;
import androidx.compose.foundation.layout.w0_2;
import androidx.compose.foundation.text.selection.y_2;
import androidx.compose.material.i1_2;
import androidx.compose.material.n3_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.c2_2;
import androidx.compose.runtime.m2_2;
import androidx.compose.runtime.o2_2;
import androidx.compose.runtime.s3_2;
import androidx.compose.ui.b_2;
import androidx.compose.ui.graphics.u1_2;
import androidx.compose.ui.layout.i0_2;
import androidx.compose.ui.layout.x_2;
import androidx.compose.ui.text.font.b0_2;

import app.theme.AppTypography;

import com.elrara.playground.StyleIds;
import com.elrara.playground.data.model.git.GitTask;

import d1.w_2;

import gs.g0_2;

import java.util.List;

import qs.a_2;

/**
 * The three composables are private, so code outside this class reaches them only through the show
 * wrappers at the end.
 */
public final class GitBottomSheetDialogKt {

    /**
     * Renders the result column. $default marks which arguments take their defaults: bit 1 failed,
     * 2 title, 4 siteUrl, 8 tasks, 0x10 pushed, 0x20 onDismiss, 0x40 onOpenSite. Each parameter
     * except tasks gets a three-bit slot in $dirty: failed 0xe, title 0x70, siteUrl 0x380, pushed
     * 0xe000, onDismiss 0x70000 and onOpenSite 0x380000.
     */
    private static final void GithubDeployResultView(
            boolean failed,
            String title,
            String siteUrl,
            List<GitTask> tasks,
            boolean pushed,
            a_2<g0_2> onDismiss,
            qs.l_2<? super String, g0_2> onOpenSite,
            Composer $composer,
            int $changed,
            int $default
    ) {
        // $dirty starts as the caller's $changed, so any slot the caller already filled in is kept
        // as is, and only empty slots are worked out below.
        int $dirty = $changed;
        $composer = $composer.j(-1146196999);
        // Track which arguments changed so the group can be skipped on recomposition.
        int failedDefault = $default & 1;
        if (failedDefault != 0) {
            // A defaulted failed gets 6 in its slot, both of its possible values at once; plain
            // assignment is enough here because this is the first write to $dirty.
            $dirty = $changed | 6;
        } else if (($changed & 0xe) == 0) {
            // The slot becomes 4 or 2 depending on $composer.a(failed). Title, siteUrl and pushed
            // follow the same pattern with 32/16, 256/128 and 16384/8192, and the two callbacks
            // use $composer.E with 131072/65536 and 1048576/524288.
            $dirty = ($composer.a(failed) ? 4 : 2) | $changed;
        }
        int titleDefault = $default & 2;
        if (titleDefault != 0) {
            $dirty |= 0x30;
        } else if (($changed & 0x70) == 0) {
            $dirty |= $composer.T(title) ? 32 : 16;
        }
        int siteUrlDefault = $default & 4;
        if (siteUrlDefault != 0) {
            $dirty |= 0x180;
        } else if (($changed & 0x380) == 0) {
            $dirty |= $composer.T(siteUrl) ? 256 : 128;
        }
        int pushedDefault = $default & 0x10;
        if (pushedDefault != 0) {
            $dirty |= 0x6000;
        } else if ((0xe000 & $changed) == 0) {
            $dirty |= $composer.a(pushed) ? 16384 : 8192;
        }
        if (($default & 0x20) != 0) {
            $dirty |= 196608;
        } else if ((0x70000 & $changed) == 0) {
            $dirty |= $composer.E(onDismiss) ? 131072 : 65536;
        }
        if (($default & 0x40) != 0) {
            $dirty |= 1572864;
        } else if ((0x380000 & $changed) == 0) {
            $dirty |= $composer.E(onOpenSite) ? 1048576 : 524288;
        }
        // tasks has no slot of its own, so the bypass test below can only succeed when tasks was
        // defaulted.
        int tasksDefault = $default & 8;
        // 598162 is 2+16+128+8192+65536+524288, the lower value of each of the six slots. The mask
        // 0x2da2db keeps the lowest and the top bit of each slot and drops the middle one, and it
        // also covers bit 0, which must be clear. So a slot passes with its lower value or with a
        // defaulted pair (title 0x30 masks to 16), but fails with its higher value (32 masks to
        // 0).
        if (tasksDefault == 8 && ($dirty & 0x2da2db) == 598162 && $composer.k()) {
            $composer.L();
        } else {
            // Defaults are filled in only on the running path; when the body is bypassed, the
            // parameters keep whatever the caller passed.
            if (failedDefault != 0) {
                failed = false;
            }
            if (titleDefault != 0) {
                title = "Successfully Deployed your website";
            }
            if (siteUrlDefault != 0) {
                siteUrl = null;
            }
            if (tasksDefault != 0) {
                tasks = null;
            }
            if (pushedDefault != 0) {
                pushed = false;
            }
            if (androidx.compose.runtime.m_2.I()) {
                androidx.compose.runtime.m_2.U(-1146196999, $dirty, -1,
                        "com.elrara.playground.ui.editor.dialog.GithubDeployResultView (GitBottomSheetDialog.kt:174)");
            }
            androidx.compose.ui.h_2.a_2 container = androidx.compose.ui.h_2.a_5;
            androidx.compose.ui.h_2 fillMaxWidth = w0_2.h(container, 0.0F, 1, null);
            // This one value sets the padding of the column, the URL box, the URL text and the
            // button row, so changing it moves all four.
            float padding = 16;
            androidx.compose.ui.h_2 columnModifier = e0.e_2.a(j0_2.i(fillMaxWidth, d1.h_2.k(padding)),
                    androidx.compose.foundation.shape.g_2.c(d1.h_2.k(10)));
            b_2.a_2 alignments = b_2.a;
            b_2.b_3 horizontalAlignment = alignments.g();
            $composer.B(-483455358);
            c_2 arrangements = c_2.a;
            i0_2 columnMeasurePolicy = androidx.compose.foundation.layout.l_2.a(arrangements.h(), horizontalAlignment,
                    $composer, 48);
            $composer.B(-1323940314);
            // The column node is set up in this order: key hash and local map are read, the
            // applier type is checked, $composer.r(factory) or $composer.s() runs depending on
            // $composer.g(), then measure policy, local map and key hash are written. The URL box
            // and the button row repeat the same sequence with their own values.
            int currentCompositeKeyHash = androidx.compose.runtime.i_2.a($composer, 0);
            androidx.compose.runtime.u_2 localMap = $composer.q();
            androidx.compose.ui.node.g_2.a_2 nodeCompanion = androidx.compose.ui.node.g_2.k;
            a_2<androidx.compose.ui.node.g_2> factory = nodeCompanion.a();
            qs.q_2<o2_2<androidx.compose.ui.node.g_2>, Composer, Integer, g0_2> materialized = x_2.b(columnModifier);
            if (!($composer.l() instanceof androidx.compose.runtime.e_2)) {
                androidx.compose.runtime.i_2.c();
            }
            $composer.H();
            if ($composer.g()) {
                $composer.r(factory);
            } else {
                $composer.s();
            }
            Composer updater = s3_2.a($composer);
            s3_2.b(updater, columnMeasurePolicy, nodeCompanion.e());
            s3_2.b(updater, localMap, nodeCompanion.g());
            qs.p_2 setCompositeKeyHash = nodeCompanion.b();
            // The key hash is written only when updater.g() is true or updater.C() differs from
            // currentCompositeKeyHash; otherwise the write is left out.
            if (updater.g() || !rs.t_2.a(updater.C(), currentCompositeKeyHash)) {
                updater.t(currentCompositeKeyHash);
                updater.f(currentCompositeKeyHash, setCompositeKeyHash);
            }
            materialized.invoke(o2_2.a(o2_2.b($composer)), $composer, 0);
            $composer.B(2058660585);
            androidx.compose.foundation.layout.n_2 columnScope = androidx.compose.foundation.layout.n_2.a;
            long successColor = u1_2.c(4282103114L);
            long failureColor = u1_2.c(4294729297L);
            s.a_2.a_3 filledIcons = s.a_2.a_3.a;
            // failed picks one of two icons here, and the fourth argument of the call below picks
            // its value from the same flag, so the icon and that value always switch together.
            androidx.compose.ui.graphics.vector.d_2 icon = failed ? t.j_2.a(filledIcons) : t.h_2.a(filledIcons);
            androidx.compose.ui.h_2 iconModifier = w0_2.n(container, d1.h_2.k(72));
            // siteUrl is reassigned when defaulted, so it is not effectively final; this final
            // copy is what SiteUrlContent and OpenSiteClick capture.
            final String url = siteUrl;
            i1_2.a(icon, "Success Icon", iconModifier, !failed ? successColor : failureColor, $composer, 432, 0);
            // pushed takes precedence over title: when pushed is true the headline is
            // "Successfully pushed to github" whatever title holds, and with pushed false and
            // title defaulted it reads "Successfully Deployed your website".
            String headline = pushed ? "Successfully pushed to github" : title;
            androidx.compose.ui.text.font.l_2 fontFamily = AppTypography.getFontFamily();
            n3_2.b(headline, null, 0L, w_2.e(20), null, b0_2.b.h(), fontFamily, 0L, null, b1.j_2.h(b1.j_2.b.a()), 0L,
                    0, false, 0, 0, null, null, $composer, 1772544, 0, 130454);
            // This $composer.B and the $composer.S just after the if bracket the optional box, so
            // the call counts stay equal whether url is null or not.
            $composer.B(-128394867);
            // Only a null url leaves the box out; an empty string still passes this test.
            if (url != null) {
                androidx.compose.ui.h_2 boxModifier = androidx.compose.foundation.h_2.d(e0.e_2.a(
                        j0_2.i(container, d1.h_2.k(padding)),
                        androidx.compose.foundation.shape.g_2.c(d1.h_2.k(6))), u1_2.c(4294242815L), null, 2, null);
                b_2 contentAlignment = alignments.e();
                $composer.B(733328855);
                i0_2 boxMeasurePolicy = androidx.compose.foundation.layout.e_2.g(contentAlignment, false, $composer, 6);
                $composer.B(-1323940314);
                int boxCompositeKeyHash = androidx.compose.runtime.i_2.a($composer, 0);
                androidx.compose.runtime.u_2 boxLocalMap = $composer.q();
                a_2<androidx.compose.ui.node.g_2> boxFactory = nodeCompanion.a();
                qs.q_2<o2_2<androidx.compose.ui.node.g_2>, Composer, Integer, g0_2> boxMaterialized = x_2.b(boxModifier);
                if (!($composer.l() instanceof androidx.compose.runtime.e_2)) {
                    androidx.compose.runtime.i_2.c();
                }
                $composer.H();
                if ($composer.g()) {
                    $composer.r(boxFactory);
                } else {
                    $composer.s();
                }
                Composer boxUpdater = s3_2.a($composer);
                s3_2.b(boxUpdater, boxMeasurePolicy, nodeCompanion.e());
                s3_2.b(boxUpdater, boxLocalMap, nodeCompanion.g());
                qs.p_2 boxSetCompositeKeyHash = nodeCompanion.b();
                if (boxUpdater.g() || !rs.t_2.a(boxUpdater.C(), boxCompositeKeyHash)) {
                    boxUpdater.t(boxCompositeKeyHash);
                    boxUpdater.f(boxCompositeKeyHash, boxSetCompositeKeyHash);
                }
                boxMaterialized.invoke(o2_2.a(o2_2.b($composer)), $composer, 0);
                $composer.B(2058660585);
                androidx.compose.foundation.layout.h_2 boxScope = androidx.compose.foundation.layout.h_2.a;
                // Selectable text showing the deployed site address.
                final class SiteUrlContent extends rs.u_2 implements qs.p_2 {
                    SiteUrlContent() {
                        super(2);
                    }

                    /**
                     * Gets its text from the captured url with its own colour and font weight,
                     * independent of the headline's size and weight.
                     */
                    public final void content(Composer composer, int changed) {
                        // The text is bypassed only when the low flag bits equal 2 (changed 2 or
                        // 6, for example) and composer.k() is true; changed 0 or 1 always runs the
                        // body.
                        if ((changed & 0xb) == 2 && composer.k()) {
                            composer.L();
                        } else {
                            if (androidx.compose.runtime.m_2.I()) {
                                androidx.compose.runtime.m_2.U(1314896744, changed, -1,
                                        "com.elrara.playground.ui.editor.dialog.GithubDeployResultView.<anonymous>.<anonymous>.<anonymous>.<anonymous> (GitBottomSheetDialog.kt:215)");
                            }
                            androidx.compose.ui.text.font.l_2 urlFontFamily = AppTypography.getFontFamily();
                            b0_2 fontWeight = b0_2.b.h();
                            long urlColor = u1_2.c(4284167409L);
                            n3_2.b(url, null, urlColor, 0L, null, fontWeight, urlFontFamily, 0L, null, null, 0L, 0,
                                    false, 0, 0, null, null, composer, 1769856, 0, 130970);
                            if (androidx.compose.runtime.m_2.I()) {
                                androidx.compose.runtime.m_2.T();
                            }
                        }
                    }

                    @Override
                    public Object invoke(Object p1, Object p2) {
                        // Adapts the untyped two-argument call to content, unboxing the flag
                        // through Number.
                        content((Composer) p1, ((Number) p2).intValue());
                        return g0_2.a;
                    }
                }
                // The number 1314896744 passed to a0.c_2.b is the same one used in the trace call
                // inside SiteUrlContent.content.
                y_2.b(j0_2.j(container, d1.h_2.k(padding), d1.h_2.k(8)),
                        (qs.p_2) a0.c_2.b($composer, 1314896744, true, new SiteUrlContent()), $composer, 54, 0);
                // Three $composer.S calls and one $composer.v close the box, matching the three
                // $composer.B calls made while opening it.
                $composer.S();
                $composer.v();
                $composer.S();
                $composer.S();
                g0_2 result = g0_2.a;
            }
            $composer.S();
            // The row gets its own full-width modifier from container, padded with the same value
            // as the column.
            androidx.compose.ui.h_2 rowModifier = j0_2.i(w0_2.h(container, 0.0F, 1, null), d1.h_2.k(padding));
            c_2.f_2 horizontalArrangement = arrangements.f();
            $composer.B(693286680);
            i0_2 rowMeasurePolicy = t0_2.a(horizontalArrangement, alignments.l(), $composer, 6);
            $composer.B(-1323940314);
            int rowCompositeKeyHash = androidx.compose.runtime.i_2.a($composer, 0);
            androidx.compose.runtime.u_2 rowLocalMap = $composer.q();
            a_2<androidx.compose.ui.node.g_2> rowFactory = nodeCompanion.a();
            qs.q_2<o2_2<androidx.compose.ui.node.g_2>, Composer, Integer, g0_2> rowMaterialized = x_2.b(rowModifier);
            if (!($composer.l() instanceof androidx.compose.runtime.e_2)) {
                androidx.compose.runtime.i_2.c();
            }
            $composer.H();
            if ($composer.g()) {
                $composer.r(rowFactory);
            } else {
                $composer.s();
            }
            Composer rowUpdater = s3_2.a($composer);
            s3_2.b(rowUpdater, rowMeasurePolicy, nodeCompanion.e());
            s3_2.b(rowUpdater, rowLocalMap, nodeCompanion.g());
            qs.p_2 rowSetCompositeKeyHash = nodeCompanion.b();
            if (rowUpdater.g() || !rs.t_2.a(rowUpdater.C(), rowCompositeKeyHash)) {
                rowUpdater.t(rowCompositeKeyHash);
                rowUpdater.f(rowCompositeKeyHash, rowSetCompositeKeyHash);
            }
            rowMaterialized.invoke(o2_2.a(o2_2.b($composer)), $composer, 0);
            $composer.B(2058660585);
            v0_2 rowScope = v0_2.a;
            // A new click object is built only when dismissChanged is true or $composer.C()
            // returns Composer.a.a(); otherwise the object read back is used as is.
            $composer.B(1157296644);
            boolean dismissChanged = $composer.T(onDismiss);
            Object dismissClick = $composer.C();
            if (dismissChanged || dismissClick == Composer.a.a()) {
                // Forwards a click to onDismiss with no arguments; onDismiss can be captured
                // directly because that parameter is never reassigned.
                final class DismissClick extends rs.u_2 implements a_2 {
                    DismissClick() {
                        super(0);
                    }

                    @Override
                    public Object invoke() {
                        dismiss();
                        return g0_2.a;
                    }

                    public final void dismiss() {
                        onDismiss.invoke();
                    }
                }
                dismissClick = new DismissClick();
                $composer.t(dismissClick);
            }
            $composer.S();
            a_2 onClick = (a_2) dismissClick;
            // These button colours are built on every pass and go only to the dismiss button; the
            // open-site button passes null in the same position.
            androidx.compose.material.m_2 buttonColors = androidx.compose.material.n_2.a.a(u1_2.c(4293585642L), 0L,
                    0L, 0L, $composer, (androidx.compose.material.n_2.l | 0) << 12 | 6, 14);
            // Both button labels come from GitBottomSheetDialogSingletons.INSTANCE rather than
            // being built here.
            GitBottomSheetDialogSingletons singletons = GitBottomSheetDialogSingletons.INSTANCE;
            androidx.compose.material.p_2.a(onClick, null, false, null, null, null, null, buttonColors, null,
                    singletons.dismissButtonContent(), $composer, 805306368, 382);
            $composer.B(-128393539);
            // The open-site button is only offered after a successful deploy.
            if (!failed && !pushed) {
                $composer.B(511388516);
                // The single | makes both $composer.T calls run every time, one for onOpenSite and
                // one for url; the click object is rebuilt if either returns true.
                boolean openSiteChanged = $composer.T(onOpenSite) | $composer.T(url);
                Object openSiteClick = $composer.C();
                if (openSiteChanged || openSiteClick == Composer.a.a()) {
                    // Calls onOpenSite with the captured url. The button does not depend on url
                    // being set, so with failed and pushed both false and no siteUrl, a click
                    // passes null.
                    final class OpenSiteClick extends rs.u_2 implements a_2 {
                        OpenSiteClick() {
                            super(0);
                        }

                        @Override
                        public Object invoke() {
                            openSite();
                            return g0_2.a;
                        }

                        public final void openSite() {
                            onOpenSite.invoke(url);
                        }
                    }
                    openSiteClick = new OpenSiteClick();
                    $composer.t(openSiteClick);
                }
                $composer.S();
                androidx.compose.material.p_2.a((a_2) openSiteClick, null, false, null, null, null, null, null, null,
                        singletons.openSiteButtonContent(), $composer, 805306368, 510);
            }
            // The row and then the column close the same way as the box: three $composer.S calls
            // and one $composer.v each, after this $composer.S for the open-site bracket.
            $composer.S();
            $composer.S();
            $composer.v();
            $composer.S();
            $composer.S();
            $composer.S();
            $composer.v();
            $composer.S();
            $composer.S();
            if (androidx.compose.runtime.m_2.I()) {
                androidx.compose.runtime.m_2.T();
            }
        }
        // This runs whether or not the body was bypassed; when $composer.m() returns non-null, a
        // RestartResultView is handed to endRestartGroup.a.
        m2_2 endRestartGroup = $composer.m();
        if (endRestartGroup != null) {
            // These effectively final copies are needed because several parameters may have been
            // reassigned. They hold the values after any defaulting, and $default is passed on
            // unchanged, so the same defaults apply again on re-entry.
            boolean restartFailed = failed;
            String restartTitle = title;
            String restartSiteUrl = siteUrl;
            List<GitTask> restartTasks = tasks;
            boolean restartPushed = pushed;
            final class RestartResultView extends rs.u_2 implements qs.p_2 {
                RestartResultView() {
                    super(2);
                }

                public final void content(Composer composer, int changed) {
                    // Re-enters through the public wrapper with the same arguments, passing
                    // $changed with its low bit set through c2_2.a and $default as it was.
                    GitBottomSheetDialogKt.showGithubDeployResult(restartFailed, restartTitle, restartSiteUrl,
                            restartTasks, restartPushed, onDismiss, onOpenSite, composer, c2_2.a($changed | 1),
                            $default);
                }

                @Override
                public Object invoke(Object p1, Object p2) {
                    content((Composer) p1, ((Number) p2).intValue());
                    return g0_2.a;
                }
            }
            RestartResultView restart;
            restart = new RestartResultView();
            endRestartGroup.a(restart);
        }
    }

    /**
     * Shows the in-progress column. It takes no parameters, so only $changed decides whether the
     * body may be bypassed.
     */
    private static final void GithubDeployView(
            Composer $composer,
            final int $changed
    ) {
        Composer composer = $composer;
        composer = composer.j(-1255388641);
        // With no parameters there are no slots to compare: any nonzero $changed forces the body
        // to run, and 0 allows a bypass when composer.k() is true.
        if ($changed == 0 && composer.k()) {
            composer.L();
        } else {
            if (androidx.compose.runtime.m_2.I()) {
                androidx.compose.runtime.m_2.U(-1255388641, $changed, -1,
                        "com.elrara.playground.ui.editor.dialog.GithubDeployView (GitBottomSheetDialog.kt:276)");
            }
            androidx.compose.ui.h_2.a_2 container = androidx.compose.ui.h_2.a_5;
            // Uses the same 16 and 10 values as the column in GithubDeployResultView; change both
            // together to keep the two states alike.
            androidx.compose.ui.h_2 columnModifier = e0.e_2.a(j0_2.i(w0_2.h(container, 0.0F, 1, null), d1.h_2.k(16)),
                    androidx.compose.foundation.shape.g_2.c(d1.h_2.k(10)));
            b_2.b_3 horizontalAlignment = b_2.a.g();
            composer.B(-483455358);
            i0_2 columnMeasurePolicy = androidx.compose.foundation.layout.l_2.a(c_2.a.h(), horizontalAlignment,
                    composer, 48);
            composer.B(-1323940314);
            int currentCompositeKeyHash = androidx.compose.runtime.i_2.a(composer, 0);
            androidx.compose.runtime.u_2 localMap = composer.q();
            androidx.compose.ui.node.g_2.a_2 nodeCompanion = androidx.compose.ui.node.g_2.k;
            a_2<androidx.compose.ui.node.g_2> factory = nodeCompanion.a();
            qs.q_2<o2_2<androidx.compose.ui.node.g_2>, Composer, Integer, g0_2> materialized = x_2.b(columnModifier);
            if (!(composer.l() instanceof androidx.compose.runtime.e_2)) {
                androidx.compose.runtime.i_2.c();
            }
            composer.H();
            if (composer.g()) {
                composer.r(factory);
            } else {
                composer.s();
            }
            Composer updater = s3_2.a(composer);
            s3_2.b(updater, columnMeasurePolicy, nodeCompanion.e());
            s3_2.b(updater, localMap, nodeCompanion.g());
            qs.p_2 setCompositeKeyHash = nodeCompanion.b();
            if (updater.g() || !rs.t_2.a(updater.C(), currentCompositeKeyHash)) {
                updater.t(currentCompositeKeyHash);
                updater.f(currentCompositeKeyHash, setCompositeKeyHash);
            }
            materialized.invoke(o2_2.a(o2_2.b(composer)), composer, 0);
            composer.B(2058660585);
            androidx.compose.foundation.layout.n_2 columnScope = androidx.compose.foundation.layout.n_2.a;
            // LottieLoading is called with changed 0, so under the rule in its own body it may be
            // bypassed whenever composer.k() is true.
            LottieLoading(composer, 0);
            long fontSize = w_2.e(20);
            n3_2.b("Deploying to github", j0_2.m(container, 0.0F, d1.h_2.k(8), 0.0F, 0.0F, 13, null), 0L, fontSize,
                    null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3126, 0, 131060);
            // Three $composer.S calls and one $composer.v close the column, matching its three
            // $composer.B calls.
            composer.S();
            composer.v();
            composer.S();
            composer.S();
            if (androidx.compose.runtime.m_2.I()) {
                androidx.compose.runtime.m_2.T();
            }
        }
        m2_2 endRestartGroup = composer.m();
        if (endRestartGroup != null) {
            final class RestartDeployView extends rs.u_2 implements qs.p_2 {
                RestartDeployView() {
                    super(2);
                }

                public final void content(Composer restartComposer, int changed) {
                    // Restarts through showGithubDeployView, passing $changed with its low bit set
                    // through c2_2.a.
                    GitBottomSheetDialogKt.showGithubDeployView(restartComposer, c2_2.a($changed | 1));
                }

                @Override
                public Object invoke(Object p1, Object p2) {
                    content((Composer) p1, ((Number) p2).intValue());
                    return g0_2.a;
                }
            }
            endRestartGroup.a(new RestartDeployView());
        }
    }

    /**
     * Builds a state from StyleIds.themeDefault through h4.o_2.q, reads its value with
     * resolveComposition and passes that to h4.e_2.b inside a box. The box has no modifier beyond
     * container.
     */
    private static final void LottieLoading(
            Composer $composer,
            final int $changed
    ) {
        Composer composer = $composer;
        composer = composer.j(-93208499);
        if ($changed == 0 && composer.k()) {
            composer.L();
        } else {
            if (androidx.compose.runtime.m_2.I()) {
                androidx.compose.runtime.m_2.U(-93208499, $changed, -1,
                        "com.elrara.playground.ui.editor.dialog.LottieLoading (GitBottomSheetDialog.kt:294)");
            }
            // A new call to h4.o_2.q is made on every pass that runs the body; its result is read
            // only once below.
            h4.i_2 result = h4.o_2.q(h4.k_2.d_2.a(h4.k_2.d_2.b(StyleIds.themeDefault)), null, null, null, null, null,
                    composer, 0, 62);
            b_2 contentAlignment = b_2.a.e();
            composer.B(733328855);
            androidx.compose.ui.h_2.a_2 container = androidx.compose.ui.h_2.a_5;
            i0_2 boxMeasurePolicy = androidx.compose.foundation.layout.e_2.g(contentAlignment, false, composer, 6);
            composer.B(-1323940314);
            int currentCompositeKeyHash = androidx.compose.runtime.i_2.a(composer, 0);
            androidx.compose.runtime.u_2 localMap = composer.q();
            androidx.compose.ui.node.g_2.a_2 nodeCompanion = androidx.compose.ui.node.g_2.k;
            a_2<androidx.compose.ui.node.g_2> factory = nodeCompanion.a();
            qs.q_2<o2_2<androidx.compose.ui.node.g_2>, Composer, Integer, g0_2> materialized = x_2.b(container);
            if (!(composer.l() instanceof androidx.compose.runtime.e_2)) {
                androidx.compose.runtime.i_2.c();
            }
            composer.H();
            if (composer.g()) {
                composer.r(factory);
            } else {
                composer.s();
            }
            Composer updater = s3_2.a(composer);
            s3_2.b(updater, boxMeasurePolicy, nodeCompanion.e());
            s3_2.b(updater, localMap, nodeCompanion.g());
            qs.p_2 setCompositeKeyHash = nodeCompanion.b();
            if (updater.g() || !rs.t_2.a(updater.C(), currentCompositeKeyHash)) {
                updater.t(currentCompositeKeyHash);
                updater.f(currentCompositeKeyHash, setCompositeKeyHash);
            }
            materialized.invoke(o2_2.a(o2_2.b(composer)), composer, 0);
            composer.B(2058660585);
            androidx.compose.foundation.layout.h_2 boxScope = androidx.compose.foundation.layout.h_2.a;
            com.airbnb.lottie.d_2 composition = resolveComposition(result);
            // The value 150 feeds both w0_2.r and w0_2.i, so change both together.
            float size = 150;
            // Loops the animation indefinitely.
            h4.e_2.b(composition, w0_2.i(w0_2.r(container, d1.h_2.k(size)), d1.h_2.k(size)), false, false, null, 0.0F,
                    Integer.MAX_VALUE, false, false, false, null, null, null, composer, 1572920, 0, 8124);
            // Three $composer.S calls and one $composer.v close the box, matching its three
            // $composer.B calls.
            composer.S();
            composer.v();
            composer.S();
            composer.S();
            if (androidx.compose.runtime.m_2.I()) {
                androidx.compose.runtime.m_2.T();
            }
        }
        m2_2 endRestartGroup = composer.m();
        if (endRestartGroup != null) {
            final class RestartLottieLoading extends rs.u_2 implements qs.p_2 {
                RestartLottieLoading() {
                    super(2);
                }

                public final void content(Composer restartComposer, int changed) {
                    // Restarts through showLottieLoading, passing $changed with its low bit set
                    // through c2_2.a.
                    GitBottomSheetDialogKt.showLottieLoading(restartComposer, c2_2.a($changed | 1));
                }

                @Override
                public Object invoke(Object p1, Object p2) {
                    content((Composer) p1, ((Number) p2).intValue());
                    return g0_2.a;
                }
            }
            endRestartGroup.a(new RestartLottieLoading());
        }
    }

    private static final com.airbnb.lottie.d_2 resolveComposition(
            h4.i_2 $this$value) {
        // Returns the state's current value on every call without keeping it, so each pass of
        // LottieLoading reads it afresh.
        return $this$value.getValue();
    }

    /**
     * Synthetic way to call this private function
     */
    public static final void showGithubDeployResult(
            boolean failed,
            String title,
            String siteUrl,
            List tasks,
            boolean pushed,
            a_2 onDismiss,
            qs.l_2 onOpenSite,
            Composer $composer,
            int $changed,
            int $default) {
        // The raw List and callback types are passed straight through, so element and callback
        // types are not checked at this point. RestartResultView comes back through here as well.
        GithubDeployResultView(
                failed,
                title,
                siteUrl,
                tasks,
                pushed,
                onDismiss,
                onOpenSite,
                $composer,
                $changed,
                $default);
    }

    /**
     * Synthetic way to call this private function
     */
    public static final void showGithubDeployView(Composer $composer, int $changed) {
        // RestartDeployView also calls this wrapper, so outside callers and the restart path reach
        // the same body.
        GithubDeployView($composer, $changed);
    }

    /**
     * Synthetic way to call this private function
     */
    public static final void showLottieLoading(Composer $composer, int $changed) {
        // RestartLottieLoading re-enters through this wrapper with the same composer-and-flags
        // pair.
        LottieLoading($composer, $changed);
    }
}
