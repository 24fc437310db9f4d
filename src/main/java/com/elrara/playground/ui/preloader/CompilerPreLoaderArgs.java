/*
 * Holds the two navigation arguments for the compiler preloader screen and rebuilds them from a
 * Bundle, with value equality, so two instances with the same id and type compare and hash alike.
 */
package com.elrara.playground.ui.preloader;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CompilerPreLoaderArgs implements NavArgs {
  public static final Companion Companion = new Companion(null);

  private final String projectId;

  private final String projectType;

  public CompilerPreLoaderArgs(String projectId, String projectType) {
    this.projectId = projectId;
    this.projectType = projectType;
  }

  public CompilerPreLoaderArgs() {
    this(null, null, 3, null);
  }

  /**
   * Bit 1 of mask nulls projectId and bit 2 nulls projectType; the no-argument constructor passes
   * 3, so both end up null.
   */
  public CompilerPreLoaderArgs(String projectId, String projectType, int mask,
      DefaultConstructorMarker constructorMarker) {
    this((mask & 1) != 0 ? null : projectId, (mask & 2) != 0 ? null : projectType);
  }

  public static final CompilerPreLoaderArgs fromBundle(Bundle bundle) {
    return Companion.fromBundle(bundle);
  }

  public final String getProjectId() {
    return projectId;
  }

  public final String getProjectType() {
    return projectType;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof CompilerPreLoaderArgs)) {
      return false;
    }

    CompilerPreLoaderArgs other = (CompilerPreLoaderArgs) o;
    if (!Intrinsics.areEqual(this.projectId, other.projectId)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.projectType, other.projectType)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Null fields count as 0, so projectId null and projectType "a" give 0 * 31 + 97 = 97.
    int result = projectId == null ? 0 : projectId.hashCode();
    result = result * 31 + (projectType == null ? 0 : projectType.hashCode());
    return result;
  }

  @Override
  public String toString() {
    return "CompilerPreLoaderArgs(projectId=" + projectId + ", projectType=" + projectType + ')';
  }

  public static final class Companion {
    private Companion() {
    }

    public Companion(DefaultConstructorMarker constructorMarker) {
      this();
    }

    public final CompilerPreLoaderArgs fromBundle(Bundle bundle) {
      // Throws on a null bundle before any key is read.
      Intrinsics.checkNotNullParameter(bundle, "bundle");
      // Set before the reads so values are unparcelled with this class's loader.
      bundle.setClassLoader(CompilerPreLoaderArgs.class.getClassLoader());
      String projectId;
      // The keys read are project_id and projectType exactly as written; a missing key leaves the
      // field null, as does a key stored with a null value.
      if (bundle.containsKey("project_id")) {
        projectId = bundle.getString("project_id");
      } else {
        projectId = null;
      }
      String projectType;
      if (bundle.containsKey("projectType")) {
        projectType = bundle.getString("projectType");
      } else {
        projectType = null;
      }
      return new CompilerPreLoaderArgs(projectId, projectType);
    }
  }
}
