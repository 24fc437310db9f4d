/*
 * Carries a compiler type string as navigation arguments. fromBundle rebuilds it from a Bundle,
 * with the static method forwarding to the companion. equals, hashCode and toString depend only on
 * that one string.
 */
package com.elrara.playground.ui.editor.run;

import android.os.Bundle;

public final class RunCCppFragmentArgs implements androidx.navigation.NavArgs {
    /**
     * Single companion instance, built through the marker-taking constructor because the
     * no-argument one is private.
     */
    public static final Companion Companion = new Companion(null);
    private final String compilerType;

    public RunCCppFragmentArgs(String str) {
        this.compilerType = str;
    }

    public static final RunCCppFragmentArgs fromBundle(Bundle bundle) {
        return Companion.fromBundle(bundle);
    }

    public final String getCompilerType() {
        return this.compilerType;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RunCCppFragmentArgs)) {
            return false;
        }
        RunCCppFragmentArgs runCCppFragmentArgs = (RunCCppFragmentArgs) obj;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.compilerType, runCCppFragmentArgs.compilerType);
    }

    public int hashCode() {
        String str = this.compilerType;
        // A null compiler type hashes to 0, which agrees with equals treating two nulls as equal.
        if (str == null) {
            return 0;
        }
        return str.hashCode();
    }

    public String toString() {
        return "RunCCppFragmentArgs(compilerType=" + this.compilerType + ')';
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(kotlin.jvm.internal.DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final RunCCppFragmentArgs fromBundle(Bundle bundle) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bundle, "bundle");
            // Sets the class loader before any lookup so the bundle can unparcel its contents with
            // this app's classes.
            bundle.setClassLoader(RunCCppFragmentArgs.class.getClassLoader());
            // The key must be present, but its value may be null. In that case getString yields
            // null and the args hold a null compiler type.
            if (!bundle.containsKey("compiler_type")) {
                throw new IllegalArgumentException("Required argument \"compiler_type\" is missing and does not have an android:defaultValue");
            }
            return new RunCCppFragmentArgs(bundle.getString("compiler_type"));
        }
    }
}
