/*
 * Declares the member-injection entry point the fragment component exposes for CompilerPreLoader.
 */
package com.elrara.playground.ui.preloader;

public interface CompilerPreLoaderInjector {
  void injectCompilerPreLoader(CompilerPreLoader unused);
}
