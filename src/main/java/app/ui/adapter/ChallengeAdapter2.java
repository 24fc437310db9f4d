/*
 * Shows a read-only review of a finished challenge, in which items of type "quiz" appear as
 * three-option questions and any other type appears as a fill-in-the-blanks question. Each item is
 * marked right or wrong against the user's answer at the same position. getItemViewType maps the
 * type to 0 or 1, onCreateViewHolder inflates the matching layout, and onBindViewHolder casts the
 * holder and calls its bind. Both holders read the adapter's userAnswers, state and mode. When
 * state is 5 the verdict is shown but the answer row is not filled, and mode "hints" makes the
 * button open hints instead of the explanation.
 */
package app.ui.adapter;

import android.content.Context;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.aldario.galvotro.R;
import com.aldario.galvotro.ui.activity.challenge.ChallengeActivity2;

import io.github.kbiakov.codeview.CodeView;
import io.github.kbiakov.codeview.adapters.Options;
import io.github.kbiakov.codeview.highlight.ColorTheme;

import java.util.List;

import quiz.model.ChallengeItem;

import app.image.glide.GlideRequestsProvider;

public class ChallengeAdapter2 extends RecyclerView.Adapter {

    private Context context;
    private List<String> userAnswers;
    private int state;
    private List<ChallengeItem> items;
    private String mode;
    private ChallengeActivity2 activity;
    /**
     * The context must be a ChallengeActivity2, or the cast below throws ClassCastException. A
     * non-null userAnswers needs an entry at every item position.
     */
    public ChallengeAdapter2(int challengeType, Context context, List<String> userAnswers, int state, List<ChallengeItem> items, String mode) {
        this.context = context;
        this.userAnswers = userAnswers;
        this.state = state;
        this.mode = mode;
        this.items = items;
        activity = (ChallengeActivity2) this.context;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast is valid only because getItemViewType uses the same "quiz" test, so each
        // position gets a holder of the matching class.
        if (items.get(position).getType().equals("quiz")) {
            QuizViewHolder quizViewHolder = (QuizViewHolder) holder;
            quizViewHolder.bind(items,context,position);
        } else {
            BlanksViewHolder blanksViewHolder = (BlanksViewHolder) holder;
            blanksViewHolder.bind(items, context,position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {


        if (viewType == 0) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_list_challenge_quiz, parent, false);
            return new QuizViewHolder(view);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.item_list_challenge_blanks, parent, false);
            return new BlanksViewHolder(view);
        }

    }



    @Override
    public int getItemCount() {
        return items.size();
    }

    // 0 = quiz item, 1 = fill-in-the-blanks item
    @Override
    public int getItemViewType(int position) {
        if (items.get(position).getType().equals("quiz")) {
            return 0;
        } else
            return 1;
    }

    /**
     * Holds the views for one multiple-choice item: the question, an optional code block, three
     * options, a verdict icon and an answer row.
     */
    public class QuizViewHolder extends RecyclerView.ViewHolder {
        TextView questionView;
        CodeView codeView;
        RadioGroup optionGroup;
        RadioButton option1;
        RadioButton option2;
        RadioButton option3;
        LinearLayout codeLayout;
        TextView answerView;
        LinearLayout answerLayout;
        Button explainButton;
        ImageView resultImage;
        LinearLayout dividerView;
        View itemView;
        public QuizViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            // The run button is hidden because this screen only displays results.
            itemView.findViewById(R.id.qrun).setVisibility(View.GONE);
            questionView = itemView.findViewById(R.id.challengeQuestion);
            option1 = itemView.findViewById(R.id.radio_button1);
            option2 = itemView.findViewById(R.id.radio_button2);
            option3 = itemView.findViewById(R.id.radio_button3);
            optionGroup = itemView.findViewById(R.id.radio_group);
            codeView= itemView.findViewById(R.id.code_view);
            answerLayout = itemView.findViewById(R.id.anslin);
            answerView = itemView.findViewById(R.id.ans);
            resultImage = itemView.findViewById(R.id.challengeansimg);
            codeLayout = itemView.findViewById(R.id.linearCodeViewChallenge);
            explainButton = itemView.findViewById(R.id.exp);
            dividerView = itemView.findViewById(R.id.viewDivider);
            dividerView.setVisibility(View.VISIBLE);
        }

