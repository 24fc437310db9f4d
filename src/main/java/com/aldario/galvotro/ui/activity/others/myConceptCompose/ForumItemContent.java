package com.aldario.galvotro.ui.activity.others.myConceptCompose;

import android.content.Context;
import android.text.Html;
import android.text.format.DateFormat;

import androidx.compose.foundation.layout.c_2;
import androidx.compose.foundation.layout.j0_2;
import androidx.compose.foundation.layout.l_2;
import androidx.compose.foundation.layout.n_2;
import androidx.compose.foundation.layout.t0_2;
import androidx.compose.foundation.layout.u0_2;
import androidx.compose.foundation.layout.v0_2;
import androidx.compose.foundation.layout.w0_2;
import androidx.compose.foundation.layout.z0_2;
import androidx.compose.foundation.m0_2;
import androidx.compose.material.n0_2;
import androidx.compose.material.n3_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.e_2;
import androidx.compose.runtime.i_2;
import androidx.compose.runtime.m_2;
import androidx.compose.runtime.o2_2;
import androidx.compose.runtime.s3_2;
import androidx.compose.ui.graphics.s1_2;
import androidx.compose.ui.graphics.u1_2;
import androidx.compose.ui.h_2;
import androidx.compose.ui.layout.f_2;
import androidx.compose.ui.layout.i0_2;
import androidx.compose.ui.layout.x_2;
import androidx.compose.ui.node.g_2;
import androidx.compose.ui.text.font.b0_2;
import androidx.compose.ui.text.z_2;

import com.aldario.galvotro.App;

import d1.w_2;

import gs.g0_2;

import model.ForumPost;

import qs.p_2;
import qs.q_2;

import rs.t_2;
import rs.u_2;

import theme.ThemeColors;

import java.util.Date;

final class ForumItemContent extends u_2 implements p_2 {
    final ForumPost post;
    final Context context;

    ForumItemContent(ForumPost post, Context context) {
        super(2);
        this.post = post;
        this.context = context;
    }

