package com.aldario.galvotro.ui.servercontent.components;

import android.util.Log;

import androidx.compose.foundation.layout.j0_2;
import androidx.compose.foundation.layout.n_2;
import androidx.compose.foundation.layout.t0_2;
import androidx.compose.foundation.layout.u0_2;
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
import androidx.compose.ui.graphics.t1_2;
import androidx.compose.ui.graphics.u1_2;
import androidx.compose.ui.graphics.v1_2;
import androidx.compose.ui.h_2;
import androidx.compose.ui.layout.f_2;
import androidx.compose.ui.layout.i0_2;
import androidx.compose.ui.layout.x_2;
import androidx.compose.ui.node.g_2;
import androidx.compose.ui.text.font.b0_2;

import b1.j_2;

import com.aldario.galvotro.data.servercontent.planet.PlanetType;
import com.aldario.galvotro.data.servercontent.planet.PlanetWithDerivedStatus;
import com.aldario.galvotro.ui.servercontent.subplanet.SubPlanetScreenKt;

import d1.w_2;

import gs.g0_2;

import qs.l_2;
import qs.p_2;
import qs.q_2;

import rs.t_2;

/**
 * Draws one row of the planet path: a planet image with its title, subtitle and rating, plus a
 * spacer and astronaut on the left or the right side. The selected planet is the one whose id
 * equals selectedPlanetId, and a null id selects nothing.
 */
