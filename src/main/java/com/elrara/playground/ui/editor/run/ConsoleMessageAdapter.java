/*
 * Shows WebView console messages as list rows of three text views: a one-letter level tag tinted
 * by level, the message text, and a short source location. The list adapter hands each item to its
 * inner view holder. The holder strips the adapter's prefix from the message's source id before
 * showing it. Because the holder is an inner class, every holder reads the same prefix field from
 * the adapter that created it. Row comparisons during list updates come from
 * ConsoleMessageDiffCallback.
 */
package com.elrara.playground.ui.editor.run;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.webkit.ConsoleMessage;
import android.widget.TextView;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ThreeTextBinding;

import kotlin.NoWhenBranchMatchedException;
import kotlin.text.StringsKt;

public final class ConsoleMessageAdapter extends ListAdapter<ConsoleMessage, ConsoleMessageAdapter.ConsoleMessageViewHolder> {
    // Prefix removed from each message's source id before it is shown
    private String localWithoutIndex;

    public ConsoleMessageAdapter(String localWithoutIndex) {
        super(ConsoleMessageDiffCallback.INSTANCE);
        this.localWithoutIndex = localWithoutIndex;
    }

    /**
     * Falls back to a fixed local server origin as the prefix to strip.
     */
    public ConsoleMessageAdapter() {
        this("https://localhost:8080");
    }

    @Override
    public ConsoleMessageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passes false for attaching to the parent because RecyclerView adds the row to itself.
        ThreeTextBinding binding = ThreeTextBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ConsoleMessageViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ConsoleMessageViewHolder holder, int position) {
        holder.bindMessage(getItem(position));
    }

    public final class ConsoleMessageViewHolder extends RecyclerView.ViewHolder {
        private final ThreeTextBinding binding;

        public ConsoleMessageViewHolder(ThreeTextBinding itemBinding) {
            super(itemBinding.getRoot());
            this.binding = itemBinding;
        }

        /**
         * Maps each of the five console levels to a fixed ARGB int used only for the level tag.
         * Any other level throws NoWhenBranchMatchedException.
         */
        private final int messageLevelColor(ConsoleMessage.MessageLevel level) {
            int color;
            switch (level) {
                case LOG:
                    color = -2030043136;
                    break;
                case TIP:
                    color = -8630785;
                    break;
                case DEBUG:
                    color = -16718218;
                    break;
                case ERROR:
                    color = -44462;
                    break;
                case WARNING:
                    color = -15360;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            return color;
        }

        public final void bindMessage(ConsoleMessage consoleMessage) {
            String source = StringsKt.replace(consoleMessage.sourceId(), localWithoutIndex, "", false) + ":" + consoleMessage.lineNumber();
            String message = consoleMessage.message();
            // Takes the first letter of the enum name, so ERROR shows as E and WARNING shows as W.
            String levelInitial = consoleMessage.messageLevel().name().substring(0, 1);
            binding.levelText.setText(levelInitial);
            TextView levelText = binding.levelText;
            levelText.setTextColor(messageLevelColor(consoleMessage.messageLevel()));
            binding.messageText.setText(message);
            // Message text is black at every level; only the tag carries the level color.
            binding.messageText.setTextColor(Color.BLACK);
            binding.sourceText.setText(source);
        }
    }
}
