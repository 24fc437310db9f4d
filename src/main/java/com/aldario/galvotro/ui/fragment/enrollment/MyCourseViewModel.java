package com.aldario.galvotro.ui.fragment.enrollment;

import com.copperleaf.ballast.o_2;
import com.aldario.galvotro.data.disk.db.AppDatabase;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;

public final class MyCourseViewModel extends y6.b_2<MyCourseInput, MyCourseEvent, MyCourseState> {
    @Inject
    public MyCourseViewModel(com.copperleaf.ballast.e_2.a_2 configBuilder, AppDatabase database) {
        // Initial state is loading false with an empty universe list, because mask 3 makes both
        // constructor arguments fall back to their defaults.
        super(o_2.a(o_2.g(configBuilder, new MyCourseState(false, null, 3, null), new MyCourseInputHandler(database), null, "MyCourse", 4, null)));
        // These null checks run only after super returns, so a null argument may already have
        // failed inside the config call above.
        Intrinsics.checkNotNullParameter(configBuilder, "configBuilder");
        Intrinsics.checkNotNullParameter(database, "database");
    }
}
