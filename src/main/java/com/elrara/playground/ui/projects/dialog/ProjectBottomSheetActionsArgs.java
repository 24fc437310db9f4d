/*
 * Holds the navigation arguments of the project actions sheet: a required title and an optional
 * confirmation flag that defaults to false. createFromBundle requires the title key to be present.
 * Equality, hashing and toString cover both fields.
 */
package com.elrara.playground.ui.projects.dialog;

import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

public final class ProjectBottomSheetActionsArgs implements androidx.navigation.NavArgs {
    public static final Companion Companion = new Companion();
    private final boolean confirmation;
    private final String title;

    public static final class Companion {
        private Companion() {
        }

        public final ProjectBottomSheetActionsArgs createFromBundle(Bundle bundle) {
            boolean confirmation;
            // Rejects a null bundle before any key is read.
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            // Set before any read, so the bundle's values are unpacked with this class's loader.
            bundle.setClassLoader(ProjectBottomSheetActionsArgs.class.getClassLoader());
            // Only the key must be present. Its value may still be null, so getTitle can return
            // null.
            if (bundle.containsKey("title")) {
                String string = bundle.getString("title");
                // A missing confirmation key falls back to false.
                if (bundle.containsKey("confirmation")) {
                    confirmation = bundle.getBoolean("confirmation");
                } else {
                    confirmation = false;
                }
                return new ProjectBottomSheetActionsArgs(string, confirmation);
            }
            // Reached only when the title key is absent; the confirmation key is never read in
            // this case.
            throw new IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue");
        }
    }

    public ProjectBottomSheetActionsArgs(String title, boolean confirmation) {
        this.title = title;
        this.confirmation = confirmation;
    }

    public static final ProjectBottomSheetActionsArgs fromBundle(Bundle bundle) {
        return Companion.createFromBundle(bundle);
    }

    public final boolean getConfirmation() {
        return this.confirmation;
    }

    public final String getTitle() {
        return this.title;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProjectBottomSheetActionsArgs)) {
            return false;
        }
        ProjectBottomSheetActionsArgs args = (ProjectBottomSheetActionsArgs) other;
        // areEqual treats two null titles as equal, which matches hashCode counting null as 0.
        if (!Intrinsics.areEqual(this.title, args.title)) {
            return false;
        }
        return this.confirmation == args.confirmation;
    }

    @Override
    public int hashCode() {
        String title = this.title;
        int hashCode;
        if (title == null) {
            hashCode = 0;
        } else {
            hashCode = title.hashCode();
        }
        // Computes 31 * hash(title), then adds 1 for true or 0 for false. A null title with
        // confirmation true gives 1.
        int result = hashCode * 31;
        boolean confirmation = this.confirmation;
        return result + (confirmation ? 1 : 0);
    }

    @Override
    public String toString() {
        return "ProjectBottomSheetActionsArgs(title=" + this.title + ", confirmation=" + this.confirmation + ")";
    }
}
