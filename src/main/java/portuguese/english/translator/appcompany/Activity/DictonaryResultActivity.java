/*
 * Shows the meanings of one word handed over in the SELECTED_WORD and SOURCE_DB extras. For a word
 * from the Portuguese database it fetches the word's English meanings from DBhelperPortuguges and
 * keeps only those whose stored JSON in DBHelpermeaing passes isDataAvailable. For any other
 * source it loads MeaningModel rows from DBHelpermeaing and reads or records the word's favourite
 * state in DatabaseHelper. A text-to-speech engine is created after the extras are read, so its
 * language can follow the source, and onDestroy shuts it down.
 */
package portuguese.english.translator.appcompany.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import portuguese.english.translator.appcompany.Adpter.enMeaningAdapter;
import portuguese.english.translator.appcompany.Adpter.ptMeaningAdapter;
import portuguese.english.translator.appcompany.AppcompanyCommon.AppCompany_const;
import portuguese.english.translator.appcompany.AppcompanyCommon.PrefManager;
import portuguese.english.translator.appcompany.Model.MeaningModel;
import portuguese.english.translator.appcompany.OtherClass.DBHelpermeaing;
import portuguese.english.translator.appcompany.OtherClass.DBhelperPortuguges;
import portuguese.english.translator.appcompany.OtherClass.DatabaseHelper;
import portuguese.english.translator.appcompany.R;

