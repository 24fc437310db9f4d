/*
 * Runs a six-question quiz and hands the score to a result screen. onCreate wires all four option
 * views to onOptionClick and shows the first question. Each click records and scores the tapped
 * text, advances questionIndex, then either redraws through showQuestion or launches
 * Burger_Congrats. questions, options, correctAnswers and playerAnswers are parallel arrays
 * indexed by questionIndex, so they must keep one length and one order.
 */
package com.aldario.galvotro.ui.game.burger;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.aldario.galvotro.R;
import com.aldario.galvotro.utils.SoundPlayer;

import app.viewbinding.BurgerGameActivityBinding;

/**
 * The burger game: six questions on variable types, one layer of the burger for each right
 * answer. The result screen decides the win (4 of 6) and shows the answers.
 */
public class BurgerGame extends AppCompatActivity {
    final String[] questions = {
            "is_hungry = True\nWhat type of variable is is_hungry?",
            "Which one is a string type variable?",
            "exciting = false\nIs this a correct boolean variable?",
            "price = -14.32 + 12\nWhat type of variable is price?",
            "food = \"Burger\nIs this a correct string variable?",
            "age = \"21\"\nWhat type of variable is age?"
    };
    /**
     * Each row can hold at most four entries, as only four option views exist; shorter rows hide
     * the spare views.
     */
    final String[][] options = {
            {"Boolean", "String", "Number"},
            {"fruit = Banana", "fruit = ‘Banana’", "fruit = ‘Banana"},
            {"Correct", "Incorrect"},
            {"Boolean", "String", "Number"},
            {"Correct", "Incorrect"},
            {"Boolean", "String", "Number"}
    };
    /**
     * Each entry is compared by exact string equality with the tapped view's text, so it must
     * match one option of the same row character for character, curly quotes included.
     */
    final String[] correctAnswers = {"Boolean", "fruit = ‘Banana’", "Incorrect", "Number", "Incorrect", "String"};
    final String[] playerAnswers = new String[questions.length];

    private BurgerGameActivityBinding binding;
    private int gameId;
    int questionIndex = 0;
    int result = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = BurgerGameActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        gameId = getIntent().getIntExtra("id", 0);
        binding.title.setText("Build the burger");
        binding.burger.setImageResource(R.drawable.burger);
        binding.burger.setAlpha(0f);
        binding.progressBar.setMax(questions.length);
        for (TextView option : new TextView[]{binding.op1, binding.op2, binding.op3, binding.op4}) {
            option.setOnClickListener(this::onOptionClick);
        }
        showQuestion();
    }

    private void showQuestion() {
        // Progress counts from 1, so the first question shows 1/6 and a bar one sixth full.
        binding.progressBar.setProgress(questionIndex + 1);
        binding.progressText.setText((questionIndex + 1) + "/" + questions.length);
        binding.showQuestion.setText(questions[questionIndex]);
        TextView[] views = {binding.op1, binding.op2, binding.op3, binding.op4};
        for (int i = 0; i < views.length; i++) {
            boolean shown = i < options[questionIndex].length;
            views[i].setVisibility(shown ? View.VISIBLE : View.GONE);
            views[i].setText(shown ? options[questionIndex][i] : "");
        }
    }

    private void onOptionClick(View view) {
        String answer = ((TextView) view).getText().toString();
        playerAnswers[questionIndex] = answer;
        if (answer.equals(correctAnswers[questionIndex])) {
            // Opacity is result divided by six: three right answers give 0.5, and six give full
            // opacity.
            result++;
            // One more layer on the burger.
            binding.burger.setAlpha((float) result / questions.length);
            new SoundPlayer().playCorrectSound(this);
        } else {
            new SoundPlayer().playWrongSound(this);
        }
        // After the sixth answer the index equals questions.length, which takes the else branch
        // and ends the quiz.
        questionIndex++;
        if (questionIndex < questions.length) {
            showQuestion();
        } else {
            // The three arrays go along so the result screen can pair each question with its right
            // answer and the given answer.
            startActivity(new Intent(this, Burger_Congrats.class)
                    .putExtra("id", gameId)
                    .putExtra("result", result)
                    .putExtra("msg", "You got " + result + " out of " + questions.length)
                    .putExtra("answer", correctAnswers)
                    .putExtra("gamequestion", questions)
                    .putExtra("gameans", playerAnswers));
            // Finishing removes the quiz from the back stack, so Back from the result screen does
            // not return to a spent quiz.
            finish();
        }
    }
}
