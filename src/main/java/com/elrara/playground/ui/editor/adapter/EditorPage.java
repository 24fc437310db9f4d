/*
 * Pairs an open file with the fragment that shows it, forming one page of the editor pager. Both
 * parts must be non-null. New pages come from copy or from the mask-based copy$default, and
 * equality and hashing use both the file and the fragment.
 */
package com.elrara.playground.ui.editor.adapter;

import androidx.fragment.app.Fragment;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

/**
 * This is data class which holds the currnet editor pager's file and fragment reference
 */
public final class EditorPage {
  private final File file;

  private final Fragment fragment;

  public EditorPage(File file, Fragment fragment) {
    Intrinsics.checkNotNullParameter(file, "file");
    Intrinsics.checkNotNullParameter(fragment, "fragment");
    this.file = file;
    this.fragment = fragment;
  }

  /**
   * Bit 1 of mask keeps the current file and bit 2 keeps the current fragment; e.g. mask 1 with a
   * new fragment yields a page with the old file and that fragment.
   */
  public static EditorPage copy$default(EditorPage editorPage, File file, Fragment fragment, int mask,
      Object obj) {
    if ((mask & 1) != 0) {
      file = editorPage.file;
    }
    if ((mask & 2) != 0) {
      fragment = editorPage.fragment;
    }
    return editorPage.copy(file, fragment);
  }

  public final EditorPage copy(File file, Fragment fragment) {
    Intrinsics.checkNotNullParameter(file, "file");
    Intrinsics.checkNotNullParameter(fragment, "fragment");
    return new EditorPage(file, fragment);
  }

  public final File getFile() {
    return file;
  }

  public final Fragment getFragment() {
    return fragment;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof EditorPage)) return false;
    EditorPage that = (EditorPage) other;
    if (!Intrinsics.areEqual(this.file, that.file)) return false;
    if (!Intrinsics.areEqual(this.fragment, that.fragment)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // No null guards are needed, because the constructor rejects a null file or fragment.
    int result = this.file.hashCode();
    result = 31*result + this.fragment.hashCode();
    return result;
  }

  @Override
  public String toString() {
    return "EditorPager(file=" + this.file + ", fragment=" + this.fragment + ")";
  }
}
