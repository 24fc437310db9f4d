/*
 * Holds the profile page's composable bodies as static values, so each one is built once and then
 * reused. Each field wraps a stateless INSTANCE in ComposableLambdaKt.composableLambdaInstance
 * with a fixed key and false as the second argument, and the getters return those wrappers to
 * callers such as PremiumCardLambda. The three-argument fields render inside a RowScope, as the
 * two button labels do; the two-argument fields are standalone sections. The fields are public,
 * static and not final, so reassigning one changes what every later getter call returns.
 */
package com.aldario.galvotro.ui.fragment.compose;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ProfilePageSingletons {
    /**
     * INSTANCE exists to reach the getters; every getter reads a static field, so all instances
     * see the same values.
     */
    public static final com.aldario.galvotro.ui.fragment.compose.ProfilePageSingletons INSTANCE = new com.aldario.galvotro.ui.fragment.compose.ProfilePageSingletons();

    /**
     * Each key passed here equals the id its body passes to traceEventStart, for example
     * -689397474 for TryProButtonLambda; change both together.
     */
    public static Function3<RowScope, androidx.compose.runtime.Composer, Integer, Unit> tryProButton = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-689397474,
            false, TryProButtonLambda.INSTANCE);

    /**
     * Declared after tryProButton, but PremiumCardLambda reads tryProButton only when it renders,
     * so this order does not matter to it.
     */
    public static Function2<androidx.compose.runtime.Composer, Integer, Unit> upgradeCard = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-720824392, false,
            PremiumCardLambda.INSTANCE);

    public static Function3<RowScope, androidx.compose.runtime.Composer, Integer, Unit> upgradeProButton = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(855731882,
            false, UpgradeProButtonLambda.INSTANCE);

    public static Function2<androidx.compose.runtime.Composer, Integer, Unit> premiumSection = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1116852158, false,
            ProfileCardSection.INSTANCE);

    /**
     * lambda5 through lambda9 wrap section bodies from other classes in this package; each getter
     * below only returns its field.
     */
    public static Function2<androidx.compose.runtime.Composer, Integer, Unit> lambda5 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-418507406, false,
            RadioIconSection.INSTANCE);

    public static Function2<androidx.compose.runtime.Composer, Integer, Unit> lambda6 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1490776549, false,
            GoButtonSection.INSTANCE);

    public static Function2<androidx.compose.runtime.Composer, Integer, Unit> lambda7 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1604475876, false,
            InviteFriendsTitleSection.INSTANCE);

    public static Function2<androidx.compose.runtime.Composer, Integer, Unit> lambda8 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(337811935, false,
            InviteFriendsSection.INSTANCE);

    public static Function2<androidx.compose.runtime.Composer, Integer, Unit> lambda9 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(2082174917, false,
            FollowingLabelSection.INSTANCE);

    public static Function2<androidx.compose.runtime.Composer, Integer, Unit> followButton = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(2003867996, false,
            FollowButtonLambda.INSTANCE);

    /**
     * The constructor is public, so more instances can be made; they all share the static fields.
     */
    public ProfilePageSingletons() {
        super();
    }

    /**
     * Returns the shared static wrapper, so every caller gets the same object until the field is
     * reassigned.
     */
    public final Function3<RowScope, androidx.compose.runtime.Composer, Integer, Unit> getTryProButton() {
        return ProfilePageSingletons.tryProButton;
    }

    public final Function2<androidx.compose.runtime.Composer, Integer, Unit> getFollowButton() {
        return ProfilePageSingletons.followButton;
    }

    public final Function2<androidx.compose.runtime.Composer, Integer, Unit> getUpgradeCard() {
        return ProfilePageSingletons.upgradeCard;
    }

    public final Function3<RowScope, androidx.compose.runtime.Composer, Integer, Unit> getUpgradeProButton() {
        return ProfilePageSingletons.upgradeProButton;
    }

    public final Function2<androidx.compose.runtime.Composer, Integer, Unit> getPremiumSection() {
        return ProfilePageSingletons.premiumSection;
    }

    public final Function2<androidx.compose.runtime.Composer, Integer, Unit> getLambda5() {
        return ProfilePageSingletons.lambda5;
    }

    public final Function2<androidx.compose.runtime.Composer, Integer, Unit> getLambda6() {
        return ProfilePageSingletons.lambda6;
    }

    public final Function2<androidx.compose.runtime.Composer, Integer, Unit> getLambda7() {
        return ProfilePageSingletons.lambda7;
    }

    public final Function2<androidx.compose.runtime.Composer, Integer, Unit> getLambda8() {
        return ProfilePageSingletons.lambda8;
    }

    public final Function2<androidx.compose.runtime.Composer, Integer, Unit> getLambda9() {
        return ProfilePageSingletons.lambda9;
    }
}
