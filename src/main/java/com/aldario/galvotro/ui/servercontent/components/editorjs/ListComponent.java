package com.aldario.galvotro.ui.servercontent.components.editorjs;

import androidx.compose.foundation.layout.c_2;
import androidx.compose.foundation.layout.l_2;
import androidx.compose.foundation.layout.n_2;
import androidx.compose.foundation.layout.t0_2;
import androidx.compose.foundation.layout.u0_2;
import androidx.compose.foundation.layout.v0_2;
import androidx.compose.foundation.layout.w0_2;
import androidx.compose.material.n3_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.c2_2;
import androidx.compose.runtime.e_2;
import androidx.compose.runtime.i_2;
import androidx.compose.runtime.m2_2;
import androidx.compose.runtime.m_2;
import androidx.compose.runtime.o2_2;
import androidx.compose.runtime.s3_2;
import androidx.compose.runtime.u_2;
import androidx.compose.ui.b_2;
import androidx.compose.ui.h_2;
import androidx.compose.ui.graphics.u1_2;
import androidx.compose.ui.layout.i0_2;
import androidx.compose.ui.layout.x_2;
import androidx.compose.ui.node.g_2;
import androidx.compose.ui.text.font.b0_2;

import com.aldario.galvotro.data.servercontent.editorjs.ListBlockDataItem;
import com.aldario.galvotro.data.servercontent.editorjs.ListStyle;

import d1.w_2;

import gs.Unit;

import java.util.List;

import kotlin.collections.s_2;

import qs.p_2;
import qs.q_2;

import rs.Intrinsics;

/**
 * Renders one list block as a column of rows, either bulleted or numbered by the given style;
 * every other style value draws an empty column.
 */
