/*
 * Drives the floating chat head on Robolectric. MainActivity's switch starts BookModeService, and
 * the test builds that service from the started intent. It then works the overlay icon with
 * synthetic touches and clicks and checks the menu, dictionary, translator, shortcuts, dragging,
 * docking and remove target. State is read back through the shadow window manager's views, the
 * icon window's layout params, the latest dialog and toast, and the MyPref preferences. Translator
 * tests point the static Global.translateUrl at a local TranslationServer and restore it
 * afterwards, and touches and menu openings idle the main looper so that work posted there runs
 * before the asserts.
 */
package portuguese.english.translator.appcompany;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import org.robolectric.shadow.api.Shadow;

import java.time.Duration;
import java.util.List;

import portuguese.english.translator.appcompany.cheathead.BookModeService;
import portuguese.english.translator.appcompany.cheathead.MainActivity;
import portuguese.english.translator.appcompany.dictionary.AppUtils;
import portuguese.english.translator.appcompany.translator.Global;
import portuguese.english.translator.appcompany.Activity.TranslateFavoritesActivity;
import portuguese.english.translator.appcompany.Activity.TranslateHistoryActivity;
import portuguese.english.translator.appcompany.imagetranslator.Text_Scan_Activity;
import portuguese.english.translator.appcompany.wordgame.Word_Game_activity;
import portuguese.english.translator.appcompany.wordoftheday.Activity_WordOfTheDay;
import translationserver.TranslationServer;

@RunWith(RobolectricTestRunner.class)
public class ChatHeadTest {

