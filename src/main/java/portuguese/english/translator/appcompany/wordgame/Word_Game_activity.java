package portuguese.english.translator.appcompany.wordgame;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import portuguese.english.translator.appcompany.Model.MeaningModel;
import portuguese.english.translator.appcompany.OtherClass.DBHelpermeaing;
import portuguese.english.translator.appcompany.R;

/**
 * Unscramble game on the thesaurus: a word shown with its letters shuffled and its first
 * meaning as the hint. A right answer adds a point and brings the next word.
 */
public class Word_Game_activity extends AppCompatActivity {

    Toolbar toolbar;
    TextView txt_scrambled, txt_hint, txt_score;
    EditText edt_answer;
    Button btn_check;
    DBHelpermeaing dbHelper;
    List<String> words;
    String word;
    int index, score;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_word_game);

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        txt_scrambled = (TextView) findViewById(R.id.txt_scrambled);
        txt_hint = (TextView) findViewById(R.id.txt_hint);
        txt_score = (TextView) findViewById(R.id.txt_score);
        edt_answer = (EditText) findViewById(R.id.edt_answer);
        btn_check = (Button) findViewById(R.id.btn_check);

        dbHelper = new DBHelpermeaing(this);
        words = dbHelper.getAllWords();
        Collections.shuffle(words);
        showWord();

        btn_check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String answer = edt_answer.getText().toString().trim();
                if (answer.isEmpty()) {
                    Toast.makeText(Word_Game_activity.this, R.string.wordgame_empty, Toast.LENGTH_SHORT).show();
                } else if (answer.equalsIgnoreCase(word)) {
                    score++;
                    index++;
                    Toast.makeText(Word_Game_activity.this, R.string.wordgame_right, Toast.LENGTH_SHORT).show();
                    edt_answer.setText("");
                    showWord();
                } else {
                    Toast.makeText(Word_Game_activity.this, R.string.wordgame_wrong, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Shows the word at index (from the start again after the last) with its letters shuffled,
     * its first meaning's description and the score.
     */
    private void showWord() {
        word = words.get(index % words.size());
        List<String> letters = new ArrayList<>(Arrays.asList(word.split("")));
        String scrambled = word;
        // A few tries, so that a word whose letters are not all alike is not shown as it is.
        for (int i = 0; i < 10 && scrambled.equals(word); i++) {
            Collections.shuffle(letters);
            scrambled = TextUtils.join("", letters);
        }
        txt_scrambled.setText(scrambled);
        List<MeaningModel> meanings = dbHelper.getMeanings(word);
        txt_hint.setText(meanings.isEmpty() ? "" : meanings.get(0).getSdsc());
        txt_score.setText(getString(R.string.wordgame_score, score));
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
}
