/*
 * Carries a single navigation argument, pushOnly, for the git bottom sheet dialog. Instances come
 * from a constructor or from fromBundle, which reads the "isPushOnly" key. Equality, the hash and
 * the string form all depend only on that flag.
 */
package com.elrara.playground.ui.editor.dialog;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

public final class GitBottomSheetDialogArgs implements NavArgs {
    public static final Companion Companion = new Companion();
    private final boolean pushOnly;

    public GitBottomSheetDialogArgs() {
        // Passing mask 1 makes the two-argument constructor ignore the false given here and use
        // the default, which is also false.
        this(false, 1);
    }

    public static final GitBottomSheetDialogArgs fromBundle(Bundle bundle) {
        return Companion.fromBundle(bundle);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GitBottomSheetDialogArgs) || this.pushOnly != ((GitBottomSheetDialogArgs) other).pushOnly) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // True hashes to 1 and false to 0; the second return is reached only for false.
        boolean z = this.pushOnly;
        if (z) {
            return 1;
        }
        return z ? 1 : 0;
    }

    @Override
    public String toString() {
        return "GitBottomSheetDialogArgs(isPushOnly=" + this.pushOnly + ")";
    }

    public GitBottomSheetDialogArgs(boolean pushOnly2) {
        this.pushOnly = pushOnly2;
    }

    // Bit 0 of the mask selects the default value (false) for pushOnly
    public GitBottomSheetDialogArgs(boolean z, int i) {
        this((i & 1) != 0 ? false : z);
    }

    public final boolean getPushOnly() {
        return this.pushOnly;
    }

    public static final class Companion {
        private Companion() {
        }

        public final GitBottomSheetDialogArgs fromBundle(Bundle bundle) {
            boolean isPushOnly;
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            bundle.setClassLoader(GitBottomSheetDialogArgs.class.getClassLoader());
            // A missing key yields false, so a bundle without "isPushOnly" builds an object equal
            // to the one from the no-argument constructor.
            if (bundle.containsKey("isPushOnly")) {
                isPushOnly = bundle.getBoolean("isPushOnly");
            } else {
                isPushOnly = false;
            }
            return new GitBottomSheetDialogArgs(isPushOnly);
        }
    }
}
