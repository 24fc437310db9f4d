package com.aldario.galvotro.ui.livechat.ui;

import androidx.compose.foundation.layout.u0_2;
import androidx.compose.runtime.Composer;

import gs.g0_2;

import qs.p_2;
import qs.q_2;

/* Composable singleton wrapper */
public final class ChatComposableSingletons {
    /**
     * Shared instance; every lambda field is static, so the getters return the same objects
     * whichever instance is used.
     */
    public static final ChatComposableSingletons INSTANCE = new ChatComposableSingletons();

    /* Cached lambdas for Toolbar and lists */
    public static p_2<Composer, Integer, g0_2> lambda_1 = (p_2<Composer, Integer, g0_2>) (p_2) a0.c_2.c(-773003571, false,
            ToolbarTitleLambda.instance);

    public static p_2<Composer, Integer, g0_2> lambda_2 = (p_2<Composer, Integer, g0_2>) (p_2) a0.c_2.c(-10569109, false,
            BackIconContent.instance);

    /**
     * Slots 3 to 6 take a lazy item scope as their first argument and are meant for items of a
     * lazy list.
     */
    public static q_2<androidx.compose.foundation.lazy.b_2, Composer, Integer, g0_2> lambda_3 = (q_2<androidx.compose.foundation.lazy.b_2, Composer, Integer, g0_2>) (q_2) a0.c_2.c(-1554487831,
            false, LazyItemContentFour.instance);

    public static q_2<androidx.compose.foundation.lazy.b_2, Composer, Integer, g0_2> lambda_4 = (q_2<androidx.compose.foundation.lazy.b_2, Composer, Integer, g0_2>) (q_2) a0.c_2.c(-1089500434,
            false, DividerItemContentFive.instance);

    public static q_2<androidx.compose.foundation.lazy.b_2, Composer, Integer, g0_2> lambda_5 = (q_2<androidx.compose.foundation.lazy.b_2, Composer, Integer, g0_2>) (q_2) a0.c_2.c(-1582055942,
            false, DividerItemContentSix.instance);

    public static q_2<androidx.compose.foundation.lazy.b_2, Composer, Integer, g0_2> lambda_6 = (q_2<androidx.compose.foundation.lazy.b_2, Composer, Integer, g0_2>) (q_2) a0.c_2.c(-407276573,
            false, MessageHeaderItemContent.instance);

    /**
     * Slots 7 to 9, 11 and 16 take a row-like scope (u0_2) first, the shape used for button
     * contents.
     */
    public static q_2<u0_2, Composer, Integer, g0_2> lambda_7 = (q_2<u0_2, Composer, Integer, g0_2>) (q_2) a0.c_2.c(1096170381,
            false, ReloadButtonContentSeven.instance);

    public static q_2<u0_2, Composer, Integer, g0_2> lambda_8 = (q_2<u0_2, Composer, Integer, g0_2>) (q_2) a0.c_2.c(-1166012061,
            false, ReloadButtonContentEight.instance);

    public static q_2<u0_2, Composer, Integer, g0_2> lambda_9 = (q_2<u0_2, Composer, Integer, g0_2>) (q_2) a0.c_2.c(2080121260,
            false, ReloadButtonContentNine.instance);

    public static p_2<Composer, Integer, g0_2> lambda_10 = (p_2<Composer, Integer, g0_2>) (p_2) a0.c_2.c(-1776159033, false,
            EmptyContentLambda.instance);

    public static q_2<u0_2, Composer, Integer, g0_2> lambda_11 = (q_2<u0_2, Composer, Integer, g0_2>) (q_2) a0.c_2.c(434826246,
            false, DismissButtonLambda.instance);

    public static p_2<Composer, Integer, g0_2> lambda_12 = (p_2<Composer, Integer, g0_2>) (p_2) a0.c_2.c(556782648, false,
            LoadingDotsLambda.instance);

    public static p_2<Composer, Integer, g0_2> lambda_13 = (p_2<Composer, Integer, g0_2>) (p_2) a0.c_2.c(-1836323283, false,
            WriteSomethingLambda.instance);

    public static p_2<Composer, Integer, g0_2> lambda_14 = (p_2<Composer, Integer, g0_2>) (p_2) a0.c_2.c(-1678687798, false,
            SendIconLambda.instance);

    public static p_2<Composer, Integer, g0_2> lambda_15 = (p_2<Composer, Integer, g0_2>) (p_2) a0.c_2.c(563615596, false,
            SendIconTintedLambda.instance);

    public static q_2<u0_2, Composer, Integer, g0_2> lambda_16 = (q_2<u0_2, Composer, Integer, g0_2>) (q_2) a0.c_2.c(-808347646,
            false, ResendButtonContent.instance);

    public static p_2<Composer, Integer, g0_2> lambda_17 = (p_2<Composer, Integer, g0_2>) (p_2) a0.c_2.c(1739987383, false,
            ChatImageMessageContent.instance);

    public static p_2<Composer, Integer, g0_2> lambda_18 = (p_2<Composer, Integer, g0_2>) (p_2) a0.c_2.c(-1075415580, false,
            ChatUserMessageContent.instance);

    /**
     * The getter names do not follow the field numbers, so check the mapping here before swapping
     * a slot. For example getHeaderContent returns lambda_2 and getRowContent returns lambda_7.
     */
    public final p_2<Composer, Integer, g0_2> getToolbarTitle() {
        return lambda_1;
    }

    public final p_2<Composer, Integer, g0_2> getEmptyContent() {
        return lambda_10;
    }

    public final q_2<u0_2, Composer, Integer, g0_2> getDismissButtonContent() {
        return lambda_11;
    }

    public final p_2<Composer, Integer, g0_2> getLoadingDots() {
        return lambda_12;
    }

    public final p_2<Composer, Integer, g0_2> getWriteSomethingText() {
        return lambda_13;
    }

    public final p_2<Composer, Integer, g0_2> getSendIcon() {
        return lambda_14;
    }

    public final p_2<Composer, Integer, g0_2> getSendIconTinted() {
        return lambda_15;
    }

    public final q_2<u0_2, Composer, Integer, g0_2> getIconButtonContent() {
        return lambda_16;
    }

    /**
     * Returns slot 2, which wraps BackIconContent.
     */
    public final p_2<Composer, Integer, g0_2> getHeaderContent() {
        return lambda_2;
    }

    /**
     * Slots 3 to 6 are handed out as message items, item, footer and header content, in that
     * order.
     */
    public final q_2<androidx.compose.foundation.lazy.b_2, Composer, Integer, g0_2> getMessageItemsContent() {
        return lambda_3;
    }

    public final q_2<androidx.compose.foundation.lazy.b_2, Composer, Integer, g0_2> getMessageItemContent() {
        return lambda_4;
    }

    public final q_2<androidx.compose.foundation.lazy.b_2, Composer, Integer, g0_2> getMessageFooterContent() {
        return lambda_5;
    }

    public final q_2<androidx.compose.foundation.lazy.b_2, Composer, Integer, g0_2> getMessageHeaderContent() {
        return lambda_6;
    }

    public final q_2<u0_2, Composer, Integer, g0_2> getRowContent() {
        return lambda_7;
    }

    public final q_2<u0_2, Composer, Integer, g0_2> getRowEndContent() {
        return lambda_8;
    }

    public final q_2<u0_2, Composer, Integer, g0_2> getRowStartContent() {
        return lambda_9;
    }
}