    private Application app;
    private ActivityController<MainActivity> screen;
    private BookModeService service;
    private View head;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // isEnglish is static, so a value left behind by one test would carry into whichever test
        // runs next.
        BookModeService.isEnglish = true;
    }

    @After
    public void tearDown() {
        BookModeService.isEnglish = true;
    }

    /**
     * Runs every task already due on the paused main looper without moving its clock, so handlers
     * the views posted run here.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Switches the chat head on from its screen and creates the service the screen started, as the host does. */
    private void startChatHead() {
        // With the overlay permission granted, the on button starts the service at once instead of
        // sending the user to the permission screen.
        ShadowSettings.setCanDrawOverlays(true);
        screen = Robolectric.buildActivity(MainActivity.class).setup();
        screen.get().findViewById(R.id.btn_chathead_on).performClick();
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(BookModeService.class.getName(), started.getComponent().getClassName());
        // Robolectric records a started service without creating it, so the test builds it from
        // the same intent and delivers onStartCommand with flags 0 and start id 1; the idle that
        // follows lets it add its overlay windows before the icon is looked up.
        service = Robolectric.buildService(BookModeService.class, started).create().startCommand(0, 1).get();
        idle();
        head = overlay(R.id.chathead_img);
    }

    private List<View> overlays() {
        ShadowWindowManagerImpl wm = Shadow.extract(service.getSystemService(Context.WINDOW_SERVICE));
        return wm.getViews();
    }

    /** The overlay window holding the view with this id, or null. */
    private View overlay(int id) {
        for (View v : overlays())
            if (v.findViewById(id) != null)
                return v;
        return null;
    }

    private void touch(int action, float x, float y) {
        // Down and event times are both zero and the point is in the head view's coordinates;
        // idling afterwards lets any work the touch posted run before the next step.
        head.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
        idle();
    }

    private void tap() {
        // Down then up at the same point with no move and no wait between them, which the icon
        // treats as a tap.
        touch(MotionEvent.ACTION_DOWN, 10, 110);
        touch(MotionEvent.ACTION_UP, 10, 110);
    }

    private int menuVisibility() {
        return head.findViewById(R.id.lin_main).getVisibility();
    }

    private WindowManager.LayoutParams headParams() {
        return (WindowManager.LayoutParams) head.getLayoutParams();
    }

    private Dialog openFromMenu(int button) {
        // A tap first opens the menu that holds the button, and the dialog the button shows is
        // returned as the latest one Robolectric recorded.
        tap();
        head.findViewById(button).performClick();
        idle();
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void startsFromItsScreenAfterTheOverlayPermissionAndPutsTheIconOnTheWindow() {
        // Without the permission, the on button only asks for it: the next started activity is the
        // overlay settings screen, and no service starts yet.
        ShadowSettings.setCanDrawOverlays(false);
        screen = Robolectric.buildActivity(MainActivity.class).setup();
        screen.get().findViewById(R.id.btn_chathead_on).performClick();
        Intent asked = shadowOf(screen.get()).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, asked.getAction());
        assertNull(shadowOf(app).getNextStartedService());

        ShadowSettings.setCanDrawOverlays(true);
        // A CANCELED result still starts the service once the permission holds, so the result code
        // is not what decides.
        shadowOf(screen.get()).receiveResult(asked, Activity.RESULT_CANCELED, null);
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(BookModeService.class.getName(), started.getComponent().getClassName());
        // Each default passed to getInt is the opposite of the expected value, so a missing key
        // fails the check: 1 means on here and 0 means off below.
        assertEquals(1, app.getSharedPreferences("MyPref", 0).getInt("chathead", 0));
        assertEquals(app.getString(R.string.ch_state_on), ((TextView) screen.get().findViewById(R.id.txt_chathead_state)).getText().toString());

        service = Robolectric.buildService(BookModeService.class, started).create().startCommand(0, 1).get();
        idle();
        assertNotNull(overlay(R.id.chathead_img));
        assertEquals(View.VISIBLE, overlay(R.id.chathead_img).findViewById(R.id.chathead_img).getVisibility());

        screen.get().findViewById(R.id.btn_chathead_off).performClick();
        assertEquals(BookModeService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        assertEquals(0, app.getSharedPreferences("MyPref", 0).getInt("chathead", 1));
        assertEquals(app.getString(R.string.ch_state_off), ((TextView) screen.get().findViewById(R.id.txt_chathead_state)).getText().toString());
    }

    @Test
    public void aShortTapOpensTheMenuAndAnotherClosesIt() {
        startChatHead();
        assertEquals(View.GONE, menuVisibility());
        tap();
        assertEquals(View.VISIBLE, menuVisibility());
        tap();
        assertEquals(View.GONE, menuVisibility());
        assertEquals(View.VISIBLE, head.findViewById(R.id.chathead_img).getVisibility());
    }

    @Test
    public void dictionaryListsTheMatchingWordsWithTheirCount() throws Exception {
        // No background work runs: on first use the dictionary is there before the first search.
        ShadowPausedAsyncTask.overrideExecutor(task -> { });
        startChatHead();
        Dialog d = openFromMenu(R.id.btndict);
        EditText keyword = d.findViewById(R.id.keyword);
        ListView list = d.findViewById(R.id.wordList);
        // "Ca" still lists car and cat, so the match ignores case; wordsDtls shows the count as
        // text, and the list holds the same three words in order.
        keyword.setText("Ca");
        assertEquals("3", text(d, R.id.wordsDtls));
        assertEquals(3, list.getAdapter().getCount());
        assertEquals("car", list.getAdapter().getItem(0));
        assertEquals("cat", list.getAdapter().getItem(2));

        keyword.setText("cax");
        // A prefix with no match empties the list, shows 0 and raises the No Words Found toast.
        assertEquals("0", text(d, R.id.wordsDtls));
        assertEquals(0, list.getAdapter().getCount());
        assertEquals("No Words Found", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void dictionaryShowsAPickedWordsMeaningSavesAndSpeaksIt() throws Exception {
        app.getSharedPreferences("thes_en_port", 0).edit().putString("saved_words", "[\"book\"]").commit();
        // The home screen loads the saved words at start, before the chat head can be switched on.
        Robolectric.buildActivity(First_Activity.class).setup();
        startChatHead();
        Dialog d = openFromMenu(R.id.btndict);
        ((EditText) d.findViewById(R.id.keyword)).setText("cat");
        ListView list = d.findViewById(R.id.wordList);
        // Picks position 0 of the "cat" results; the chosen word's meaning then replaces the list
        // in the dialog.
        list.performItemClick(null, 0, 0);
        assertEquals(View.VISIBLE, d.findViewById(R.id.scroll).getVisibility());
        assertEquals(View.GONE, list.getVisibility());
        assertEquals("1. (substantivo) pequeno felino dom\u00e9stico\nsin\u00f3nimos: gato, bichano\nant\u00f4nimos: c\u00e3o",
                text(d, R.id.meaning_eng));

        d.findViewById(R.id.save).performClick();
        assertEquals("Word Added to saved words", ShadowToast.getTextOfLatestToast());
        // The saved list keeps book first and appends cat at the end.
        assertEquals("[book, cat]", AppUtils.getSavedWordsList(app).toString());

        d.findViewById(R.id.pronounce).performClick();
        // The speech engine gets the picked word itself, read back from the last TextToSpeech
        // instance.
        assertEquals("cat", shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getLastSpokenText());
    }

    private String text(Dialog d, int id) {
        return ((TextView) d.findViewById(id)).getText().toString();
    }

    /** Opens the translator dialog, translates the input through the stand-in server and returns the dialog. */
    private Dialog translate(HttpServer server, String input) {
        // Only the port differs from run to run: it is read from the running server, so the server
        // can start on any port.
        Global.translateUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/translate_a/t";
        // The translation task's background work runs inline; its result arrives on the main looper.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        startChatHead();
        Dialog d = openFromMenu(R.id.btntrans);
        ((EditText) d.findViewById(R.id.txtBox_sentence)).setText(input);
        d.findViewById(R.id.btnSearch).performClick();
        idle();
        return d;
    }

    private static RecyclerView list(Activity a, int id) {
        RecyclerView rv = a.findViewById(id);
        // A RecyclerView creates no row views until it is measured and laid out; without this,
        // findViewHolderForAdapterPosition in row gives null. A 1080 by 4000 px area leaves room
        // for the first rows.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        return rv;
    }

    private static String row(RecyclerView rv, int position, int id) {
        return ((TextView) rv.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void translatorTranslatesIntoHistoryAndFavouritesOnce() throws Exception {
        // translateUrl is static, so its value is saved here and put back in finally, whether the
        // test passes or fails, and the server is stopped there too.
        String address = Global.translateUrl;
        HttpServer server = TranslationServer.start(0, TranslationServer.GLOSSARY);
        try {
            Dialog d = translate(server, "the cat eats bread");
            // The served translation reaches the result view, and the progress bar is hidden again
            // once it has arrived.
            assertEquals("o gato come p\u00e3o", text(d, R.id.tv_translation));
            assertEquals(View.GONE, d.findViewById(R.id.progressBar1).getVisibility());
            // A fresh history screen lists the translation just made in its first row, with the
            // source in txt_from and the result in txt_tranaslated.
            RecyclerView history = list(Robolectric.buildActivity(TranslateHistoryActivity.class).setup().get(), R.id.rcv_translate_history);
            assertEquals("the cat eats bread", row(history, 0, R.id.txt_from));
            assertEquals("o gato come p\u00e3o", row(history, 0, R.id.txt_tranaslated));

            d.findViewById(R.id.btnAddToFavorites).performClick();
            assertEquals(app.getString(R.string.msg_2), ShadowToast.getTextOfLatestToast());
            // The same pair a second time gets msg_3 instead of msg_2 and adds no row: the
            // favourites list below still counts one.
            d.findViewById(R.id.btnAddToFavorites).performClick();
            assertEquals(app.getString(R.string.msg_3), ShadowToast.getTextOfLatestToast());
            RecyclerView favourites = list(Robolectric.buildActivity(TranslateFavoritesActivity.class).setup().get(), R.id.rcv_translate_favourites);
            assertEquals(1, favourites.getAdapter().getItemCount());
            assertEquals("the cat eats bread", row(favourites, 0, R.id.txt_from));
        } finally {
            server.stop(0);
            Global.translateUrl = address;
        }
    }

    @Test
    public void translatorSwapsCopiesAndShares() throws Exception {
        String address = Global.translateUrl;
        HttpServer server = TranslationServer.start(0, TranslationServer.GLOSSARY);
        try {
            Dialog d = translate(server, "the boy");
            d.findViewById(R.id.btnCopy).performClick();
            assertEquals(app.getString(R.string.copied), ShadowToast.getTextOfLatestToast());
            ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
            assertEquals("o menino", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

            d.findViewById(R.id.btnShare).performClick();
            Intent chooser = shadowOf(app).getNextStartedActivity();
            // Share starts a chooser; the actual send intent sits inside it as EXTRA_INTENT, and
            // its text joins both sides in this fixed format.
            Intent shared = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals("English: the boy\n Portuguese: o menino", shared.getStringExtra(Intent.EXTRA_TEXT));

            // Swap exchanges the language labels, moves the translation into the input and the
            // input into the result; translating again in the new direction gives the first
            // sentence back.
            d.findViewById(R.id.btn_swap).performClick();
            assertEquals(app.getString(R.string.lang_hindi), text(d, R.id.tv_lang1));
            assertEquals(app.getString(R.string.lang_english), text(d, R.id.tv_lang2));
            assertEquals("o menino", text(d, R.id.txtBox_sentence));
            assertEquals("the boy", text(d, R.id.tv_translation));
            d.findViewById(R.id.btnSearch).performClick();
            idle();
            assertEquals("the boy", text(d, R.id.tv_translation));

            // The direction outlives the dialog, and so do its labels.
            d.findViewById(R.id.img_close).performClick();
            head.findViewById(R.id.btntrans).performClick();
            idle();
            assertEquals(app.getString(R.string.lang_hindi), text(ShadowDialog.getLatestDialog(), R.id.tv_lang1));
        } finally {
            server.stop(0);
            Global.translateUrl = address;
        }
    }

    @Test
    public void eachMenuShortcutOpensItsFeature() {
        startChatHead();
        // The three arrays line up by index: each menu row starts its splash screen, which in turn
        // starts the feature at the same index.
        int[] rows = {R.id.lin_chat_wordday, R.id.lin_chat_textscan, R.id.lin_chat_phrases, R.id.lin_chat_wordgame};
        Class<?>[] splashes = {Splash_WordOFthaday.class, Splash_Textscan.class, Splash_Phrases.class, Splash_Wordgame.class};
        Class<?>[] features = {Activity_WordOfTheDay.class, Text_Scan_Activity.class,
                portuguese.english.translator.appcompany.phrasebook.MainActivity.class, Word_Game_activity.class};
        for (int i = 0; i < rows.length; i++) {
            tap();
            head.findViewById(rows[i]).performClick();
            assertEquals(View.GONE, menuVisibility());
            Intent splash = shadowOf(app).getNextStartedActivity();
            assertEquals(splashes[i].getName(), splash.getComponent().getClassName());
            // The splash is built from the very intent the head sent, so it sees the same extras;
            // after setup it must have started its feature and be finishing.
            Activity a = Robolectric.buildActivity((Class<? extends Activity>) splashes[i], splash).setup().get();
            assertEquals(features[i].getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
            assertTrue(a.isFinishing());
            tap();
        }
    }

    /**
     * The icon window's position when the last long press began. dragTo and releaseAt measure from
     * it, so they belong after longPressAndDragTo.
     */
    private int downX, downY;

    /** Long press, then drag the icon's top-left corner to (x, y). */
    private void longPressAndDragTo(int x, int y) {
        downX = headParams().x;
        downY = headParams().y;
        touch(MotionEvent.ACTION_DOWN, 10, 110);
        // Moving the looper clock 600 ms runs delayed work the down posted, and that is what makes
        // this a long press; gesture never waits like this before moving, so its drags are plain
        // moves.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        dragTo(x, y);
    }

    private void dragTo(int x, int y) {
        // The pointer moves by the same offset the corner should. For example, with the corner
        // starting at (0, 0), dragTo(100, 400) moves the pointer from (10, 110) to (110, 510).
        touch(MotionEvent.ACTION_MOVE, 10 + x - downX, 110 + y - downY);
    }

    private void releaseAt(int x, int y) {
        touch(MotionEvent.ACTION_UP, 10 + x - downX, 110 + y - downY);
    }

    @Test
    public void droppingTheIconOnTheRemoveTargetStopsTheService() {
        startChatHead();
        longPressAndDragTo(100, 400);
        assertEquals(View.VISIBLE, overlay(R.id.remove_img).getVisibility());
        releaseAt(100, 400);
        Intent stopped = shadowOf(app).getNextStoppedService();
        assertEquals(BookModeService.class.getName(), stopped.getComponent().getClassName());
        // Dropping the icon on the target stops the service and writes 0, just as the off button
        // does.
        assertEquals(0, app.getSharedPreferences("MyPref", 0).getInt("chathead", 1));
        screen.pause().resume();
        assertEquals(app.getString(R.string.ch_state_off), ((TextView) screen.get().findViewById(R.id.txt_chathead_state)).getText().toString());
    }

    /** A whole gesture that moves the icon by dx, dy and waits ms before the release. */
    private void gesture(int dx, int dy, long ms) throws InterruptedException {
        touch(MotionEvent.ACTION_DOWN, 10, 110);
        touch(MotionEvent.ACTION_MOVE, 10 + dx, 110 + dy);
        // The wait is real time, while the looper's clock only moves in the idleFor after the
        // release.
        Thread.sleep(ms);
        touch(MotionEvent.ACTION_UP, 10 + dx, 110 + dy);
        // A second of looper time lets delayed work posted on release finish before the position
        // or the menu is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void onlyAQuickReleaseWithinFourPixelsIsATap() throws Exception {
        startChatHead();
        // Up to 4 px on each axis still counts as a tap and opens the menu, and the next still tap
        // closes it; 5 px on either axis, or a 320 ms hold without moving, leaves it closed.
        gesture(4, -4, 0);
        assertEquals(View.VISIBLE, menuVisibility());
        gesture(0, 0, 0);
        assertEquals(View.GONE, menuVisibility());
        gesture(5, 0, 0);
        assertEquals(View.GONE, menuVisibility());
        gesture(0, -5, 0);
        assertEquals(View.GONE, menuVisibility());
        gesture(0, 0, 320);
        assertEquals(View.GONE, menuVisibility());
    }

    @Test
    public void aReleasedIconDocksToTheNearerEdgeWithinTheScreensHeight() throws Exception {
        startChatHead();
        // 320 x 470 screen, 150 px icon: its centre decides the side; y stays within 0 .. 470 - 150 - 25.
        gesture(85, -200, 0);
        assertEquals(0, headParams().x);
        assertEquals(0, headParams().y);
        // The first release leaves the icon at (0, 0), so a move of 86 puts its centre at 86 + 75
        // = 161, past the middle 160. It docks right at 320 - 150 = 170, and y 500 is held to 470
        // - 150 - 25 = 295.
        gesture(86, 500, 0);
        assertEquals(170, headParams().x);
        assertEquals(295, headParams().y);
    }

    @Test
    public void theRemoveZoneHoldsTheIconOnlyAfterALongPressAndWithinItsBounds() throws Exception {
        startChatHead();
        // Without a long press, a drag onto the target only moves the icon.
        gesture(100, 300, 0);
        assertNull(shadowOf(app).getNextStoppedService());
        assertEquals(View.GONE, overlay(R.id.remove_img).getVisibility());

        // 64 px target at the bottom of a 320 x 470 screen: the icon's corner counts from x -122 to 292, y 181 down.
        int[][] inside = {{-122, 181}, {292, 470}};
        int[][] outside = {{-123, 300}, {293, 300}, {100, 180}};
        View removeImg = overlay(R.id.remove_img).findViewById(R.id.remove_img);
        for (int[] at : inside) {
            longPressAndDragTo(at[0], at[1]);
            // Inside the zone the icon is held centred at x = (320 - 150) / 2 = 85 and y = 470 -
            // 64 - 25 + 70 = 451, and the target grows to 96, half as wide again as 64.
            assertEquals(85, headParams().x);
            assertEquals(470 - 64 - 25 + 70, headParams().y);
            assertEquals(96, removeImg.getLayoutParams().width);
            // Dragged out again, the target shrinks back and a release there does not stop the service.
            dragTo(100, 0);
            assertEquals(64, removeImg.getLayoutParams().width);
            releaseAt(100, 0);
        }
        for (int[] at : outside) {
            longPressAndDragTo(at[0], at[1]);
            assertEquals(at[0], headParams().x);
            assertEquals(64, removeImg.getLayoutParams().width);
            releaseAt(100, 0);
        }
        // No point in either loop stopped the service, and the preference still reads on.
        assertNull(shadowOf(app).getNextStoppedService());
        assertEquals(1, app.getSharedPreferences("MyPref", 0).getInt("chathead", 0));
    }
}
