/*
 * A dictionary search screen that reads words from two databases. On creation it may load an
 * interstitial ad, fills the suggestion adapter with every word from DBHelpermeaing, and shows the
 * details panel with the list hidden. Each change to the search text queries both databases and
 * merges the hits in order without duplicates. It records which database each word came from and
 * hands the list and that map to the adapter together. Back presses alternate, through a static
 * flag on First_Activity, between trying the loaded ad and closing at once; when the ad is shown,
 * its dismiss or fail callback closes the screen.
 */
package portuguese.english.translator.appcompany.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import portuguese.english.translator.appcompany.Adpter.WordAdapter;
import portuguese.english.translator.appcompany.AppcompanyCommon.AppCompany_const;
import portuguese.english.translator.appcompany.AppcompanyCommon.PrefManager;
import portuguese.english.translator.appcompany.First_Activity;
import portuguese.english.translator.appcompany.OtherClass.DBHelpermeaing;
import portuguese.english.translator.appcompany.OtherClass.DBhelperPortuguges;
import portuguese.english.translator.appcompany.R;

public class DicatonaryActivity extends AppCompatActivity {
    Toolbar toolbar;
    private EditText edt_serch;
    private RecyclerView rcv_dictonary;
    private LinearLayout lin_details;
    private ImageView img_history,img_favourite,img_search,img_clear,img_back;
    DBHelpermeaing databaseHelper;
    DBhelperPortuguges db_helper_Potguges;
    private WordAdapter adpter_word_Suggestion;
    /**
     * Replaced in onCreate by the full DBHelpermeaing word list.
     */
    private List<String> wordList = new ArrayList<>();
    /**
     * Maps each suggested word to the label of the database it came from, "ptmeanings" or
     * "portugues". Each non-empty query builds a new map and passes it through updateList, so the
     * adapter starts with this empty instance and is then kept in step by that call.
     */
    private Map<String, String> wordSourceMap = new HashMap<>();
    /**
     * Null until a load succeeds, and null again once the ad has been shown or a load fails;
     * onBackPressed shows the ad only while this is set.
     */
    InterstitialAd mInterstitialAd;
    PrefManager prefManager;

    //    load interstatial add
    void LoadAD()
    {
        // Loading is asynchronous, so a back press before the callback arrives finds no ad and
        // simply closes the screen.
        AdRequest adRequest = new AdRequest.Builder().build();

        InterstitialAd.load(this, AppCompany_const.INTRESTITIAL_AD_PUB_ID, adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        mInterstitialAd = interstitialAd;
                        // Both dismissal and a failed show call finish, because onBackPressed does
                        // not close the screen when it shows the ad; without these the screen
                        // would stay open after the ad.
                        mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback(){
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // Called when fullscreen content is dismissed.
                                Log.d("TAG", "The ad was dismissed.");
                                finish();
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                // Called when fullscreen content failed to show; the back press
                                // that asked for the ad still closes the screen.
                                Log.d("TAG", "The ad failed to show.");
                                finish();
                            }

                            // Dropping the reference once the ad is shown makes each loaded ad
                            // usable once; a later armed back press finds null and closes
                            // directly.
                            @Override
                            public void onAdShowedFullScreenContent() {
                                // Called when fullscreen content is shown.
                                mInterstitialAd = null;
                                Log.d("TAG", "The ad was shown.");
                            }
                        });
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // Leaving the field null makes onBackPressed fall through to finish.
                        mInterstitialAd = null;
                    }
                });
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dicatonary);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false); // hide the default title
        prefManager = new PrefManager(this);
        // An ad is loaded only when the stored preference value is false and the AdMob switch is
        // on; otherwise the field stays null for the screen's whole life.
        if (!prefManager.getvalue()) {
            if (AppCompany_const.isActive_adMob) {
                LoadAD();
            }
        }
//        Each Findviewby Id
        edt_serch=findViewById(R.id.edt_serch);
        rcv_dictonary=findViewById(R.id.rcv_dictonary);
        img_clear=findViewById(R.id.img_clear);
        lin_details=findViewById(R.id.lin_details);
        img_search=findViewById(R.id.img_search);
        img_favourite=findViewById(R.id.img_favourite);
        img_history=findViewById(R.id.img_history);
        img_back=findViewById(R.id.img_back);
        rcv_dictonary.setLayoutManager(new LinearLayoutManager(this));
