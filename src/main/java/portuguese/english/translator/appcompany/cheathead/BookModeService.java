/*
 * Keeps a draggable icon floating over other apps by adding three views straight to the
 * WindowManager: the icon with its menu, a trash target that appears on long press, and a message
 * bubble that shows text passed in start intents. ChatheadTouchListener turns raw touch events
 * into drags, taps that toggle the menu, and drops on the trash that stop the service, while
 * resetPosition, moveToLeft, moveToRight and bounceValue snap a released icon to the nearer screen
 * edge. Menu entries open activities, a dictionary dialog that searches an SQLController as the
 * user types, or a translator dialog whose MyAsyncTask1 fetches a translation over HTTP and stores
 * it. Many fields hold the views of the dialog opened last, so listeners, tasks and helpers act on
 * that dialog, and onCreate must have run, adding the overlays and filling szWindow, before any
 * touch handling.
 */
package portuguese.english.translator.appcompany.cheathead;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.ProgressDialog;
import android.app.Service;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.IBinder;
import android.speech.tts.TextToSpeech;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Locale;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpProtocolParams;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import portuguese.english.translator.appcompany.R;
import portuguese.english.translator.appcompany.Splash_Phrases;
import portuguese.english.translator.appcompany.Splash_Textscan;
import portuguese.english.translator.appcompany.Splash_WordOFthaday;
import portuguese.english.translator.appcompany.Splash_Wordgame;
import portuguese.english.translator.appcompany.dictionary.AppUtils;
import portuguese.english.translator.appcompany.dictionary.LiveObjects;
import portuguese.english.translator.appcompany.dictionary.SQLController;
import portuguese.english.translator.appcompany.dictionary.Utils;
import portuguese.english.translator.appcompany.dictionary.WordsAdapter;
import portuguese.english.translator.appcompany.translator.Global;
import portuguese.english.translator.appcompany.translator.SQLiteAdapter;
import portuguese.english.translator.appcompany.translator.db.DatabaseHelper;
import portuguese.english.translator.appcompany.translator.models.Translation;
import portuguese.english.translator.appcompany.translator.utils.Helper;
import portuguese.english.translator.appcompany.translator.utils.SessionManager;

public class BookModeService extends Service implements TextToSpeech.OnInitListener{

    /**
     * Trash target overlay; it stays hidden until a long press and is placed at the bottom centre
     * by chathead_longclick and by the drag code.
     */
    private RelativeLayout removeView;
    private ImageView removeImg;
    private RelativeLayout chatheadView;
    private ImageView chatheadImg;
    private WindowManager windowManager;
    /**
     * Screen size in pixels, x as width and y as height; measured in onCreate and again on each
     * configuration change, and read by the edge, bubble and trash calculations.
     */
    private Point szWindow = new Point();
    /**
     * Posts runnable 4000 ms after each showMsg; removing the callback before posting keeps at
     * most one hide pending, and a touch-down on the icon cancels it.
     */
    private Handler handler = new Handler();
    /**
     * Hides the message bubble by visibility only; its window stays added until onDestroy.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (txtView != null) {
                txtView.setVisibility(View.GONE);
            }
        }
    };
    /**
     * Translation store written in onPostExecute of both background tasks, which open it for
     * writing and close it around each insert.
     */
    SQLiteAdapter adp;
    /**
     * Token returned by the token request and kept for later translate() calls; translate() asks
     * for a new one only while this is null or empty.
     */
    private String accessToken = null;
    /**
     * Speech engines of the translator dialog, replaced each time it opens; speakPortuguese and
     * speakEnglish return without speaking while their engine is null.
     */
    private TextToSpeech ttsPortuguese;
    private TextToSpeech ttsEnglish;
    /**
     * Views of the translator dialog opened last; the translator listeners, both background tasks,
     * saveHistory, saveFavorite and toggleValues read them, so none of these may run before the
     * translator button has been pressed once.
     */
    private TextView tvLang1;
    private TextView tvLang2;
    private EditText txtBoxSentence;
    private TextView tvTranslation;
    private ImageView btnSpeak;
    private ImageView btnClear;
    /**
     * Dictionary dialog opened last; its close button dismisses it through this field.
     */
    private Dialog dialog;

    /**
     * Set to save initial x and y position of the icon when user touch it. This is used later for
     * calculation when user move chathead icon on the screen.
     */
    private int x_init_cord, y_init_cord, x_init_margin, y_init_margin;

    /**
     * Counts the start commands received by the service.
     */
    private int iLife = 0;

    /**
     * Set to define whether the chatahead stick to left (Boolean = true) or right (Boolean = false)
     */
    private boolean isLeft = true;

    private TextView txt1;
    /**
     * txtView is the bubble overlay and txt_linearlayout its inner box, which showMsg resizes to
     * half the screen width and the icon's height.
     */
    private LinearLayout txtView, txt_linearlayout;
    /**
     * Views of the dictionary dialog opened last: keyword is the search box, wordsTxt shows the
     * match count and txt the meaning of the chosen word.
     */
    public EditText keyword;
    public TextView wordsTxt;
    public TextView txt;
    /**
     * Speech engine for dictionary words, initialised through this service's onInit.
     */
    private TextToSpeech tts;
    PackageManager pm;

    //----dict
    public SQLController sqlController;
    /**
     * Text view in the dictionary dialog that empties the search and switches back from the
     * meaning to the word list.
     */
    public TextView clear;
    /**
     * Holds the meaning view; fetchData shows it and hides the list, the clear view does the
     * reverse.
     */
    ScrollView scrollView;
    /**
     * Progress bar of the translator dialog, shown by both tasks in onPreExecute and hidden in
     * onPostExecute.
     */
    ProgressBar progressBar1;
    /**
     * Translation direction: true means English input translated to Portuguese, false the reverse.
     * Being static, its value outlives one dialog, so a reopened translator starts in the last
     * direction chosen.
     */
    public static boolean isEnglish = true;
    /**
     * Replaced with each dictionary dialog; the search watcher hands it every new result list.
     */
    public WordsAdapter wordsAdapter;
    public ListView wordsLstView;
    /**
     * Result of the last pattern search; item clicks index into this field, so the watcher must
     * store each new list here as well as in the adapter.
     */
    public ArrayList<String> wordLst = new ArrayList<>();
    ImageView pronounce, save;
    /**
     * Menu inside the icon overlay; shown and hidden by chathead_click, the back key, the menu
     * entries and the dialogs' close handlers.
     */
    LinearLayout lin_main;

    //----trans
    private ClipboardManager clipboard;
    /**
     * Set when the translator dialog opens; hideSoftKeyboard relies on it.
     */
    private InputMethodManager imm;
    /**
     * Progress dialog used by translate() and the listeners of its requests; a new one is made
     * each time the translator opens.
     */
    private ProgressDialog progress;
    private RequestQueue requestQueue;
    /**
     * History and favourites database, created per translator dialog; saveHistory and saveFavorite
     * open it before each write.
     */
    private DatabaseHelper databaseHelper = null;
    /**
     * Language codes "en" and "pt", set by the translate button just before MyAsyncTask1 starts;
     * both background tasks read them on their worker thread.
     */
    private String to, from;
    private SessionManager sessionManager;
    private Animation rotateAnim;
    private Animation slideUpAnim;
    /**
     * Loaded from assets in onCreate and applied to the overlay and dialog texts.
     */
    Typeface font, font1, font2;
    ImageView btnFavorite;

    /**
     * Preferences where "size" gives the icon's side in pixels and "chathead" is set to 0 when the
     * icon is dropped on the trash.
     */
    SharedPreferences pref;
    SharedPreferences.Editor editor;

    /**
     * Creates a notification channel with importance none and private lock-screen visibility; it
     * posts no notification and does not call startForeground.
     */
    private void startMyOwnForeground(){
        String NOTIFICATION_CHANNEL_ID = "com.example.simpleapp";
        String channelName = "My Background Service";
        NotificationChannel chan = new NotificationChannel(NOTIFICATION_CHANNEL_ID, channelName, NotificationManager.IMPORTANCE_NONE);
        chan.setLightColor(Color.BLUE);
        chan.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        manager.createNotificationChannel(chan);


    }

    /**
     * Called When the service is first created.
     * <p/>
     */
    @Override
    public void onCreate() {
        super.onCreate();
        // Read before the icon is built, since its size comes from the "size" key.
        pref = getSharedPreferences("MyPref", MODE_PRIVATE);

        // Before Android O the service goes to the foreground with an empty notification; from O
        // on onCreate does not call startForeground.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            startForeground(1,new Notification());
        }


