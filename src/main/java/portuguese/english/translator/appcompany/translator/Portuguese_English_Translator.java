/*
 * Translates text between Portuguese and English through the HTTP service at Global.translateUrl.
 * isEnglish sets the direction: false sends pt to en, true sends en to pt, and the swap button
 * flips it while exchanging the input and output texts. The search button runs TranslateTask off
 * the main thread; a non-empty result fills the output and is saved to "history" in the
 * translation DatabaseHelper, and the favourite button saves the current pair to "favorites". Two
 * TextToSpeech engines, one Portuguese and one English, speak each side in its language and are
 * shut down in onDestroy.
 */
package portuguese.english.translator.appcompany.translator;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpProtocolParams;
import org.json.JSONArray;
import org.json.JSONObject;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URLEncoder;
import java.util.Locale;

import portuguese.english.translator.appcompany.Activity.TranslateFavoritesActivity;
import portuguese.english.translator.appcompany.Activity.TranslateHistoryActivity;
import portuguese.english.translator.appcompany.R;
import portuguese.english.translator.appcompany.translator.db.DatabaseHelper;
import portuguese.english.translator.appcompany.translator.models.Translation;
import portuguese.english.translator.appcompany.translator.utils.Helper;

/**
 * Translates Portuguese to English (isEnglish false) or English to Portuguese (isEnglish true)
 * through the translation service, as the chat head's translator dialog does. The intent extra
 * "text" fills the input.
 */
public class Portuguese_English_Translator extends AppCompatActivity {

