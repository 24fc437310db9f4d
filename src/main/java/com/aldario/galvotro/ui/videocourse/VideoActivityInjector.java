/*
 * Component contract whose inject method fills a VideoActivity's members.
 */
package com.aldario.galvotro.ui.videocourse;

public interface VideoActivityInjector {
   void inject(VideoActivity receiver);
}