public class DictonaryResultActivity extends AppCompatActivity {
    Toolbar toolbar;
    RecyclerView rcv_dic_result;
    enMeaningAdapter adpter_dic_meaning;
    ptMeaningAdapter adapter;
    TextView txt_word,txt_no_data;
    ImageView img_speack_word, img_favourite_add,img_back;
    TextToSpeech text_to_speech;
    DBHelpermeaing databaseHelper;
    DatabaseHelper dbHelper;
    /**
     * Mirrors whether the shown word is a favourite and drives the toggle. It is read from the
     * database only on the non-Portuguese branch, so a Portuguese word starts as not favourite.
     */
    boolean isFavorite = false;
    ImageView img_favourite,img_history;
    List<MeaningModel> meaningsList = new ArrayList<>();
    RelativeLayout layout_2;
    PrefManager prefManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dictonary_result);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false); // hide the default title
        prefManager = new PrefManager(this);
        layout_2=findViewById(R.id.adView);
        if (!prefManager.getvalue()) {
            if (AppCompany_const.isActive_adMob) {
                AdView adView = new AdView(this);
                // A fixed large banner here, unlike the adaptive size on the history screen.
                adView.setAdSize(AdSize.LARGE_BANNER);
                adView.setAdUnitId(AppCompany_const.LARGE_BANNER_AD_PUB_ID);
                layout_2.addView(adView);
                AdRequest adRequest = new AdRequest.Builder().build();
                adView.loadAd(adRequest);
            }
        }
        txt_word = findViewById(R.id.txt_word);
        rcv_dic_result = findViewById(R.id.rcv_dic_result);
        img_speack_word = findViewById(R.id.img_speack_word);
        img_favourite_add = findViewById(R.id.img_favourite_add);
        txt_no_data=findViewById(R.id.txt_no_data);
        img_favourite = findViewById(R.id.img_favourite);
        img_history = findViewById(R.id.img_history);
        img_back=findViewById(R.id.img_back);
        rcv_dic_result.setLayoutManager(new LinearLayoutManager(this));
        databaseHelper = new DBHelpermeaing(this);
        dbHelper = new DatabaseHelper(this);
        String selectedWord = getIntent().getStringExtra("SELECTED_WORD");
        // The caller must supply SOURCE_DB, since it is dereferenced below and again in the speech
        // init callback; "portugues" is the label the search screen stores for DBhelperPortuguges
        // words.
        String sourceDb = getIntent().getStringExtra("SOURCE_DB");
        txt_word.setText(selectedWord);
        if (sourceDb.equalsIgnoreCase("portugues")) {
            DBhelperPortuguges pt = new DBhelperPortuguges(this);
            // Each English meaning is used as a key into DBHelpermeaing. Only meanings whose JSON
            // has at least one of the four checked fields are listed, so a word with three English
            // meanings may show fewer rows or none.
            List<String> englishMeanings = pt.getEnglishMeanings(selectedWord);
            List<String> filteredMeanings = new ArrayList<>();
            for (String word : englishMeanings) {
                String apiJson = databaseHelper.getMeaning(word);
                if (isDataAvailable(apiJson)) {
                    filteredMeanings.add(word);
                }
            }
            if (!filteredMeanings.isEmpty()) {
                adapter = new ptMeaningAdapter(this, filteredMeanings);
                rcv_dic_result.setAdapter(adapter);
                txt_no_data.setVisibility(View.GONE);
            } else {
                // With nothing usable, the adapter is never attached and only the no-data text
                // shows.
                txt_no_data.setVisibility(View.VISIBLE);
            }
        } else {
            // Any source other than "portugues" lands here, whatever its value.
            meaningsList = databaseHelper.getMeanings(selectedWord);
            if (meaningsList != null && !meaningsList.isEmpty()) {
                txt_no_data.setVisibility(View.GONE);
            } else {
                txt_no_data.setVisibility(View.VISIBLE);
            }
            // Handle favourite status
            isFavorite = dbHelper.isWordFavourite(selectedWord);
            if (isFavorite) {
                img_favourite_add.setImageResource(R.drawable.ic_favorite_active2);
            } else {
                // A word that is not yet a favourite is still inserted, with an empty third
                // argument where the favourite button passes "True"; the date is formatted as
                // zero-padded year-month-day.
                img_favourite_add.setImageResource(R.drawable.ic_fevorite);
                String word = txt_word.getText().toString();
                String date = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
                dbHelper.insertFavourite(word, date,"");
            }
            adpter_dic_meaning = new enMeaningAdapter(meaningsList);
            rcv_dic_result.setAdapter(adpter_dic_meaning);
        }

        // Text-to-Speech Setup
        img_speack_word.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String text = txt_word.getText().toString();
                if (!text.isEmpty()) {
                    // QUEUE_FLUSH drops anything still being spoken, so repeated taps restart the
                    // word.
                    text_to_speech.speak(text, TextToSpeech.QUEUE_FLUSH, null, null);
                }
            }
        });
        // The engine speaks the word in txt_word: in Portuguese for a Portuguese word, else in US
        // English.
        text_to_speech = new TextToSpeech(this, new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                if (status == TextToSpeech.SUCCESS) {
                    // The language is set only when the engine starts successfully; otherwise the
                    // engine keeps its default.
                    text_to_speech.setLanguage(sourceDb.equalsIgnoreCase("portugues") ? new Locale("pt", "PT") : Locale.US);
                }
            }
        });
        img_favourite_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String word = txt_word.getText().toString();
                String date = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
                // The tap flips the stored state. A favourite is deleted by word; otherwise the
                // word is inserted with "True" and today's date. The icon and the flag follow the
                // change.
                if (isFavorite) {
                    dbHelper.deletedictoary(word);
                    img_favourite_add.setImageResource(R.drawable.ic_fevorite);
                    isFavorite = false;
                } else {
                    dbHelper.insertFavourite(word, date, "True");
                    img_favourite_add.setImageResource(R.drawable.ic_favorite_active2);
                    isFavorite = true;
                    Toast.makeText(DictonaryResultActivity.this, "Data Saved Successfully!!", Toast.LENGTH_SHORT).show();
                }
            }
        });
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        img_favourite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(DictonaryResultActivity.this, FavouritesDictonaryActivity.class);
                // If the target screen is already in this task, CLEAR_TOP closes the screens above
                // it rather than stacking a second copy.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        });
        img_history.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(DictonaryResultActivity.this, DictonaryHistoryActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        });
    }

    /**
     * Parses the JSON as an array and inspects only its first object. Missing keys read as the
     * "Not Available" default, so the method returns true when any of stype, sdsc, swds or anwds
     * holds another value. For example, [{"sdsc":"a dwelling"}] gives true, while [] or [{}] gives
     * false.
     */
    private boolean isDataAvailable(String apiJson){
        boolean result = false;
        try {
            JSONArray outerArray = new JSONArray(apiJson);
            if (outerArray.length() > 0) {
                JSONObject meaning = outerArray.getJSONObject(0);
                String type = meaning.optString("stype", "Not Available");
                String sdsc = meaning.optString("sdsc", "Not Available");
                String wds = meaning.optString("swds", "Not Available");
                String anwds = meaning.optString("anwds", "Not Available");
                if (!type.equals("Not Available") || !sdsc.equals("Not Available") || !wds.equals("Not Available") || !anwds.equals("Not Available")) {
                    result = true;
                }
            }
        } catch (JSONException e) {
            // Text that does not parse as a JSON array is logged and counts as no data.
            e.printStackTrace();
        }
        return result;
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onDestroy() {
        // Releases the speech engine before the activity is torn down.
        text_to_speech.shutdown();
        super.onDestroy();
    }
}
