package com.aldario.galvotro.ui.fragment.compose;

import a0.c_2;

import androidx.compose.foundation.layout.u0_2;
import androidx.compose.runtime.Composer;

import gs.g0_2;

import qs.p_2;
import qs.q_2;

/**
 * Holds the shared composable bodies used by the profile page, each built once and reused so
 * recomposition sees the same lambda instance every time.
 */
public final class ProfilePageSingletons {
    public static final com.aldario.galvotro.ui.fragment.compose.ProfilePageSingletons INSTANCE = new com.aldario.galvotro.ui.fragment.compose.ProfilePageSingletons();

    /**
     * Each field wraps a stateless lambda under a fixed key; the key must match the one the lambda
     * passes to its own trace call, and changing it makes the runtime treat the body as a
     * different group.
     */
    public static q_2<u0_2, androidx.compose.runtime.Composer, Integer, g0_2> tryProButton = (q_2<u0_2, Composer, Integer, g0_2>) (q_2) c_2.c(-689397474,
            false, TryProButtonLambda.INSTANCE);

    /**
     * Consumed by nothing in this class; it is the gradient upgrade card, not the button content
     * used inside it.
     */
    public static p_2<androidx.compose.runtime.Composer, Integer, g0_2> upgradeCard = (p_2<Composer, Integer, g0_2>) (p_2) c_2.c(-720824392, false,
            PremiumCardLambda.INSTANCE);

    /**
     * Three-argument form because it is button content: it receives the row scope of the button,
     * then the composer and the change flags.
     */
    public static q_2<u0_2, androidx.compose.runtime.Composer, Integer, g0_2> upgradeProButton = (q_2<u0_2, Composer, Integer, g0_2>) (q_2) c_2.c(855731882,
            false, UpgradeProButtonLambda.INSTANCE);

    public static p_2<androidx.compose.runtime.Composer, Integer, g0_2> premiumSection = (p_2<Composer, Integer, g0_2>) (p_2) c_2.c(1116852158, false,
            PremiumSectionLambda.INSTANCE);

    public static p_2<androidx.compose.runtime.Composer, Integer, g0_2> lambda5 = (p_2<Composer, Integer, g0_2>) (p_2) c_2.c(-418507406, false,
            ProfilePageLambda5.INSTANCE);

    public static p_2<androidx.compose.runtime.Composer, Integer, g0_2> lambda6 = (p_2<Composer, Integer, g0_2>) (p_2) c_2.c(-1490776549, false,
            ProfilePageLambda6.INSTANCE);

    public static p_2<androidx.compose.runtime.Composer, Integer, g0_2> lambda7 = (p_2<Composer, Integer, g0_2>) (p_2) c_2.c(-1604475876, false,
            ProfilePageLambda7.INSTANCE);

    public static p_2<androidx.compose.runtime.Composer, Integer, g0_2> lambda8 = (p_2<Composer, Integer, g0_2>) (p_2) c_2.c(337811935, false,
            ProfilePageLambda8.INSTANCE);

    public static p_2<androidx.compose.runtime.Composer, Integer, g0_2> lambda9 = (p_2<Composer, Integer, g0_2>) (p_2) c_2.c(2082174917, false,
            ProfilePageLambda9.INSTANCE);

    /**
     * Declared last but initialised in field order, so every lambda singleton above must already
     * be loadable when this class is first touched.
     */
    public static p_2<androidx.compose.runtime.Composer, Integer, g0_2> followButton = (p_2<Composer, Integer, g0_2>) (p_2) c_2.c(2003867996, false,
            FollowButtonLambda.INSTANCE);

    /**
     * Public constructor kept alongside INSTANCE; state lives in the static fields, so extra
     * instances share it.
     */
    public ProfilePageSingletons() {
        super();
    }

    /**
     * Used by the upgrade card as the content of its button, so this field must be initialised
     * before that card is first composed.
     */
    public final q_2<u0_2, androidx.compose.runtime.Composer, Integer, g0_2> getTryProButton() {
        return ProfilePageSingletons.tryProButton;
    }

    public final p_2<androidx.compose.runtime.Composer, Integer, g0_2> getFollowButton() {
        return ProfilePageSingletons.followButton;
    }

    public final p_2<androidx.compose.runtime.Composer, Integer, g0_2> getUpgradeCard() {
        return ProfilePageSingletons.upgradeCard;
    }

    public final q_2<u0_2, androidx.compose.runtime.Composer, Integer, g0_2> getUpgradeProButton() {
        return ProfilePageSingletons.upgradeProButton;
    }

    public final p_2<androidx.compose.runtime.Composer, Integer, g0_2> getPremiumSection() {
        return ProfilePageSingletons.premiumSection;
    }

    public final p_2<androidx.compose.runtime.Composer, Integer, g0_2> getLambda5() {
        return ProfilePageSingletons.lambda5;
    }

    public final p_2<androidx.compose.runtime.Composer, Integer, g0_2> getLambda6() {
        return ProfilePageSingletons.lambda6;
    }

    public final p_2<androidx.compose.runtime.Composer, Integer, g0_2> getLambda7() {
        return ProfilePageSingletons.lambda7;
    }

    public final p_2<androidx.compose.runtime.Composer, Integer, g0_2> getLambda8() {
        return ProfilePageSingletons.lambda8;
    }

    public final p_2<androidx.compose.runtime.Composer, Integer, g0_2> getLambda9() {
        return ProfilePageSingletons.lambda9;
    }
}
