/*
 * Holds eighteen shared composable lambdas, each built once when the class loads by wrapping a
 * singleton's instance field with ComposableLambdaKt.composableLambdaInstance and a fixed key.
 * Function2 fields take only the Composer and a change mask, while Function3 fields take a scope
 * first: LazyItemScope for lambda_3 to lambda_6 and RowScope for the others. Callers reach most of
 * them through INSTANCE and the getters, each of which returns one static field, so nothing is
 * allocated per call. For each wrapped lambda shown here, the key given to the wrapper is the same
 * number that lambda passes to traceEventStart.
 */
package com.aldario.galvotro.ui.livechat.ui;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/* Composable singleton wrapper */
public final class ChatComposableSingletons {
    /**
     * Single instance through which the getters are reached. The getters are instance methods that
     * read static fields, so any instance would return the same values.
     */
    public static final ChatComposableSingletons INSTANCE = new ChatComposableSingletons();

    /* Cached lambdas for Toolbar and lists */
    public static Function2<Composer, Integer, Unit> lambda_1 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-773003571, false,
            ToolbarTitleLambda.instance);

    /**
     * The cast to raw Function2 first lets the library's lambda object be assigned to the exact
     * generic type without a compile error. The type arguments are not checked at run time. The
     * false argument turns the library's tracked flag off for this wrapper.
     */
    public static Function2<Composer, Integer, Unit> lambda_2 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-10569109, false,
            BackIconContent.instance);

    /**
     * Slots 3 to 6 take a LazyItemScope receiver first, the shape a lazy list passes to each
     * item's content.
     */
    public static Function3<LazyItemScope, Composer, Integer, Unit> lambda_3 = (Function3<LazyItemScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-1554487831,
            false, SpacerItemContent.instance);

    public static Function3<LazyItemScope, Composer, Integer, Unit> lambda_4 = (Function3<LazyItemScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-1089500434,
            false, LazyItemContentFour.instance);

    public static Function3<LazyItemScope, Composer, Integer, Unit> lambda_5 = (Function3<LazyItemScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-1582055942,
            false, DividerItemContentFive.instance);

    public static Function3<LazyItemScope, Composer, Integer, Unit> lambda_6 = (Function3<LazyItemScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-407276573,
            false, DividerItemContentSix.instance);

    /**
     * Slots 7 to 9, 11 and 16 take a row-like scope (RowScope) first, the shape used for button
     * contents.
     */
    public static Function3<RowScope, Composer, Integer, Unit> lambda_7 = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(1096170381,
            false, ReloadButtonContentSeven.instance);

    public static Function3<RowScope, Composer, Integer, Unit> lambda_8 = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-1166012061,
            false, ReloadButtonContentEight.instance);

    public static Function3<RowScope, Composer, Integer, Unit> lambda_9 = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(2080121260,
            false, ReloadButtonContentNine.instance);

    /**
     * Wraps EmptyContentLambda, which emits no UI, so this slot fills a required composable
     * parameter with nothing visible.
     */
    public static Function2<Composer, Integer, Unit> lambda_10 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1776159033, false,
            EmptyContentLambda.instance);

    public static Function3<RowScope, Composer, Integer, Unit> lambda_11 = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(434826246,
            false, DismissButtonLambda.instance);

    /**
     * Wraps the animated three-dot indicator. The key matches the one LoadingDotsLambda passes to
     * its trace start.
     */
    public static Function2<Composer, Integer, Unit> lambda_12 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(556782648, false,
            LoadingDotsLambda.instance);

    public static Function2<Composer, Integer, Unit> lambda_13 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1836323283, false,
            WriteSomethingLambda.instance);

    /**
     * Slots 14 and 15 differ in icon set and tint: this one uses the filled send icon, while the
     * next uses the auto-mirrored send icon in light gray.
     */
    public static Function2<Composer, Integer, Unit> lambda_14 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1678687798, false,
            SendIconLambda.instance);

    public static Function2<Composer, Integer, Unit> lambda_15 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(563615596, false,
            SendIconTintedLambda.instance);

    public static Function3<RowScope, Composer, Integer, Unit> lambda_16 = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-808347646,
            false, ResendButtonContent.instance);

    /**
     * lambda_17 and lambda_18 have no getter in this class, so the public static field is the only
     * way to reach them.
     */
    public static Function2<Composer, Integer, Unit> lambda_17 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1739987383, false,
            ChatImageMessageContent.instance);

    public static Function2<Composer, Integer, Unit> lambda_18 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1075415580, false,
            ChatUserMessageContent.instance);

    /**
     * Each getter returns one field as it stands at the time of the call. The getter names pair
     * with fields by purpose, not by number; for example, getHeaderContent returns lambda_2.
     */
    public final Function2<Composer, Integer, Unit> getToolbarTitle() {
        return lambda_1;
    }

    public final Function2<Composer, Integer, Unit> getEmptyContent() {
        return lambda_10;
    }

    public final Function3<RowScope, Composer, Integer, Unit> getDismissButtonContent() {
        return lambda_11;
    }

    public final Function2<Composer, Integer, Unit> getLoadingDots() {
        return lambda_12;
    }

    public final Function2<Composer, Integer, Unit> getWriteSomethingText() {
        return lambda_13;
    }

    public final Function2<Composer, Integer, Unit> getSendIcon() {
        return lambda_14;
    }

    public final Function2<Composer, Integer, Unit> getSendIconTinted() {
        return lambda_15;
    }

    /**
     * Returns the RowScope-shaped slot 16, so it fits a button's content parameter like slots 7 to
     * 9 and 11.
     */
    public final Function3<RowScope, Composer, Integer, Unit> getIconButtonContent() {
        return lambda_16;
    }

    public final Function2<Composer, Integer, Unit> getHeaderContent() {
        return lambda_2;
    }

    /**
     * The four LazyItemScope getters here return lambda_3 to lambda_6 in order.
     */
    public final Function3<LazyItemScope, Composer, Integer, Unit> getMessageItemsContent() {
        return lambda_3;
    }

    public final Function3<LazyItemScope, Composer, Integer, Unit> getMessageItemContent() {
        return lambda_4;
    }

    public final Function3<LazyItemScope, Composer, Integer, Unit> getMessageFooterContent() {
        return lambda_5;
    }

    public final Function3<LazyItemScope, Composer, Integer, Unit> getMessageHeaderContent() {
        return lambda_6;
    }

    /**
     * The three RowScope getters here return lambda_7 to lambda_9 in order.
     */
    public final Function3<RowScope, Composer, Integer, Unit> getRowContent() {
        return lambda_7;
    }

    public final Function3<RowScope, Composer, Integer, Unit> getRowEndContent() {
        return lambda_8;
    }

    public final Function3<RowScope, Composer, Integer, Unit> getRowStartContent() {
        return lambda_9;
    }
}
