/*
 * Exposes the module's key both as a Provider and statically; a null from the module throws from
 * checkNotNullFromProvides.
 */
package com.elrara.playground.ui.editor.help;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EditorHelpViewModelKeyProvider implements Provider<String> {
  @Override
  public String get() {
    return getKey();
  }

  public static String getKey() {
    return Preconditions.checkNotNullFromProvides(EditorHelpModule.provideEditorHelpViewModelKey());
  }
}