public final class PlanetItemKt {
    public static final void PlanetItem(PlanetWithDerivedStatus item, int index, String selectedPlanetId,
            l_2<? super String, g0_2> onClick, Composer $composer, int $changed, int $default) {
        // Each parameter owns a group of bits in $dirty: 0xe for item, 0x70 for index, 0x380 for
        // the selected id and 0x1c00 for onClick. Keep the shifts in step if parameters are added
        // or reordered.
        int $dirty = $changed;
        t_2.f(item, "item");
        t_2.f(onClick, "onClick");
        Composer composer = $composer.j(373916894);
        // A defaulted parameter is marked as static (6 in its slot), so it never forces a
        // recomposition by itself.
        if (($default & 1) != 0) {
            $dirty = $changed | 6;
        } else if (($changed & 0xe) == 0) {
            $dirty = (composer.T(item) ? 4 : 2) | $changed;
        }
        if (($default & 2) != 0) {
            $dirty |= 0x30;
        } else if (($changed & 0x70) == 0) {
            $dirty |= composer.d(index) ? 32 : 16;
        }
        // Bit 4 of $default means the caller left selectedPlanetId out. That flag is kept because
        // the parameter is reset to null further down, after the skip check.
        int selectedIdDefault = $default & 4;
        String selectedId;
        if (selectedIdDefault != 0) {
            $dirty |= 0x180;
            selectedId = selectedPlanetId;
        } else if (($changed & 0x380) == 0) {
            selectedId = selectedPlanetId;
            $dirty |= composer.T(selectedPlanetId) ? 256 : 128;
        } else {
            selectedId = selectedPlanetId;
        }
        if (($default & 8) != 0) {
            $dirty |= 0xc00;
        } else if (($changed & 0x1c00) == 0) {
            $dirty |= composer.E(onClick) ? 2048 : 1024;
        }
        // 1170 is 0x492, which means every parameter was reported unchanged, so the whole body can
        // be skipped when the composer allows it.
        if (($dirty & 0x16db) == 1170 && composer.k()) {
            composer.L();
        } else {
            // The value for an omitted selected id is applied only on a real composition. The skip
            // path keeps whatever was passed in.
            if (selectedIdDefault != 0) {
                selectedId = null;
            }
            if (m_2.I()) {
                m_2.U(373916894, $dirty, -1,
                        "com.aldario.galvotro.ui.servercontent.components.PlanetItem (PlanetItem.kt:35)");
            }
            // Logs on every composition of every row, so it runs often when a list scrolls.
            Log.d("TAG", "PlanetItem: " + item.getType() + "  " + item.isSubPlanetCompleted() + " ");
            h_2.a_2 modifier = h_2.a_5;
            h_2 fillWidth = w0_2.h(modifier, 0.0F, 1, null);
            float verticalPadding = d1.h_2.k(8);
            float horizontalPadding = 16;
            h_2 rowModifier = j0_2.j(fillWidth, d1.h_2.k(horizontalPadding), verticalPadding);
            // The start and end groups must pair up exactly. Each B(...) here needs a matching S()
            // below, in reverse order, or the composer's slot table becomes corrupt.
            composer.B(693286680);
            androidx.compose.foundation.layout.c_2 arrangement = androidx.compose.foundation.layout.c_2.a;
            androidx.compose.foundation.layout.c_2.e_2 rowArrangement = arrangement.g();
            androidx.compose.ui.b_2.a_2 alignment = androidx.compose.ui.b_2.a;
            i0_2 rowMeasurePolicy = t0_2.a(rowArrangement, alignment.l(), composer, 0);
            composer.B(-1323940314);
            int rowKeyHash = i_2.a(composer, 0);
            u_2 rowLocals = composer.q();
            g_2.a_2 uiNode = g_2.k;
            qs.a_2<g_2> rowConstructor = uiNode.a();
            q_2<o2_2<g_2>, Composer, Integer, g0_2> rowContent = x_2.b(rowModifier);
            // Layout nodes can only be emitted under the UI applier, and i_2.c() is called
            // otherwise.
            if (!(composer.l() instanceof androidx.compose.runtime.e_2)) {
                i_2.c();
            }
            composer.H();
            // A node is created only on first insertion. On recomposition the existing node is
            // reused.
            if (composer.g()) {
                composer.r(rowConstructor);
            } else {
                composer.s();
            }
            Composer rowUpdater = s3_2.a(composer);
            s3_2.b(rowUpdater, rowMeasurePolicy, uiNode.e());
            s3_2.b(rowUpdater, rowLocals, uiNode.g());
            p_2 rowSetKeyHash = uiNode.b();
            // The compound key hash is written again only when the node is new or the hash has
            // changed, which avoids redundant updates.
            if (rowUpdater.g() || !t_2.a(rowUpdater.C(), rowKeyHash)) {
                rowUpdater.t(rowKeyHash);
                rowUpdater.f(rowKeyHash, rowSetKeyHash);
            }
            rowContent.invoke(o2_2.a(o2_2.b(composer)), composer, 0);
            composer.B(2058660585);
            v0_2 rowScope = v0_2.a;
            composer.B(1506889317);
            // Even rows show the astronaut on the left, odd rows on the right.
            int parity = index % 2;
            // On even rows the weighted spacer comes first and pushes the planet toward the right
            // half. Odd rows add their spacer after the column instead.
            if (parity == 0) {
                z0_2.a(u0_2.b(rowScope, modifier, 1.0F, false, 2, null), composer, 0);
            }
            composer.S();
            composer.B(1506889409);
            // The astronaut appears before the planet only when this row is both selected and
            // even. Odd selected rows draw it after the column, flipped.
            if (t_2.a(selectedId, item.getId()) && parity == 0) {
                i0.d_2 spaceManPainter = s0.e_2.d(com.aldario.galvotro.R.drawable.space_man, composer, 0);
                f_2 spaceManScale = f_2.a.a();
                float topPadding = d1.h_2.k(40);
                m0_2.a(spaceManPainter, "", j0_2.m(modifier, d1.h_2.k(horizontalPadding), topPadding, 0.0F, 0.0F, 12,
                        null), null, spaceManScale, 0.0F, null, composer, 24632, 104);
                // This is a fixed 20 dp gap between the astronaut and the planet column.
                z0_2.a(w0_2.r(modifier, d1.h_2.k(20)), composer, 6);
            }
            composer.S();
            androidx.compose.ui.b_2.b_3 centerHorizontally = alignment.g();
            composer.B(-483455358);
            i0_2 columnMeasurePolicy = androidx.compose.foundation.layout.l_2.a(arrangement.h(), centerHorizontally,
                    composer, 48);
            composer.B(-1323940314);
            int columnKeyHash = i_2.a(composer, 0);
            u_2 columnLocals = composer.q();
            qs.a_2<g_2> columnConstructor = uiNode.a();
            q_2<o2_2<g_2>, Composer, Integer, g0_2> columnContent = x_2.b(modifier);
            if (!(composer.l() instanceof androidx.compose.runtime.e_2)) {
                i_2.c();
            }
            composer.H();
            if (composer.g()) {
                composer.r(columnConstructor);
            } else {
                composer.s();
            }
            Composer columnUpdater = s3_2.a(composer);
            s3_2.b(columnUpdater, columnMeasurePolicy, uiNode.e());
            s3_2.b(columnUpdater, columnLocals, uiNode.g());
            p_2 columnSetKeyHash = uiNode.b();
            if (columnUpdater.g() || !t_2.a(columnUpdater.C(), columnKeyHash)) {
                columnUpdater.t(columnKeyHash);
                columnUpdater.f(columnKeyHash, columnSetKeyHash);
            }
            columnContent.invoke(o2_2.a(o2_2.b(composer)), composer, 0);
            composer.B(2058660585);
            n_2 columnScope = n_2.a;
            t1_2.a_2 colorFilters = t1_2.b;
            // Zero saturation greys out planets that are not reached yet.
            float[] colorMatrix = v1_2.b(null, 1, null);
            // Setting saturation to 0 turns this color matrix into a grey filter. It is built on
            // every composition, but it is used only when the condition on the planet image holds.
            v1_2.e(colorMatrix, 0.0F);
            t1_2 grayscale = colorFilters.a(colorMatrix);
            // The row index is 0-based, while the planet artwork is numbered from 1, so row 0 gets
            // planet 1.
            int planetRes = getPlanetDrawable(index + 1, composer, 0);
            composer.B(733328855);
            i0_2 boxMeasurePolicy = androidx.compose.foundation.layout.e_2.g(alignment.o(), false, composer, 0);
            composer.B(-1323940314);
            int boxKeyHash = i_2.a(composer, 0);
            u_2 boxLocals = composer.q();
            qs.a_2<g_2> boxConstructor = uiNode.a();
            q_2<o2_2<g_2>, Composer, Integer, g0_2> boxContent = x_2.b(modifier);
            if (!(composer.l() instanceof androidx.compose.runtime.e_2)) {
                i_2.c();
            }
            composer.H();
            if (composer.g()) {
                composer.r(boxConstructor);
            } else {
                composer.s();
            }
            Composer boxUpdater = s3_2.a(composer);
            s3_2.b(boxUpdater, boxMeasurePolicy, uiNode.e());
            s3_2.b(boxUpdater, boxLocals, uiNode.g());
            p_2 boxSetKeyHash = uiNode.b();
            if (boxUpdater.g() || !t_2.a(boxUpdater.C(), boxKeyHash)) {
                boxUpdater.t(boxKeyHash);
                boxUpdater.f(boxKeyHash, boxSetKeyHash);
            }
            boxContent.invoke(o2_2.a(o2_2.b(composer)), composer, 0);
            composer.B(2058660585);
            androidx.compose.foundation.layout.g_2 boxScope = androidx.compose.foundation.layout.h_2.a;
            i0.d_2 planetPainter = s0.e_2.d(planetRes, composer, 0);
            f_2.a_2 contentScales = f_2.a;
            f_2 planetScale = contentScales.d();
            h_2 planetModifier = j0_2.k(w0_2.n(modifier, d1.h_2.k(110)), 0.0F, d1.h_2.k(6), 1, null);
            // The click lambda is rebuilt only when onClick or item changes identity. Otherwise
            // the cached instance is reused, so the clickable modifier stays stable.
            composer.B(511388516);
            boolean changed = composer.T(onClick) | composer.T(item);
            Object onPlanetClick = composer.C();
            if (changed || onPlanetClick == Composer.a.a()) {
                final class OnPlanetClick extends rs.u_2 implements qs.a_2 {
                    OnPlanetClick() {
                        super(0);
                    }

                    @Override
                    public Object invoke() {
                        handleClick();
                        return g0_2.a;
                    }

                    public final void handleClick() {
                        // The handler reports the item's id and not its index.
                        onClick.invoke(item.getId());
                    }
                }
                onPlanetClick = new OnPlanetClick();
                composer.t(onPlanetClick);
            }
            composer.S();
            // A planet is greyed only when it is not selected, not completed, and not a sub-planet
            // whose sub-planets are all done. A completed sub-planet therefore shows in color even
            // if isCompleted is false.
            m0_2.a(planetPainter, "", androidx.compose.foundation.q_2.e(planetModifier, false, null, null,
                    (qs.a_2) onPlanetClick, 7, null), null, planetScale,
                    0.0F,
                    !t_2.a(selectedId, item.getId()) && !item.isCompleted()
                    && (item.getType() != PlanetType.SUB_PLANET || !item.isSubPlanetCompleted()) ? grayscale : null,
                    composer, 24632, 40);
            composer.B(2114567321);
            // The play icon is drawn centered over the planet, inside the Box, and only for the
            // selected item.
            if (t_2.a(selectedId, item.getId())) {
                i0.d_2 playPainter = s0.e_2.d(com.aldario.galvotro.R.drawable.player_play, composer, 0);
                f_2 playScale = contentScales.a();
                m0_2.a(playPainter, "", boxScope.e(modifier, alignment.e()), null, playScale, 0.0F, null, composer,
                        24632, 104);
            }
            composer.S();
            // Closing the Box uses S, S, v, S, S, which is the mirror of the B, B, H, B, B
            // sequence used to open it. Keep this shape when editing.
            composer.S();
            composer.v();
            composer.S();
            composer.S();
            String title = item.getTitle();
            long titleSize = w_2.e(14);
            b0_2.a_2 fontWeights = b0_2.b;
            b0_2 titleWeight = fontWeights.e();
            long titleColor = s1_2.b.k();
            // The title width is fixed at 160 dp and its text is centered, so long titles wrap
            // inside that width.
            n3_2.b(title, w0_2.r(modifier, d1.h_2.k(160)), titleColor, titleSize, null, titleWeight, null, 0L, null,
                    j_2.h(j_2.b.a()), 0L, 0, false, 0, 0, null, null, composer, 200112, 0, 130512);
            PlanetType type = item.getType();
            // Each type gets its own group key, so switching an item's type replaces the subtitle
            // slot instead of reusing it. The default case emits an empty group.
            switch (type) {
                case PLANET:
                    {
                        composer.B(2114568012);
                        long subtitleSize = w_2.e(12);
                        b0_2 subtitleWeight = fontWeights.g();
                        n3_2.b("", null, u1_2.c(4287931320L), subtitleSize, null, subtitleWeight, null, 0L, null, null,
                                0L, 0, false, 0, 0, null, null, composer, 200070, 0, 131026);
                        composer.S();
                        g0_2 result = g0_2.a;
                        break;
                    }
                case SUB_PLANET:
                    {
                        composer.B(2114568255);
                        long subtitleSize = w_2.e(12);
                        b0_2 subtitleWeight = fontWeights.g();
                        n3_2.b("", null, u1_2.c(4287931320L), subtitleSize, null, subtitleWeight, null, 0L, null, null,
                                0L, 0, false, 0, 0, null, null, composer, 200070, 0, 131026);
                        composer.S();
                        g0_2 result = g0_2.a;
                        break;
                    }
                case CHALLENGE:
                    {
                        composer.B(2114568497);
                        long subtitleSize = w_2.e(12);
                        b0_2 subtitleWeight = fontWeights.g();
                        n3_2.b("", null, u1_2.c(4287931320L), subtitleSize, null, subtitleWeight, null, 0L, null, null,
                                0L, 0, false, 0, 0, null, null, composer, 200070, 0, 131026);
                        composer.S();
                        g0_2 result = g0_2.a;
                        break;
                    }
                default:
                    {
                        composer.B(2114568711);
                        composer.S();
                        g0_2 result = g0_2.a;
                        break;
                    }
            }
            z0_2.a(w0_2.i(modifier, d1.h_2.k(4)), composer, 6);
            composer.B(1506892330);
            // The rating bar always shows 5. It appears under the same completion rule as color,
            // minus the check for being selected.
            if (item.isCompleted() || item.getType() == PlanetType.SUB_PLANET && item.isSubPlanetCompleted()) {
                SubPlanetScreenKt.RatingBar(5, composer, 6, 0);
            }
            composer.S();
            composer.S();
            composer.v();
            composer.S();
            composer.S();
            composer.B(2068744491);
            // Odd selected rows place the astronaut on the right, rotated by 180 degrees, followed
            // by a weighted spacer that pushes the planet to the left half.
            if (t_2.a(selectedId, item.getId()) && parity != 0) {
                i0.d_2 spaceManPainter = s0.e_2.d(com.aldario.galvotro.R.drawable.space_man, composer, 0);
                f_2 spaceManScale = contentScales.a();
                h_2 rotatedModifier = androidx.compose.ui.graphics.s3_2.a(modifier, Rotate180Block.INSTANCE);
                float topPadding = d1.h_2.k(40);
                m0_2.a(spaceManPainter, "", j0_2.m(rotatedModifier, d1.h_2.k(horizontalPadding), topPadding, 0.0F,
                        0.0F, 12, null), null, spaceManScale, 0.0F, null, composer, 24632, 104);
                z0_2.a(u0_2.b(rowScope, modifier, 1.0F, false, 2, null), composer, 0);
            }
            composer.S();
            composer.S();
            composer.v();
            composer.S();
            composer.S();
            if (m_2.I()) {
                m_2.T();
            }
        }
        // The restart scope exists even when the body was skipped. It re-invokes this function
        // with the same arguments so that Compose can recompose just this row.
        m2_2 restartScope = composer.m();
        if (restartScope != null) {
            // The restart captures the selected id after the null default has been applied. It
            // passes the original $default, so the default logic runs again on restart.
            String restartSelectedId = selectedId;
            final class RestartPlanetItem extends rs.u_2 implements p_2 {
                RestartPlanetItem() {
                    super(2);
                }

                public final void restart(Composer restartComposer, int force) {
                    // The bit set by c2_2.a($changed | 1) forces the restarted call to recompose
                    // and prevents a skip.
                    PlanetItemKt.PlanetItem(item, index, restartSelectedId, onClick, restartComposer,
                            c2_2.a($changed | 1), $default);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    restart((Composer) o, ((Number) o1).intValue());
                    return g0_2.a;
                }
            }
            RestartPlanetItem restart;
            restartScope.a(restart = new RestartPlanetItem());
        }
    }