        //Initially we have to get a reference to the WindowsManager.
        windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);

        //Then we have to inflate our removeView from the layout resource.
        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);

        // Inflated without a parent because the WindowManager, not a view group, hosts it; its
        // layout comes from params_remove.
        removeView = (RelativeLayout) inflater.inflate(R.layout.remove, null);

        WindowManager.LayoutParams params_remove;
        // Before O the older TYPE_PHONE overlay type is used; from O apps must use
        // TYPE_APPLICATION_OVERLAY, which needs the draw-over-other-apps permission.
        // FLAG_NOT_FOCUSABLE leaves key input with the app underneath.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O)
            params_remove = new WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT,
                    WindowManager.LayoutParams.WRAP_CONTENT,
                    WindowManager.LayoutParams.TYPE_PHONE,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                    PixelFormat.TRANSLUCENT);
        else
            params_remove = new WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT,
                    WindowManager.LayoutParams.WRAP_CONTENT,
                    WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                    PixelFormat.TRANSLUCENT);

        font = Typeface.createFromAsset(getAssets(), "GOTHAM-BOLD.TTF");
        font1 = Typeface.createFromAsset(getAssets(), "GOTHAM-MEDIUM.TTF");
        font2 = Typeface.createFromAsset(getAssets(), "Gotham Book.ttf");

        //Specify the removeView position
        params_remove.gravity = Gravity.TOP | Gravity.LEFT;

        // Hidden until a long press; ACTION_UP hides it again.
        removeView.setVisibility(View.GONE);
        removeImg = (ImageView) removeView.findViewById(R.id.remove_img);

        windowManager.addView(removeView, params_remove);


        chatheadView = (RelativeLayout) inflater.inflate(R.layout.chathead, null);
        chatheadImg = (ImageView) chatheadView.findViewById(R.id.chathead_img);

        // szWindow must be filled before any touch or snap code runs, since the edge and trash
        // calculations read it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            windowManager.getDefaultDisplay().getSize(szWindow);
        } else {
            int w = windowManager.getDefaultDisplay().getWidth();
            int h = windowManager.getDefaultDisplay().getHeight();
            szWindow.set(w, h);
        }

        WindowManager.LayoutParams params;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O)
            params = new WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT,
                    WindowManager.LayoutParams.WRAP_CONTENT,
                    WindowManager.LayoutParams.TYPE_PHONE,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                    PixelFormat.TRANSLUCENT);
        else
            params = new WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT,
                    WindowManager.LayoutParams.WRAP_CONTENT,
                    WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                    PixelFormat.TRANSLUCENT);

        params.gravity = Gravity.TOP | Gravity.LEFT;

        // The icon starts at the left edge, matching isLeft's initial true, 100 px below the top.
        params.x = 0;
        params.y = 100;
        windowManager.addView(chatheadView, params);

        // The saved side length, 150 px by default, is applied to width and height; requestLayout
        // makes the window measure the new size.
        int size = pref.getInt("size", 150);

        chatheadImg.getLayoutParams().height = size;
        chatheadImg.getLayoutParams().width = size;

        chatheadImg.requestLayout();

        // One listener handles drags, taps and long presses; taps are recognised by hand in
        // ACTION_UP, so no click listener is set.
        chatheadView.setOnTouchListener(new ChatheadTouchListener());

        //--------------------Inflate the chat-head text box layout resource
        txtView = (LinearLayout) inflater.inflate(R.layout.txt, null);
        txt1 = (TextView) txtView.findViewById(R.id.txt1);
        txt_linearlayout = (LinearLayout) txtView.findViewById(R.id.txt_linearlayout);

        WindowManager.LayoutParams txt_param;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O)
            txt_param = new WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT,
                    WindowManager.LayoutParams.WRAP_CONTENT,
                    WindowManager.LayoutParams.TYPE_PHONE,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                    PixelFormat.TRANSLUCENT);
        else
            txt_param = new WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT,
                    WindowManager.LayoutParams.WRAP_CONTENT,
                    WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                    PixelFormat.TRANSLUCENT);

        //Specify the position
        txt_param.gravity = Gravity.TOP | Gravity.LEFT;
        // Hidden until showMsg places it beside the icon.
        txtView.setVisibility(View.GONE);

        windowManager.addView(txtView, txt_param);

        //--------------------------------------------------
        chatheadView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent event) {
                // A back key, down or up, hides the menu and shows the icon; returning true
                // consumes every key this view receives.
                if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                    chatheadImg.setVisibility(View.VISIBLE);
                    lin_main.setVisibility(View.GONE);
                    if (event.getAction() == KeyEvent.ACTION_DOWN) {
                        chatheadImg.setVisibility(View.VISIBLE);
                        lin_main.setVisibility(View.GONE);
                    }
                }
                return true;
            }
        });
        // Created once per service; the background tasks open and close it around each insert.
        adp = new SQLiteAdapter(this);
        lin_main = (LinearLayout) chatheadView.findViewById(R.id.lin_main);
        Button dictBtn = (Button) chatheadView.findViewById(R.id.btndict);
        Button translatorBtn = (Button) chatheadView.findViewById(R.id.btntrans);

        TextView txt_chathead_title1 = (TextView) chatheadView.findViewById(R.id.txt_chathead_title1);
        TextView txt_chathead_title2 = (TextView) chatheadView.findViewById(R.id.txt_chathead_title2);
        txt_chathead_title1.setTypeface(font2);
        txt_chathead_title2.setTypeface(font);
        dictBtn.setTypeface(font1);
        translatorBtn.setTypeface(font1);

        TextView txt_chat_wordday=(TextView) chatheadView.findViewById(R.id.txt_chat_wordday);
        txt_chat_wordday.setTypeface(font1);
        TextView txt_chat_textscan=(TextView) chatheadView.findViewById(R.id.txt_chat_textscan);
        txt_chat_textscan.setTypeface(font1);
        TextView txt_chat_phrases=(TextView) chatheadView.findViewById(R.id.txt_chat_phrases);
        txt_chat_phrases.setTypeface(font1);
        TextView txt_chat_wordgame=(TextView) chatheadView.findViewById(R.id.txt_chat_wordgame);
        txt_chat_wordgame.setTypeface(font1);

        // Each of the four menu entries starts its activity and then hides the menu;
        // FLAG_ACTIVITY_NEW_TASK is required because a service has no activity task to start into.
        LinearLayout lin_chat_wordday=(LinearLayout)chatheadView.findViewById(R.id.lin_chat_wordday);
        lin_chat_wordday.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(BookModeService.this,Splash_WordOFthaday.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                lin_main.setVisibility(View.GONE);
            }
        });
        LinearLayout lin_chat_textscan=(LinearLayout)chatheadView.findViewById(R.id.lin_chat_textscan);
        lin_chat_textscan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(BookModeService.this,Splash_Textscan.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                lin_main.setVisibility(View.GONE);
            }
        });
        LinearLayout lin_chat_phrases=(LinearLayout)chatheadView.findViewById(R.id.lin_chat_phrases);
        lin_chat_phrases.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(BookModeService.this,Splash_Phrases.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                lin_main.setVisibility(View.GONE);
            }
        });
        LinearLayout lin_chat_wordgame=(LinearLayout)chatheadView.findViewById(R.id.lin_chat_wordgame);
        lin_chat_wordgame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(BookModeService.this,Splash_Wordgame.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                lin_main.setVisibility(View.GONE);
            }
        });

