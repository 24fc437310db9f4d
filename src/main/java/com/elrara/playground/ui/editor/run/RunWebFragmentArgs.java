/*
 * Carries a root path, an index path and a jsRun flag as navigation arguments. The companion's
 * fromBundle rebuilds them from a Bundle. Both paths must be non-null: the constructor checks
 * them, and fromBundle first rejects missing keys or null values with IllegalArgumentException.
 * equals, hashCode and toString cover all three fields.
 */
package com.elrara.playground.ui.editor.run;

import android.os.Bundle;

public final class RunWebFragmentArgs implements androidx.navigation.NavArgs {
    public static final Companion Companion = new Companion(null);
    private final String indexPath;
    private final boolean jsRun;
    private final String rootPath;

    public RunWebFragmentArgs(String rootPath, String indexPath, boolean jsRun) {
        // checkNotNullParameter throws on a null path, so both path fields are non-null for any
        // constructed instance.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rootPath, "rootPath");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(indexPath, "indexPath");
        this.rootPath = rootPath;
        this.indexPath = indexPath;
        this.jsRun = jsRun;
    }

    public static final RunWebFragmentArgs fromBundle(Bundle bundle) {
        return Companion.fromBundle(bundle);
    }

    public final String getIndexPath() {
        return this.indexPath;
    }

    public final boolean getJsRun() {
        return this.jsRun;
    }

    public final String getRootPath() {
        return this.rootPath;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RunWebFragmentArgs)) {
            return false;
        }
        RunWebFragmentArgs runWebFragmentArgs = (RunWebFragmentArgs) obj;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.rootPath, runWebFragmentArgs.rootPath) && kotlin.jvm.internal.Intrinsics.areEqual(this.indexPath, runWebFragmentArgs.indexPath) && this.jsRun == runWebFragmentArgs.jsRun;
    }

    public int hashCode() {
        // Computes (root*31 + index)*31 + flag, where the flag adds 1 for true and 0 for false.
        // For example, root hash 2, index hash 3 and true give (62+3)*31+1 = 2016. The paths need
        // no null checks here because the constructor rejects null.
        int hashCode = ((this.rootPath.hashCode() * 31) + this.indexPath.hashCode()) * 31;
        boolean z = this.jsRun;
        int i = z ? 1 : 0;
        return hashCode + i;
    }

    public String toString() {
        return "RunWebFragmentArgs(rootPath=" + this.rootPath + ", indexPath=" + this.indexPath + ", jsRun=" + this.jsRun + ')';
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(kotlin.jvm.internal.DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final RunWebFragmentArgs fromBundle(Bundle bundle) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bundle, "bundle");
            bundle.setClassLoader(RunWebFragmentArgs.class.getClassLoader());
            // Checks run in the order root_path, index_path, js_run. The first missing or null
            // argument is the one named in the exception.
            if (!bundle.containsKey("root_path")) {
                throw new IllegalArgumentException("Required argument \"root_path\" is missing and does not have an android:defaultValue");
            }
            String rootPath = bundle.getString("root_path");
            // A present key mapped to null is rejected with its own message, separate from the
            // missing-key case.
            if (rootPath == null) {
                throw new IllegalArgumentException("Argument \"root_path\" is marked as non-null but was passed a null value.");
            }
            if (!bundle.containsKey("index_path")) {
                throw new IllegalArgumentException("Required argument \"index_path\" is missing and does not have an android:defaultValue");
            }
            String indexPath = bundle.getString("index_path");
            if (indexPath == null) {
                throw new IllegalArgumentException("Argument \"index_path\" is marked as non-null but was passed a null value.");
            }
            // js_run must also be present, because getBoolean would silently read a missing key as
            // false.
            if (!bundle.containsKey("js_run")) {
                throw new IllegalArgumentException("Required argument \"js_run\" is missing and does not have an android:defaultValue");
            }
            return new RunWebFragmentArgs(rootPath, indexPath, bundle.getBoolean("js_run"));
        }
    }
}
