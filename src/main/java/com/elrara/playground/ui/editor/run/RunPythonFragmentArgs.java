/*
 * Carries a code string as navigation arguments. The companion's fromBundle rebuilds it from a
 * Bundle under the key "code". Equality, hashing and toString depend on that string alone.
 */
package com.elrara.playground.ui.editor.run;

import android.os.Bundle;

/**
 * Navigation arguments for the Python run screen; code is nullable.
 */
public final class RunPythonFragmentArgs implements androidx.navigation.NavArgs {
    /**
     * Single companion instance, built through the marker-taking constructor because the
     * no-argument one is private.
     */
    public static final Companion Companion = new Companion(null);
    private final String code;

    public RunPythonFragmentArgs(String str) {
        this.code = str;
    }

    public static final RunPythonFragmentArgs fromBundle(Bundle bundle) {
        return Companion.fromBundle(bundle);
    }

    public final String getCode() {
        return this.code;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RunPythonFragmentArgs)) {
            return false;
        }
        RunPythonFragmentArgs runPythonFragmentArgs = (RunPythonFragmentArgs) obj;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.code, runPythonFragmentArgs.code);
    }

    public int hashCode() {
        String str = this.code;
        // A null code hashes to 0, which agrees with equals treating two null codes as equal.
        if (str == null) {
            return 0;
        }
        return str.hashCode();
    }

    public String toString() {
        // Embeds the whole code string, so this text grows with the length of the code.
        return "RunPythonFragmentArgs(code=" + this.code + ')';
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(kotlin.jvm.internal.DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final RunPythonFragmentArgs fromBundle(Bundle bundle) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bundle, "bundle");
            // Sets the class loader before reading so the bundle can unparcel its contents with
            // this app's classes.
            bundle.setClassLoader(RunPythonFragmentArgs.class.getClassLoader());
            // The key itself is required, although a null value under it is accepted. A missing
            // key throws IllegalArgumentException.
            if (!bundle.containsKey("code")) {
                throw new IllegalArgumentException("Required argument \"code\" is missing and does not have an android:defaultValue");
            }
            return new RunPythonFragmentArgs(bundle.getString("code"));
        }
    }
}
