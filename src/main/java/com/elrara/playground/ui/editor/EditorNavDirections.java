/*
 * Builds the NavDirections objects that lead from the project editor to four destinations: an
 * actions bottom sheet, a git bottom sheet, a C/C++ run screen and a web run screen. The four
 * direction classes are private, so callers reach them through the static Companion factory
 * methods. Each class pairs a fixed action id from NavActionIds with arguments that getArguments
 * packs into a fresh Bundle. Equality and hashing cover only the arguments, so two directions
 * built with the same values compare equal.
 */
package com.elrara.playground.ui.editor;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class EditorNavDirections {
  private EditorNavDirections() {
  }

  /**
   * Single shared factory instance; null is passed because the marker constructor only exists to
   * reach the private no-argument one.
   */
  public static final Companion Companion = new Companion(null);

  /**
   * Directions to the actions bottom sheet, carrying a title that is not null-checked and a
   * confirmation flag.
   */
  private static final class ActionToBottomSheetActions implements NavDirections {
    private final String title;

    private final boolean confirmation;

    private final int actionId;

    public ActionToBottomSheetActions(String title, boolean confirmation) {
      this.title = title;
      this.confirmation = confirmation;
      // The action id is fixed per class, which is why equals and hashCode leave it out.
      this.actionId = com.elrara.playground.NavActionIds.actionProjectEditorFragmentToBottomSheetActions;
    }

    @Override
    public Bundle getArguments() {
      // A new Bundle is built on every call, so changing one result does not affect later calls.
      Bundle result = new Bundle();
      result.putString("title", this.title);
      result.putBoolean("confirmation", this.confirmation);
      return result;
    }

    @Override
    public int getActionId() {
      return this.actionId;
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof ActionToBottomSheetActions)) return false;
      ActionToBottomSheetActions that = (ActionToBottomSheetActions) other;
      if (!Intrinsics.areEqual(this.title, that.title)) return false;
      if (this.confirmation != that.confirmation) return false;
      return true;
    }

    @Override
    public int hashCode() {
      // A null title hashes to 0, matching areEqual treating two nulls as equal; e.g. title null
      // and confirmation true give 31*0+1 = 1.
      int result = this.title == null ? 0 : this.title.hashCode();
      result = 31*result + (this.confirmation ? 1 : 0);
      return result;
    }

    @Override
    public String toString() {
      return "ActionProjectEditorFragmentToBottomSheetActions(title=" + this.title + ", confirmation=" + this.confirmation + ")";
    }
  }

  private static final class ActionToGitBottomSheet implements NavDirections {
    private final boolean isPushOnly;

    private final int actionId;

    public ActionToGitBottomSheet(boolean isPushOnly) {
      this.isPushOnly = isPushOnly;
      this.actionId = com.elrara.playground.NavActionIds.playgroundActionProjecteditorfragmentToPlaygroundGitbottomsheetdialog;
    }

    /**
     * When bit 1 of mask is set, the passed value is ignored and isPushOnly becomes false.
     */
    public ActionToGitBottomSheet(boolean isPushOnly, int mask, DefaultConstructorMarker marker) {
      this((mask & 1) != 0 ? false : isPushOnly);
    }

    public ActionToGitBottomSheet() {
      // Passing mask 1 defaults isPushOnly to false, so this object equals one built with an
      // explicit false.
      this(false, 1, null);
    }

    @Override
    public Bundle getArguments() {
      Bundle result = new Bundle();
      result.putBoolean("isPushOnly", this.isPushOnly);
      return result;
    }

    @Override
    public int getActionId() {
      return this.actionId;
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof ActionToGitBottomSheet)) return false;
      ActionToGitBottomSheet that = (ActionToGitBottomSheet) other;
      if (this.isPushOnly != that.isPushOnly) return false;
      return true;
    }

    @Override
    public int hashCode() {
      // The hash is 1 for push-only and 0 otherwise, consistent with equals comparing only that
      // flag.
      int result = this.isPushOnly ? 1 : 0;
      return result;
    }

    @Override
    public String toString() {
      return "PlaygroundActionProjecteditorfragmentToPlaygroundGitbottomsheetdialog(isPushOnly=" + this.isPushOnly + ")";
    }
  }

  private static final class ActionToRunCCppFragment implements NavDirections {
    /**
     * May be null; it is stored under "compiler_type" and compared with areEqual, so two null
     * compiler types are equal.
     */
    private final String compilerType;

    private final int actionId;

    public ActionToRunCCppFragment(String compilerType) {
      this.compilerType = compilerType;
      this.actionId = com.elrara.playground.NavActionIds.actionProjectEditorFragmentToRunCCppFragment;
    }

    @Override
    public Bundle getArguments() {
      Bundle result = new Bundle();
      result.putString("compiler_type", this.compilerType);
      return result;
    }

    @Override
    public int getActionId() {
      return this.actionId;
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof ActionToRunCCppFragment)) return false;
      ActionToRunCCppFragment that = (ActionToRunCCppFragment) other;
      if (!Intrinsics.areEqual(this.compilerType, that.compilerType)) return false;
      return true;
    }

    @Override
    public int hashCode() {
      int result = this.compilerType == null ? 0 : this.compilerType.hashCode();
      return result;
    }

    @Override
    public String toString() {
      return "ActionProjectEditorFragmentToRunCCppFragment(compilerType=" + this.compilerType + ")";
    }
  }

  private static final class ActionToRunWebFragment implements NavDirections {
    private final String rootPath;

    private final String indexPath;

    private final boolean jsRun;

    private final int actionId;

    public ActionToRunWebFragment(String rootPath, String indexPath, boolean jsRun) {
      // Both paths must be non-null and fail here with the parameter name, which lets hashCode
      // call hashCode on them without a null check.
      Intrinsics.checkNotNullParameter(rootPath, "rootPath");
      Intrinsics.checkNotNullParameter(indexPath, "indexPath");
      this.rootPath = rootPath;
      this.indexPath = indexPath;
      this.jsRun = jsRun;
      this.actionId = com.elrara.playground.NavActionIds.actionProjectEditorFragmentToRunWebFragment;
    }

    @Override
    public Bundle getArguments() {
      Bundle result = new Bundle();
      // The keys are snake_case ("root_path", "index_path", "js_run"), unlike the field names, so
      // anything reading this Bundle must use these exact strings.
      result.putString("root_path", this.rootPath);
      result.putString("index_path", this.indexPath);
      result.putBoolean("js_run", this.jsRun);
      return result;
    }

    @Override
    public int getActionId() {
      return this.actionId;
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof ActionToRunWebFragment)) return false;
      ActionToRunWebFragment that = (ActionToRunWebFragment) other;
      if (!Intrinsics.areEqual(this.rootPath, that.rootPath)) return false;
      if (!Intrinsics.areEqual(this.indexPath, that.indexPath)) return false;
      if (this.jsRun != that.jsRun) return false;
      return true;
    }

    @Override
    public int hashCode() {
      // E.g. rootPath "a" (hash 97), indexPath "b" (hash 98) and jsRun true give 31*(31*97+98)+1 =
      // 31*3105+1 = 96256.
      int result = this.rootPath.hashCode();
      result = 31*result + this.indexPath.hashCode();
      result = 31*result + (this.jsRun ? 1 : 0);
      return result;
    }

    @Override
    public String toString() {
      return "ActionProjectEditorFragmentToRunWebFragment(rootPath=" + this.rootPath + ", indexPath=" + this.indexPath + ", jsRun=" + this.jsRun + ")";
    }
  }

  public static final class Companion {
    private Companion() {
    }

    public Companion(DefaultConstructorMarker marker) {
      this();
    }

    /**
     * The title is passed through without a null check, unlike the two paths in
     * actionToRunWebFragment.
     */
    public final NavDirections actionToBottomSheetActions(String title,
        boolean confirmation) {
      return new ActionToBottomSheetActions(title, confirmation);
    }

    /**
     * The flag is always passed explicitly, so this path never uses the mask-based default
     * constructor.
     */
    public final NavDirections actionToGitBottomSheet(boolean isPushOnly) {
      return new ActionToGitBottomSheet(isPushOnly);
    }

    public final NavDirections actionToRunCCppFragment(String compilerType) {
      return new ActionToRunCCppFragment(compilerType);
    }

    public final NavDirections actionToRunWebFragment(String rootPath,
        String indexPath, boolean jsRun) {
      // The same checks run again in the constructor; failing here reports the null before any
      // object is built.
      Intrinsics.checkNotNullParameter(rootPath, "rootPath");
      Intrinsics.checkNotNullParameter(indexPath, "indexPath");
      return new ActionToRunWebFragment(rootPath, indexPath, jsRun);
    }
  }
}
