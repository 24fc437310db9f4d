/*
 * Holds the screen's fixed composable pieces as static fields. Each is built once, when the class
 * loads, by passing a key, false and a content instance to a0.c_2.c. Every key equals the one its
 * content class reports to m_2.U. TabItemContent reads snackbarData back through
 * instance.getSnackbarData(), so the fields are shared by all callers. There are eight getters for
 * eleven fields; emptySearch, packageList and packageRow have no getter and are read through their
 * public static fields.
 */
package com.elrara.playground.ui.editor.pythonpackage;

import androidx.compose.foundation.layout.u0_2;
import androidx.compose.material.n2_2;
import androidx.compose.material.r2_2;
import androidx.compose.runtime.Composer;

import gs.g0_2;

import qs.p_2;
import qs.q_2;

public final class PythonPackageComposables {
    /**
     * This instance exists only to reach the getters; they read static fields, so all callers see
     * the same values.
     */
    public static final PythonPackageComposables instance = new PythonPackageComposables();

    /**
     * Only the cast to raw p_2 is checked at run time, during class loading; the generic arguments
     * are unchecked.
     */
    public static p_2<Composer, Integer, g0_2> packagesTitle = (p_2<Composer, Integer, g0_2>) (p_2) a0.c_2.c(
            2104881935,
            false,
            PythonPackagesTitleContent.INSTANCE);

    public static p_2<Composer, Integer, g0_2> backIcon = (p_2<Composer, Integer, g0_2>) (p_2) a0.c_2.c(
            1235445937,
            false,
            BackIconContent.INSTANCE);

    /**
     * Declared before tabItem. TabItemContent reads this field through the getter each time it
     * renders, not at load.
     */
    public static q_2<n2_2, Composer, Integer, g0_2> snackbarData = (q_2<n2_2, Composer, Integer, g0_2>) (q_2) a0.c_2.c(
            1931539354,
            false,
            SnackbarDataContent.INSTANCE);

    /**
     * These fields are public and not final, so assigning one changes what the matching getter and
     * all later readers get.
     */
    public static q_2<r2_2, Composer, Integer, g0_2> tabItem = (q_2<r2_2, Composer, Integer, g0_2>) (q_2) a0.c_2.c(
            412111943,
            false,
            TabItemContent.INSTANCE);

    public static p_2<Composer, Integer, g0_2> searchLabel = (p_2<Composer, Integer, g0_2>) (p_2) a0.c_2.c(
            1576790589,
            false,
            SearchLabelContent.INSTANCE);

    public static p_2<Composer, Integer, g0_2> searchIcon = (p_2<Composer, Integer, g0_2>) (p_2) a0.c_2.c(
            -622341156,
            false,
            SearchIconContent.INSTANCE);

    public static q_2<u0_2, Composer, Integer, g0_2> installButton = (q_2<u0_2, Composer, Integer, g0_2>) (q_2) a0.c_2.c(
            379989075,
            false,
            InstallButtonContent.INSTANCE);

    public static q_2<u0_2, Composer, Integer, g0_2> tryButton = (q_2<u0_2, Composer, Integer, g0_2>) (q_2) a0.c_2.c(
            1473910885,
            false,
            TryButtonContent.INSTANCE);

    /**
     * Has no getter; callers use the static field directly.
     */
    public static p_2<Composer, Integer, g0_2> emptySearch = (p_2<Composer, Integer, g0_2>) (p_2) a0.c_2.c(
            -1332898431,
            false,
            EmptySearchContent.INSTANCE);

    public static p_2<Composer, Integer, g0_2> packageList = (p_2<Composer, Integer, g0_2>) (p_2) a0.c_2.c(
            1109816235,
            false,
            PackageListContent.INSTANCE);

    /**
     * Also has no getter, like emptySearch and packageList.
     */
    public static p_2<Composer, Integer, g0_2> packageRow = (p_2<Composer, Integer, g0_2>) (p_2) a0.c_2.c(
            -1086850207,
            false,
            PackageRowContent.INSTANCE);

    /**
     * Returns the current field reference itself, reflecting any reassignment.
     */
    public final p_2<Composer, Integer, g0_2> getPackagesTitle() {
        return packagesTitle;
    }

    public final p_2<Composer, Integer, g0_2> getBackIcon() {
        return backIcon;
    }

    /**
     * Called from TabItemContent.render on every pass, after class loading has set the field.
     */
    public final q_2<n2_2, Composer, Integer, g0_2> getSnackbarData() {
        return snackbarData;
    }

    public final q_2<r2_2, Composer, Integer, g0_2> getTabItem() {
        return tabItem;
    }

    public final p_2<Composer, Integer, g0_2> getSearchLabel() {
        return searchLabel;
    }

    public final p_2<Composer, Integer, g0_2> getSearchIcon() {
        return searchIcon;
    }

    public final q_2<u0_2, Composer, Integer, g0_2> getInstallButton() {
        return installButton;
    }

    public final q_2<u0_2, Composer, Integer, g0_2> getTryButton() {
        return tryButton;
    }
}
