/*
 * Diff rules for forum comments: rows keep their identity across list updates by model id, and a
 * row is redrawn only when equals reports a change.
 */
package app.forum.replies;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import com.aldario.galvotro.forum.data.models.PostReply;

import java.util.Objects;

/**
 * Comments are the same item when they share their key; their contents when every field is equal.
 */
final class ReplyDiffCallback extends DiffUtil.ItemCallback<PostReply> {
    /**
     * One shared instance; the callback holds no state, so every list can use it.
     */
    static final ReplyDiffCallback INSTANCE = new ReplyDiffCallback();

    private ReplyDiffCallback() {
    }

    @Override
    public boolean areItemsTheSame(@NonNull PostReply oldItem, @NonNull PostReply newItem) {
        // Objects.equals lets two comments with null ids count as the same item.
        return Objects.equals(oldItem.getModelId(), newItem.getModelId());
    }

    @Override
    public boolean areContentsTheSame(@NonNull PostReply oldItem, @NonNull PostReply newItem) {
        return oldItem.equals(newItem);
    }
}
