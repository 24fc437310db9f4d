/*
 * One-method interface whose implementation is handed a Watch_An_Ad activity to fill its injected
 * fields.
 */
package com.aldario.galvotro.ui.activity.others;

public interface WatchAdInjector {
    /**
     * Hilt calls this to set the injected fields on the activity.
     */
    void injectWatch_An_Ad(Watch_An_Ad watch_An_Ad);
}
