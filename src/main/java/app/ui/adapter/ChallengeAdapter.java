/*
 * Shows a read-only review of a finished challenge in a RecyclerView, one row per ChallengeItem,
 * either a three-option quiz or a fill-in-the-blanks item. getItemViewType, onCreateViewHolder and
 * onBindViewHolder all split rows on whether the item type is "quiz", so the view type, the
 * inflated layout and the holder cast stay in step. Each holder's bind writes the question, marks
 * the learner's answer from the answers list at the same position as right or wrong, and shows the
 * solution unless mode is 5. The explain button on every row hands the item's explanation and
 * position to the hosting ChallengeActivity2.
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

import app.image.glide.GlideRequestsProvider;

import io.github.kbiakov.codeview.CodeView;
import io.github.kbiakov.codeview.highlight.ColorTheme;

import java.util.List;

import quiz.model.ChallengeItem;

public class ChallengeAdapter extends RecyclerView.Adapter {

    /**
     * Source of every row; its order sets the positions used to index answers and to number the
     * questions.
     */
    private List<ChallengeItem> items;
    private Context context;
    private ChallengeActivity2 activity;
    /**
     * The learner's answers, read with the same index as items; when null, every row is shown as
     * correct, with the solution standing as the answer.
     */
    private List<String > answers;
    /**
     * Display mode; 5 keeps the solution text out of the answer panel, and any other value writes
     * it there.
     */
    private int mode;
    /**
     * The context is cast to ChallengeActivity2 for the explanation callback, so the adapter can
     * only be built from that activity; any other context throws ClassCastException here.
     */
    public ChallengeAdapter(int id, Context context, List<String > answers, int mode, List<ChallengeItem> items) {
        this.context=context;
        this.answers=answers;
        this.mode=mode;
        this.items=items;
        activity= (ChallengeActivity2) context;

    }

    @Override
    public int getItemCount() {
        // The row count follows items only, so answers, when present, needs at least as many
        // entries because each bind reads it at the same position.
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only view type 0 gets the quiz layout; any other value, which getItemViewType gives as
        // 1, gets the blanks layout.
        if (viewType == 0) {
            View layout = LayoutInflater.from(context).inflate(R.layout.item_list_challenge_quiz, parent, false);
            return new QuizViewHolder(layout);
        }
        else {
            View layout = LayoutInflater.from(context).inflate(R.layout.item_list_challenge_blanks, parent, false);
            return new BlanksViewHolder(layout);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast relies on getItemViewType using this same "quiz" test, so the holder created
        // for this position is of the matching class.
        if(items.get(position).getType().equals("quiz"))
        ((QuizViewHolder)holder).bind(items, context, position);
        else
            ((BlanksViewHolder)holder).bind(items, context, position);

    }

    /**
     * Holds one quiz row: the question, an optional code snippet, three read-only radio options,
     * the result icon and the solution panel.
     */
    public class QuizViewHolder extends RecyclerView.ViewHolder {

        View view;
        TextView answerView;
        TextView questionView;
        LinearLayout answerLayout;
        RadioButton option1Button;
        RadioButton option2Button;
        RadioButton option3Button;
        ImageView resultIcon;
        RadioGroup optionGroup;
        CodeView codeView;
        LinearLayout codeLayout;
        Button explainButton;
        LinearLayout dividerView;

        public QuizViewHolder(View itemView) {
            super(itemView);
            this.view = itemView;

            // The run control is hidden because the row only shows results.
            itemView.findViewById(R.id.qrun).setVisibility(View.GONE);
            questionView = itemView.findViewById(R.id.challengeQuestion);
            option1Button = itemView.findViewById(R.id.radio_button1);
            option2Button = itemView.findViewById(R.id.radio_button2);
            option3Button = itemView.findViewById(R.id.radio_button3);
            optionGroup = itemView.findViewById(R.id.radio_group);
            codeView = itemView.findViewById(R.id.code_view);
            answerLayout = itemView.findViewById(R.id.anslin);
            answerView = itemView.findViewById(R.id.ans);
            resultIcon = itemView.findViewById(R.id.challengeansimg);
            codeLayout=itemView.findViewById(R.id.linearCodeViewChallenge);
            explainButton = itemView.findViewById(R.id.exp);
            dividerView = itemView.findViewById(R.id.viewDivider);
            dividerView.setVisibility(View.VISIBLE);
        }

        /**
         * Passes the item's explanation text and its position to the activity, which decides how
         * to show them.
         */
        private void onExplainClick(List<ChallengeItem> items, int position, View view)
        {

            activity.showExplanation(items.get(position).getExp(), position);

        }

        public void bind(List<ChallengeItem> items, Context context, int position) {
            explainButton.setVisibility(View.VISIBLE);
            // The lambda captures the list and position of this bind; binding the holder again
            // replaces the listener, so a recycled row opens its current item's explanation.
            explainButton.setOnClickListener(view1 -> onExplainClick(items, position, view1));
            view.setVisibility(View.VISIBLE);
            String result;

            result = items.get(position).getQuiz().getSolution();

            // Questions are numbered from 1 and rendered as HTML, so position 0 with question
            // "Sum?" shows "1. Sum?".
            questionView.setText(Html.fromHtml((position + 1) + ". " + items.get(position).getQuestion()));
            // A code text that is empty or the literal string "null" hides the code view; any
            // other text is shown highlighted.
            if (items.get(position).getQuiz().getCode().equals("null")||items.get(position).getQuiz().getCode().equals("")) {
                if (items.get(position).getQuiz().getCode() == null)
                    codeView.setVisibility(View.GONE);
                 else
                     codeView.setVisibility(View.GONE);
            }
                else {
                    codeView.setVisibility(View.VISIBLE);
                // The snippet is highlighted as Python with the default theme and no shadows.
                codeView.setOptions(io.github.kbiakov.codeview.adapters.Options.Default.get(context)
                        .withLanguage("python")
                        .withCode(items.get(position).getQuiz().getCode())
                        .withoutShadows()
                        .withTheme(ColorTheme.DEFAULT)
                );
            }
            option1Button.setText(items.get(position).getQuiz().getSet1());
            option2Button.setText(items.get(position).getQuiz().getSet2());
            option3Button.setText(items.get(position).getQuiz().getSet3());

                // A missing answers list or an answer equal to the solution string counts as
                // correct; this comparison is exact, unlike the whitespace-free check used for
                // blanks.
                if(answers==null || answers.get(position).equals(result))
                {
                    // In mode 5 the correct answer is not revealed
                    if(mode==5)
                    {
                        // In mode 5 a correct answer gets only the tick icon, text color and
                        // background; the answer panel's visibility and text are not set in this
                        // branch.
                        resultIcon.setVisibility(View.VISIBLE);
                        GlideRequestsProvider.getForContext(context).load(R.drawable.ic_checked_mark).into(resultIcon);
                        answerView.setTextColor(context.getResources().getColor(R.color.qright));
                        view.setBackgroundResource(R.drawable.item_background_quiz_correct);
                    }
                    else {
                        resultIcon.setVisibility(View.VISIBLE);
                        GlideRequestsProvider.getForContext(context).load(R.drawable.ic_checked_mark).into(resultIcon);
                        answerView.setTextColor(context.getResources().getColor(R.color.qright));
                        view.setBackgroundResource(R.drawable.item_background_quiz_correct);
                        answerLayout.setVisibility(View.VISIBLE);
                        answerView.setText(result);

                    }
                }
                else
                {
                    // A wrong answer gets the cross icon and wrong background in every mode; only
                    // outside mode 5 is the solution written into the panel.
                    resultIcon.setVisibility(View.VISIBLE);
                    GlideRequestsProvider.getForContext(context).load(R.drawable.ic_wrong).into(resultIcon);
                    answerView.setTextColor(context.getResources().getColor(R.color.qred));
                    view.setBackgroundResource(R.drawable.item_background_quiz_wrong);
                    if(mode!=5){
                        answerLayout.setVisibility(View.VISIBLE);
                        answerView.setText(result);
                    }
                }

            Log.d("CHLNG ", "Quiz: i" + mode);

                // Options are made read-only and every check and selection is cleared first,
                // because a recycled holder would otherwise keep the option picked for an earlier
                // row.
                option1Button.setClickable(false);
            option2Button.setClickable(false);
            option3Button.setClickable(false);
            optionGroup.clearCheck();
            option1Button.setSelected(false);
            option2Button.setSelected(false);
            option3Button.setSelected(false);
            // The chosen option is found by matching its label to the stored answer; when no label
            // matches, or there is no answers list, no option is checked.
            if (answers != null)
            if (option1Button.getText().equals(answers.get(position))) {
                option1Button.setSelected(true);
                option1Button.setChecked(true);
            } else if (option2Button.getText().equals(answers.get(position))) {
                option2Button.setSelected(true);
                option2Button.setChecked(true);
            } else if (option3Button.getText().equals(answers.get(position))) {
                option3Button.setSelected(true);
                option3Button.setChecked(true);
            }



        }


    }

    /**
     * Holds one fill-in-the-blanks row: the question, up to four optional text pieces around a
     * read-only input that shows the learner's answer, plus the result icon and solution panel.
     */
    public class BlanksViewHolder extends RecyclerView.ViewHolder {
        View view;
        public TextView answerView;
        public TextView questionView;
        public EditText answerInput;
        public TextView tf1View;
        public TextView tf2View;
        public TextView tt1View;
        public TextView tt2View;
        String questionText;
        String solutionText;
        String outputText;
        String tt1Text;
        String tt2Text;
        String tf1Text;
        String tf2Text;
        LinearLayout answerLayout;
        Button explainButton;
        ImageView resultIcon;
        LinearLayout dividerView;

        public BlanksViewHolder(View itemView) {
            super(itemView);
            view = itemView;

            questionView = itemView.findViewById(R.id.cquestion);
            tf1View = itemView.findViewById(R.id.ctt1);

            tf2View = itemView.findViewById(R.id.ctt2);

            tt1View = itemView.findViewById(R.id.ct1);
            tt2View = itemView.findViewById(R.id.ct2);
            answerInput = itemView.findViewById(R.id.ced);
            // The input is disabled and unfocusable so the stored answer can be viewed but not
            // edited.
            answerInput.setEnabled(false);
            answerInput.setFocusable(false);
            // The run control is hidden, as in quiz rows, since the row only shows results.
            itemView.findViewById(R.id.crun).setVisibility(View.GONE);
            answerLayout = itemView.findViewById(R.id.anslin);
            answerView = itemView.findViewById(R.id.ans);
            resultIcon = itemView.findViewById(R.id.challengeansimg);
            explainButton = itemView.findViewById(R.id.exp);
            explainButton = itemView.findViewById(R.id.exp);
            dividerView = itemView.findViewById(R.id.viewDivider);
            dividerView.setVisibility(View.VISIBLE);

        }

        /**
         * Same callback as in the quiz holder: the explanation text and position go to the
         * activity.
         */
        private void onExplainClick(List<ChallengeItem> items, int position, View view)
        {

            activity.showExplanation(items.get(position).getExp(), position);

        }

        public void bind(List<ChallengeItem> items, Context context, int position) {
            explainButton.setVisibility(View.VISIBLE);
            explainButton.setOnClickListener(view1 -> onExplainClick(items, position, view1));
            // The item's texts are copied into holder fields that each bind overwrites, so they
            // only reflect the last bound position.
            questionText = items.get(position).getQuestion();
            solutionText = items.get(position).getBlanks().getSoln();
            outputText = items.get(position).getBlanks().getOutput();
            tf1Text = items.get(position).getBlanks().getTf1();
            tf2Text = items.get(position).getBlanks().getTf2();
            tt1Text = items.get(position).getBlanks().getTt1();
            tt2Text = items.get(position).getBlanks().getTt2();

            // The solution is written first and then overwritten below by the learner's answer,
            // which is what stays on screen (the solution itself when there is no answers list).
            answerInput.setText(solutionText);
              answerInput.setClickable(false);
            // Each of the four text pieces is hidden when its value is the literal string "null";
            // the tt pieces are set as plain text while the tf pieces are parsed as HTML.
            if(!tt1Text.equals("null")) {
                tt1View.setText(tt1Text);
                tt1View.setVisibility(View.VISIBLE);
            }
            else
                tt1View.setVisibility(View.GONE);
            if(!tt2Text.equals("null")) {
                tt2View.setText(tt2Text);
                tt2View.setVisibility(View.VISIBLE);
            }
            else
                tt2View.setVisibility(View.GONE);
            if(!tf1Text.equals("null")) {
                tf1View.setText(Html.fromHtml(tf1Text));
                tf1View.setVisibility(View.VISIBLE);
            }
            else
                tf1View.setVisibility(View.GONE);
            if(!tf2Text.equals("null")) {
                tf2View.setText(Html.fromHtml(tf2Text));
                tf2View.setVisibility(View.VISIBLE);
            }
            else
                tf2View.setVisibility(View.GONE);
            questionView.setText(Html.fromHtml((position + 1) + ". " + questionText));

            // Compare the given answer with the solution ignoring whitespace
           String given = answers==null ? solutionText : answers.get(position);
           // For example, an answer "x = a + 1" and a solution "x=a+1" both reduce to "x=a+1" and
           // count as correct, while "X=a+1" differs by case and counts as wrong.
           String answerText=given.replaceAll("\\s+", "").trim();
            String solutionSolutionText =solutionText.replaceAll("\\s+", "").trim();
            view.setVisibility(View.VISIBLE);
            answerInput.setClickable(false);
            // The input text color is the same whether the answer is right or wrong; the result is
            // signalled by the icon and the background.
            answerInput.setTextColor(context.getResources().getColor(R.color.qright));
            answerInput.setText(given);

            // In mode 5 a wrong answer still gets the cross icon and wrong background, but the
            // solution panel is not set.
            if(!answerText.equals(solutionSolutionText)) {
                GlideRequestsProvider.getForContext(context).load(R.drawable.ic_wrong).into(resultIcon);
                answerView.setTextColor(context.getResources().getColor(R.color.qright));
                view.setBackgroundResource(R.drawable.item_background_quiz_wrong);
                if(mode!=5) {
                    answerLayout.setVisibility(View.VISIBLE);
                    answerView.setText(solutionText);
                }
                resultIcon.setVisibility(View.VISIBLE);
                }
            else{
                // Outside mode 5 a correct answer also writes the solution into the panel; in mode
                // 5 only the tick icon, text color and correct background are set.
                if(mode!=5)
                {
                    GlideRequestsProvider.getForContext(context).load(R.drawable.ic_checked_mark).into(resultIcon);
                    resultIcon.setVisibility(View.VISIBLE);
                    answerLayout.setVisibility(View.VISIBLE);
                    answerView.setText(solutionText);
                    answerView.setTextColor(context.getResources().getColor(R.color.qright));
                    view.setBackgroundResource(R.drawable.item_background_quiz_correct);
                }
                else
                {
                    GlideRequestsProvider.getForContext(context).load(R.drawable.ic_checked_mark).into(resultIcon);
                    resultIcon.setVisibility(View.VISIBLE);
                    answerView.setTextColor(context.getResources().getColor(R.color.qright));
                    view.setBackgroundResource(R.drawable.item_background_quiz_correct);
                }
            }
            // Logs the mode for each bound blanks row under the same tag as the quiz holder's log.
            Log.d("CHLNG ", "BLANKS: i" + mode);


        }


    }

    // View type 0 is a quiz item, 1 a fill-in-the-blanks item
    @Override
    public int getItemViewType(int position) {
        // Any type other than "quiz" maps to the blanks view type 1.
        if(items.get(position).getType().equals("quiz"))
            return 0;
        else
            return 1;
    }
}
