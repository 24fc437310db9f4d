/*
 * Shows per-question results taken from parallel arrays indexed by row position, with the row
 * count taken from questions.length. In "ice" mode a row shows the question with a "Question : "
 * prefix and the user's answer only. In any other mode, including a null mode, it shows the
 * question, the user's answer, the correct answer, and a check or minus icon based on exact string
 * equality. The explain view of every row passes that row's link and position to the context.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.aldario.galvotro.R;

import listeners.ItemSelectListener;

import app.image.glide.GlideRequestsProvider;

public class VariableGameAdapter extends RecyclerView.Adapter<VariableGameAdapter.VariableGameViewHolder> {
    Context context;
    ItemSelectListener listener;
    String[] correctAnswers;
    String[] questions;
    String[] links;
    String[] yourAnswers;
    String mode;
    public VariableGameAdapter(Context context, String[] correctAnswers, String[] questions, String [] yourAnswers, String[] links, String mode) {
        this.correctAnswers = correctAnswers;
        this.questions = questions;
        this.links = links;
        this.yourAnswers = yourAnswers;
        this.context = context;
        this.mode = mode;
        // The context must implement ItemSelectListener, or this cast throws ClassCastException.
        listener = (ItemSelectListener) context;
    }

    /**
     * Reads links[position], so links needs an entry for every question shown.
     */
    private void onItemClicked(int position, View view){
        listener.onItemSelected(links[position], position);
    }

    @Override
    public void onBindViewHolder(VariableGameViewHolder holder, int position) {
        // A null mode is checked first and falls through to the full results branch.
        if (mode != null && mode.equals("ice")) {
            holder.questionView.setText("Question : " + questions[position]);
            // correctView is given the user's answer in both branches, and the correct answer goes
            // into answerView only outside "ice" mode.
            holder.correctView.setText(yourAnswers[position]);
            holder.yourAnswerView.setVisibility(View.GONE);
            holder.answerView.setVisibility(View.GONE);

            holder.image.setVisibility(View.GONE);
        } else {
            holder.questionView.setText(questions[position]);
            holder.correctView.setText(yourAnswers[position]);
            holder.answerView.setText(correctAnswers[position]);
            // The comparison is exact and case-sensitive, so "X" against "x" shows the minus icon.
            if (yourAnswers[position].equals(correctAnswers[position])) {
                holder.image.setVisibility(View.VISIBLE);
                GlideRequestsProvider.getForContext(context)
                        .load(R.drawable.ic_checked)
                        .into(holder.image);
            } else {
                holder.image.setVisibility(View.VISIBLE);
                GlideRequestsProvider.getForContext(context)
                        .load(R.drawable.ic_minus)
                        .into(holder.image);
            }
        }
        holder.explainView.setVisibility(View.VISIBLE);

        // The lambda captures the position at bind time, and the click reports that row to the
        // listener.
        holder.explainView.setOnClickListener(view -> onItemClicked(position, view));
    }

    @Override
    public VariableGameViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.variable_game_splash_adapter, parent, false);
        return new VariableGameViewHolder(view);
    }


    @Override
    public int getItemCount() {
        // Every other array read by a row must be at least as long as questions.
        return questions.length;
    }

    public class VariableGameViewHolder extends RecyclerView.ViewHolder {
        View itemView;
        TextView questionView;
        TextView answerView;
        TextView correctView;
        TextView explainView;
        TextView yourAnswerView;
        ImageView image;

        public VariableGameViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            questionView = itemView.findViewById(R.id.question);
            answerView= itemView.findViewById(R.id.ans);
            correctView = itemView.findViewById(R.id.correct);
            explainView = itemView.findViewById(R.id.exp);
            image = itemView.findViewById(R.id.img);
            yourAnswerView = itemView.findViewById(R.id.yourans);
        }
    }
}