//-------------------DICT---------------------------------------------

        dictBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The icon is hidden while the dialog is up; the close button and the back key
                // show it and the menu again.
                chatheadImg.setVisibility(View.GONE);
                Context mContext1 = getApplicationContext();
                // A dialog on the application context has no activity window to attach to, so its
                // window type is set to an overlay type before show, split by SDK like the
                // overlays.
                dialog = new Dialog(mContext1);
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O)
                    dialog.getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
                else
                    dialog.getWindow().setType(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY);

                dialog.setContentView(R.layout.dict_dialog1);

                // ADJUST_PAN shifts the dialog up when the keyboard opens instead of resizing it.
                dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.setCanceledOnTouchOutside(true);

                dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);


                TextView txt_dial_pt_en = (TextView) dialog.findViewById(R.id.txt_dial_hn_en);
                TextView txt_dial_dict = (TextView) dialog.findViewById(R.id.txt_dial_dict);

                ImageView img_close = (ImageView) dialog.findViewById(R.id.img_close);
                img_close.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                        chatheadImg.setVisibility(View.VISIBLE);
                        lin_main.setVisibility(View.VISIBLE);
                    }
                });
                txt_dial_pt_en.setTypeface(font2);
                txt_dial_dict.setTypeface(font);

                // A new SQLController is created and opened on every tap of the dictionary button;
                // the one before it is closed.
                if (sqlController != null) sqlController.close();
                sqlController = new SQLController(BookModeService.this);
                sqlController.open();
                // These fields are overwritten by each new dialog, so code reading them acts on
                // the newest dialog's views.
                keyword = (EditText) dialog.findViewById(R.id.keyword);
                wordsTxt = (TextView) dialog.findViewById(R.id.wordsDtls);

                txt = (TextView) dialog.findViewById(R.id.meaning_eng);
                keyword.setTypeface(font1);
                txt.setTypeface(font1);

                // Voice for dictionary words. Its init callback is this service's onInit, which
                // selects US English. The engine of the previous dialog is released.
                if (tts != null) tts.shutdown();
                tts = new TextToSpeech(BookModeService.this, BookModeService.this);

                // Each change searches with the whole current text, so typing "cat" queries "c",
                // "ca" and "cat" in turn; the second argument 0 is passed as it stands.
                keyword.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                        // search mode

                        ArrayList<String> wordLst = sqlController.fetchWordListAccToPattern(charSequence.toString(),0);
                        // The local list shadows the field, so it is copied into the field here;
                        // item clicks read the field.
                        BookModeService.this.wordLst = wordLst;
                        // The count is shown as text, for example "12"; a count of zero also
                        // raises the toast below.
                        wordsTxt.setText(wordLst.size() + "");
                        wordsAdapter.setItemList(wordLst);
                        wordsAdapter.notifyDataSetChanged();

                        if (wordLst.size() == 0) {
                            Utils.showShortToast(BookModeService.this, "No Words Found");
                        }
                    }

                    @Override
                    public void afterTextChanged(Editable editable) {

                    }
                });

                // set up the words lst view
                wordsAdapter = new WordsAdapter(wordLst, BookModeService.this);
                wordsLstView = (ListView) dialog.findViewById(R.id.wordList);
                wordsLstView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // Ignores a click on a row beyond the current list.
                        if (position < wordLst.size()) {
                            fetchData(wordLst.get(position));
                        }
                    }
                });
                wordsLstView.setAdapter(wordsAdapter);

                scrollView = (ScrollView) dialog.findViewById(R.id.scroll);
                clear = (TextView) dialog.findViewById(R.id.clear);
                clear.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Setting "" fires the search watcher with an empty pattern; then the
                        // meaning view is swapped back for the word list.
                        keyword.setText("");
                        scrollView.setVisibility(View.GONE);
                        wordsLstView.setVisibility(View.VISIBLE);
                    }
                });

                save = (ImageView) dialog.findViewById(R.id.save);
                save.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // Saves the word shown by the last fetchData, so LiveObjects.currWordData
                        // must already hold a picked word; the icon switches to its saved image.
                        save.setImageResource(R.drawable.fav_dict);
                        AppUtils.addWordToSavedLst(LiveObjects.currWordData.getWord(),BookModeService.this);
                    }
                });
                pronounce = (ImageView) dialog.findViewById(R.id.pronounce);
                pronounce.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Speaks the current word; QUEUE_FLUSH drops anything still queued. From
                        // Lollipop the four-argument speak with a null utterance id is used,
                        // before it the older three-argument form.
                        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            tts.speak(LiveObjects.currWordData.getWord(), TextToSpeech.QUEUE_FLUSH, null, null);
                        } else {
                            tts.speak(LiveObjects.currWordData.getWord(), TextToSpeech.QUEUE_FLUSH, null);
                        }
                    }
                });

                dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                    @Override
                    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                        // Back dismisses the dialog and restores icon and menu; returning true
                        // means the dialog does no default handling for any key.
                        if (keyCode == KeyEvent.KEYCODE_BACK) {
                            dialog.dismiss();
                            chatheadImg.setVisibility(View.VISIBLE);
                            lin_main.setVisibility(View.VISIBLE);
                        }
                        return true;
                    }
                });

                dialog.show();
            }
        });

        //-------------------------------------------------------------------------------------------