        /**
         * In hints mode the item's hints are sent to the activity as they are. Otherwise split[0]
         * is the explanation text before the first "answer is", or the whole text when that phrase
         * is absent. For example, "Loop runs twice so the answer is 4" becomes "Loop runs twice so
         * the ".
         */
        private void onExplainClicked(List<ChallengeItem> items, int position, View view) {
            if(mode.equals("hints")){
                activity.showExplanation(items.get(position).getHints(), position);
            } else {
                String exp = items.get(position).getExp();
                // Show only the part of the explanation before the answer
                String[] split = exp.split("answer is");
                if (split != null || split.length > 1) {
                    exp = split[0];
                }
                activity.showExplanation(exp, position);
            }
        }

        /**
         * Resets every view this holder shows, since the holder may come from another quiz row.
         * The button text is changed only in hints mode and keeps its layout text otherwise.
         */
        public void bind(List<ChallengeItem> items, Context context, int position) {
            explainButton.setVisibility(View.VISIBLE);
            if(mode.equals("hints")){
                explainButton.setText("Show Hints");
            }
            explainButton.setOnClickListener(view -> onExplainClicked(items, position, view));
            itemView.setVisibility(View.VISIBLE);
            String soln = items.get(position).getQuiz().getSolution();
            // Questions are numbered from 1 and rendered as HTML, so position 0 shows as "1. "
            // followed by the question.
            questionView.setText(Html.fromHtml((position+1) + ". " + items.get(position).getQuestion()));
            // The code block is hidden when the code is the text "null" or empty. Otherwise it is
            // shown highlighted as Python with the Monokai theme.
            if (items.get(position).getQuiz().getCode().equals("null") || items.get(position).getQuiz().getCode().equals("")) {
                if (items.get(position).getQuiz().getCode() == null) {
                    codeView.setVisibility(View.GONE);
                } else {
                    codeView.setVisibility(View.GONE);
                }
            } else {
                codeView.setVisibility(View.VISIBLE);
                codeView.setOptions(Options.Default.get(context)
                        .withLanguage("python")
                        .withCode(items.get(position).getQuiz().getCode())
                        .withoutShadows()
                        .withTheme(ColorTheme.MONOKAI));
            }
            option1.setText(items.get(position).getQuiz().getSet1());
            option2.setText(items.get(position).getQuiz().getSet2());
            option3.setText(items.get(position).getQuiz().getSet3());
            // A null answer list counts as correct here, and the option matching below then
            // checks no option.
            if (userAnswers == null || userAnswers.get(position).equals(soln)) {
                // When state is 5, only the icon, text colour and background are set, and the
                // answer row keeps whatever visibility and text it had before. Any other state
                // reveals the solution.
                if (state != 5) {
                    resultImage.setVisibility(View.VISIBLE);
                    GlideRequestsProvider.getForContext(context)
                            .load(R.drawable.ic_checked_mark)
                            .into(resultImage);
                    answerView.setTextColor(context.getResources().getColor(R.color.qright));
                    itemView.setBackgroundResource(R.drawable.item_background_quiz_correct);

                    answerLayout.setVisibility(View.VISIBLE);
                    answerView.setText(soln);
                } else {
                    resultImage.setVisibility(View.VISIBLE);
                    GlideRequestsProvider.getForContext(context)
                            .load(R.drawable.ic_checked_mark)
                            .into(resultImage);
                    answerView.setTextColor(context.getResources().getColor(R.color.qright));
                    itemView.setBackgroundResource(R.drawable.item_background_quiz_correct);
                }
            } else {
                // The user's answer differs from the solution, so the wrong icon, red colour and
                // wrong background are used, with the same state-5 rule as above.
                if (state != 5) {
                    resultImage.setVisibility(View.VISIBLE);
                    GlideRequestsProvider.getForContext(context)
                            .load(R.drawable.ic_wrong)
                            .into(resultImage);
                    answerView.setTextColor(context.getResources().getColor(R.color.qred));
                    itemView.setBackgroundResource(R.drawable.item_background_quiz_wrong);

                    answerLayout.setVisibility(View.VISIBLE);
                    answerView.setText(soln);
                } else {
                    resultImage.setVisibility(View.VISIBLE);
                    GlideRequestsProvider.getForContext(context)
                            .load(R.drawable.ic_wrong)
                            .into(resultImage);
                    answerView.setTextColor(context.getResources().getColor(R.color.qred));
                    itemView.setBackgroundResource(R.drawable.item_background_quiz_wrong);
                }
            }

            Log.d("CHLNG ", "Quiz: i" + state);
            // Disable all radio buttons
            option1.setClickable(false);
            option2.setClickable(false);
            option3.setClickable(false);

            // Clears any check left by a recycled holder before the user's choice is marked.
            optionGroup.clearCheck();
            // Only the first option whose displayed text equals the stored answer is checked.
            // Nothing is checked when no option matches or when userAnswers is null.
            if (userAnswers != null)
            if (option1.getText().equals(userAnswers.get(position)))  {
                option1.setSelected(true);
                option1.setChecked(true);
            } else if (option2.getText().equals(userAnswers.get(position))) {
                option2.setSelected(true);
                option2.setChecked(true);
            } else if (option3.getText().equals(userAnswers.get(position))) {
                option3.setSelected(true);
                option3.setChecked(true);
            }
        }
    }

    /**
     * Holds the views for one fill-in item: the question, up to two label and hint pairs, a
     * read-only answer box, a verdict icon and an answer row.
     */
    public class BlanksViewHolder extends RecyclerView.ViewHolder {
        LinearLayout answerLayout;
        ImageView resultImage;
        Button explainButton;
        public TextView questionView;
        public TextView label2View;
        public TextView hint2View;
        public TextView label1View;
        public TextView hint1View;
        public EditText answerInput;
        public TextView answerView;
        LinearLayout dividerView;
        View itemView;
        /**
         * These fields are refreshed from the item on every bind and only hold the last bound
         * item's values.
         */
        String question;
        String label1;
        String hint1;
        String label2;
        String hint2;
        String solution;
        String output;

        public BlanksViewHolder(View view) {
            super(view);
            this.itemView = view;
            questionView= itemView.findViewById(R.id.cquestion);
            hint1View= itemView.findViewById(R.id.ctt1);
            hint2View = itemView.findViewById(R.id.ctt2);
            label1View = itemView.findViewById(R.id.ct1);
            label2View = itemView.findViewById(R.id.ct2);
            answerInput = itemView.findViewById(R.id.ced);
            // The answer box is disabled and not focusable, so the shown answer cannot be edited.
            answerInput.setEnabled(false);
            answerInput.setFocusable(false);
            itemView.findViewById(R.id.crun).setVisibility(View.GONE);
            answerLayout = itemView.findViewById(R.id.anslin);
            answerView = itemView.findViewById(R.id.ans);
            resultImage = itemView.findViewById(R.id.challengeansimg);
            explainButton = itemView.findViewById(R.id.exp);
            explainButton = itemView.findViewById(R.id.exp);
            dividerView = itemView.findViewById(R.id.viewDivider);
            dividerView.setVisibility(View.VISIBLE);
        }

        /**
         * Works like the quiz version, but the split is on "The answer is" with a capital T, so an
         * explanation containing only a lowercase "the answer is" is shown whole.
         */
        private void onExplainClicked(List<ChallengeItem> items, int position, View view) {
            if (mode.equals("hints")) {
                activity.showExplanation(items.get(position).getHints(), position);
            } else {
                String exp = items.get(position).getExp();
                // Show only the part of the explanation before the answer
                String[] split = exp.split("The answer is");

                if (split != null || split.length > 1) {
                    exp = split[0];
                }
                activity.showExplanation(exp, position);
            }
        }

        /**
         * Reads all item values first and then sets every view, because the holder may have shown
         * a different item before.
         */
        public void bind(List<ChallengeItem> items, Context context, int position) {
            explainButton.setVisibility(View.VISIBLE);
            if (mode.equals("hints")) {
                explainButton.setText("Show Hints");
            }
            explainButton.setOnClickListener(view -> onExplainClicked(items, position, view));
            question = items.get(position).getQuestion();
            solution = items.get(position).getBlanks().getSoln();
            output = items.get(position).getBlanks().getOutput();
            hint1 = items.get(position).getBlanks().getTf1();
            hint2 = items.get(position).getBlanks().getTf2();
            label1 = items.get(position).getBlanks().getTt1();
            label2 = items.get(position).getBlanks().getTt2();
            // With no answer list, the solution itself is shown as the user's answer, so the
            // comparison below always marks the item right.
            String given = userAnswers == null ? solution : userAnswers.get(position);
            answerInput.setText(given);
            answerInput.setClickable(false);
            // Each label and hint is hidden when it is the literal text "null". Hints are rendered
            // as HTML, and labels are set as plain text.
            if (!label1.equals("null")) {
                label1View.setText(label1);
                label1View.setVisibility(View.VISIBLE);
            } else {
                label1View.setVisibility(View.GONE);
            }
            if (!label2.equals("null")) {
                label2View.setText(label2);
                label2View.setVisibility(View.VISIBLE);
            } else {
                label2View.setVisibility(View.GONE);
            }

            if (!hint1.equals("null")) {
                hint1View.setText(Html.fromHtml(hint1));
                hint1View.setVisibility(View.VISIBLE);
            } else {
                hint1View.setVisibility(View.GONE);
            }
            if (!hint2.equals("null")) {
                hint2View.setText(Html.fromHtml(hint2));
                hint2View.setVisibility(View.VISIBLE);
            } else {
                hint2View.setVisibility(View.GONE);
            }
            questionView.setText(Html.fromHtml((position+1) + ". " + question));

            itemView.setVisibility(View.VISIBLE);
            answerInput.setClickable(false);
            answerInput.setTextColor(context.getResources().getColor(R.color.qright));
            answerInput.setText(given);
            // Answers are compared ignoring all whitespace
            if (!given.replaceAll("\\s+", "").trim().equals(solution.replaceAll("\\s+","").trim())) {
                // This branch runs only when the two answers still differ after whitespace is
                // stripped. For example, "x=5" against the solution "x = 5" counts as right, while
                // "X=5" counts as wrong.
                GlideRequestsProvider.getForContext(context)
                        .load(R.drawable.ic_wrong)
                        .into(resultImage);
                answerView.setTextColor(context.getResources().getColor(R.color.qright));
                itemView.setBackgroundResource(R.drawable.item_background_quiz_wrong);
                if (state != 5) {
                    answerLayout.setVisibility(View.VISIBLE);
                    // The revealed solution also has its whitespace removed, so "print(x + 1)" is
                    // shown as "print(x+1)", while the right-answer branch shows the solution
                    // unchanged.
                    answerView.setText(solution.replaceAll("\\s+", "").trim());
                }

                resultImage.setVisibility(View.VISIBLE);
            } else {
                // For a right answer, state 5 again sets only the icon, colour and background and
                // leaves the answer row as it was.
                if (state != 5) {
                    GlideRequestsProvider.getForContext(context)
                            .load(R.drawable.ic_checked_mark)
                            .into(resultImage);
                    resultImage.setVisibility(View.VISIBLE);
                    answerLayout.setVisibility(View.VISIBLE);
                    answerView.setText(solution);
                    answerView.setTextColor(context.getResources().getColor(R.color.qright));
                    itemView.setBackgroundResource(R.drawable.item_background_quiz_correct);
                } else {
                    GlideRequestsProvider.getForContext(context)
                            .load(R.drawable.ic_checked_mark)
                            .into(resultImage);
                    resultImage.setVisibility(View.VISIBLE);
                    answerView.setTextColor(context.getResources().getColor(R.color.qright));
                    itemView.setBackgroundResource(R.drawable.item_background_quiz_correct);
                }
            }
            Log.d("CHLNG ", "BLANKS: i" + state);
        }
    }

}
