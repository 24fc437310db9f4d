/*
 * Singleton DiffUtil callback whose two checks both return false for any pair of messages. As a
 * result, DiffUtil matches no old row to a new one on each list update.
 */
package com.elrara.playground.ui.editor.run;

import android.webkit.ConsoleMessage;

import androidx.recyclerview.widget.DiffUtil;

public final class ConsoleMessageDiffCallback extends DiffUtil.ItemCallback<ConsoleMessage> {
    public static final ConsoleMessageDiffCallback INSTANCE = new ConsoleMessageDiffCallback();

    private ConsoleMessageDiffCallback() {
        super();
    }

    @Override
    public boolean areItemsTheSame(ConsoleMessage oldItem, ConsoleMessage newItem) {
        return false;
    }

    @Override
    public boolean areContentsTheSame(ConsoleMessage oldItem, ConsoleMessage newItem) {
        return false;
    }
}
