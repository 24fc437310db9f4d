/*
 * Fills rows of the comment item layout with a list of replies and hides that layout's
 * comment-only controls. DiffUtil matches replies by key. Each bind fills in the author name, the
 * relative time and the mention-formatted text, then decides whether the signed-in user may delete
 * the reply. A long press by the author asks the view model to delete the reply by forum id,
 * comment key and reply key.
 */
package app.forum.replies;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.aldario.galvotro.forum.data.models.Post;
import com.aldario.galvotro.forum.data.models.Reply;
import com.aldario.galvotro.forum.data.models.User;
import com.aldario.galvotro.forum.ui.reply.PostDetailsViewModel;

import java.util.Date;
import java.util.Objects;

import app.forum.binding.CommentItemBinding;
import app.notifications.AuthManager;

/**
 * The replies under one comment, shown once "show replies" is tapped: author, time and text. The
 * author of a reply can delete it with a long press.
 */
final class ReplyListAdapter extends ListAdapter<Reply, ReplyListAdapter.ReplyViewHolder> {
    /**
     * The screen's view model, used here only to send the delete of a reply.
     */
    private final PostDetailsViewModel viewModel;

    ReplyListAdapter(PostDetailsViewModel viewModel) {
        // Replies are the same row when their keys match, and a row is redrawn when equals finds
        // any difference.
        super(new DiffUtil.ItemCallback<Reply>() {
            @Override
            public boolean areItemsTheSame(@NonNull Reply oldItem, @NonNull Reply newItem) {
                return Objects.equals(oldItem.getKey(), newItem.getKey());
            }

            @Override
            public boolean areContentsTheSame(@NonNull Reply oldItem, @NonNull Reply newItem) {
                return oldItem.equals(newItem);
            }
        });
        this.viewModel = viewModel;
    }

    @NonNull
    @Override
    public ReplyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ReplyViewHolder(CommentItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ReplyViewHolder holder, int position) {
        holder.bind(getItem(position));
    }

    final class ReplyViewHolder extends RecyclerView.ViewHolder {
        private final CommentItemBinding binding;

        ReplyViewHolder(CommentItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The controls are hidden once per holder, and bind never shows them, so a recycled
            // row stays without them.
            binding.actionIcon.setVisibility(View.GONE);
            binding.commentEdit.setVisibility(View.GONE);
            binding.replyHeart.setVisibility(View.GONE);
            binding.showMoreReplies.setVisibility(View.GONE);
            binding.commentReplies.setVisibility(View.GONE);
            binding.viewDivider2.setVisibility(View.GONE);
        }

        void bind(Reply reply) {
            User user = reply.getUser();
            // A reply with no user shows an empty name rather than stale text left from a recycled
            // row.
            binding.countText.setText(user != null ? user.getName() : "");
            // new Date takes milliseconds since the epoch, so the reply's time is read in that
            // unit.
            binding.authorText.setText(Post.Companion.getHumanReadableTime(new Date(reply.getTime())));
            binding.mentionText.setMentionText(reply.getReply() != null ? reply.getReply() : "", true);
            // The signed-in user is read on every bind, so rows bound after a sign-out lose the
            // delete action.
            boolean isAuthor = AuthManager.instance.getCurrentUser() != null
                    && Objects.equals(AuthManager.instance.getCurrentUser().getUid(), reply.getUid());
            // The listener is set or cleared on every bind. Without the null branch, a recycled
            // row could keep the delete action of a reply by the current user.
            binding.getRoot().setOnLongClickListener(isAuthor ? view -> {
                // When any of the three keys is missing, nothing is deleted, but the long press is
                // still consumed by returning true.
                if (reply.getFrmId() != null && reply.getCommentKey() != null && reply.getKey() != null) {
                    viewModel.deleteCommentReply(reply.getFrmId(), reply.getCommentKey(), reply.getKey());
                }
                return true;
            } : null);
        }
    }
}
