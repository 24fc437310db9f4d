/*
 * Runs six True-or-False questions about comparisons on an age value and passes the score to
 * ConditionCongrats. It uses the burger game's layout binding with its own title and image.
 * onCreate wires the four option views and shows the first question. Each tap in onOptionClick
 * scores the answer, steps questionIndex, and either shows the next question or opens the result
 * screen. The four arrays are parallel and indexed by questionIndex.
 */
package com.aldario.galvotro.ui.game.condition;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.aldario.galvotro.R;
import com.aldario.galvotro.utils.SoundPlayer;

import app.viewbinding.BurgerGameActivityBinding;

/**
 * The pizza game: six conditions on an age variable, each True or False, one slice of the pizza
 * for each right answer. The result screen decides the win (4 of 6) and shows the answers.
 */
public class ConditionGame extends AppCompatActivity {
    final String[] questions = {
            "age = 17\nage > 20",
            "age = 18\nage < 17",
            "age = 18\nage == 24",
            "age = 19\nage != 24",
            "age = 23\nage >= 18",
            "age = 25\nage <= 30"
    };
    /**
     * Every row has exactly two options, so showQuestion always hides op3 and op4 in this game.
     */
    final String[][] options = {
            {"Condition is True", "Condition is False"},
            {"Condition is True", "Condition is False"},
            {"Condition is True", "Condition is False"},
            {"Condition is True", "Condition is False"},
            {"Condition is True", "Condition is False"},
            {"Condition is True", "Condition is False"}
    };
    /**
     * Each entry must equal the option text exactly. For example, the first question sets age to
     * 17 and asks age > 20, which is false, so it expects "Condition is False".
     */
    final String[] correctAnswers = {"Condition is False", "Condition is False", "Condition is False",
            "Condition is True", "Condition is True", "Condition is True"};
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
        // A missing id falls back to 0; the value is only forwarded to the result screen.
        gameId = getIntent().getIntExtra("id", 0);
        binding.title.setText("Bake the pizza");
        binding.burger.setImageResource(R.drawable.pizza);
        binding.burger.setAlpha(0f);
        binding.progressBar.setMax(questions.length);
        for (TextView option : new TextView[]{binding.op1, binding.op2, binding.op3, binding.op4}) {
            option.setOnClickListener(this::onOptionClick);
        }
        showQuestion();
    }

    private void showQuestion() {
        binding.progressBar.setProgress(questionIndex + 1);
        binding.progressText.setText((questionIndex + 1) + "/" + questions.length);
        binding.showQuestion.setText(questions[questionIndex]);
        TextView[] views = {binding.op1, binding.op2, binding.op3, binding.op4};
        for (int i = 0; i < views.length; i++) {
            // With two options, i of 2 and 3 fail this test, so those views are cleared and set to
            // GONE.
            boolean shown = i < options[questionIndex].length;
            views[i].setVisibility(shown ? View.VISIBLE : View.GONE);
            views[i].setText(shown ? options[questionIndex][i] : "");
        }
    }

    private void onOptionClick(View view) {
        String answer = ((TextView) view).getText().toString();
        playerAnswers[questionIndex] = answer;
        if (answer.equals(correctAnswers[questionIndex])) {
            // The image's opacity tracks result out of six, so two right answers give about 0.33.
            result++;
            // One more slice of the pizza.
            binding.burger.setAlpha((float) result / questions.length);
            new SoundPlayer().playCorrectSound(this);
        } else {
            new SoundPlayer().playWrongSound(this);
        }
        // Stepping past the last index sends control to the else branch instead of reading past
        // the end of the arrays.
        questionIndex++;
        if (questionIndex < questions.length) {
            showQuestion();
        } else {
            startActivity(new Intent(this, ConditionCongrats.class)
                    .putExtra("id", gameId)
                    .putExtra("result", result)
                    .putExtra("msg", "You got " + result + " out of " + questions.length)
                    .putExtra("answer", correctAnswers)
                    .putExtra("gamequestion", questions)
                    .putExtra("gameans", playerAnswers));
            // The quiz activity closes once the result screen starts, so it is not left behind on
            // the back stack.
            finish();
        }
    }
}