//        visibilty set
        lin_details.setVisibility(View.VISIBLE);
        // The screen opens on the details panel; the list only appears once the search text holds
        // a non-blank query.
        rcv_dictonary.setVisibility(View.GONE);
        databaseHelper = new DBHelpermeaing(this);
        db_helper_Potguges = new DBhelperPortuguges(this);
        // This is the adapter's first data set, and the first non-blank query replaces it through
        // updateList.
        wordList = databaseHelper.getAllWords();
        // setText fires onTextChanged, which for a non-empty word shows the list. The two
        // visibility calls come after it so the details panel wins, and setSelection puts the
        // cursor after the last character.
        adpter_word_Suggestion = new WordAdapter(this, wordList, word -> {
            edt_serch.setText(word);
            edt_serch.setSelection(word.length());
            lin_details.setVisibility(View.VISIBLE);
            rcv_dictonary.setVisibility(View.GONE);
        }, wordSourceMap); // Pass source_db map
        rcv_dictonary.setAdapter(adpter_word_Suggestion);
//        search text change listener
        edt_serch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Trimming makes whitespace-only text count as empty, so "  " shows the details
                // panel rather than querying.
                String query = s.toString().trim();
                if (!query.isEmpty()) {
                    img_search.setVisibility(View.GONE);
                    lin_details.setVisibility(View.GONE);
                    rcv_dictonary.setVisibility(View.VISIBLE);
                    List<String> filteredWords = databaseHelper.searchWords(query);
                    List<String> filteredWordsPT = db_helper_Potguges.searchWords(query);

                    // The LinkedHashSet keeps first-seen order and drops repeats: hits ["casa",
                    // "cat"] and ["casa", "gato"] merge to ["casa", "cat", "gato"].
                    Set<String> combinedWords = new LinkedHashSet<>();
                    combinedWords.addAll(filteredWords); // From DBHelpermeaing
                    combinedWords.addAll(filteredWordsPT); // From DBhelperPortuguges

                    List<String> filtered = new ArrayList<>(combinedWords); // LinkedHashSet se convert

                    // The Portuguese loop runs second, so a word found in both databases maps to
                    // "portugues". In the example above, "casa" and "gato" get "portugues" and
                    // "cat" gets "ptmeanings".
                    wordSourceMap = new HashMap<>();
                    for (String w : filteredWords) {
                        wordSourceMap.put(w, "ptmeanings");
                    }
                    for (String w : filteredWordsPT) {
                        wordSourceMap.put(w, "portugues");
                    }
                    adpter_word_Suggestion.updateList(filtered, wordSourceMap);
                } else {
                    // An empty query restores the search icon and details panel; the adapter keeps
                    // its last filtered list while hidden.
                    img_search.setVisibility(View.VISIBLE);
                    lin_details.setVisibility(View.VISIBLE);
                    rcv_dictonary.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Setting empty text already runs the watcher's empty branch; the two visibility calls
        // repeat that result.
        img_clear.setOnClickListener(view -> {
            edt_serch.setText("");
            lin_details.setVisibility(View.VISIBLE);
            rcv_dictonary.setVisibility(View.GONE);
        });
        img_favourite.setOnClickListener(view -> {
            Intent intent = new Intent(DicatonaryActivity.this, FavouritesDictonaryActivity.class);
            startActivity(intent);
        });
        img_history.setOnClickListener(view -> {
            Intent intent = new Intent(DicatonaryActivity.this, DictonaryHistoryActivity.class);
            startActivity(intent);
        });
        // Routing through onBackPressed means the on-screen back icon, the toolbar up action and
        // system back all share the same ad alternation.
        img_back.setOnClickListener(view -> {
            onBackPressed();
        });
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    /**
     * adFlag is static on First_Activity, so the alternation is shared with any other screen that
     * uses it. One press tries the ad; the next just closes and re-arms the flag.
     */
    @Override
    public void onBackPressed() {
        if (First_Activity.adFlag) {
            First_Activity.adFlag = false;
            if (mInterstitialAd != null) {
                // The ad is shown only while the app process is at least STARTED; in the
                // background the press closes the screen without it.
                if (ProcessLifecycleOwner.get().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                    // The screen stays open here; finish comes from the full-screen callback when
                    // the ad is dismissed or fails to show.
                    mInterstitialAd.show(this);
                }
                else
                {
                    finish();
                }
            }
            else
            {
                finish();
            }
        } else {
            First_Activity.adFlag = true;
            finish();
        }

    }
}
