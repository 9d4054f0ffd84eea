/*
 * Runs the app's home screen. It wires eight menu tiles to feature screens and shows an AdMob
 * interstitial in front of a tile's screen when one is loaded. It also sells a one-time remove-ads
 * item through the Play Billing library. Each tile click stores a code in ad_code and then either
 * shows the ad or starts the screen at once; the ad listener's onAdClosed later reads ad_code to
 * start that same screen and loads the next ad. The purchase path runs from ConformPurchaseDialog
 * to InAppPurchase, then onPurchasesUpdated and handlePurchase, and ends in
 * prefManager.setvalue(true) and HideViews, a flag that onResume reads to show or hide the
 * remove-ads tile.
 */
package portuguese.english.translator.appcompany;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import portuguese.english.translator.appcompany.Activity.DicatonaryActivity;
import portuguese.english.translator.appcompany.AppcompanyCommon.AppCompany_const;
import portuguese.english.translator.appcompany.AppcompanyCommon.PrefManager;
import portuguese.english.translator.appcompany.dictionary.AppUtils;
import portuguese.english.translator.appcompany.dictionary.LiveObjects;
import portuguese.english.translator.appcompany.imagetranslator.Text_Scan_Activity;
import portuguese.english.translator.appcompany.phrasebook.DatabaseHandlerClass;
import portuguese.english.translator.appcompany.phrasebook.MainActivity;
import portuguese.english.translator.appcompany.translator.English_Portuguese_Translator;
import portuguese.english.translator.appcompany.translator.Portuguese_English_Translator;
import portuguese.english.translator.appcompany.wordgame.Word_Game_activity;
import portuguese.english.translator.appcompany.wordoftheday.Activity_WordOfTheDay;

/**
 * Implements PurchasesUpdatedListener because the billing client built in onCreate is given this
 * activity as its listener, so every purchase result reaches onPurchasesUpdated.
 */
public class First_Activity extends AppCompatActivity implements PurchasesUpdatedListener {

    /**
     * Menu tiles; each click handler assigns its own ad_code from 1 to 8 before deciding whether
     * to show an ad.
     */
    LinearLayout btn_dict, btn_trans_pt_en, btn_trans_en_pt, btn_phrasebook,btn_wordgame,btn_wordoftheday;
    LinearLayout btn_imgscanner,btn_chathead;
    Context context;
    /**
     * Label views; the five lower tile labels (word of the day, text scan, chathead, phrases, word
     * game) are recolored by tile clicks and reset in onResume.
     */
    TextView txt_dict,txt_dict_desc, txt_pt_en, txt_en_pt, txt_pt_en_desc,
            txt_en_pt_desc, txt_trans, txt_others, txt_textscan,txt_chathead,txt_wordday,txt_phrases,txt_wordgame;
    /**
     * Remove-ads tile; it opens the purchase dialog, is looked up again in onResume, and HideViews
     * sets it to GONE once the purchase flag is set.
     */
    LinearLayout lin_remove_ads;
    /**
     * Passed to requestPermissions and matched again in onRequestPermissionsResult to recognise
     * the reply.
     */
    private static final int PERMISSION_REQUEST_CODE = 1;
    AppCompatTextView txt_toolbar_title,txt_toolbar_title1;
    /**
     * Holds the same object as context; used as the Activity argument of
     * ActivityCompat.requestPermissions.
     */
    private Activity activity;
    /**
     * Created unconditionally in onCreate before any listener is attached, so it is not null when
     * a tile is tapped; it only gets an ad unit and listener when isActive_adMob is true.
     */
    InterstitialAd mInterstitialAd;
    PrefManager prefManager;
    /**
     * ads_const comes from the pref_ads preferences: 0 gives a plain ad request, any other value a
     * non-personalized one. ad_code is the last tapped tile and is the only state shared between
     * the click handlers and onAdClosed.
     */
    int ads_const, ad_code;
    SharedPreferences spref;
    /**
     * One client per activity instance, used by queryPurchases, InAppPurchase and handlePurchase.
     */
    public BillingClient mBillingClient;
    TextView txt_search;
    /** Read by DicatonaryActivity's back press, which shows its ad on every other press. */
    public static boolean adFlag;