public final class ListComponent {
    public static final void renderList(ListStyle style, List<ListBlockDataItem> items,
            h_2 modifier, Composer $composer, int $changed,
            int $default) {
        Intrinsics.f(style, "style");
        Intrinsics.f(items, "items");
        // Every group this opens must be closed on every path before scopeUpdate is read, or the
        // recorded slot table falls out of step on the next recomposition.
        Composer $composer2 = $composer.j(1923622610);
        // Bit 4 of $default means the caller left out modifier, so the plain companion modifier
        // stands in for it.
        if ((($default) & 4) != 0)
            modifier = h_2.a_5;
        if (m_2.I())
            m_2.U(1923622610, $changed, -1,
                    "com.aldario.galvotro.ui.servercontent.components.editorjs.ListComponent (ListBlock.kt:23)");
        h_2 modifier2 = modifier;
        // Pulls the modifier's two change bits from $changed (bits 6 and 7) and hands them to the
        // column's measure policy and materializer calls.
        int columnChanged = $changed >> 6 & 0xe;
        $composer2.B(-483455358);
        c_2.m_2 verticalArrangement = c_2.a.h();
        b_2.b_3 horizontalAlignment = b_2.a.k();
        int columnShifted = columnChanged >> 3;
        i0_2 measurePolicy = l_2.a(verticalArrangement, horizontalAlignment,
                $composer2, columnShifted & 0x70 | columnShifted & 0xe);
        $composer2.B(-1323940314);
        int compositeKeyHash = i_2.a($composer2, 0);
        u_2 localMap = $composer2.q();
        g_2.a_2 nodeCompanion = g_2.k;
        qs.a_2<g_2> factory = nodeCompanion.a();
        q_2<o2_2<g_2>, Composer, Integer, Unit> materializer = x_2.b(modifier2);
        // The materializer receives the modifier's change bits at 0x1c00 after shifting, with 6
        // marking the remaining parameters as static.
        int materializedChanged = (columnChanged << 3 & 0x70) << 9 & 0x1c00 | 6;
        // A column node can only be emitted into a composer whose applier is the expected type;
        // otherwise i_2.c() reports the mismatch.
        if (!(($composer2.l()) instanceof e_2))
            i_2.c();
        $composer2.H();
        // On the first composition the node is created from the factory; on later passes the
        // existing node is reused.
        if (($composer2.g()))
            $composer2.r(factory);
        else
            $composer2.s();
        Composer updater = s3_2.a($composer2);
        s3_2.b(updater, measurePolicy, nodeCompanion.e());
        s3_2.b(updater, localMap, nodeCompanion.g());
        p_2 setCompositeKeyHash = nodeCompanion.b();
        // The key hash is written only when the node is new or the stored hash differs, so an
        // unchanged position leaves the node alone.
        if ((updater.g()) || !(Intrinsics.a((updater.C()), compositeKeyHash))) {
            updater.t(compositeKeyHash);
            updater.f(compositeKeyHash, setCompositeKeyHash);
        }
        materializer.invoke(o2_2.a(o2_2.b($composer2)), $composer2,
                materializedChanged >> 3 & 0x70);
        $composer2.B(2058660585);
        n_2 columnScope = n_2.a;
        // Each case opens its own group with a distinct key, so switching style between
        // compositions replaces the content instead of matching old slots.
        switch (style) {
            case unordered: {
                $composer2.B(778695586);
                // Each unordered item becomes a column holding one row, with an 8 dp gap between
                // children at both levels.
                for (ListBlockDataItem item : items) {
                    c_2 arrangement = c_2.a;
                    // One 8 dp value sets both the column spacing and the spacing between the
                    // bullet and its text.
                    float f = 8;
                    c_2.f_2 itemSpacing = arrangement.o(d1.h_2.k(f));
                    $composer2.B(-483455358);
                    h_2.a_2 modifierCompanion = h_2.a_5;
                    b_2.a_2 alignment = b_2.a;
                    i0_2 itemColumnPolicy = l_2.a(itemSpacing, alignment.k(),
                            $composer2, 6);
                    $composer2.B(-1323940314);
                    int itemColumnKeyHash = i_2.a($composer2, 0);
                    u_2 itemColumnLocalMap = $composer2.q();
                    g_2.a_2 itemNodeCompanion = g_2.k;
                    qs.a_2<g_2> itemColumnFactory = itemNodeCompanion.a();
                    q_2<o2_2<g_2>, Composer, Integer, Unit> itemColumnMaterializer = x_2.b(modifierCompanion);
                    if (!(($composer2.l()) instanceof e_2))
                        i_2.c();
                    $composer2.H();
                    if (($composer2.g()))
                        $composer2.r(itemColumnFactory);
                    else
                        $composer2.s();
                    Composer itemColumnUpdater = s3_2.a($composer2);
                    s3_2.b(itemColumnUpdater, itemColumnPolicy, itemNodeCompanion.e());
                    s3_2.b(itemColumnUpdater, itemColumnLocalMap, itemNodeCompanion.g());
                    p_2 itemColumnSetKeyHash = itemNodeCompanion.b();
                    if ((itemColumnUpdater.g()) || !(Intrinsics.a((itemColumnUpdater.C()),
                            itemColumnKeyHash))) {
                        itemColumnUpdater.t(itemColumnKeyHash);
                        itemColumnUpdater.f(itemColumnKeyHash,
                                itemColumnSetKeyHash);
                    }
                    itemColumnMaterializer.invoke(o2_2.a(o2_2.b($composer2)), $composer2,
                            0);
                    $composer2.B(2058660585);
                    n_2 itemColumnScope = n_2.a;
                    c_2.f_2 rowSpacing = arrangement.o(d1.h_2.k(f));
                    b_2.c_2 verticalAlignment = alignment.i();
                    $composer2.B(693286680);
                    i0_2 rowPolicy = t0_2.a(rowSpacing, verticalAlignment,
                            $composer2, 54);
                    $composer2.B(-1323940314);
                    int rowKeyHash = i_2.a($composer2, 0);
                    u_2 rowLocalMap = $composer2.q();
                    qs.a_2<g_2> rowFactory = itemNodeCompanion.a();
                    q_2<o2_2<g_2>, Composer, Integer, Unit> rowMaterializer = x_2.b(modifierCompanion);
                    if (!(($composer2.l()) instanceof e_2))
                        i_2.c();
                    $composer2.H();
                    if (($composer2.g()))
                        $composer2.r(rowFactory);
                    else
                        $composer2.s();
                    Composer rowUpdater = s3_2.a($composer2);
                    s3_2.b(rowUpdater, rowPolicy, itemNodeCompanion.e());
                    s3_2.b(rowUpdater, rowLocalMap, itemNodeCompanion.g());
                    p_2 rowSetKeyHash = itemNodeCompanion.b();
                    if ((rowUpdater.g()) || !(Intrinsics.a((rowUpdater.C()),
                            rowKeyHash))) {
                        rowUpdater.t(rowKeyHash);
                        rowUpdater.f(rowKeyHash,
                                rowSetKeyHash);
                    }
                    rowMaterializer.invoke(o2_2.a(o2_2.b($composer2)), $composer2,
                            0);
                    $composer2.B(2058660585);
                    v0_2 rowScope = v0_2.a;
                    // bullet
                    androidx.compose.foundation.layout.e_2.a(androidx.compose.foundation.h_2.d(e0.e_2.a(w0_2.n(modifierCompanion,
                            d1.h_2.k(6)), androidx.compose.foundation.shape.g_2.f()), u1_2.c(4287931320L), null, 2,
                            null), $composer2, 0);
                    String content = item.getContent();
                    // Weight 1 with fill false lets the text take the row's leftover width and
                    // wrap there instead of pushing past the edge.
                    h_2 textModifier = u0_2.b(rowScope, modifierCompanion, 1.0F, false, 2, null);
                    androidx.compose.ui.text.font.l_2 fontFamily = ri.d_2.a();
                    b0_2 fontWeight = b0_2.b.g();
                    long fontSize = w_2.e(16);
                    n3_2.b(content, textModifier, u1_2.c(4287931320L), fontSize, null, fontWeight, fontFamily, 0L, null,
                            null, 0L, 0, false, 0, 0, null, null, $composer2, 1772928, 0, 130960);
                    // These close, in reverse order, the groups and nodes opened for the row and
                    // then for the item column: four closes for each layout node.
                    $composer2.S();
                    $composer2.v();
                    $composer2.S();
                    $composer2.S();
                    $composer2.S();
                    $composer2.v();
                    $composer2.S();
                    $composer2.S();
                }
                $composer2.S();
                Unit unit = Unit.a;
                break;
            }
            case ordered: {
                $composer2.B(778696713);
                // The index starts at 0 and the visible number at 1, so three items show 1, 2 and
                // 3.
                int index = 0;
                for (ListBlockDataItem item : items) {
                    int number = index + 1;
                    // A negative index is treated as a counter overflow and handed to s_2.w().
                    if (index < 0) {
                        s_2.w();
                    }
                    c_2.f_2 itemSpacing = c_2.a.o(d1.h_2.k(4));
                    $composer2.B(693286680);
                    h_2.a_2 modifierCompanion = h_2.a_5;
                    // Numbered rows use 4 dp spacing with top alignment, so a wrapping item text
                    // stays level with its number at the first line.
                    i0_2 rowPolicy = t0_2.a(itemSpacing, b_2.a.l(), $composer2, 6);
                    $composer2.B(-1323940314);
                    int rowKeyHash = i_2.a($composer2, 0);
                    u_2 rowLocalMap = $composer2.q();
                    g_2.a_2 itemNodeCompanion = g_2.k;
                    qs.a_2<g_2> rowFactory = itemNodeCompanion.a();
                    q_2<o2_2<g_2>, Composer, Integer, Unit> rowMaterializer = x_2.b(modifierCompanion);
                    if (!(($composer2.l()) instanceof e_2))
                        i_2.c();
                    $composer2.H();
                    if (($composer2.g()))
                        $composer2.r(rowFactory);
                    else
                        $composer2.s();
                    Composer rowUpdater = s3_2.a($composer2);
                    s3_2.b(rowUpdater, rowPolicy, itemNodeCompanion.e());
                    s3_2.b(rowUpdater, rowLocalMap, itemNodeCompanion.g());
                    p_2 rowSetKeyHash = itemNodeCompanion.b();
                    if ((rowUpdater.g()) || !(Intrinsics.a((rowUpdater.C()),
                            rowKeyHash))) {
                        rowUpdater.t(rowKeyHash);
                        rowUpdater.f(rowKeyHash,
                                rowSetKeyHash);
                    }
                    rowMaterializer.invoke(o2_2.a(o2_2.b($composer2)), $composer2,
                            0);
                    $composer2.B(2058660585);
                    v0_2 rowScope = v0_2.a;
                    String numberText = String.valueOf(number);
                    androidx.compose.ui.text.font.l_2 numberFont = ri.d_2.a();
                    b0_2.a_2 weightCompanion = b0_2.b;
                    b0_2 numberWeight = weightCompanion.g();
                    long numberSize = w_2.e(16);
                    // The number has no weight modifier and keeps its natural width; only the
                    // content text fills the rest of the row.
                    n3_2.b(numberText, null, u1_2.c(4287931320L), numberSize, null, numberWeight, numberFont, 0L, null,
                            null, 0L, 0, false, 0, 0, null, null, $composer2, 1772928, 0, 130962);
                    String content = item.getContent();
                    h_2 textModifier = u0_2.b(rowScope, modifierCompanion, 1.0F, false, 2, null);
                    androidx.compose.ui.text.font.l_2 contentFont = ri.d_2.a();
                    b0_2 contentWeight = weightCompanion.g();
                    long contentSize = w_2.e(16);
                    n3_2.b(content, textModifier, u1_2.c(4287931320L), contentSize, null, contentWeight, contentFont, 0L,
                            null, null, 0L, 0, false, 0, 0, null, null, $composer2, 1772928, 0, 130960);
                    // A numbered item is a single row, so it closes one node's worth of groups,
                    // unlike the bulleted column-plus-row.
                    $composer2.S();
                    $composer2.v();
                    $composer2.S();
                    $composer2.S();
                    // Advancing the index here keeps number equal to the item's position plus one
                    // on the next pass.
                    index = number;
                }
                $composer2.S();
                Unit unit2 = Unit.a;
                break;
            }
            default: {
                $composer2.B(778697670);
                $composer2.S();
                Unit unit3 = Unit.a;
                break;
            }
        }
        // Closes the outer column opened at the start; this must follow the switch so every style
        // path shares it.
        $composer2.S();
        $composer2.v();
        $composer2.S();
        $composer2.S();
        if (m_2.I())
            m_2.T();
        // A restart scope exists only when something read during composition can change, and it
        // reruns renderList with the same arguments.
        m2_2 scopeUpdate = $composer2.m();
        if (scopeUpdate != null) {
            final h_2 restartModifier = modifier2;
            final class ListComponentContent extends rs.u_2 implements p_2 {
                ListComponentContent() {
                    super(2);
                }

                public final void invokeContent(Composer composer, int changed) {
                    // Or-ing 1 into $changed forces the rerun to recompose instead of skipping;
                    // $default is passed again so an omitted modifier stays the default.
                    ListComponent.renderList(style, items, restartModifier, composer,
                            c2_2.a($changed | 1), $default);
                }

                @Override
                public Object invoke(Object p1, Object p2) {
                    invokeContent((Composer) p1, ((Number) p2).intValue());
                    return Unit.a;
                }
            }
            scopeUpdate.a(new ListComponentContent());
        }
    }
}