    /**
     * Maps a 1-based planet number to one of 43 planet drawables and cycles after 43. For example,
     * 44 gives 1 and 50 gives 7, while exact multiples such as 43 or 86 keep their value.
     */
    public static final int getPlanetDrawable(int index, Composer composer, int $changed) {
        composer.B(-1644516837);
        if (m_2.I()) {
            m_2.U(-1644516837, $changed, -1,
                    "com.aldario.galvotro.ui.servercontent.components.getPlanetDrawable (PlanetItem.kt:154)");
        }
        // For a multiple of 43 other than 43 itself, such as 86, the remainder is 0, so the value
        // stays unchanged and falls to the default case, which gives planet 1. Zero and negative
        // inputs also fall back to planet 1.
        int remainder = index % 43;
        if (remainder != 0) {
            index = remainder;
        }
        Integer key = index;
        // The resource id is memoized per normalized index, so the switch runs again only when the
        // index changes.
        composer.B(1157296644);
        boolean changed = composer.T(key);
        Object cached = composer.C();
        if (changed || cached == Composer.a.a()) {
            int drawableRes = com.aldario.galvotro.R.drawable.ph_planet_1;
            switch (index) {
                case 2:
                    drawableRes = com.aldario.galvotro.R.drawable.ph_planet_2;
                    break;
                case 3:
                    drawableRes = com.aldario.galvotro.R.drawable.ph_planet_3;
                    break;
                case 4:
                    drawableRes = com.aldario.galvotro.R.drawable.ph_planet_4;
                    break;
                case 5:
                    drawableRes = com.aldario.galvotro.R.drawable.ph_planet_5;
                    break;
                case 6:
                    drawableRes = com.aldario.galvotro.R.drawable.ph_planet_6;
                    break;
                case 7:
                    drawableRes = com.aldario.galvotro.R.drawable.ph_planet_7;
                    break;
                case 8:
                    drawableRes = com.aldario.galvotro.R.drawable.ph_planet_8;
                    break;
                case 9:
                    drawableRes = com.aldario.galvotro.R.drawable.ph_planet_9;
                    break;
                case 10:
                    drawableRes = com.aldario.galvotro.R.drawable.ph_planet_10;
                    break;
                case 11:
                    drawableRes = com.aldario.galvotro.R.drawable.ph_planet_11;
                    break;
                case 12:
                    drawableRes = com.aldario.galvotro.R.drawable.ph_planet_12;
                    break;
                case 13:
                    drawableRes = com.aldario.galvotro.R.drawable.ph_planet_13;
                    break;
                case 14:
                    drawableRes = com.aldario.galvotro.R.drawable.ph_planet_14;
                    break;
                case 15:
                    drawableRes = com.aldario.galvotro.R.drawable.ph_planet_15;
                    break;
                case 16:
                    drawableRes = com.aldario.galvotro.R.drawable.ph_planet_16;
                    break;
                case 17:
                    drawableRes = com.aldario.galvotro.R.drawable.ph_planet_17;
                    break;
                case 18:
                    drawableRes = com.aldario.galvotro.R.drawable.ph_planet_18;
                    break;
                case 19:
                    drawableRes = com.aldario.galvotro.R.drawable.ph_planet_19;
                    break;
                case 20:
                    drawableRes = com.aldario.galvotro.R.drawable.ph_planet_20;
                    break;
                case 21:
                    drawableRes = com.aldario.galvotro.R.drawable.ph_planet_21;
                    break;
                case 22:
                    drawableRes = com.aldario.galvotro.R.drawable.ph_planet_22;
                    break;
                case 23:
                    drawableRes = com.aldario.galvotro.R.drawable.ph_planet_23;
                    break;
                case 24:
                    drawableRes = com.aldario.galvotro.R.drawable.ph_planet_24;
                    break;
                case 25:
                    drawableRes = com.aldario.galvotro.R.drawable.ph_planet_25;
                    break;
                case 26:
                    drawableRes = com.aldario.galvotro.R.drawable.ph_planet_26;
                    break;
                case 27:
                    drawableRes = com.aldario.galvotro.R.drawable.ph_planet_27;
                    break;
                case 28:
                    drawableRes = com.aldario.galvotro.R.drawable.ph_planet_28;
                    break;
                case 29:
                    drawableRes = com.aldario.galvotro.R.drawable.ph_planet_29;
                    break;
                case 30:
                    drawableRes = com.aldario.galvotro.R.drawable.ph_planet_30;
                    break;
                case 31:
                    drawableRes = com.aldario.galvotro.R.drawable.ph_planet_31;
                    break;
                case 32:
                    drawableRes = com.aldario.galvotro.R.drawable.ph_planet_32;
                    break;
                case 33:
                    drawableRes = com.aldario.galvotro.R.drawable.ph_planet_33;
                    break;
                case 34:
                    drawableRes = com.aldario.galvotro.R.drawable.ph_planet_34;
                    break;
                case 35:
                    drawableRes = com.aldario.galvotro.R.drawable.ph_planet_35;
                    break;
                case 36:
                    drawableRes = com.aldario.galvotro.R.drawable.ph_planet_36;
                    break;
                case 37:
                    drawableRes = com.aldario.galvotro.R.drawable.ph_planet_37;
                    break;
                case 38:
                    drawableRes = com.aldario.galvotro.R.drawable.ph_planet_38;
                    break;
                case 39:
                    drawableRes = com.aldario.galvotro.R.drawable.ph_planet_39;
                    break;
                case 40:
                    drawableRes = com.aldario.galvotro.R.drawable.ph_planet_40;
                    break;
                case 41:
                    drawableRes = com.aldario.galvotro.R.drawable.ph_planet_41;
                    break;
                case 42:
                    drawableRes = com.aldario.galvotro.R.drawable.ph_planet_42;
                    break;
                case 43:
                    drawableRes = com.aldario.galvotro.R.drawable.ph_planet_43;
                    break;
                default:
                    break;
            }
            cached = drawableRes;
            composer.t(cached);
        }
        composer.S();
        int result = ((Number) cached).intValue();
        if (m_2.I()) {
            m_2.T();
        }
        composer.S();
        return result;
    }
}