    /**
     * Loads the next interstitial with the ad unit set in onCreate. It runs once at startup and
     * again from onAdClosed, because an interstitial that has been shown cannot be shown again and
     * must be reloaded.
     */
    private void requestNewInterstitial() {
        if (ads_const == 0) {
            AdRequest adRequest = new AdRequest.Builder().addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID").build();
            mInterstitialAd.loadAd(adRequest);
        } else {
            // A non-zero ads_const adds the npa bundle as network extras for the AdMob adapter, so
            // the request asks for non-personalized ads.
            AdRequest adRequest = new AdRequest.Builder().addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID").addNetworkExtrasBundle(AdMobAdapter.class, getNonPersonalizedAdsBundle()).build();
            mInterstitialAd.loadAd(adRequest);
        }
    }

    /**
     * Returns a new Bundle on each call with npa set to "1", the AdMob extra that marks a request
     * as non-personalized.
     */
    public Bundle getNonPersonalizedAdsBundle() {
        Bundle extras = new Bundle();
        extras.putString("npa", "1");
        return extras;
    }

    private Toolbar animtoolbar;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.first_activity1);

        context = First_Activity.this;
        // setStatusBarColor exists only from API 21, so on older devices the status bar keeps its
        // theme color.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            // The system-bar background flag must be on and translucent status off, or the color
            // set below is not drawn.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(getResources().getColor(R.color.color1));
        }
        animtoolbar = (Toolbar) findViewById(R.id.toolBar);
        setSupportActionBar(animtoolbar);
        // Shows the up arrow; its android.R.id.home click is handled in onOptionsItemSelected by
        // finishing this screen.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        prefManager = new PrefManager(this);

        // The library requires enablePendingPurchases before build. setListener(this) routes every
        // purchase result to onPurchasesUpdated.
        mBillingClient = BillingClient.newBuilder(this).enablePendingPurchases().setListener(this).build();
        // The connection is asynchronous and both callbacks are empty, so nothing here waits for
        // setup or reconnects after a disconnect.
        mBillingClient.startConnection(new BillingClientStateListener() {

            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {

            }

            @Override
            public void onBillingServiceDisconnected() {

            }
        });
        // Reads the client's cached in-app purchases; if remove-ads is found, the flag is set
        // here, and the onResume that follows onCreate then hides the remove-ads tile.
        queryPurchases();


        // An IOException from createDataBase is only printed, so the home screen still opens.
        DatabaseHandlerClass db = new DatabaseHandlerClass(getApplicationContext());
        try {
            db.createDataBase();

        } catch (IOException e) {
            e.printStackTrace();
        }

        SharedPreferences sharedPrefs = getSharedPreferences("thes_en_port", Context.MODE_PRIVATE);
        String serializedObject = sharedPrefs.getString("saved_words", "[]");

        // Loads the saved word list into the static field LiveObjects.savedWords.
        LiveObjects.savedWords = AppUtils.getSavedWordsList(First_Activity.this);

        activity = First_Activity.this;


        // Skipped at API 21 and below. checkPermission is true when either storage or camera is
        // granted, so the request dialog appears only when both are denied.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            if (!checkPermission()) {
                requestPermission();
            }
        }


        spref = getSharedPreferences("pref_ads", Context.MODE_PRIVATE);
        // Defaults to 0 when the key is absent, which gives plain, not non-personalized, ad
        // requests.
        ads_const = spref.getInt("ads_const", 0);

        mInterstitialAd = new InterstitialAd(this);

        // When this flag is false no ad unit is set and nothing is loaded, so isLoaded stays false
        // and every tile starts its screen directly.
        if (AppCompany_const.isActive_adMob) {
            // Any exception during ad setup is swallowed; the ad then never loads, and the tiles
            // fall back to direct navigation.
            try {

                mInterstitialAd.setAdUnitId(AppCompany_const.INTRESTITIAL_AD_PUB_ID);
                mInterstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {

                        // The next ad is requested before navigating so that a later tile tap can
                        // show an ad again.
                        requestNewInterstitial();

                        // Starts the screen for the tile that triggered the ad. Example: tapping
                        // the English to Portuguese tile sets ad_code to 3, the ad shows, and
                        // closing it lands here and starts English_Portuguese_Translator. Only one
                        // test matches, since ad_code holds a single value.
                        if (ad_code == 1) {
                            Intent intent = new Intent(First_Activity.this, DicatonaryActivity.class);
                            // If that activity is already in the task, FLAG_ACTIVITY_CLEAR_TOP
                            // removes the activities above it instead of stacking another copy;
                            // every tile intent in this class uses the same flag.
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);
                        }
                        if (ad_code == 2) {
                            Intent intent = new Intent(First_Activity.this, Portuguese_English_Translator.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);
                        }
                        if (ad_code == 3) {
                            Intent intent = new Intent(First_Activity.this, English_Portuguese_Translator.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);
                        }
                        if (ad_code == 4) {
                            Intent intent = new Intent(First_Activity.this, MainActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);
                        }
                        if (ad_code == 5) {
                            Intent intent = new Intent(First_Activity.this, Word_Game_activity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);
                        }

                        if (ad_code == 6) {
                            Intent intent = new Intent(First_Activity.this, Activity_WordOfTheDay.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);
                        }

                        if (ad_code == 7) {
                            // Fully qualified because the simple name MainActivity already refers
                            // to the imported phrasebook screen.
                            Intent intent = new Intent(First_Activity.this, portuguese.english.translator.appcompany.cheathead.MainActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);
                        }
                        if (ad_code == 8) {
                            Intent intent = new Intent(First_Activity.this, Text_Scan_Activity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);
                        }

                    }
                });
                requestNewInterstitial();

            } catch (Exception e) {

            }
        }

        // btn_trans_pt_en is bound to lin_hindi_eng and btn_trans_en_pt to lin_eng_hindi; the
        // click handlers below decide which translator each one starts.
        btn_dict = (LinearLayout) findViewById(R.id.lin_dict);
        btn_trans_pt_en = (LinearLayout) findViewById(R.id.lin_hindi_eng);
        btn_trans_en_pt = (LinearLayout) findViewById(R.id.lin_eng_hindi);
        btn_phrasebook = (LinearLayout) findViewById(R.id.lin_phrases);
        btn_wordgame = (LinearLayout) findViewById(R.id.lin_wordgame);
        btn_wordoftheday = (LinearLayout) findViewById(R.id.lin_wordday);
        btn_chathead = (LinearLayout) findViewById(R.id.lin_chathead);
        btn_imgscanner = (LinearLayout) findViewById(R.id.lin_text_scan);

        txt_dict = (TextView) findViewById(R.id.txt_dict);
        txt_dict_desc = (TextView) findViewById(R.id.txt_dict_desc);
        txt_trans = (TextView) findViewById(R.id.txt_trans);
        txt_pt_en = (TextView) findViewById(R.id.txt_hn_en);
        txt_pt_en_desc = (TextView) findViewById(R.id.txt_hn_en_desc);
        txt_en_pt = (TextView) findViewById(R.id.txt_en_hn);
        txt_en_pt_desc = (TextView) findViewById(R.id.txt_en_hn_desc);
        txt_others = (TextView) findViewById(R.id.txt_others);
        txt_wordday = (TextView) findViewById(R.id.txt_wordday);
        txt_textscan = (TextView) findViewById(R.id.txt_textscan);
        txt_chathead = (TextView) findViewById(R.id.txt_chathead);
        txt_phrases = (TextView) findViewById(R.id.txt_phrases);
        txt_wordgame = (TextView) findViewById(R.id.txt_wordgame);


        // createFromAsset throws a RuntimeException if a file is missing from assets, so these
        // three font names must match the asset files exactly.
        Typeface typeface_1 = Typeface.createFromAsset(getAssets(), "GOTHAM-BOLD.TTF");
        Typeface typeface_2 = Typeface.createFromAsset(getAssets(), "GOTHAM-MEDIUM.TTF");

        Typeface typeface_3 = Typeface.createFromAsset(getAssets(), "Gotham Book.ttf");

        txt_search = (TextView)findViewById(R.id.txt_search);

        txt_search.setTypeface(typeface_2);
        txt_toolbar_title = (AppCompatTextView) findViewById(R.id.txt_toolbar_title);
        txt_toolbar_title1 = (AppCompatTextView) findViewById(R.id.txt_toolbar_title1);

        txt_toolbar_title.setTypeface(typeface_3);
        txt_toolbar_title1.setTypeface(typeface_1);

        txt_dict.setTypeface(typeface_2);
        txt_dict_desc.setTypeface(typeface_2);
        txt_trans.setTypeface(typeface_2);
        txt_pt_en.setTypeface(typeface_1);
        txt_pt_en_desc.setTypeface(typeface_2);
        txt_en_pt.setTypeface(typeface_1);
        txt_en_pt_desc.setTypeface(typeface_2);
        txt_others.setTypeface(typeface_2);

        txt_wordday.setTypeface(typeface_2);
        txt_textscan.setTypeface(typeface_2);
        txt_chathead.setTypeface(typeface_2);
        txt_phrases.setTypeface(typeface_2);
        txt_wordgame.setTypeface(typeface_2);

        lin_remove_ads = (LinearLayout) findViewById(R.id.lin_remove_ads);
        // Tapping the tile only opens the confirm dialog; billing starts from the dialog's buy
        // button.
        lin_remove_ads.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ConformPurchaseDialog();
            }
        });

        btn_dict.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                    // Set before the ad is shown, because onAdClosed reads it only after the ad is
                    // dismissed.
                    ad_code = 1;

                    // Three cases: with no ad object or an ad not yet loaded, the screen starts
                    // now; with a loaded ad, the ad is shown and navigation is deferred to
                    // onAdClosed. The other tiles repeat this pattern with their own code and
                    // screen.
                    if (mInterstitialAd == null) {

                        Intent intent = new Intent(First_Activity.this, DicatonaryActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);

                    } else if (mInterstitialAd.isLoaded()) {

                        mInterstitialAd.show();


                    } else {

                        Intent intent = new Intent(First_Activity.this, DicatonaryActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);

                    }
            }
        });

        btn_trans_pt_en.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Code 2 makes onAdClosed start Portuguese_English_Translator.
                ad_code = 2;


                if (mInterstitialAd == null) {

                    Intent intent = new Intent(First_Activity.this, Portuguese_English_Translator.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);

                } else if (mInterstitialAd.isLoaded()) {

                    mInterstitialAd.show();

                } else {

                    Intent intent = new Intent(First_Activity.this, Portuguese_English_Translator.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);

                }
            }
        });
        btn_trans_en_pt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // Code 3 makes onAdClosed start English_Portuguese_Translator.
                ad_code = 3;

                if (mInterstitialAd == null) {

                    Intent intent = new Intent(First_Activity.this, English_Portuguese_Translator.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);

                } else if (mInterstitialAd.isLoaded()) {

                    mInterstitialAd.show();

                } else {

                    Intent intent = new Intent(First_Activity.this, English_Portuguese_Translator.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);

                }

            }
        });
        btn_phrasebook.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

                // The tapped tile's label gets a different color from the other four; onResume
                // gives all five the shared color again on return.
                txt_wordday.setTextColor(Color.parseColor("#5c6874"));
                txt_textscan.setTextColor(Color.parseColor("#5c6874"));
                txt_chathead.setTextColor(Color.parseColor("#5c6874"));
                txt_phrases.setTextColor(Color.parseColor("#b5babf"));
                txt_wordgame.setTextColor(Color.parseColor("#5c6874"));

                // Code 4 makes onAdClosed start the phrasebook MainActivity.
                ad_code = 4;

                if (mInterstitialAd == null) {

                    Intent intent = new Intent(First_Activity.this, MainActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);

                } else if (mInterstitialAd.isLoaded()) {

                    mInterstitialAd.show();

                } else {

                    Intent intent = new Intent(First_Activity.this, MainActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);

                }

            }
        });
        btn_wordgame.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {


                // Code 5 makes onAdClosed start Word_Game_activity.
                ad_code = 5;

                if (mInterstitialAd == null) {

                    Intent intent = new Intent(First_Activity.this, Word_Game_activity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);

                } else if (mInterstitialAd.isLoaded()) {

                    mInterstitialAd.show();

                } else {

                    Intent intent = new Intent(First_Activity.this, Word_Game_activity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);

                }

                // Runs after navigation or show: neither startActivity nor show leaves this
                // method, so the recoloring still happens.
                txt_wordday.setTextColor(Color.parseColor("#5c6874"));
                txt_textscan.setTextColor(Color.parseColor("#5c6874"));
                txt_chathead.setTextColor(Color.parseColor("#5c6874"));
                txt_phrases.setTextColor(Color.parseColor("#5c6874"));
                txt_wordgame.setTextColor(Color.parseColor("#b5babf"));

            }
        });
        btn_wordoftheday.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

                txt_wordday.setTextColor(Color.parseColor("#b5babf"));
                txt_textscan.setTextColor(Color.parseColor("#5c6874"));
                txt_chathead.setTextColor(Color.parseColor("#5c6874"));
                txt_phrases.setTextColor(Color.parseColor("#5c6874"));
                txt_wordgame.setTextColor(Color.parseColor("#5c6874"));

                // Code 6 makes onAdClosed start Activity_WordOfTheDay.
                ad_code = 6;

                if (mInterstitialAd == null) {

                    Intent intent = new Intent(First_Activity.this, Activity_WordOfTheDay.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);

                } else if (mInterstitialAd.isLoaded()) {

                    mInterstitialAd.show();

                } else {

                    Intent intent = new Intent(First_Activity.this, Activity_WordOfTheDay.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);

                }

            }
        });

        btn_chathead.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                txt_wordday.setTextColor(Color.parseColor("#5c6874"));
                txt_textscan.setTextColor(Color.parseColor("#5c6874"));
                txt_chathead.setTextColor(Color.parseColor("#b5babf"));
                txt_phrases.setTextColor(Color.parseColor("#5c6874"));
                txt_wordgame.setTextColor(Color.parseColor("#5c6874"));

                // Code 7 makes onAdClosed start cheathead.MainActivity.
                ad_code = 7;

                if (mInterstitialAd == null) {

                    Intent intent = new Intent(First_Activity.this, portuguese.english.translator.appcompany.cheathead.MainActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);

                } else if (mInterstitialAd.isLoaded()) {

                    mInterstitialAd.show();

                } else {

                    Intent intent = new Intent(First_Activity.this, portuguese.english.translator.appcompany.cheathead.MainActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);

                }

            }
        });

        btn_imgscanner.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {


                // Code 8 makes onAdClosed start Text_Scan_Activity.
                ad_code = 8;

                if (mInterstitialAd == null) {

                    Intent intent = new Intent(First_Activity.this, Text_Scan_Activity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);

                } else if (mInterstitialAd.isLoaded()) {

                    mInterstitialAd.show();

                } else {

                    Intent intent = new Intent(First_Activity.this, Text_Scan_Activity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);

                }

                // Recolored after the navigation decision, as in the word game tile; onResume
                // resets these colors on return.
                txt_wordday.setTextColor(Color.parseColor("#5c6874"));
                txt_textscan.setTextColor(Color.parseColor("#b5babf"));
                txt_chathead.setTextColor(Color.parseColor("#5c6874"));
                txt_phrases.setTextColor(Color.parseColor("#5c6874"));
                txt_wordgame.setTextColor(Color.parseColor("#5c6874"));

            }
        });
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    /**
     * Each handled item returns true to consume the click; any other id falls through to the
     * superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // Closes the home screen itself, because the up arrow is enabled on this root
                // screen.
                finish();
                return true;
            case R.id.privacy:
                Intent intent_privacy = new Intent(First_Activity.this, Privacy_Policy_activity.class);
                intent_privacy.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent_privacy);

                return true;

            case R.id.change_consent:
                Intent intent_consent = new Intent(First_Activity.this, ChangeConsent_Activity.class);
                intent_consent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent_consent);

                return true;

            case R.id.rate:
                // Opens the app's store listing, built from this package's name; NEW_TASK lets the
                // URL open in a viewer outside this task.
                if (isOnline()) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + context.getPackageName()))
                            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                } else {
                    // When offline, only a centered toast appears and the menu click is still
                    // consumed.
                    Toast toast = Toast.makeText(getApplicationContext(), "No Internet Connection..", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                }
                return true;
            case R.id.share:
                if (isOnline()) {
                    // Shares plain text that ends with the same store link, through a chooser
                    // titled Share with Friends.
                    Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
                    sharingIntent.setType("text/plain");
                    String shareBody = "Hi! I'm using a great Portuguese English Translator application. Check it out:http://play.google.com/store/apps/details?id=" + context.getPackageName();
                    sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                    sharingIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(Intent.createChooser(sharingIntent, "Share with Friends"));
                } else {
                    Toast toast = Toast.makeText(getApplicationContext(), "No Internet Connection..", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                }
                return true;
            case R.id.contact:
                Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
                // The message/rfc822 type targets apps that handle email; subject and body are
                // left empty.
                emailIntent.setType("message/rfc822");
                emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[]{
                        "support@mail.example"});
                emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "");
                emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, "");
                try {
                    // If no app can handle the chooser, the ActivityNotFoundException is caught
                    // and nothing happens.
                    startActivity(Intent.createChooser(emailIntent, "Send mail..."));
                } catch (ActivityNotFoundException ex) {
                }
                return true;
            default:
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Counts a connecting network as online as well as a connected one.
     */
    public boolean isOnline() {
        ConnectivityManager cm =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when there is no default network, which gives false.
        if (netInfo != null && netInfo.isConnectedOrConnecting()) {
            return true;
        }
        return false;
    }


    @Override
    protected void onResume() {
        super.onResume();


        // Gives all five lower labels the shared color again, undoing the highlight from the last
        // tile tap.
        txt_wordday.setTextColor(Color.parseColor("#5c6874"));
        txt_textscan.setTextColor(Color.parseColor("#5c6874"));
        txt_chathead.setTextColor(Color.parseColor("#5c6874"));
        txt_phrases.setTextColor(Color.parseColor("#5c6874"));
        txt_wordgame.setTextColor(Color.parseColor("#5c6874"));

        // getvalue is true once any purchase path in this class has called setvalue(true); nothing
        // in this activity sets it back to false.
        if (prefManager.getvalue()) {
            lin_remove_ads = (LinearLayout) findViewById(R.id.lin_remove_ads);
            lin_remove_ads.setVisibility(View.GONE);
        } else {
            lin_remove_ads = (LinearLayout) findViewById(R.id.lin_remove_ads);
            lin_remove_ads.setVisibility(View.VISIBLE);
        }
    }

    private boolean checkPermission() {
        // Both checks use context, which onCreate sets before this method is called.
        int storageResult = ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int cameraResult = ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA);
        return storageResult == PackageManager.PERMISSION_GRANTED ||
                cameraResult == PackageManager.PERMISSION_GRANTED;
    }

    private void requestPermission() {
        // The array order fixes the result indices: 0 is storage and 1 is camera.
        ActivityCompat.requestPermissions(activity, new String[]{
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, PERMISSION_REQUEST_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case PERMISSION_REQUEST_CODE:
                // Reads the answer to request code 1; grantResults follows the array order used in
                // requestPermission.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    boolean cameraAccept = grantResults[1] == PackageManager.PERMISSION_GRANTED;
                }
                break;
        }
    }

    /**
     * Shows a confirm dialog with a transparent background. Cancel only dismisses it; buy starts
     * the asynchronous product query and then dismisses, and dismissing does not stop that query.
     */
    public void ConformPurchaseDialog() {


        // Uses the TransparentBackground style together with FEATURE_NO_TITLE, so only the
        // remove_ads_dialog layout is visible.
        final Dialog purchaseDialog = new Dialog(First_Activity.this, R.style.TransparentBackground);
        purchaseDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        purchaseDialog.setContentView(R.layout.remove_ads_dialog);
        LinearLayout cancel = (LinearLayout) purchaseDialog.findViewById(R.id.lin_cancel);
        LinearLayout buy = (LinearLayout) purchaseDialog.findViewById(R.id.lin_buy);

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                purchaseDialog.dismiss();

            }
        });

        buy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                InAppPurchase();
                purchaseDialog.dismiss();
            }
        });

        purchaseDialog.show();
    }

    /**
     * Looks up the remove-ads product and opens the Play purchase sheet for it. The outcome of the
     * purchase is not returned here; it arrives later in onPurchasesUpdated.
     */
    public void InAppPurchase() {
        List<String> skuList = new ArrayList<>();
        skuList.add(PrefManager.REMOVE_ADS_PRODUCT_ID);
        SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
        // INAPP marks a one-time product rather than a subscription.
        params.setSkusList(skuList).setType(BillingClient.SkuType.INAPP);

        mBillingClient.querySkuDetailsAsync(params.build(),
                new SkuDetailsResponseListener() {
                    @Override
                    public void onSkuDetailsResponse(BillingResult billingResult,
                                                     List<SkuDetails> skuDetailsList) {
                        // The list is null when the query failed
                        if (skuDetailsList == null) {
                            return;
                        }

                        // An empty list starts no flow; only an entry whose SKU equals
                        // REMOVE_ADS_PRODUCT_ID launches the billing flow.
                        for (SkuDetails details : skuDetailsList) {

                            if (PrefManager.REMOVE_ADS_PRODUCT_ID.equals(details.getSku())) {
                                BillingResult billingResult1 = mBillingClient.launchBillingFlow(
                                        First_Activity.this, BillingFlowParams.newBuilder().setSkuDetails(details).build()
                                );

                                int response_code = billingResult1.getResponseCode();
                            }
                        }
                    }
                });
    }

    /**
     * Checks the in-app purchases the client already has, not a new server query, and sets the
     * flag when the remove-ads SKU is among them.
     */
    private void queryPurchases() {
        Purchase.PurchasesResult queryPurchase = mBillingClient.queryPurchases(BillingClient.SkuType.INAPP);
        // Both the result and its purchase list are null-checked; a null or empty list leaves the
        // flag unchanged.
        if (queryPurchase != null) {
            List<Purchase> purchase = queryPurchase.getPurchasesList();
            if (purchase != null && !purchase.isEmpty()) {

                for (Purchase purchase1 : purchase) {
                    if (purchase1.getSku().equals(PrefManager.REMOVE_ADS_PRODUCT_ID)) prefManager.setvalue(true);
                }

            }

        }
    }

    /**
     * OK with a non-null list passes each purchase to handlePurchase. A user cancel does nothing.
     * ITEM_ALREADY_OWNED grants ad removal at once, without acknowledging. Any other response code
     * is ignored.
     */
    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {

        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK
                && purchases != null) {
            for (Purchase purchase : purchases) {
                handlePurchase(purchase);
            }
        } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED) {

        } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {

            prefManager.setvalue(true);
            HideViews();
        }

    }


    /**
     * Only purchases in the PURCHASED state are handled; other states, such as pending, change
     * nothing here.
     */
    private void handlePurchase(Purchase purchase) {
        if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {


            AcknowledgePurchaseResponseListener acknowledgePurchaseResponseListener
                    = new AcknowledgePurchaseResponseListener() {
                @Override
                public void onAcknowledgePurchaseResponse(BillingResult billingResult) {

                    // Logs the acknowledge response code and debug message under the tag result.
                    Log.e("result", billingResult.getResponseCode() + "::" + billingResult.getDebugMessage());

                    // The flag is set only when the acknowledge call returns OK. This path does
                    // not check the purchase's SKU.
                    if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {

                        prefManager.setvalue(true);
                        HideViews();
                    }


                }
            };
            // Play Billing refunds purchases that are not acknowledged within three days, so new
            // purchases are acknowledged first and ads are removed in the callback. Purchases that
            // are already acknowledged grant directly below.
            if (!purchase.isAcknowledged()) {
                AcknowledgePurchaseParams acknowledgePurchaseParams =
                        AcknowledgePurchaseParams.newBuilder()
                                .setPurchaseToken(purchase.getPurchaseToken())
                                .build();
                mBillingClient.acknowledgePurchase(acknowledgePurchaseParams, acknowledgePurchaseResponseListener);
            } else {
                // Grant entitlement to the user on item purchase

                if (purchase.getSku().equals(PrefManager.REMOVE_ADS_PRODUCT_ID)) {
                    prefManager.setvalue(true);
                    HideViews();
                }
            }
        }
    }

    /**
     * Relies on lin_remove_ads having been looked up in onCreate, so it must not run before
     * onCreate.
     */
    private void HideViews() {

        lin_remove_ads.setVisibility(View.GONE);
    }


}
