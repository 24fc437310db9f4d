/*
 * Renders a certification exam screen with Jetpack Compose, driven by a view model's LiveData.
 * QuestionContainer watches the loaded question set and shows an error message, a spinner or the
 * current question. QuestionItem keeps its own selected-answer state, seeded from the view model,
 * and forwards each pick to the view model. Next asks the view model to advance and then clears
 * the local pick. ShowInstructions is separate: it only shows text and a Start button whose
 * callback the caller supplies.
 */
package com.aldario.galvotro.ui.certificate_exam

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.RadioButton
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlin.math.roundToInt
import app.theme.AppTypography
import com.aldario.galvotro.R
import com.aldario.galvotro.data.models.cert_exam.CertExamQuestion
import com.aldario.galvotro.data.models.cert_exam.CertExamQuestionItem
import com.elrara.playground.data.Result as Resource

@Composable
fun NextButton(onNext: () -> Unit, selectedAns: MutableState<String>) {
    Button(
        onClick = { onNext() },
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 8.dp, vertical = 16.dp),
        content = { Text(text = "Next") },
        enabled = !selectedAns.value.equals("")
    )
}

@Composable
fun QuestionContainer(viewModel: CertificateExamViewModel) {
    // Collect the state of questions from the ViewModel
    val questions = viewModel.questions.observeAsState()
    // observeAsState without an initial value yields null until the LiveData emits, and the else
    // branch then draws nothing.
    when (val questionsResult = getQuestionState(questions)) {
        is Resource.Error -> {
            Column (
                modifier = Modifier
                    .fillMaxSize()
            ) {
                Text(text = "Something went wrong. try again")
            }
        }

        Resource.Loading -> {
            QuestionLoading()
        }

        is Resource.Success -> {
            val question = questionsResult.data

            // Current question and selected answer are both states of the view model
            val currentQuestion = viewModel.currentQuestion.observeAsState()
            val selectedAnswer = viewModel.selectedAnswer.observeAsState()

            // A null current question inside a successful load shows a plain Loading text instead
            // of the spinner.
            var item: CertExamQuestionItem? = null
            getQuestionItem(currentQuestion)?.let {
                item = it
            }

            if (item != null) {
                QuestionItem(item = item!!,
                    onSelected = {
                        viewModel.setSelectedAnswer(it)       // this is triggered when user chooses among the list of answers
                    }, {
                        viewModel.nextQuestion()
                    }, selectedAnswer
                )
            } else {
                Column (
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(text = "Loading...")
                }
            }
        }

        else -> {}
    }
}


/**
 * This just unwraps the observed value, which may be null before the first emission.
 */
private fun getQuestionState(state: State<Resource<CertExamQuestion>?>): Resource<CertExamQuestion>? {
    return state.value
}

private fun getQuestionItem(state: State<CertExamQuestionItem?>): CertExamQuestionItem? {
    return state.value
}

@Composable
private fun QuestionItem(
    item: CertExamQuestionItem,
    onSelected: (selectedItem: String) -> Unit,
    onNext: () -> Unit,
    selectedAnswer: State<String?>
) {
    // remember has no keys, so this seed from the view model is read only once and the same state
    // object persists while QuestionItem stays in the composition, including across later
    // questions.
    val selected = remember { mutableStateOf(selectedAnswer.value ?: "") }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 8.dp)
    ) {
        // Question text with optional code
        QuestionText(question = item.question , code = item.code)

        // Options list
        val options: List<String> = item.options
        // The local state is updated first so the radio buttons redraw at once, then the choice is
        // forwarded to the view model.
        QuestionOptions(options = options, selectedIndex = selected, onSelectedOption = {
            selected.value = it
            onSelected(it)
        })
        // Because the remembered selection outlives each question, it is cleared after advancing
        // so the next question starts unanswered with Next disabled.
        NextButton(onNext = {
            onNext()    // send the update to viewModel
            selected.value = ""
        }, selectedAns = selected)
    }
}

@Composable
fun QuestionLoading() {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        CircularProgressIndicator()
    }
}

@Composable
fun QuestionOptions(
    options: List<String>,
    selectedIndex: MutableState<String>,
    onSelectedOption: (value: String) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 8.dp, vertical = 8.dp)
    ) {
        options.forEach { option ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 4.dp)
                    .clickable { onSelectedOption(option) },
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                RadioButton(
                    selected = option == selectedIndex.value,
                    onClick = { onSelectedOption(option) },
                    colors = RadioButtonDefaults.colors(
                        unselectedColor = colorResource(id = R.color.secondaryTextColor)
                    )
                )
                Text(
                    text = option,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 4.dp),
                    color = colorResource(id = R.color.boldText),
                    fontSize = 14.sp,
                    fontFamily = AppTypography.getFontFamily(),
                    fontWeight = FontWeight.Bold
                )
            }
        }
    }
}

@Composable
private fun QuestionText(question: String, code: String?) {
    Column(
        modifier = Modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top
    ) {
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = question,
            color = colorResource(id = R.color.boldText),
            fontFamily = AppTypography.getFontFamily(),
            fontWeight = FontWeight.Bold,
            fontSize = 16.sp
        )
        code?.let {
            Text(
                text = it,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 4.dp),
                fontFamily = AppTypography.getFontFamily(),
                fontWeight = FontWeight.Bold,
                fontSize = 14.sp,
                color = colorResource(id = R.color.boldText)
            )
        }
    }
}

// ########################################################################
// composables for CertificateExam that does not contain the viewmodel
// ########################################################################

@Composable
fun ShowInstructions(onStart: () -> Unit, questionCount: Int = 15) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 16.dp, vertical = 16.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // The time figure is questionCount times 1.15, rounded to the nearest whole number, so the
        // default of 15 questions gives 17.25, shown as 17 minutes.
        val instructions = "1. There will be a total of ${questionCount} questions in this certification test\n\n" +
                "2. You will have a time limit of 75 seconds per question to attempt the answer." +
                " Therefore, a time limit of approximate ${((questionCount*1.15).roundToInt())} minutes will be given to complete the test\n\n" +
                "3. You will have to score 80% or above to clear this test." +
                " On clearing the test, you shall also be rewarded with 50 gems\n\n" +
                "4. If you fail to clear the test on the first attempt, you can opt to reappear for the test which shall cost 300 gems\n\n" +
                "5. At the end of the test, the result will be declared immediately\n"

        Text(
            text = instructions,
            color = colorResource(id = R.color.boldText),
            fontFamily = AppTypography.getFontFamily(),
            fontSize = 14.sp,
            fontWeight = FontWeight.Normal
        )

        // Only the caller's onStart runs here; this composable keeps no state of its own.
        Button(
            onClick = { onStart() },
            modifier = Modifier.padding(vertical = 8.dp),
            content = { Text(text = "Start") }
        )
    }
}
