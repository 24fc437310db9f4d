package com.aldario.galvotro.ui.fragment.enrollment;

import javax.inject.Provider;

public final class ViewModelKeyProvider implements Provider<String> {
    public static String resolveViewModelKey() {
        // Passes the key through aq.b_2.c before returning it.
        return aq.b_2.c(MyCourseKeyModule.provideViewModelKey());
    }

    @Override // javax.inject.Provider
    public String get() {
        return resolveViewModelKey();
    }
}
