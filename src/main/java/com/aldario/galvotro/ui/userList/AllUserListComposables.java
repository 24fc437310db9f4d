/*
 * Holds three shared composable lambdas: the grid item, the Following label and the Follow label.
 * The static initializer wraps each singleton body with composableLambdaInstance, using the same
 * key that body traces with, and the getters return those static fields. Because the wrapping
 * happens once when the class loads, every caller gets the same wrapped instance.
 */
package com.aldario.galvotro.ui.userList;

import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class AllUserListComposables {
    public static final AllUserListComposables instance = new AllUserListComposables();
    public static Function3<LazyGridItemScope, Composer, Integer, Unit> gridItem;
    public static Function2<Composer, Integer, Unit> followingLabel;
    public static Function2<Composer, Integer, Unit> followLabel;

    public final Function3<LazyGridItemScope, Composer, Integer, Unit> getGridItem() {
        return this.gridItem;
    }

    public final Function2<Composer, Integer, Unit> getFollowingLabel() {
        return this.followingLabel;
    }

    public final Function2<Composer, Integer, Unit> getFollowLabel() {
        return this.followLabel;
    }

    static {
        // These pass false as the tracking argument, while the lambdas built for AllUserPage pass
        // true.
        gridItem = (Function3<LazyGridItemScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-1112168358, false, AllUserListComposables$GridItem.instance);
        followingLabel = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-65505779, false, AllUserListComposables$FollowingLabel.instance);
        followLabel = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1105992676, false, AllUserListComposables$FollowLabel.instance);
    }
}