//-------------------TRANSLATOR---------------------------------------------

        translatorBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                chatheadImg.setVisibility(View.GONE);
                Context mContext1 = getApplicationContext();
                // Local and final so its own listeners can dismiss it; unlike the dictionary
                // dialog it is not kept in a field.
                final Dialog dialog1 = new Dialog(mContext1);
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O)
                    dialog1.getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
                else
                    dialog1.getWindow().setType(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY);
                dialog1.setContentView(R.layout.dialog_translator1);

                dialog1.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
                dialog1.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog1.setCanceledOnTouchOutside(true);

                dialog1.getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

                if (Helper.isNetworkAvailable(BookModeService.this)) {
                    loadreq();
                }

                // These helpers are built anew each time the translator opens.
                pm = getPackageManager();
                progress = new ProgressDialog(BookModeService.this);
                progressBar1 = (ProgressBar) dialog1.findViewById(R.id.progressBar1);
                databaseHelper = new DatabaseHelper(BookModeService.this);
                sessionManager = new SessionManager(BookModeService.this);


                // to copy the translated text to clipboard
                clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);

                imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                // Two engines, one per language, each configured in its own init listener. Those of
                // the previous dialog are released.
                if (ttsPortuguese != null) ttsPortuguese.shutdown();
                if (ttsEnglish != null) ttsEnglish.shutdown();
                ttsPortuguese = new TextToSpeech(BookModeService.this, new PortugueseInitListener());
                ttsEnglish = new TextToSpeech(BookModeService.this, new EnglishInitListener());

                TextView txt_dial_trans_pten = (TextView) dialog1.findViewById(R.id.txt_dial_trans_hnen);
                TextView txt_trans_dial = (TextView) dialog1.findViewById(R.id.txt_trans_dial);

                txt_dial_trans_pten.setTypeface(font2);
                txt_trans_dial.setTypeface(font);

                ImageView img_close = (ImageView) dialog1.findViewById(R.id.img_close);
                img_close.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog1.dismiss();
                        chatheadImg.setVisibility(View.VISIBLE);
                        lin_main.setVisibility(View.VISIBLE);
                    }
                });

                // Must be found before swapLanguages, which writes their labels.
                tvLang1 = (TextView) dialog1.findViewById(R.id.tv_lang1);
                tvLang2 = (TextView) dialog1.findViewById(R.id.tv_lang2);
                tvTranslation = (TextView) dialog1.findViewById(R.id.tv_translation);

                txtBoxSentence = (EditText) dialog1.findViewById(R.id.txtBox_sentence);
                txtBoxSentence.setTypeface(font2);
                tvTranslation.setTypeface(font2);
                tvLang1.setTypeface(font1);
                tvLang2.setTypeface(font1);
                // The labels follow isEnglish, which may still hold the direction chosen in an
                // earlier dialog.
                swapLanguages();
                TextView txt_trans = (TextView)dialog1.findViewById(R.id.txt_trans);
                txt_trans.setTypeface(font);

                ImageView btnOpenMic = (ImageView) dialog1.findViewById(R.id.btn_mic);
                btnSpeak = (ImageView) dialog1.findViewById(R.id.btn_speaker1);
                // Both start hidden: SentenceWatcher shows the clear button once the input has
                // text, and the translate() listeners show the speaker once a translation arrives.
                btnSpeak.setVisibility(View.GONE);
                btnClear = (ImageView) dialog1.findViewById(R.id.btnRemove);
                btnClear.setVisibility(View.GONE);
                ImageView btnCopy = (ImageView) dialog1.findViewById(R.id.btnCopy);
                ImageView btnShare = (ImageView) dialog1.findViewById(R.id.btnShare);
                btnFavorite = (ImageView) dialog1.findViewById(R.id.btnAddToFavorites);
                ImageView btnSpeak2 = (ImageView) dialog1.findViewById(R.id.btnToSpeach2);

                Button btnSwap = (Button) dialog1.findViewById(R.id.btn_swap);
                btnSwap.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Flips direction, relabels and exchanges input and translation, so
                        // "hello" translated to "olá" becomes input "olá" with translation "hello"
                        // and direction Portuguese to English.
                        isEnglish = !isEnglish; // toggle

                        swapLanguages();
                        toggleValues();                            // swap the texts

                    }
                });


                // Keeps the clear button and the translation in step with whether the input is
                // empty.
                txtBoxSentence.addTextChangedListener(new SentenceWatcher());

                // button for speaking the entered sentence
                btnSpeak.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // Speaks the input in the source language, English when isEnglish and
                        // otherwise Portuguese; empty input is ignored.
                        String string = txtBoxSentence.getText().toString();

                        if (string.equals(""))
                            return;

                        if (isEnglish)
                            speakEnglish(string);
                        else
                            speakPortuguese(string);

                    }
                });

                btnClear.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Emptying the input also fires SentenceWatcher, which hides the clear
                        // button; afterwards the keyboard is toggled for new input.
                        txtBoxSentence.setText("");
                        tvTranslation.setText("");
                        btnSpeak.setVisibility(View.GONE);


                        showSoftKeyboard();
                    }
                });

                final LinearLayout btnTranslate = (LinearLayout) dialog1.findViewById(R.id.btnSearch);
                btnTranslate.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Only 1 to 498 characters are sent; empty input or 499 and more
                        // characters do nothing and show no message.
                        if (txtBoxSentence.getText().toString().length() > 0 && txtBoxSentence.getText().toString().length() < 499) {

                            if (isOnline()) {

                                // from and to must be set before execute, because MyAsyncTask1
                                // reads these fields on its worker thread.
                                if (isEnglish) {
                                    from = "en";
                                    to = "pt";
                                } else {
                                    from = "pt";
                                    to = "en";
                                }
                                Log.d("aaaaaa", "gdgvhhg");
                                // The sentence is passed as the task's parameter, and the keyboard
                                // is hidden using the button's window token.
                                new MyAsyncTask1().execute(txtBoxSentence.getText().toString());
                                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                            } else {
                                // Offline, no request is made and only a centred toast appears.
                                Toast toast = Toast.makeText(getApplicationContext(), "Check Internet Connection..", Toast.LENGTH_SHORT);

                                toast.setGravity(Gravity.CENTER, 0, 0);
                                toast.show();

                            }
                        }
                    }
                });

                btnCopy.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Without a translation msg_4 is shown; otherwise the translation goes to
                        // the clipboard as plain text and a copied message follows.
                        if (tvTranslation.getText().equals("")) {
                            Toast toast = Toast.makeText(getApplicationContext(), getString(R.string.msg_4), Toast.LENGTH_SHORT);

                            toast.setGravity(Gravity.CENTER, 0, 0);
                            toast.show();
                        } else {
                            ClipData clip = ClipData.newPlainText("label", tvTranslation.getText().toString());

                            clipboard.setPrimaryClip(clip);

                            Toast toast = Toast.makeText(getApplicationContext(), getString(R.string.copied), Toast.LENGTH_SHORT);

                            toast.setGravity(Gravity.CENTER, 0, 0);
                            toast.show();
                        }

                    }
                });

                btnShare.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The share text names English first, so the two texts are ordered by
                        // direction: with isEnglish the input is the English one, otherwise the
                        // translation is.
                        String english_text = isEnglish ? txtBoxSentence.getText().toString() : tvTranslation.getText().toString();
                        String portuguese_text = isEnglish ? tvTranslation.getText().toString() : txtBoxSentence.getText().toString();

                        share(english_text, portuguese_text);
                    }
                });

                btnFavorite.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Writes only when both input and translation are non-empty; see
                        // saveFavorite.
                        saveFavorite();
                    }
                });


                btnSpeak2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // Speaks the translation in the target language, the opposite of the
                        // input's.
                        String string = tvTranslation.getText().toString();

                        if (string.equals(""))
                            return;

                        if (isEnglish)
                            speakPortuguese(string);
                        else
                            speakEnglish(string);

                    }
                });


                dialog1.setOnKeyListener(new DialogInterface.OnKeyListener() {
                    @Override
                    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                        // Same back handling as the dictionary dialog.
                        if (keyCode == KeyEvent.KEYCODE_BACK) {
                            dialog1.dismiss();
                            chatheadImg.setVisibility(View.VISIBLE);
                            lin_main.setVisibility(View.VISIBLE);
                        }
                        return true;
                    }
                });

                dialog1.show();


            }
        });

        //-------------------------------------------------------------------------------------------

    }

    /**
     * We will check if the orientation has changed and if it has we will update the chatHead position
     * based on the size of the device. If one point of the chatHead exceeds the new limit,
     * we will change the position to max possible.
     *
     * @param newConfig The new resource configuration that user has changed.
     */
    @SuppressLint("NewApi")
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            // The size is read again because rotating exchanges width and height.
            windowManager.getDefaultDisplay().getSize(szWindow);
        } else {
            int w = windowManager.getDefaultDisplay().getWidth();
            int h = windowManager.getDefaultDisplay().getHeight();
            szWindow.set(w, h);
        }

        // The layout params of the icon window; changing their fields and calling updateViewLayout
        // moves it.
        WindowManager.LayoutParams params_chat = (WindowManager.LayoutParams) chatheadView.getLayoutParams();

        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // The bubble is hidden in both orientations because its place was worked out for the
            // old screen.
            if (txtView != null) {
                txtView.setVisibility(View.GONE);
            }
            // Example: after rotation to a height of 1080 with a 150 px icon and a 63 px margin,
            // an icon at y 1500 ends at 1713 > 1080, so it moves to 1080 - 213 = 867.
            int y_cord = szWindow.y - (chatheadView.getHeight() + getStatusBarHeight());
            if (params_chat.y + (chatheadView.getHeight() + getStatusBarHeight()) > szWindow.y) {
                params_chat.y = y_cord;
                windowManager.updateViewLayout(chatheadView, params_chat);
            }

            // If there are still part of the icon move outside the window.
            if (params_chat.x != 0 && params_chat.x < szWindow.x) {
                // Any x other than 0 still inside the width goes through resetPosition, which
                // leaves an icon already at the right edge in place and otherwise snaps it to the
                // nearer side.
                resetPosition(szWindow.x);
            }

        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            if (txtView != null) {
                txtView.setVisibility(View.GONE);
            }
            // In portrait only an icon whose x now lies beyond the narrower width is snapped back.
            if (params_chat.x > szWindow.x) {
                resetPosition(szWindow.x);
            }
        }
    }

    /**
     * Moves the chatHead to the nearer side of the screen unless it already sticks to a side.
     *
     * @param x_cord the current x position of the icon
     */
    private void resetPosition(int x_cord) {
        // An x of exactly 0 or szWindow.x - width means the icon already sits at an edge, so no
        // animation starts.
        int width = chatheadView.getWidth();
        // Check x cordinate
        if (x_cord == 0 || x_cord == szWindow.x - width) {
            return;
        } else {
            // Decides by the icon's centre: with width 150 on a 1080 px screen, x 400 gives centre
            // 475 ≤ 540 and goes left, while x 500 gives 575 and goes right. isLeft is kept for
            // showMsg.
            if (x_cord + width / 2 <= szWindow.x / 2) {
                isLeft = true;
                moveToLeft(x_cord);
            } else if (x_cord + width / 2 > szWindow.x / 2) {
                isLeft = false;
                moveToRight(x_cord);
            }
        }
    }

    /**
     * Method to move chatHead to the left edge of the screen.
     */
    private void moveToLeft(final int current_x_cord) {
        // A 500 ms timer ticking every 5 ms; t is the time left, so step counts elapsed 5 ms
        // slices from 0 to about 100. Each tick sets x to bounceValue's damped swing around 0, and
        // onFinish pins x to exactly 0.
        new CountDownTimer(500, 5) {
            WindowManager.LayoutParams mParams = (WindowManager.LayoutParams) chatheadView.getLayoutParams();

            public void onTick(long t) {
                // Example with current_x_cord 400: step 0 gives x 400, and step 39 gives about
                // -46, a short overshoot past the left edge before the swing settles.
                long step = (500 - t) / 5;
                mParams.x = (int) bounceValue(step, current_x_cord);
                windowManager.updateViewLayout(chatheadView, mParams);
            }

            public void onFinish() {
                mParams.x = 0;
                windowManager.updateViewLayout(chatheadView, mParams);
            }
        }.start();
    }


    /**
     * Method to move the Chatheadview to the right edge of the screen.
     */
    private void moveToRight(final int current_x_cord) {
        // Mirror of moveToLeft. The decaying offset starts at the icon's distance from the
        // right-edge position szWindow.x - width and is added to it, and onFinish pins x to that
        // position exactly.
        new CountDownTimer(500, 5) {
            WindowManager.LayoutParams mParams = (WindowManager.LayoutParams) chatheadView.getLayoutParams();

            public void onTick(long t) {
                long step = (500 - t) / 5;
                // Example: screen width 1080, icon width 150, start x 700. The offset is 700 -
                // 1080 + 150 = -230, so step 0 gives 1080 - 230 - 150 = 700, the start point, and
                // as the offset decays x approaches 930.
                mParams.x = szWindow.x + (int) bounceValue(step, current_x_cord - szWindow.x + chatheadView.getWidth())
                        - chatheadView.getWidth();
                windowManager.updateViewLayout(chatheadView, mParams);
            }

            public void onFinish() {
                mParams.x = szWindow.x - chatheadView.getWidth();
                windowManager.updateViewLayout(chatheadView, mParams);
            }
        }.start();
    }

    /**
     * Method to get the x offset of chatHead when it bounce from one side to another.
     *
     * @param step  step
     * @param value value
     */
    private double bounceValue(long step, long value) {
        // Damped cosine, value × e^(-0.055·step) × cos(0.08·step). The cosine first crosses zero
        // near step 19.6, about 98 ms in, where the icon passes the edge; at step 100 the factor
        // e^-5.5 is about 0.004, so 400 px shrinks below 2 px before onFinish snaps.
        double power = 0.08;
        return value * Math.exp(-0.055 * step) * Math.cos(step * power);
    }

    /**
     * Getting status bar height
     *
     * @return status bar height in pixel
     */
    private int getStatusBarHeight() {
        // Not read from the system: a fixed 25 dp converted to pixels and rounded up, so density
        // 2.75 gives ceil(68.75) = 69.
        return (int) Math.ceil(25 * getApplicationContext().getResources().getDisplayMetrics().density);
    }

    public boolean isOnline() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        // A network that is still connecting counts as online; with no active network the result
        // is false.
        return (netInfo != null && netInfo.isConnectedOrConnecting());
    }

    /**
     * Handle the event when user click on the chatHead icon. Toggles the visibility of the menu.
     */
    private void chathead_click() {

        // isMenuOpen records whether the menu is open and changes only here. Other code that hides
        // or shows the menu leaves it as it is.
        if (isMenuOpen) {
            lin_main.setVisibility(View.GONE);
            // Closing the menu also shows the icon, which an open dialog may have hidden.
            chatheadImg.setVisibility(View.VISIBLE);
            isMenuOpen = false;
        } else {
            lin_main.setVisibility(View.VISIBLE);
            isMenuOpen = true;
        }

    }

    /**
     * Handle the event when user long click on the chatHead icon. Places the removeView at the
     * bottom center of the screen.
     */
    private void chathead_longclick() {

        // Bottom centre above a status-bar-high margin: on a 1080 × 1920 screen with a 200 × 200
        // trash view and a 63 px margin, x = (1080 - 200) / 2 = 440 and y = 1920 - 263 = 1657.
        WindowManager.LayoutParams params_remove = (WindowManager.LayoutParams) removeView.getLayoutParams();
        int y_cord_remove = szWindow.y - (removeView.getHeight() + getStatusBarHeight()

        );
        int x_cord_remove = (szWindow.x - removeView.getWidth()) / 2;

        params_remove.x = x_cord_remove;
        params_remove.y = y_cord_remove;

        windowManager.updateViewLayout(removeView, params_remove);

    }

    /**
     * Boxed and auto-unboxed in chathead_click; starting false, the first tap shows the menu.
     */
    Boolean isMenuOpen = false;

    /**
     * Show a small message box containing only one line of text. Every time this method is called,
     * the system will reset and count for next 4 seconds.
     *
     * @param text
     */
    private void showMsg(String text) {
        // Does nothing until both overlays exist.
        if (txtView != null && chatheadView != null) {
            txt1.setText(text);

            // Reset the countdown timer.
            handler.removeCallbacks(runnable);


            WindowManager.LayoutParams params = (WindowManager.LayoutParams) chatheadView.getLayoutParams();
            WindowManager.LayoutParams params_txt = (WindowManager.LayoutParams) txtView.getLayoutParams();

            // The bubble is as tall as the icon and half the screen wide; it goes to the icon's
            // right when isLeft, otherwise it ends where the icon begins.
            txt_linearlayout.getLayoutParams().height = chatheadView.getHeight();
            txt_linearlayout.getLayoutParams().width = szWindow.x / 2;

            if (isLeft) {
                params_txt.x = params.x + chatheadImg.getWidth();
                params_txt.y = params.y;
                txt_linearlayout.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
            } else {
                // Example: width 1080 and icon at x 930 put the bubble from 930 - 540 = 390 up to
                // 930.
                params_txt.x = params.x - (szWindow.x / 2);
                params_txt.y = params.y;
                txt_linearlayout.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
            }
            txtView.setVisibility(View.VISIBLE);
            windowManager.updateViewLayout(txtView, params_txt);

            // Hides the bubble 4 s after the latest message; the removeCallbacks above restarts
            // the count.
            handler.postDelayed(runnable, 4000);
        }
    }

    @Override
    public boolean onUnbind(Intent intent) {
        // Returning false means onRebind is not called for later binds.
        return false;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Bundle extras;
        // After a START_STICKY restart the intent can be null, so extras may be null; a missing
        // "extra_msg" yields null, which the bubble shows as empty text.
        extras = (null == intent ? null : intent.getExtras());

        if (extras != null) {
            String extra_msg = extras.getString("extra_msg");
            // On the first start command the overlays added in onCreate may not yet be laid out,
            // while showMsg reads chatheadView.getHeight(), so that first message waits 300 ms.
            if (iLife > 0) {
                showMsg(extra_msg);

            } else {
                // Delay the first message slightly.
                new Handler().postDelayed(new ShowMsgRunnable(extra_msg), 300);
            }
        }


        // Counted for every start command, with or without extras.
        iLife++;

        // Asks the system to recreate the service after it is killed.
        return Service.START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Binding is refused; the service is only started.
        return null;
    }

    /**
     * Small class to be call from Handler object to call showMsg() method with delay, so the
     * method can also has parameter as we need.
     */
    class ShowMsgRunnable implements Runnable {
        /**
         * Message kept for the delayed call.
         */
        final String sMsg;

        ShowMsgRunnable(String msg) {
            sMsg = msg;
        }

        @Override
        public void run() {
            showMsg(sMsg);
        }
    }

    /**
     * Removes the overlay views from the window.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        // Each overlay is removed from the WindowManager, which would otherwise keep showing it
        // after the service ends.
        if (null != chatheadView) windowManager.removeView(chatheadView);
        if (null != txtView) windowManager.removeView(txtView);
        if (null != removeView) windowManager.removeView(removeView);
        // Releases the speech engines and the dictionary database of the last dialogs.
        if (tts != null) tts.shutdown();
        if (ttsPortuguese != null) ttsPortuguese.shutdown();
        if (ttsEnglish != null) ttsEnglish.shutdown();
        if (sqlController != null) sqlController.close();
    }

    /**
     * The touch event listener to move and click the chatHead image view
     */
    class ChatheadTouchListener implements View.OnTouchListener {
        /**
         * Times of ACTION_DOWN and ACTION_UP in ms; a tap needs less than 300 ms between them.
         */
        long time_start = 0, time_end = 0;

        /**
         * isLongclick is set by the 600 ms runnable and turns on trash handling during moves;
         * inBounded records that the icon sits over the trash, which makes ACTION_UP stop the
         * service.
         */
        boolean isLongclick = false, inBounded = false;

        /**
         * Original trash image size, saved on each ACTION_DOWN so the 1.5× enlargement can be
         * undone.
         */
        int remove_img_width = 0, remove_img_height = 0;

        /**
         * A separate handler, so cancelling the long-press check leaves the bubble's pending hide
         * alone.
         */
        Handler handler_longClick = new Handler();

        /**
         * Fires 600 ms after ACTION_DOWN unless ACTION_UP removed it first; a move does not cancel
         * it, so a drag lasting 600 ms also turns on the trash.
         */
        Runnable runnable_longClick = new Runnable() {
            @Override
            public void run() {

                isLongclick = true;
                removeView.setVisibility(View.VISIBLE);
                chathead_longclick();
            }
        };

        @Override
        public boolean onTouch(View view, MotionEvent event) {
            WindowManager.LayoutParams params_chat = (WindowManager.LayoutParams) chatheadView.getLayoutParams();
            // Raw coordinates are relative to the screen, not to the moving view, so the finger's
            // delta stays correct while the window follows it.
            int x_cord = (int) event.getRawX();
            int y_cord = (int) event.getRawY();
            int x_cord_Destination, y_cord_Destination;
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    time_start = System.currentTimeMillis();
                    handler_longClick.postDelayed(runnable_longClick, 600);

                    remove_img_width = removeImg.getLayoutParams().width;
                    remove_img_height = removeImg.getLayoutParams().height;
                    x_init_cord = x_cord;
                    y_init_cord = y_cord;
                    // The icon's window position at touch-down; moves add the finger's delta to
                    // it.
                    x_init_margin = params_chat.x;
                    y_init_margin = params_chat.y;

                    // Touching the icon hides the bubble and cancels its pending hide.
                    if (txtView != null) {
                        txtView.setVisibility(View.GONE);
                        handler.removeCallbacks(runnable);
                    }
                    break;

                case MotionEvent.ACTION_UP:
                    isLongclick = false;
                    removeView.setVisibility(View.GONE);
                    removeImg.getLayoutParams().height = remove_img_height;
                    removeImg.getLayoutParams().width = remove_img_width;
                    handler_longClick.removeCallbacks(runnable_longClick);

                    //If the chatHead dropped in the valid trash position
                    if (inBounded) {
                        // Dropped on the trash: stopping the service leads to onDestroy, which
                        // removes the overlays, and "chathead" is saved as 0 with a synchronous
                        // commit.
                        stopService(new Intent(BookModeService.this, BookModeService.class));
                        editor = pref.edit();
                        editor.putInt("chathead", 0);
                        editor.commit();
                        inBounded = false;
                        break;
                    }

/* If the touch is short and barely moved, it is considered a click. */
                    int x_diff = x_cord - x_init_cord;
                    int y_diff = y_cord - y_init_cord;

                    // A tap moves under 5 px on each axis in under 300 ms: down at (100, 200) and
                    // up at (103, 198) after 180 ms toggles the menu, while the same touch held
                    // 350 ms does not, though the icon still snaps.
                    if (Math.abs(x_diff) < 5 && Math.abs(y_diff) < 5) {
                        time_end = System.currentTimeMillis();

                        if ((time_end - time_start) < 300) {
                            chathead_click();
                        }
                    }
                    // y is clamped so the icon stays on screen: with height 1920, icon 150 and
                    // margin 63, a destination of 1800 becomes 1707, and a negative one becomes 0.
                    y_cord_Destination = y_init_margin + y_diff;

                    int BarHeight = getStatusBarHeight();
                    if (y_cord_Destination < 0) {
                        y_cord_Destination = 0;
                    } else if (y_cord_Destination + (chatheadView.getHeight() + BarHeight) > szWindow.y) {
                        y_cord_Destination = szWindow.y - (chatheadView.getHeight() + BarHeight);
                    }

                    // x is left unclamped because resetPosition animates it to an edge; the
                    // clamped y is written into params_chat, which the snap animation's layout
                    // updates carry.
                    x_cord_Destination = x_init_margin + x_diff;
                    params_chat.y = y_cord_Destination;

                    inBounded = false;
                    resetPosition(x_cord_Destination);
                    break;

                case MotionEvent.ACTION_MOVE:
                    // Follows the finger: down at raw (500, 800) with the icon at (0, 600), a move
                    // to (620, 900) places the icon at (120, 700).
                    x_cord_Destination = x_init_margin + (x_cord - x_init_cord);

                    y_cord_Destination = y_init_margin + (y_cord - y_init_cord);

                    if (isLongclick) {
                        // The zone is tested on the icon's top-left corner. On a 1080 × 1920
                        // screen with a 200 × 200 trash view and a 63 px margin, x must lie in
                        // 190..740 and y be at least 1457.
                        int x_bound_left = (szWindow.x - removeView.getWidth()) / 2 - 250;
                        int x_bound_right = (szWindow.x + removeView.getWidth()) / 2 + 100;
                        int y_bound_top = szWindow.y - (removeView.getHeight() + getStatusBarHeight())
                                - 200;

                        // If the chatHead icon has been dragged to the trash enable.
                        if ((x_cord_Destination >= x_bound_left && x_cord_Destination <= x_bound_right) && y_cord_Destination >= y_bound_top) {
                            inBounded = true;

                            // Inside the zone the icon snaps to the horizontal centre, 70 px below
                            // the top of the trash view.
                            int x_cord_remove = (szWindow.x - chatheadView.getWidth()) / 2;
                            int y_cord_remove = szWindow.y - (removeView.getHeight() + getStatusBarHeight());
                            params_chat.x = x_cord_remove;

                            params_chat.y = y_cord_remove + 70;

                            // The trash image grows to 1.5× only on entering the zone, since
                            // afterwards its height no longer equals the saved one; the trash view
                            // is moved to suit the bigger image.
                            if (removeImg.getLayoutParams().height == remove_img_height) {
                                removeImg.getLayoutParams().height = (int) (remove_img_height * 1.5);
                                removeImg.getLayoutParams().width = (int) (remove_img_width * 1.5);

                                WindowManager.LayoutParams param_remove = (WindowManager.LayoutParams) removeView.getLayoutParams();
                                int x_cord_Destination_remove = (int) ((szWindow.x - ((remove_img_height * 1.5))) / 2);
                                int y_cord_Destination_remove = (int) (szWindow.y - ((remove_img_width * 1.5) + getStatusBarHeight()));

                                param_remove.x = x_cord_Destination_remove;
                                param_remove.y = y_cord_Destination_remove;

                                windowManager.updateViewLayout(removeView, param_remove);
                            }

                            windowManager.updateViewLayout(chatheadView, params_chat);
                            // Skips the general update below, so the icon stays snapped while the
                            // finger moves inside the zone.
                            break;
                        } else {
                            // Leaving the zone restores the trash image size and its bottom-centre
                            // place; the icon then follows the finger again.
                            inBounded = false;
                            removeImg.getLayoutParams().height = remove_img_height;
                            removeImg.getLayoutParams().width = remove_img_width;

                            WindowManager.LayoutParams param_remove = (WindowManager.LayoutParams) removeView.getLayoutParams();
                            int y_cord_Destination_remove = szWindow.y - (removeView.getHeight() + getStatusBarHeight());

                            int x_cord_remove = (szWindow.x - removeView.getWidth()) / 2;

                            param_remove.x = x_cord_remove;
                            param_remove.y = y_cord_Destination_remove;


                            windowManager.updateViewLayout(removeView, param_remove);
                        }
                    }
                    params_chat.x = x_cord_Destination;
                    params_chat.y = y_cord_Destination;

                    windowManager.updateViewLayout(chatheadView, params_chat);

                    break;
            }
            // Consuming every event, ACTION_DOWN included, is what lets the view receive the
            // following moves and the release.
            return true;
        }
    }

    /**
     * Initialization listener of the Portuguese tts engine. Asks for the voice data if it is
     * missing.
     */
    class PortugueseInitListener implements TextToSpeech.OnInitListener {

        @Override
        public void onInit(int status) {
            // The locale is set without checking status. Missing voice data opens the install
            // activity, restricted to the named engine package. An unsupported language sets the
            // engine to null, so speakPortuguese does nothing.
            int result = ttsPortuguese.setLanguage(new Locale("pt", "PT"));

            if (result == TextToSpeech.LANG_MISSING_DATA) {
                Intent installIntent = new Intent();
                installIntent.setAction(
                        TextToSpeech.Engine.ACTION_INSTALL_TTS_DATA);
                installIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                installIntent.setPackage("com.google.android.tts");
                startActivity(installIntent);
            } else if (result == TextToSpeech.LANG_NOT_SUPPORTED) {
                ttsPortuguese = null;
            }
        }
    }

    /**
     * Initialization listener of the English tts engine.
     */
    class EnglishInitListener implements TextToSpeech.OnInitListener {

        public void onInit(int status) {
            // The language is set only on success; on failure the engine stays non-null, so
            // speakEnglish still calls speak on it.
            if (status == TextToSpeech.SUCCESS) {
                ttsEnglish.setLanguage(Locale.ENGLISH);
            } else if (status == TextToSpeech.ERROR) {
                Log.e("TTS", "TTS failed...");
            }

        }

    }

    /**
     * The textwatcher object for the EditText view for entering the sentence to be translated.
     */
    class SentenceWatcher implements TextWatcher {

        public void afterTextChanged(Editable s) {

        }

        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {

        }

        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {
            // Emptying the input clears the translation too, which also happens when toggleValues
            // sets an empty input.
            if (s.length() == 0) {
                tvTranslation.setText("");
                btnClear.setVisibility(View.GONE);
            } else {

                btnClear.setVisibility(View.VISIBLE);
            }
        }
    }


    /**
     * The listener for http request sent for obtaining access token.
     */
    class AccessTokenListener implements Response.Listener<String> {

        public void onResponse(String s) {

            // A non-empty body is taken as the token and kept, so later translate() calls go
            // straight to the translation request; direction and text are read when the token
            // arrives, not when translate() was called.
            if (!s.equals("")) {

                accessToken = s;

                String tmpFrom, tmpTo;
                if (isEnglish) {
                    tmpFrom = "en";
                    tmpTo = "pt";
                } else {
                    tmpFrom = "pt";
                    tmpTo = "en";
                }

                // A new request queue is made for each request.
                RequestQueue queue = Volley.newRequestQueue(BookModeService.this);

                // now make the http request for translation
                String url = null;
                try {

                    // The token travels in the appid parameter as "Bearer " followed by the token,
                    // URL-encoded like the text. UTF-8 is a charset every Java platform must
                    // support, so the catch is not reached in practice.
                    url = "https://api.microsofttranslator.com/v2/http.svc/Translate?appid="
                            + URLEncoder.encode("Bearer", "utf-8")
                            + URLEncoder.encode(" " + accessToken, "utf-8")
                            + "&text="
                            + URLEncoder.encode(txtBoxSentence.getText().toString(), "utf-8")
                            + "&from="
                            + tmpFrom
                            + "&to="
                            + tmpTo;

                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }

                queue.add(new StringRequest(Request.Method.GET, url,
                        new TranslateResponseListener(), new TranslateErrorListener()));

            }
        }

        /**
         * Listener for the response after the http request translation.
         */
        private class TranslateResponseListener implements Response.Listener<String> {

            public void onResponse(String s) {

                if (!s.equals("")) {

                    // Html.fromHtml renders the body as HTML, so markup in it is not shown as
                    // text; saveHistory runs after setText because it reads the translation from
                    // the view.
                    tvTranslation.setText(Html.fromHtml(s));

                    saveHistory();

                    btnSpeak.setVisibility(View.VISIBLE);
                }

                // The progress dialog opened in translate() is dismissed whether or not the body
                // was empty.
                progress.dismiss();
            }
        }

        /**
         * Error listener for the failed http translation request.
         */
        private class TranslateErrorListener implements Response.ErrorListener {

            public void onErrorResponse(VolleyError error) {
                // A failed request only dismisses the progress and logs; the translation view
                // keeps its text.
                progress.dismiss();
                Log.d("Volley", "onErrorResponse: " + error);
            }
        }
    }

    /**
     * The error listener for the failed http request for fetching access token.
     */
    class ErrorListener implements Response.ErrorListener {

        public void onErrorResponse(VolleyError error) {
            // Same handling when the token request fails.
            progress.dismiss();
            Log.d("Volley", "onErrorResponse: " + error);
        }
    }

    protected void setContent(String msg) {



    }

    /**
     * Sets the language labels according to the current translation direction.
     */
    private void swapLanguages() {

        // The source language goes in tvLang1; needs the translator dialog's label views.
        if (isEnglish) {
            tvLang1.setText(getString(R.string.lang_english));
            tvLang2.setText(getString(R.string.lang_hindi));
        } else {
            tvLang1.setText(getString(R.string.lang_hindi));
            tvLang2.setText(getString(R.string.lang_english));
        }

    }

    /**
     * Translates the sentence. If no access token is present yet, one is requested first and the
     * translation follows in its response listener.
     */
    private void translate() {

        // Not cancelable, so only a response or error listener closes it; as the service has no
        // activity window, the progress dialog also gets an overlay window type.
        progress.setMessage(getString(R.string.translating));
        progress.setIndeterminate(true);
        progress.setCancelable(false);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O)
            progress.getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
        else
            progress.getWindow().setType(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY);
        progress.show();

        // Without a token a POST fetches one, and AccessTokenListener then sends the translation
        // request.
        if (accessToken == null || accessToken.equals("")) {
            // request for an access token
            Volley.newRequestQueue(BookModeService.this)
                    .add(new StringRequest(Request.Method.POST,
                            "https://api.cognitive.microsoft.com/sts/v1.0/issueToken?Subscription-Key=YOUR_SUBSCRIPTION_KEY",
                            new AccessTokenListener(), new ErrorListener()));

        } else {

            // With a token the same GET as in AccessTokenListener is built and sent at once.
            String tmpFrom, tmpTo;
            if (isEnglish) {
                tmpFrom = "en";
                tmpTo = "pt";
            } else {
                tmpFrom = "pt";
                tmpTo = "en";
            }

            RequestQueue queue = Volley.newRequestQueue(BookModeService.this);

            // now make the http request for translation
            String url = null;
            try {
                url = "https://api.microsofttranslator.com/v2/http.svc/Translate?appid="
                        + URLEncoder.encode("Bearer", "utf-8")
                        + URLEncoder.encode(" " + accessToken, "utf-8")
                        + "&text="
                        + URLEncoder.encode(txtBoxSentence.getText().toString(), "utf-8")
                        + "&from="
                        + tmpFrom
                        + "&to="
                        + tmpTo;

            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }

            queue.add(new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {

                @Override
                public void onResponse(String s) {

                    if (!s.equals("")) {

                        tvTranslation.setText(Html.fromHtml(s));

                        saveHistory();

                        btnSpeak.setVisibility(View.VISIBLE);
                    }
                    progress.dismiss();
                }
            }, new Response.ErrorListener() {

                @Override
                public void onErrorResponse(VolleyError error) {
                    progress.dismiss();
                    Log.d("Volley", "onErrorResponse: " + error);
                }
            }));

        }
    }

    /**
     * Adds the value of the translation field to the history table.
     */
    private void saveHistory() {


        // Both input and translation must be non-empty, otherwise nothing is written.
        if (txtBoxSentence.getText().toString().equals("") || tvTranslation.getText().toString().equals(""))
            return;

        // Opened with true before each write; the record keeps the direction and the current time
        // in ms and goes to the "history" table.
        databaseHelper.open(true);

        Translation translation = new Translation();

        translation.setSentence(txtBoxSentence.getText().toString());
        translation.setTranslation(tvTranslation.getText().toString());
        translation.setEnglish(isEnglish);
        translation.setTimestamp(System.currentTimeMillis());

        databaseHelper.addRecord(translation, "history");

    }

    /**
     * Saves a transaltion to the favorites table in the database.
     */
    private void saveFavorite() {


        if (txtBoxSentence.getText().toString().equals("") || tvTranslation.getText().toString().equals(""))
            return;

        databaseHelper.open(true);

        Translation translation = new Translation();

        translation.setSentence(txtBoxSentence.getText().toString());
        translation.setTranslation(tvTranslation.getText().toString());
        translation.setEnglish(isEnglish);
        translation.setTimestamp(System.currentTimeMillis());

        // addRecord's boolean picks the message, msg_2 on true and msg_3 on false; the button
        // shows the saved image in both cases.
        if (databaseHelper.addRecord(translation, "favorites")) {
            Toast toast = Toast.makeText(getApplicationContext(), getString(R.string.msg_2), Toast.LENGTH_SHORT);

            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
            btnFavorite.setImageResource(R.drawable.fav_trans);
        } else {
            Toast toast = Toast.makeText(getApplicationContext(), getString(R.string.msg_3), Toast.LENGTH_SHORT);

            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
            btnFavorite.setImageResource(R.drawable.fav_trans);
        }

    }

    /**
     * Hides the keyboard from the target.
     *
     * @param targetView Reference to the view to hide the keyboard from.
     */
    private void hideSoftKeyboard(EditText targetView) {
        // imm is set only when the translator dialog opens, so this must not run before that.
        imm.hideSoftInputFromWindow(targetView.getWindowToken(), 0);
    }

    /**
     * Shows the soft keyboard.
     */
    private void showSoftKeyboard() {

        ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).toggleSoftInput(
                InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    /**
     * Speaks a string in english. This uses tts engine.
     *
     * @param string The string to be spoken.
     */
    private void speakEnglish(String string) {

        // A tap while English is playing stops it. If Portuguese is playing, the tap only stops
        // that and says nothing, so English starts on the next tap. A null engine makes the call
        // silent.
        if (ttsEnglish == null)
            return;

        if (ttsEnglish.isSpeaking())
            ttsEnglish.stop();
        else {

            if (ttsPortuguese != null && ttsPortuguese.isSpeaking())
                ttsPortuguese.stop();
            else
                // check api level
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                    ttsEnglish.speak(string.toString(), TextToSpeech.QUEUE_FLUSH, null, null);
                else
                    ttsEnglish.speak(string.toString(), TextToSpeech.QUEUE_FLUSH, null);
        }
    }

    /**
     * Speaks a string in Portuguese. If this method is called when it is already speaking, it
     * stops. This uses tts engine.
     *
     * @param string The string to be spoken.
     */
    private void speakPortuguese(String string) {

        // Works like speakEnglish with the two engines' roles exchanged.
        if (ttsPortuguese == null)
            return;

        if (ttsPortuguese.isSpeaking())
            ttsPortuguese.stop();
        else {

            if (ttsEnglish != null && ttsEnglish.isSpeaking())
                ttsEnglish.stop();
            else
                // check api level
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                    ttsPortuguese.speak(string.toString(), TextToSpeech.QUEUE_FLUSH, null, null);
                else
                    ttsPortuguese.speak(string.toString(), TextToSpeech.QUEUE_FLUSH, null);
        }
    }

    /**
     * Intent to share the translation.
     *
     * @param english The english part of the translation
     * @param portuguese The Portuguese part of the translation
     */
    private void share(String english, String portuguese) {

        // Example: input "hello" translated to "olá" gives "English: hello", a newline, then "
        // Portuguese: olá".
        String shareBody = "English: " + english + "\n Portuguese: " + portuguese;

        Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);

        sharingIntent.setType("text/plain");
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "Portuguese English Translator");
        sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);

        // The chooser is started from a service, so it needs FLAG_ACTIVITY_NEW_TASK.
        startActivity(Intent.createChooser(sharingIntent, "Share via").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /**
     * Toggles the values of the texts of the EditTexts.
     */
    public void toggleValues() {

        // The input is saved first because setText on it fires SentenceWatcher: with input "hello"
        // and no translation, the input becomes "", the watcher clears the translation, and the
        // next line sets it to "hello".
        String temp = txtBoxSentence.getText().toString();

        txtBoxSentence.setText(tvTranslation.getText().toString());
        tvTranslation.setText(temp);
    }

    private class MyAsyncTask extends AsyncTask<String, Void, String> {

        @Override
        protected void onPreExecute() {
            // Fallback translation task, started by MyAsyncTask1 when its reply cannot be read.
            progressBar1.setVisibility(View.VISIBLE);
        }

        @Override
        protected String doInBackground(String... params) {
            String result = null;
            try {
                HttpClient httpclient = new DefaultHttpClient();

                // The sentence goes in q and the pair in langpair as from|to, for example en|pt,
                // both URL-encoded; from and to are read on the worker thread.
                HttpGet request = new HttpGet("http://mymemory.translated.net/api/get?" +
                        "q=" + URLEncoder.encode(params[0], "UTF-8") + "&" +
                        "langpair=" + URLEncoder.encode(from + "|" + to, "UTF-8"));

                HttpResponse response = httpclient.execute(request);

                int status = response.getStatusLine().getStatusCode();

                // Only a 200 reply is parsed, taking responseData.translatedText; another status
                // or any exception leaves result null.
                if (status == HttpStatus.SC_OK) {
                    HttpEntity entity = response.getEntity();
                    String data = EntityUtils.toString(entity);

                    JSONObject jsonObject = new JSONObject(data);
                    JSONObject responseData = jsonObject.getJSONObject("responseData");

                    result = responseData.getString("translatedText");

                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            return result;
        }

        @Override
        protected void onPostExecute(String result) {
            // A null result shows as empty text. It is stored in adp only for input under 499
            // characters and a non-empty result, with Global.lan1, Global.lan2 and "0" passed as
            // they stand.
            tvTranslation.setText(result);
            adp.openToWrite();
            if (txtBoxSentence.getText().toString().length() < 499 && result != null && result.length() > 0) {
                adp.insert(txtBoxSentence.getText().toString().trim(), result.trim(), Global.lan1, Global.lan2, "0");
            }
            adp.close();
            progressBar1.setVisibility(View.GONE);
        }
    }

    private class MyAsyncTask1 extends AsyncTask<String, Void, String> {

        /**
         * Set and read on the worker thread; as with any AsyncTask, each execute needs a new task
         * object.
         */
        JSONObject responseJson;
        String responseLine;

        @Override
        protected void onPreExecute() {
            progressBar1.setVisibility(View.VISIBLE);
        }

        @Override
        protected String doInBackground(String... params) {
            String result = "";
            String sentencesText = null;
            try {
                HttpClient client = new DefaultHttpClient();
                // 10 s limits for connecting and for waiting on data; a timeout throws an
                // IOException, which leaves responseLine null.
                HttpConnectionParams.setConnectionTimeout(client.getParams(), 10000);
                HttpConnectionParams.setSoTimeout(client.getParams(), 10000);
                HttpProtocolParams.setContentCharset(client.getParams(), "utf-8");
                HttpProtocolParams.setUserAgent(client.getParams(), "AndroidTranslate/2.5.3 2.5.3 (gzip)");

                try {
                    // Parameters travel in the URL: sl and tl take from and to, text the
                    // URL-encoded sentence, and the rest are passed as they stand; the POST
                    // carries no body.
                    String url = Global.translateUrl + "?client=at&sc=1&v=2.0&sl="
                            + from + "&tl=" + to + "&ie=UTF-8&oe=UTF-8&text=" + URLEncoder.encode(params[0], "UTF-8");
                    HttpResponse response = client.execute(new HttpPost(url));

                    InputStream inputStream = response.getEntity().getContent();

                    // Only the first line of the body is read, so the JSON must arrive on a single
                    // line. An IOException leaves responseLine null, which ends in an "" result.
                    responseLine = new BufferedReader(new InputStreamReader(inputStream, "utf-8"), 8).readLine();
                } catch (IOException e) {
                    e.printStackTrace();
                }

                if (responseLine != null) {
                    // A body that is not JSON throws JSONException, which returns the empty
                    // result.
                    responseJson = new JSONObject(responseLine);
                }
            } catch (IllegalStateException e) {
                e.printStackTrace();
                return result;
            } catch (JSONException e) {
                e.printStackTrace();
                return result;
            }

            // Nothing was received.
            if (responseJson == null) {
                return result;
            }

            String firstTerm = null;
            try {
                // length() counts the reply's keys, so at most two passes do work: m 0 builds the
                // sentences and the first dictionary term, and m 1, reached only when the object
                // has two or more keys, appends the terms of the second dictionary entry.
                for (int m = 0; m < responseJson.length(); m++) {
                    if (m == 0) {
                        try {
                            JSONArray sentences = responseJson.getJSONArray("sentences");
                            StringBuilder sentencesBuilder = new StringBuilder();
                            // The "trans" texts are joined without separators, so
                            // [{"trans":"Olá"},{"trans":" mundo"}] gives "Olá mundo"; with a
                            // "dict" array, its first entry's first term follows after a blank
                            // line.
                            for (int i = 0; i < sentences.length(); i++)
                                sentencesBuilder.append(sentences.getJSONObject(i).getString("trans"));

                            sentencesText = sentencesBuilder.toString();

                            if (responseJson.has("dict")) {
                                JSONArray dict = responseJson.getJSONArray("dict");
                                JSONObject dict_object = dict.getJSONObject(0);
                                JSONArray dictTerms = dict_object.getJSONArray("terms");
                                firstTerm = dictTerms.getString(0);

                                result = sentencesText + "\n\n" + firstTerm;
                            } else {
                                result = sentencesText;
                            }
                        } catch (Exception e) {
                            try {
                                // retry without the last sentence
                                JSONArray alt_sentences = responseJson.getJSONArray("sentences");
                                StringBuilder sentencesBuilder = new StringBuilder();
                                // The retry joins every sentence entry but the last, which
                                // succeeds when only that last entry lacks "trans".
                                for (int i = 0; i < alt_sentences.length() - 1; i++)
                                    sentencesBuilder.append(alt_sentences.getJSONObject(i).getString("trans"));

                                sentencesText = sentencesBuilder.toString();

                                if (responseJson.has("dict")) {
                                    JSONArray dict = responseJson.getJSONArray("dict");
                                    JSONObject dict_object = dict.getJSONObject(0);
                                    JSONArray dictTerms = dict_object.getJSONArray("terms");
                                    firstTerm = dictTerms.getString(0);

                                    result = sentencesText + "\n\n" + firstTerm;
                                } else {
                                    result = sentencesText;
                                }
                            } catch (Exception e1) {
                                e1.printStackTrace();

                                // fall back to the other translation service
                                try {
                                    // AsyncTask.execute must be called on the main thread, so the
                                    // fallback is posted to the main looper. result is not set on
                                    // this path, so unless the m 1 pass sets it, this task shows
                                    // empty text and the toast before the fallback's reply
                                    // replaces the text.
                                    new Handler(getApplicationContext().getMainLooper()).post(new Runnable() {
                                        @Override
                                        public void run() {
                                            new MyAsyncTask().execute(txtBoxSentence.getText().toString());
                                        }
                                    });
                                } catch (Exception e2) {
                                    e2.printStackTrace();
                                }
                                firstTerm = "";
                            }
                        }
                    } else if (m == 1) {
                        try {
                            // Needs a second entry in "dict"; without one getJSONObject(1) throws
                            // and the first pass's result is kept. Each term ends with a newline.
                            JSONArray terms = responseJson.getJSONArray("dict").getJSONObject(1)
                                    .getJSONArray("terms");
                            StringBuilder termsBuilder = new StringBuilder();
                            for (int i = 0; i < terms.length(); i++)
                                termsBuilder.append(terms.getString(i) + "\n");

                            result = sentencesText + "\n\n" + firstTerm + "\n" + termsBuilder.toString();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
            return result;
        }

        @Override
        protected void onPostExecute(String result) {
            // result starts as "" and is never set to null in doInBackground, so length() below
            // cannot fail.
            tvTranslation.setText(result);
            adp.openToWrite();
            // Stored only for input under 499 characters and a non-empty result; saveHistory below
            // checks both fields itself.
            if (txtBoxSentence.getText().toString().length() < 499 && result.length() > 0) {
                adp.insert(txtBoxSentence.getText().toString().trim(), result.trim(), Global.lan1, Global.lan2, "0");
            }
            adp.close();

            saveHistory();
            progressBar1.setVisibility(View.GONE);

            // An empty result means no translation came back.
            if (result.length() <= 0) {
                Toast toast = Toast.makeText(getApplicationContext(), "Check Internet Connection..", Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
            }
        }
    }

    //Dictionary goes in this. -------------------------

    public void fetchData(String word) {

        // Counts each meaning lookup in a shared counter. Needs the dictionary dialog, which
        // supplies sqlController, wordsLstView and scrollView; the word's data becomes
        // LiveObjects.currWordData, read by save, pronounce and populateData.
        LiveObjects.noMeaningsSeen++;

        // update the currWord
        LiveObjects.currWordData = sqlController.fetchWordData(word);

        // set up the visibility
        wordsLstView.setVisibility(View.GONE);
        scrollView.setVisibility(View.VISIBLE);
        populateData();
    }

    public void populateData() {
        String meaningEng = LiveObjects.currWordData.getMeaning_eng();
        JsonParser p = new JsonParser();
        // meaning_eng holds a JSON array as text; Gson parses it, and a value that is not an array
        // makes getAsJsonArray throw.
        JsonArray meaningEngJSONArr = p.parse(meaningEng).getAsJsonArray();

        // setTextSize takes scaled pixels, so this is 20 sp.
        txt.setTextSize(20);
        String textStr = "";
        // Utils.getTextStr turns the array into display text, given two heading strings as they
        // stand.
        textStr = Utils.getTextStr(meaningEngJSONArr, "sin\u00f3nimos", "ant\u00f4nimos");
        txt.setText(textStr);

        populateBookMark();
    }

    public void populateBookMark() {
        String word = LiveObjects.currWordData.getWord();
        if (LiveObjects.savedWords.contains(word)) {
        }
    }

    // ---------------------------------------------------------------------

    /**
     * Runs an empty background task.
     */
    void loadreq() {

        new AsyncTask() {

            @Override
            protected Object doInBackground(Object... arg0) {
                return null;
            }
        }.execute();

    }



    @Override
    public void onInit(int status) {
        // Callback for the dictionary engine tts, registered by passing this service as the
        // listener; it selects US English, and a missing or unsupported language is only logged.
        if (status == TextToSpeech.SUCCESS) {

            int result = tts.setLanguage(Locale.US);

            if (result == TextToSpeech.LANG_MISSING_DATA
                    || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                Log.e("TTS", "This Language is not supported");
            }

        } else {
            Log.e("TTS", "Initilization Failed!");
        }
    }
}
