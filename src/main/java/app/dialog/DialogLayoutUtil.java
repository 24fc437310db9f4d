/*
 * Reports whether a dialog's action button layout shows anything: true if any button or the
 * checkbox prompt is visible, false for null.
 */
package app.dialog;

import com.afollestad.materialdialogs.internal.button.DialogActionButtonLayout;

import com.afollestad.materialdialogs.utils.ViewsKt;

public final class DialogLayoutUtil {
  public static final boolean hasButtonsOrPrompt(
      DialogActionButtonLayout layout) {
    if (layout == null) {
      return false;
    }
    return !(layout.getVisibleButtons().length == 0) || ViewsKt.isVisible(layout.getCheckBoxPrompt());
  }
}
