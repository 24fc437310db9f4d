// Stand-in for KodeEditor (com.github.markusressel:KodeEditor, JitPack only): CodeEditText, an
// EditText that styles its text with the rule book's matches after each change.
package de.markusressel.kodeeditor.library.view;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.CharacterStyle;
import android.util.AttributeSet;
import android.view.Gravity;
import androidx.appcompat.widget.AppCompatEditText;
import de.markusressel.kodehighlighter.core.LanguageRuleBook;
import de.markusressel.kodehighlighter.core.rule.LanguageRule;
import de.markusressel.kodehighlighter.core.rule.RuleMatch;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function0;

public class CodeEditText extends AppCompatEditText {
    private final List<CharacterStyle> applied = new ArrayList<>();
    private LanguageRuleBook languageRuleBook;

    public CodeEditText(Context context) {
        this(context, null);
    }

    public CodeEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(Typeface.MONOSPACE);
        setGravity(Gravity.TOP | Gravity.START);
        setHorizontallyScrolling(true);
        setBackground(null);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                refreshHighlighting();
            }
        });
    }

    public LanguageRuleBook getLanguageRuleBook() {
        return languageRuleBook;
    }

    public void setLanguageRuleBook(LanguageRuleBook languageRuleBook) {
        this.languageRuleBook = languageRuleBook;
        refreshHighlighting();
    }

    /** Removes the styles set before, then styles each match of each rule. */
    public void refreshHighlighting() {
        Editable text = getText();
        if (text == null) {
            return;
        }
        for (CharacterStyle style : applied) {
            text.removeSpan(style);
        }
        applied.clear();
        if (languageRuleBook == null) {
            return;
        }
        for (LanguageRule rule : languageRuleBook.getRules()) {
            for (RuleMatch match : rule.findMatches(text)) {
                for (Function0<CharacterStyle> style : languageRuleBook.getDefaultColorScheme().getStyles(rule)) {
                    CharacterStyle span = style.invoke();
                    text.setSpan(span, match.getStartIndex(), match.getEndIndex(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    applied.add(span);
                }
            }
        }
    }
}