    /**
     * Draws one forum post card: author row, title, body text, divider, then a footer with the
     * like count and the "See Others" button. Every group opened with B is closed with S later in
     * reverse order, so adding or removing a layout means adding or removing its whole open and
     * close sequence.
     */
    public final void renderContent(Composer composer, int changed) {
        // Skips the whole body when the change bits report no new input and the composer allows
        // skipping.
        if ((changed & 0xB) == 2 && composer.k()) {
            composer.L();
            return;
        }
        // The trace key and label are used only while tracing is on; the key also appears in the
        // parent's lambda wrapper, so both must stay equal.
        if (m_2.I()) {
            m_2.U(-168380330, changed, -1,
                    "com.aldario.galvotro.ui.activity.others.myConceptCompose.MyConceptPage.ForumItem.<anonymous> (MyConceptPage.kt:155)");
        }
        h_2.a_2 companion = h_2.a_5;
        // The outer column fills the full width on the error-colored background, with 12
        // horizontal and 8 vertical padding.
        h_2 containerModifier = androidx.compose.foundation.h_2.d(
                w0_2.f(companion, 0.0f, 1, null),
                ThemeColors.getColorError(),
                null,
                2,
                null);
        float paddingHorizontal = d1.h_2.k((float) 12);
        float paddingVertical = d1.h_2.k((float) 8);
        h_2 contentModifier = j0_2.j(containerModifier, paddingHorizontal, paddingVertical);
        Context container = this.context;
        ForumPost postItem = this.post;
        // Opens the outer column. Lines 331-334 close it, after the nested row and footer groups
        // are closed.
        composer.B(-483455358);
        c_2 columnArrangement = c_2.a;
        c_2.m_2 topArrangement = columnArrangement.h();
        androidx.compose.ui.b_2.a_2 centerHorizontally = androidx.compose.ui.b_2.a;
        i0_2 columnMeasure = l_2.a(topArrangement, centerHorizontally.k(), composer, 0);
        composer.B(-1323940314);
        int columnGroupKey = i_2.a(composer, 0);
        androidx.compose.runtime.u_2 columnLocals = composer.q();
        g_2.a_2 layoutNodeComposables = g_2.k;
        qs.a_2<g_2> columnNodeFactory = layoutNodeComposables.a();
        q_2<o2_2<g_2>, Composer, Integer, g0_2> columnModifierContent = x_2.b(contentModifier);
        // Layout nodes need the expected applier. Otherwise the helper at the next line is invoked
        // before any node is emitted.
        if (!(composer.l() instanceof e_2)) {
            i_2.c();
        }
        composer.H();
        // A new node is created only on first insertion. On recomposition the existing node is
        // reused.
        if (composer.g()) {
            composer.r(columnNodeFactory);
        } else {
            composer.s();
        }
        Composer columnComposer = s3_2.a(composer);
        s3_2.b(columnComposer, columnMeasure, layoutNodeComposables.e());
        s3_2.b(columnComposer, columnLocals, layoutNodeComposables.g());
        p_2 columnReconcile = layoutNodeComposables.b();
        // The group key is written again only when the node is new or its key changed, so
        // unchanged nodes skip the update callback.
        if (columnComposer.g() || !t_2.a(columnComposer.C(), columnGroupKey)) {
            columnComposer.t(columnGroupKey);
            columnComposer.f(columnGroupKey, columnReconcile);
        }
        columnModifierContent.invoke(o2_2.a(o2_2.b(composer)), composer, 0);
        composer.B(2058660585);
        n_2 columnScope = n_2.a;
        float spacerHeight = d1.h_2.k((float) 10);
        h_2 spacerHeightModifier = w0_2.n(companion, spacerHeight);
        z0_2.a(spacerHeightModifier, composer, 6);
        androidx.compose.ui.b_2.c_2 rowAlignment = androidx.compose.ui.b_2.a.l();
        // Header row: avatar, spacer, name and date column, flexible spacer, then the menu icon.
        // Lines 210-213 close it.
        composer.B(693286680);
        i0_2 rowMeasure = t0_2.a(columnArrangement.g(), rowAlignment, composer, 48);
        composer.B(-1323940314);
        int rowGroupKey = i_2.a(composer, 0);
        androidx.compose.runtime.u_2 rowLocals = composer.q();
        qs.a_2<g_2> rowNodeFactory = layoutNodeComposables.a();
        q_2<o2_2<g_2>, Composer, Integer, g0_2> rowModifierContent = x_2.b(companion);
        if (!(composer.l() instanceof e_2)) {
            i_2.c();
        }
        composer.H();
        if (composer.g()) {
            composer.r(rowNodeFactory);
        } else {
            composer.s();
        }
        Composer rowComposer = s3_2.a(composer);
        s3_2.b(rowComposer, rowMeasure, layoutNodeComposables.e());
        s3_2.b(rowComposer, rowLocals, layoutNodeComposables.g());
        p_2 rowReconcile = layoutNodeComposables.b();
        if (rowComposer.g() || !t_2.a(rowComposer.C(), rowGroupKey)) {
            rowComposer.t(rowGroupKey);
            rowComposer.f(rowGroupKey, rowReconcile);
        }
        rowModifierContent.invoke(o2_2.a(o2_2.b(composer)), composer, 0);
        composer.B(2058660585);
        v0_2 rowScope = v0_2.a;
        // The avatar comes from the stored preference of the current user, not from the post.
        String avatarUrl = App.pref.getUserImage();
        float avatarSize = d1.h_2.k((float) 35);
        // Clips a 35-size square to the shape returned by g_2.f().
        h_2 avatarModifier = e0.e_2.a(w0_2.n(companion, avatarSize), androidx.compose.foundation.shape.g_2.f());
        coil.compose.l_2.a(avatarUrl, "", avatarModifier, null, null, null, f_2.a.a(), 0.0f, null, 0, composer, 1572912, 952);
        float avatarTextSpacing = d1.h_2.k((float) 8);
        h_2 avatarTextSpacer = w0_2.n(companion, avatarTextSpacing);
        z0_2.a(avatarTextSpacer, composer, 6);
        c_2.f_2 infoArrangement = columnArrangement.o(d1.h_2.k((float) 0));
        // Name and date column with zero spacing between children. Lines 202-205 close it.
        composer.B(-483455358);
        i0_2 infoColumnMeasure = l_2.a(infoArrangement, centerHorizontally.k(), composer, 6);
        composer.B(-1323940314);
        int infoColumnKey = i_2.a(composer, 0);
        androidx.compose.runtime.u_2 infoColumnLocals = composer.q();
        qs.a_2<g_2> infoColumnFactory = layoutNodeComposables.a();
        q_2<o2_2<g_2>, Composer, Integer, g0_2> infoColumnContent = x_2.b(companion);
        if (!(composer.l() instanceof e_2)) {
            i_2.c();
        }
        composer.H();
        if (composer.g()) {
            composer.r(infoColumnFactory);
        } else {
            composer.s();
        }
        Composer infoColumnComposer = s3_2.a(composer);
        s3_2.b(infoColumnComposer, infoColumnMeasure, layoutNodeComposables.e());
        s3_2.b(infoColumnComposer, infoColumnLocals, layoutNodeComposables.g());
        p_2 infoColumnReconcile = layoutNodeComposables.b();
        if (infoColumnComposer.g() || !t_2.a(infoColumnComposer.C(), infoColumnKey)) {
            infoColumnComposer.t(infoColumnKey);
            infoColumnComposer.f(infoColumnKey, infoColumnReconcile);
        }
        infoColumnContent.invoke(o2_2.a(o2_2.b(composer)), composer, 0);
        composer.B(2058660585);
        // Needs a non-null post time, because getTime() is called on it directly.
        String dateLabel = DateFormat.format("MM/dd/yyyy",
                new Date(postItem.getTime().getTime())).toString();
        String userName = App.pref.getUserName();
        // A missing user name becomes an empty string, so the text call never gets null.
        if (userName == null) {
            userName = "";
        } else {
            t_2.e(userName, "App.pref.userName ?: \"\"");
        }
        s1_2.a_2 colors = s1_2.b;
        n3_2.b(userName, null, colors.k(),
                w_2.e(15),
                null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                new androidx.compose.ui.text.i0_2(0L, 0L, null, null, null, null, null, 0L, null, null,
                        null, 0L, null, null, null, 0, 0, 0L, null, new z_2(false), null,
                        0, 0, null, 16252927, null),
                composer, 3456, 0, 65522);
        n3_2.b(String.valueOf(dateLabel), null, ThemeColors.getColorDisabled(),
                w_2.e(12),
                null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                null,
                composer, 3072, 0, 131058);
        composer.S();
        composer.v();
        composer.S();
        composer.S();
        // Weight 1 pushes the overflow icon to the row's end by taking all leftover width.
        h_2 optionsSpacer = u0_2.b(rowScope, companion, 1.0f, false, 2, null);
        z0_2.a(optionsSpacer, composer, 0);
        m0_2.a(s0.e_2.d(com.aldario.galvotro.R.drawable.carbon_overflow_menu_vertical, composer, 0),
                "", companion, null, null, 0.0f, null, composer, 440, (int) 120);
        composer.S();
        composer.v();
        composer.S();
        composer.S();
        // Draft posts get " (Draft)" appended to the module name, for example "Loops (Draft)".
        String titleLabel = postItem.getModuleName() + (postItem.isDraft() ? " (Draft)" : "");
        long titleColor = colors.k();
        b0_2 titleFontWeight = b0_2.b.i();
        long titleSize = w_2.e(16);
        androidx.compose.ui.text.i0_2 titleBase =
                new androidx.compose.ui.text.i0_2(0L, 0L, null, null, null, null, null, 0L,
                        null, null, null, 0L, null, null, null, 0, 0, 0L, null, new z_2(false),
                        null, 0, 0, null, 16252927, null);
        h_2 titlePadding = j0_2.m(companion, 0.0f, d1.h_2.k((float) 12), 0.0f, d1.h_2.k((float) 8), 5, null);
        n3_2.b(titleLabel, titlePadding, titleColor, titleSize, null, titleFontWeight, null, 0L,
                null, null, 0L, 0, false, 0, 0, null, titleBase, composer, 200112, 0, 65488);
        // HTML markup in the comment is parsed, and String.valueOf keeps only the plain text, so
        // links and styling do not survive.
        CharSequence bodyText = Html.fromHtml(postItem.getComment());
        long bodyColor = u1_2.c(4291548641L);
        long bodySize = w_2.e(15);
        androidx.compose.ui.text.i0_2 bodyBase =
                new androidx.compose.ui.text.i0_2(0L, 0L, null, null, null, null, null, 0L,
                        null, null, null, 0L, null, null, null, 0, 0, 0L, null,
                        new z_2(false), null, 0, 0, null, 16252927, null);
        n3_2.b(String.valueOf(bodyText), null, bodyColor,
                bodySize,
                null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                bodyBase,
                composer, 3456, 0, 65522);
        long dividerColor = u1_2.c(4284773515L);
        float dividerThickness = d1.h_2.k((float) 1);
        h_2 dividerPadding = j0_2.m(companion, 0.0f, d1.h_2.k((float) 16), 0.0f, d1.h_2.k((float) 4), 5, null);
        // A 1-thick divider with 16 above and 4 below it separates the body from the footer.
        n0_2.a(dividerPadding, dividerColor, dividerThickness, 0.0f, composer, 438, 8);
        androidx.compose.ui.b_2.c_2 footerCenterVertical = centerHorizontally.i();
        c_2.f_2 footerAlignment = c_2.a.e();
        h_2 footerModifier = w0_2.h(h_2.a_5, 0.0f, 1, null);
        // The footer row fills the width and centers its children vertically. Lines 327-330 close
        // it.
        composer.B(693286680);
        i0_2 footerRowMeasure = t0_2.a(footerAlignment, footerCenterVertical, composer, 54);
        composer.B(-1323940314);
        int footerRowGroupKey = i_2.a(composer, 0);
        androidx.compose.runtime.u_2 footerRowLocals = composer.q();
        qs.a_2<g_2> footerRowFactory = layoutNodeComposables.a();
        q_2<o2_2<g_2>, Composer, Integer, g0_2> footerRowContent = x_2.b(footerModifier);
        if (!(composer.l() instanceof e_2)) {
            i_2.c();
        }
        composer.H();
        if (composer.g()) {
            composer.r(footerRowFactory);
        } else {
            composer.s();
        }
        Composer footerRowComposer = s3_2.a(composer);
        s3_2.b(footerRowComposer, footerRowMeasure, layoutNodeComposables.e());
        s3_2.b(footerRowComposer, footerRowLocals, layoutNodeComposables.g());
        p_2 footerRowReconcile = layoutNodeComposables.b();
        if (footerRowComposer.g() || !t_2.a(footerRowComposer.C(), footerRowGroupKey)) {
            footerRowComposer.t(footerRowGroupKey);
            footerRowComposer.f(footerRowGroupKey, footerRowReconcile);
        }
        footerRowContent.invoke(o2_2.a(o2_2.b(composer)), composer, 0);
        composer.B(2058660585);
        androidx.compose.ui.b_2.c_2 likeRowCenterVertical = centerHorizontally.i();
        // The like group is a heart icon plus text. Lines 308-311 close it.
        composer.B(693286680);
        i0_2 likeRowMeasure = t0_2.a(columnArrangement.g(), likeRowCenterVertical, composer, 48);
        composer.B(-1323940314);
        int likeRowGroupKey = i_2.a(composer, 0);
        androidx.compose.runtime.u_2 likeRowLocals = composer.q();
        qs.a_2<g_2> likeRowFactory = layoutNodeComposables.a();
        q_2<o2_2<g_2>, Composer, Integer, g0_2> likeRowContent = x_2.b(companion);
        if (!(composer.l() instanceof e_2)) {
            i_2.c();
        }
        composer.H();
        if (composer.g()) {
            composer.r(likeRowFactory);
        } else {
            composer.s();
        }
        Composer likeRowComposer = s3_2.a(composer);
        s3_2.b(likeRowComposer, likeRowMeasure, layoutNodeComposables.e());
        s3_2.b(likeRowComposer, likeRowLocals, layoutNodeComposables.g());
        p_2 likeRowReconcile = layoutNodeComposables.b();
        if (likeRowComposer.g() || !t_2.a(likeRowComposer.C(), likeRowGroupKey)) {
            likeRowComposer.t(likeRowGroupKey);
            likeRowComposer.f(likeRowGroupKey, likeRowReconcile);
        }
        likeRowContent.invoke(o2_2.a(o2_2.b(composer)), composer, 0);
        composer.B(2058660585);
        m0_2.a(s0.e_2.d(com.aldario.galvotro.R.drawable.heart, composer, 0), "",
                w0_2.n(companion, d1.h_2.k((float) 16)), null, null, 0.0f, null, composer, 440, (int) 120);
        long likeTextColor = ThemeColors.getColorDisabled();
        long likeTextSize = w_2.e(12);
        h_2 likeTextPadding = j0_2.k(companion, d1.h_2.k((float) 6), 0.0f, 2, null);
        androidx.compose.ui.text.i0_2 likeTextBase =
                new androidx.compose.ui.text.i0_2(0L, 0L, null, null, null, null, null, 0L, null,
                        null, null, 0L, null, null, null, 0, 0, 0L, null, new z_2(false), null,
                        0, 0, null, 16252927, null);
        // The like count is fixed text and does not come from the post.
        n3_2.b("0 Like", likeTextPadding, likeTextColor, likeTextSize, null, null, null, 0L, null,
                null, 0L, 0, false, 0, 0, null, likeTextBase, composer, 3126, 0, 65520);
        composer.S();
        composer.v();
        composer.S();
        composer.S();
        // The button has rounded corners of 5, elevation 4 and vertical padding 8.
        androidx.compose.foundation.shape.f_2 buttonShape = androidx.compose.foundation.shape.g_2.c(d1.h_2.k((float) 5));
        float buttonElevation = d1.h_2.k((float) 4);
        long buttonBackground = u1_2.c(4294906735L);
        h_2 buttonPadding = j0_2.k(companion, 0.0f, d1.h_2.k((float) 8), 1, null);
        // Clickable card that opens the post's concept; its content is the shared "See Others" label
        h_2 buttonModifier = androidx.compose.foundation.q_2.e(
                buttonPadding,
                false,
                null,
                null,
                new OpenConceptAction(container, postItem),
                7,
                null);
        // The button's content is the shared singleton lambda, so every card reuses the same "See
        // Others" composable.
        androidx.compose.material.q_2.a(buttonModifier, buttonShape, buttonBackground, 0L, null,
                buttonElevation, MyConceptPageSingletons.INSTANCE.getComposableLambda(), composer, 1769856, 24);
        composer.S();
        composer.v();
        composer.S();
        composer.S();
        composer.S();
        composer.v();
        composer.S();
        composer.S();
        // Ends the trace section opened at the start of this method.
        if (m_2.I()) {
            m_2.T();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Adapts the generic two-argument call and returns the unit value.
        renderContent((Composer) obj, ((Number) obj2).intValue());
        return g0_2.a;
    }
}