    /**
     * Direction flag. English_Portuguese_Translator sets it to true in its constructor, before
     * onCreate, so the first swapLanguages call and the first request already use English as the
     * source.
     */
    boolean isEnglish = false;
    TextView tvLang1, tvLang2, tvTranslation;
    EditText txtBoxSentence;
    ProgressBar progressBar1;
    ImageView btnFavorite;
    ClipboardManager clipboard;
    /**
     * Each engine gets its locale in its init callback, and only when initialisation reports
     * SUCCESS.
     */
    TextToSpeech ttsPortuguese, ttsEnglish;
    DatabaseHelper databaseHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_translator);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        databaseHelper = new DatabaseHelper(this);
        clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        ttsPortuguese = new TextToSpeech(this, status -> {
            if (status == TextToSpeech.SUCCESS)
                ttsPortuguese.setLanguage(new Locale("pt", "PT"));
        });
        ttsEnglish = new TextToSpeech(this, status -> {
            if (status == TextToSpeech.SUCCESS)
                ttsEnglish.setLanguage(Locale.ENGLISH);
        });

        tvLang1 = (TextView) findViewById(R.id.tv_lang1);
        tvLang2 = (TextView) findViewById(R.id.tv_lang2);
        tvTranslation = (TextView) findViewById(R.id.tv_translation);
        txtBoxSentence = (EditText) findViewById(R.id.txtBox_sentence);
        progressBar1 = (ProgressBar) findViewById(R.id.progressBar1);
        btnFavorite = (ImageView) findViewById(R.id.btnAddToFavorites);
        // Labels the two language views once from the starting isEnglish, before any swap can
        // happen.
        swapLanguages();
        // Text handed over, for example from the text scanner, only fills the input; nothing is
        // translated until the search button is pressed.
        if (getIntent().getStringExtra("text") != null)
            txtBoxSentence.setText(getIntent().getStringExtra("text"));

        findViewById(R.id.img_back).setOnClickListener(v -> onBackPressed());
        findViewById(R.id.img_history).setOnClickListener(v -> startActivity(new Intent(this, TranslateHistoryActivity.class)));
        findViewById(R.id.img_favourite).setOnClickListener(v -> startActivity(new Intent(this, TranslateFavoritesActivity.class)));

        ((Button) findViewById(R.id.btn_swap)).setOnClickListener(v -> {
            // Flips the direction and relabels first, then moves the old output into the input.
            // For example, "Olá" translated to "Hello" becomes input "Hello" with output "Olá",
            // ready to translate back.
            isEnglish = !isEnglish;
            swapLanguages();
            String temp = txtBoxSentence.getText().toString();
            txtBoxSentence.setText(tvTranslation.getText().toString());
            tvTranslation.setText(temp);
        });

        ((LinearLayout) findViewById(R.id.btnSearch)).setOnClickListener(v -> {
            // Only input of 1 to 498 characters is sent, and only when online.
            String text = txtBoxSentence.getText().toString();
            if (text.length() > 0 && text.length() < 499) {
                if (Helper.isNetworkAvailable(this)) {
                    // Parameters go in sl, tl, text order; with isEnglish false and input "bom
                    // dia" the task gets "pt", "en", "bom dia".
                    new TranslateTask().execute(isEnglish ? "en" : "pt", isEnglish ? "pt" : "en", text);
                } else {
                    showToast("Check Internet Connection..");
                }
            }
        });

        ((ImageView) findViewById(R.id.btnCopy)).setOnClickListener(v -> {
            // Empty output gives a message instead of putting an empty clip on the clipboard.
            if (tvTranslation.getText().toString().equals("")) {
                showToast(getString(R.string.msg_4));
            } else {
                clipboard.setPrimaryClip(ClipData.newPlainText("label", tvTranslation.getText().toString()));
                showToast(getString(R.string.copied));
            }
        });

        ((ImageView) findViewById(R.id.btnShare)).setOnClickListener(v -> {
            // Maps input and output to languages by isEnglish, so the shared text always labels
            // the English side and the Portuguese side correctly, in either direction.
            String english = isEnglish ? txtBoxSentence.getText().toString() : tvTranslation.getText().toString();
            String portuguese = isEnglish ? tvTranslation.getText().toString() : txtBoxSentence.getText().toString();
            Intent sharingIntent = new Intent(Intent.ACTION_SEND);
            sharingIntent.setType("text/plain");
            sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "Portuguese English Translator");
            sharingIntent.putExtra(Intent.EXTRA_TEXT, "English: " + english + "\n Portuguese: " + portuguese);
            startActivity(Intent.createChooser(sharingIntent, "Share via"));
        });

        // The input is spoken in the source language, the translation in the target language.
        ((ImageView) findViewById(R.id.btn_speaker1)).setOnClickListener(v ->
                speak(isEnglish ? ttsEnglish : ttsPortuguese, txtBoxSentence.getText().toString()));
        ((ImageView) findViewById(R.id.btnToSpeach2)).setOnClickListener(v ->
                speak(isEnglish ? ttsPortuguese : ttsEnglish, tvTranslation.getText().toString()));

        btnFavorite.setOnClickListener(v -> {
            // Both the sentence and its translation must be non-empty before anything is saved.
            if (txtBoxSentence.getText().toString().equals("") || tvTranslation.getText().toString().equals(""))
                return;
            // The icon switches to the saved state even when save returns false because the pair
            // is already a favourite; only the message differs.
            showToast(getString(save("favorites") ? R.string.msg_2 : R.string.msg_3));
            btnFavorite.setImageResource(R.drawable.tr_fav_saved);
        });
    }

    private void swapLanguages() {
        // The first label names the source language and the second the target, following
        // isEnglish.
        tvLang1.setText(getString(isEnglish ? R.string.lang_english : R.string.lang_hindi));
        tvLang2.setText(getString(isEnglish ? R.string.lang_hindi : R.string.lang_english));
    }

    /**
     * A tap while the engine is speaking stops it.
     */
    private void speak(TextToSpeech tts, String text) {
        // Empty text is ignored, so a tap on an empty side neither speaks nor stops the engine.
        if (text.equals(""))
            return;
        if (tts.isSpeaking())
            tts.stop();
        else
            tts.speak(text, TextToSpeech.QUEUE_FLUSH, null, null);
    }

    private void showToast(String message) {
        // Uses the application context and centres the toast on the screen.
        Toast toast = Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    @Override
    protected void onDestroy() {
        // Both engines are released before the activity goes, since each holds a connection to the
        // speech service.
        ttsPortuguese.shutdown();
        ttsEnglish.shutdown();
        super.onDestroy();
    }

    /**
     * Stores the pair in the translation store's "history" or "favorites"; false when it is
     * already a favourite.
     */
    private boolean save(String table) {
        // The store is opened before each write; the pair is stamped with the current time and
        // with isEnglish, which records the direction.
        databaseHelper.open(true);
        Translation translation = new Translation();
        translation.setSentence(txtBoxSentence.getText().toString());
        translation.setTranslation(tvTranslation.getText().toString());
        translation.setEnglish(isEnglish);
        translation.setTimestamp(System.currentTimeMillis());
        // Returns addRecord's answer unchanged; the favourite button uses it to pick between msg_2
        // and msg_3.
        return databaseHelper.addRecord(translation, table);
    }

    /**
     * Sends sl, tl and text (the params, in that order) as MyAsyncTask1 does and joins the
     * sentences[].trans of the answer's first line; "" on any failure.
     */
    private class TranslateTask extends AsyncTask<String, Void, String> {

        @Override
        protected void onPreExecute() {
            // Runs on the main thread before the request; onPostExecute hides the bar again,
            // whether or not the request worked.
            progressBar1.setVisibility(View.VISIBLE);
        }

        @Override
        protected String doInBackground(String... params) {
            try {
                HttpClient client = new DefaultHttpClient();
                // Connect and read timeouts are 10 seconds each; a timeout ends in the catch and
                // yields "".
                HttpConnectionParams.setConnectionTimeout(client.getParams(), 10000);
                HttpConnectionParams.setSoTimeout(client.getParams(), 10000);
                HttpProtocolParams.setContentCharset(client.getParams(), "utf-8");
                // Text is URL-encoded as UTF-8. For example, sl=pt, tl=en and "bom dia" give
                // "...&sl=pt&tl=en&...&text=bom+dia".
                String url = Global.translateUrl + "?client=at&sc=1&v=2.0&sl=" + params[0] + "&tl=" + params[1]
                        + "&ie=UTF-8&oe=UTF-8&text=" + URLEncoder.encode(params[2], "UTF-8");
                HttpResponse response = client.execute(new HttpPost(url));
                // Only the first line of the answer is read and parsed as the JSON object.
                String line = new BufferedReader(new InputStreamReader(response.getEntity().getContent(), "utf-8")).readLine();
                JSONArray sentences = new JSONObject(line).getJSONArray("sentences");
                StringBuilder result = new StringBuilder();
                // The "trans" parts are joined with no separator, in the order the service returns
                // them. For example, "Good morning. " and "How are you?" become "Good morning. How
                // are you?".
                for (int i = 0; i < sentences.length(); i++)
                    result.append(sentences.getJSONObject(i).getString("trans"));
                return result.toString();
            } catch (Exception e) {
                e.printStackTrace();
                return "";
            }
        }

        @Override
        protected void onPostExecute(String result) {
            // An empty result still replaces the old translation, clearing it; only a non-empty
            // result is stored in history.
            tvTranslation.setText(result);
            if (!result.equals(""))
                save("history");
            progressBar1.setVisibility(View.GONE);
        }
    }
}
