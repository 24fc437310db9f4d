/*
 * Holds the two optional String navigation arguments of the choose-type sheet, stored under the
 * keys selected_type and projectId, and reads them from a Bundle. Absent keys become null.
 * Equality, hashing and toString all cover both fields.
 */
package com.elrara.playground.ui.projects.dialog;

import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

public final class CreateProjectChooseTypeBottomSheetArgs implements androidx.navigation.NavArgs {
    public static final Companion Companion = new Companion();
    private final String projectId;
    private final String selectedType;

    public static final class Companion {
        private Companion() {
        }

        public final CreateProjectChooseTypeBottomSheetArgs createFromBundle(Bundle bundle) {
            String selectedType;
            String projectId;
            // Rejects a null bundle before any key is read.
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            // Sets the class loader before any read, so the bundle's values are unpacked with this
            // class's loader.
            bundle.setClassLoader(CreateProjectChooseTypeBottomSheetArgs.class.getClassLoader());
            // A missing key yields null rather than an error, since neither argument is required.
            if (bundle.containsKey("selected_type")) {
                selectedType = bundle.getString("selected_type");
            } else {
                selectedType = null;
            }
            if (bundle.containsKey("projectId")) {
                projectId = bundle.getString("projectId");
            } else {
                projectId = null;
            }
            return new CreateProjectChooseTypeBottomSheetArgs(selectedType, projectId);
        }
    }

    public CreateProjectChooseTypeBottomSheetArgs() {
        // Mask 3 sets both bits, so both arguments take their null default.
        this((String) null, (String) null, 3);
    }

    public CreateProjectChooseTypeBottomSheetArgs(String selectedType, String projectId) {
        this.selectedType = selectedType;
        this.projectId = projectId;
    }

    public static final CreateProjectChooseTypeBottomSheetArgs fromBundle(Bundle bundle) {
        return Companion.createFromBundle(bundle);
    }

    public final String getProjectId() {
        return this.projectId;
    }

    public final String getSelectedType() {
        return this.selectedType;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CreateProjectChooseTypeBottomSheetArgs)) {
            return false;
        }
        CreateProjectChooseTypeBottomSheetArgs args = (CreateProjectChooseTypeBottomSheetArgs) other;
        // areEqual treats two nulls as equal, which matches hashCode counting null as 0.
        if (!Intrinsics.areEqual(this.selectedType, args.selectedType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.projectId, args.projectId)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String selectedType = this.selectedType;
        int projectIdHash = 0;
        // Computes 31 * hash(selectedType) + hash(projectId), with null counted as 0. For
        // selectedType "a" (hash 97) and a null projectId, the result is 3007.
        int hashCode = (selectedType == null ? 0 : selectedType.hashCode()) * 31;
        String projectId = this.projectId;
        if (projectId != null) {
            projectIdHash = projectId.hashCode();
        }
        return hashCode + projectIdHash;
    }

    @Override
    public String toString() {
        return "CreateProjectChooseTypeBottomSheetArgs(selectedType=" + this.selectedType + ", projectId=" + this.projectId + ")";
    }

    /** Applies the defaults for the arguments whose bit is set in {@code mask}. */
    public CreateProjectChooseTypeBottomSheetArgs(String selectedType, String projectId, int mask) {
        // Bit 1 nulls selectedType and bit 2 nulls projectId. Mask 2 keeps selectedType and drops
        // projectId.
        this((mask & 1) != 0 ? null : selectedType, (mask & 2) != 0 ? null : projectId);
    }
}
