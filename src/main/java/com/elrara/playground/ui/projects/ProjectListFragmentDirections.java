/*
 * Builds the NavDirections objects the project list uses to navigate. Each private direction class
 * pairs one fixed action id from R with a Bundle of its arguments. Static methods on the outer
 * class forward to the Companion, which constructs the direction objects, so callers never touch
 * those classes themselves. Each direction class compares and hashes by its arguments only, since
 * its action id is the same for every instance.
 */
package com.elrara.playground.ui.projects;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.aldario.galvotro.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ProjectListFragmentDirections {
  public static final Companion Companion = new Companion(null);

  private ProjectListFragmentDirections() {
  }

  // The companion's actions as statics, the form Kotlin callers use.

  public static NavDirections toCreateProjectChooseTypeBottomSheet(String selectedType) {
    // Always passes null for projectId, so this static form can only set selectedType.
    return Companion.toCreateProjectChooseTypeBottomSheet(selectedType, null);
  }

  public static NavDirections actionProjectListToProjectBottomSheet(String title, boolean confirmation) {
    return Companion.actionProjectListToProjectBottomSheet(title, confirmation);
  }

  public static NavDirections actionToProjectEditorFragment(String projectId, boolean sandbox) {
    return Companion.actionToProjectEditorFragment(projectId, sandbox);
  }

  public static final class Companion {
    private Companion() {
    }

    public Companion(DefaultConstructorMarker constructorMarker) {
      this();
    }

    /**
     * Applies defaults from mask: bit 1 nulls selectedType and bit 2 nulls projectId, so mask 2
     * keeps selectedType and drops projectId; the trailing obj argument is ignored.
     */
    public static NavDirections toCreateProjectChooseTypeBottomSheet$default(Companion companion,
        String selectedType, String projectId, int mask, Object obj) {
      if ((mask & 1) != 0) {
        selectedType = null;
      }
      if ((mask & 2) != 0) {
        projectId = null;
      }
      return companion.toCreateProjectChooseTypeBottomSheet(selectedType, projectId);
    }

    public final NavDirections toCreateProjectChooseTypeBottomSheet(String selectedType,
        String projectId) {
      return new ToCreateProjectChooseTypeBottomSheet(selectedType, projectId);
    }

    public final NavDirections actionProjectListToProjectBottomSheet(String title, boolean confirmation) {
      return new ActionProjectListToProjectBottomSheet(title, confirmation);
    }

    /**
     * Both arguments are required here, unlike the choose-type action, whose two strings may be
     * null.
     */
    public final NavDirections actionToProjectEditorFragment(String projectId, boolean sandbox) {
      return new ActionToProjectEditorFragment(projectId, sandbox);
    }
  }

  /**
   * Carries the optional selected type and project id to the choose-type bottom sheet.
   */
  private static final class ToCreateProjectChooseTypeBottomSheet implements NavDirections {
    private final String selectedType;

    private final String projectId;

    private final int actionId;

    public ToCreateProjectChooseTypeBottomSheet() {
      // Mask 3 sets both bits of the defaulting constructor, so both arguments are null.
      this(null, null, 3, null);
    }

    public ToCreateProjectChooseTypeBottomSheet(String selectedType, String projectId) {
      String selectedType2 = selectedType;
      String projectId2 = projectId;
      this.selectedType = selectedType2;
      this.projectId = projectId2;
      this.actionId = R.id.to_createProjectChooseTypeBottomSheet;
    }

    public ToCreateProjectChooseTypeBottomSheet(String selectedType, String projectId, int mask,
        DefaultConstructorMarker constructorMarker) {
      this((mask & 1) != 0 ? null : selectedType, (mask & 2) != 0 ? null : projectId);
    }

    @Override
    public int getActionId() {
      return this.actionId;
    }

    @Override
    public Bundle getArguments() {
      // Both keys are always written, even when a value is null, so the destination sees the key
      // with a null value.
      Bundle result = new Bundle();
      result.putString("selected_type", this.selectedType);
      result.putString("projectId", this.projectId);
      return result;
    }

    @Override
    public String toString() {
      return "ToCreateProjectChooseTypeBottomSheet(selectedType=" + this.selectedType + ", projectId=" + this.projectId + ')';
    }

    @Override
    public int hashCode() {
      String string = this.selectedType;
      int result = string == null ? 0 : string.hashCode();
      String string2 = this.projectId;
      // Null fields hash as 0, so selectedType null and projectId "a" give 0 * 31 + 97 = 97.
      return result * 31 + (string2 != null ? string2.hashCode() : 0);
    }

    @Override
    public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      }
      if (!(obj instanceof ToCreateProjectChooseTypeBottomSheet)) {
        return false;
      }
      ToCreateProjectChooseTypeBottomSheet other = (ToCreateProjectChooseTypeBottomSheet) obj;

      if (!Intrinsics.areEqual(this.selectedType, other.selectedType)) {
        return false;
      }
      if (!Intrinsics.areEqual(this.projectId, other.projectId)) {
        return false;
      }
      return true;
    }
  }

  /**
   * Opens the project editor for one project id, with the sandbox flag passed through as a boolean
   * argument.
   */
  private static final class ActionToProjectEditorFragment implements NavDirections {
    private final String projectId;

    private final boolean sandbox;

    private final int actionId;

    public ActionToProjectEditorFragment(String projectId, boolean sandbox) {
      this.projectId = projectId;
      this.sandbox = sandbox;
      // Every instance gets the same action id, so the destination comes from this id and only the
      // arguments vary between calls.
      this.actionId = R.id.action_to_projectEditorFragment;
    }

    @Override
    public int getActionId() {
      return this.actionId;
    }

    @Override
    public Bundle getArguments() {
      Bundle result = new Bundle();
      result.putString("projectId", this.projectId);
      result.putBoolean("sandbox", this.sandbox);
      return result;
    }

    @Override
    public String toString() {
      return "ActionToProjectEditorFragment(projectId=" + this.projectId + ", sandbox=" + this.sandbox + ')';
    }

    @Override
    public int hashCode() {
      String string = this.projectId;
      // The boolean adds 1 when true and 0 when false, so projectId null and sandbox true hash to
      // 1.
      int result = (string == null ? 0 : string.hashCode()) * 31;
      boolean bl = this.sandbox;
      return result + (bl ? 1 : 0);
    }

    @Override
    public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      }
      if (!(obj instanceof ActionToProjectEditorFragment)) {
        return false;
      }
      ActionToProjectEditorFragment other = (ActionToProjectEditorFragment) obj;
      if (!Intrinsics.areEqual(this.projectId, other.projectId)) {
        return false;
      }
      return this.sandbox == other.sandbox;
    }
  }

  /**
   * Opens the project bottom sheet with a title and a confirmation flag as arguments.
   */
  private static final class ActionProjectListToProjectBottomSheet implements NavDirections {
    private final String title;

    private final boolean confirmation;

    private final int actionId;

    public ActionProjectListToProjectBottomSheet(String title, boolean confirmation) {
      this.title = title;
      this.confirmation = confirmation;
      this.actionId = R.id.action_projectListFragment_to_projectBottomSheet2;
    }

    @Override
    public int getActionId() {
      return this.actionId;
    }

    @Override
    public Bundle getArguments() {
      // The title is written even when null, and confirmation is always present as a boolean.
      Bundle result = new Bundle();
      result.putString("title", this.title);
      result.putBoolean("confirmation", this.confirmation);
      return result;
    }

    @Override
    public String toString() {
      return "ActionProjectListToProjectBottomSheetActions(title=" + this.title + ", confirmation=" + this.confirmation + ')';
    }

    @Override
    public int hashCode() {
      String string = this.title;
      int result = (string == null ? 0 : string.hashCode()) * 31;
      boolean bl = this.confirmation;

      // Uses the same scheme as the editor direction: the title hash times 31, plus 1 only when
      // confirmation is true.
      return result + (bl != false ? 1 : 0);
    }

    @Override
    public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      }
      if (!(obj instanceof ActionProjectListToProjectBottomSheet)) {
        return false;
      }
      ActionProjectListToProjectBottomSheet other = (ActionProjectListToProjectBottomSheet) obj;
      if (!Intrinsics.areEqual(this.title, other.title)) {
        return false;
      }
      return this.confirmation == other.confirmation;
    }
  }
}
