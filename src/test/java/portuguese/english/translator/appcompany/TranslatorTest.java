/*
 * Drives the two translator screens and the history and favourites screens against a local HTTP
 * server, with Global.translateUrl pointed at it before each test. The translation task's
 * background work runs inline, so a click followed by idle() completes the whole round trip:
 * request, result on the main looper, and the row saved through DatabaseHelper. stored() reads
 * that database back to check what the screens add and delete. Rows inserted with flag "True" show
 * in favourites, while history lists every row. Helpers lay lists out before reading rows and open
 * a follow-up screen from the intent a click started.
 */
package portuguese.english.translator.appcompany;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.EditText;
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
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.net.InetSocketAddress;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;

import portuguese.english.translator.appcompany.Activity.TranslateFavoritesActivity;
import portuguese.english.translator.appcompany.Activity.TranslateHistoryActivity;
import portuguese.english.translator.appcompany.Model.TranslateModel;
import portuguese.english.translator.appcompany.OtherClass.DatabaseHelper;
import portuguese.english.translator.appcompany.translator.English_Portuguese_Translator;
import portuguese.english.translator.appcompany.translator.Global;
import portuguese.english.translator.appcompany.translator.Portuguese_English_Translator;
import translationserver.TranslationServer;

@RunWith(RobolectricTestRunner.class)
public class TranslatorTest {

    private HttpServer server;
    /**
     * Formatted as yyyy-MM-dd in the default locale, the same text the history rows are expected
     * to show for a translation made today.
     */
    private final String today = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());

    @Before
    public void setUp() throws Exception {
        // Port 0 asks for a free port. pointAt reads the bound port from the server's address, so
        // the URL always matches whatever port was assigned.
        server = TranslationServer.start(0, TranslationServer.GLOSSARY);
        pointAt(server);
        // The translation task's background work runs inline; its result arrives on the main looper.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    @After
    public void tearDown() {
        // A delay of 0 stops the server at once without waiting for open exchanges. Each test gets
        // its own server from setUp.
        server.stop(0);
    }

    private static void pointAt(HttpServer s) {
        // translateUrl is a static field, so it stays set for the rest of the test. This is how
        // the broken-server test redirects requests, and setUp repoints it for every test.
        Global.translateUrl = "http://127.0.0.1:" + s.getAddress().getPort() + "/translate_a/t";
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        // Idling after each click lets posted results, toasts and list refreshes land before
        // anything is asserted.
        idle();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static <T extends Activity> T translate(Class<T> screen, String input) {
        // The screen is built with no intent extras, then the input is typed and search pressed.
        // By the time the screen is returned, it already shows the translation.
        T a = Robolectric.buildActivity(screen).setup().get();
        ((EditText) a.findViewById(R.id.txtBox_sentence)).setText(input);
        click(a, R.id.btnSearch);
        return a;
    }

    /** Opens the screen the click started. */
    private static <T extends Activity> T follow(Activity from, int id, Class<T> screen) {
        click(from, id);
        // The intent is popped and compared by class name first, so a click that opened the wrong
        // screen fails here instead of producing a confusing later assertion.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        T a = Robolectric.buildActivity(screen, next).setup().get();
        idle();
        return a;
    }

    private static RecyclerView list(Activity a, int id) {
        RecyclerView rv = a.findViewById(id);
        // As in the phrasebook tests, rows exist only after layout. 4000 px is enough for the few
        // rows these tests insert.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        return rv;
    }

    private static String rowFrom(RecyclerView rv, int position) {
        // findViewHolderForAdapterPosition returns null for a position that is not laid out, so
        // callers pass a list that went through list() first.
        return ((TextView) rv.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.txt_from)).getText().toString();
    }

    private static void deleteRow(RecyclerView rv, int position) {
        rv.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.img_clear).performClick();
        idle();
    }

    private static void clearAllConfirmed(Activity a) {
        click(a, R.id.rel_clear);
        // The confirm dialog is the most recent one shown. Pressing its yes button does the
        // delete, and the idle below lets the screen refresh.
        ShadowDialog.getLatestDialog().findViewById(R.id.rel_yes).performClick();
        idle();
    }

    private static List<TranslateModel> stored() {
        // A new helper on the application context reads the same database the screens write, so it
        // reports what was really stored.
        return new DatabaseHelper(RuntimeEnvironment.getApplication()).getAlltranslated();
    }

    @Test
    public void portugueseToEnglishFromTextExtraLandsInHistory() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Portuguese_English_Translator.class)
                .putExtra("text", "O menino bebe leite");
        Portuguese_English_Translator a = Robolectric.buildActivity(Portuguese_English_Translator.class, intent).setup().get();
        assertEquals("Portuguese", text(a, R.id.tv_lang1));
        assertEquals("English", text(a, R.id.tv_lang2));
        click(a, R.id.btnSearch);
        assertEquals("the boy drinks milk", text(a, R.id.tv_translation));
        // The progress bar is hidden again once the result arrives.
        assertEquals(View.GONE, a.findViewById(R.id.progressBar1).getVisibility());

        TranslateHistoryActivity h = follow(a, R.id.img_history, TranslateHistoryActivity.class);
        RecyclerView rv = list(h, R.id.rcv_translate_history);
        // One translation gives exactly one history row, with its source, result and today's date.
        assertEquals(1, rv.getAdapter().getItemCount());
        View row = rv.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("O menino bebe leite", ((TextView) row.findViewById(R.id.txt_from)).getText().toString());
        assertEquals("the boy drinks milk", ((TextView) row.findViewById(R.id.txt_tranaslated)).getText().toString());
        assertEquals(today, ((TextView) row.findViewById(R.id.txt_date)).getText().toString());
    }

    @Test
    public void englishToPortugueseLandsInHistory() {
        English_Portuguese_Translator a = translate(English_Portuguese_Translator.class, "the boy reads a book");
        assertEquals("English", text(a, R.id.tv_lang1));
        assertEquals("o menino lê um livro", text(a, R.id.tv_translation));
        TranslateHistoryActivity h = follow(a, R.id.img_history, TranslateHistoryActivity.class);
        RecyclerView rv = list(h, R.id.rcv_translate_history);
        assertEquals(1, rv.getAdapter().getItemCount());
        // The English-to-Portuguese direction saves to the same history.
        assertEquals("the boy reads a book", rowFrom(rv, 0));
    }

    @Test
    public void favouriteShowsInFavouritesWhichDeletesARowAndClearsAll() {
        Portuguese_English_Translator a = translate(Portuguese_English_Translator.class, "o gato come pão");
        click(a, R.id.btnAddToFavorites);
        assertEquals("Added to favorites", ShadowToast.getTextOfLatestToast());
        click(a, R.id.btnAddToFavorites);
        // Adding the same translation twice is detected and does not add a second favourite.
        assertEquals("Already in favorites", ShadowToast.getTextOfLatestToast());
        DatabaseHelper db = new DatabaseHelper(a);
        db.insertTranslted("a casa", "the house", "True", today);
        // "True" marks a row as favourite and "False" leaves it history-only. Both are inserted to
        // show which one the favourites list picks.
        db.insertTranslted("a lua", "the moon", "False", today);

        TranslateFavoritesActivity f = follow(a, R.id.img_favourite, TranslateFavoritesActivity.class);
        RecyclerView rv = list(f, R.id.rcv_translate_favourites);
        // Two rows: the favourited translation and "a casa". "a lua", flagged "False", is not
        // shown.
        assertEquals(2, rv.getAdapter().getItemCount());
        assertEquals("o gato come pão", rowFrom(rv, 0));
        assertEquals("the cat eats bread",
                ((TextView) rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.txt_tranaslated)).getText().toString());

        deleteRow(rv, 0);
        assertEquals(1, rv.getAdapter().getItemCount());
        // Deleting a favourite row removes it from the database, taking the stored count from 3 to
        // 2, not just clearing the flag.
        assertEquals(2, stored().size());

        clearAllConfirmed(f);
        assertEquals(0, rv.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, f.findViewById(R.id.txt_no_Saved_data).getVisibility());
        // Only favourites go; the history row stays.
        assertEquals(1, stored().size());
        assertEquals("a lua", stored().get(0).getOriginalText());
    }

    @Test
    public void historyListsEveryTranslationDeletesARowAndClearsAll() {
        DatabaseHelper db = new DatabaseHelper(RuntimeEnvironment.getApplication());
        db.insertTranslted("a casa", "the house", "False", today);
        db.insertTranslted("o sol", "the sun", "True", today);
        db.insertTranslted("a lua", "the moon", "False", today);
        TranslateHistoryActivity h = Robolectric.buildActivity(TranslateHistoryActivity.class).setup().get();
        RecyclerView rv = list(h, R.id.rcv_translate_history);
        assertEquals(3, rv.getAdapter().getItemCount());

        // Deleting the middle row (o sol) shifts "a lua" from position 2 to 1. The list is laid
        // out again before reading it.
        deleteRow(rv, 1);
        assertEquals(2, rv.getAdapter().getItemCount());
        assertEquals(2, stored().size());
        assertEquals("a lua", rowFrom(list(h, R.id.rcv_translate_history), 1));

        clearAllConfirmed(h);
        assertEquals(0, rv.getAdapter().getItemCount());
        // An emptied history hides the list itself, while the favourites screen instead shows a
        // no-data text.
        assertEquals(View.GONE, rv.getVisibility());
        assertEquals(0, stored().size());
    }

    @Test
    public void closedScreensReleaseTheirSpeechEngines() {
        ActivityController<TranslateHistoryActivity> history = Robolectric.buildActivity(TranslateHistoryActivity.class).setup();
        // The engine is taken right after setup, so it is the one this screen created, before the
        // next screen makes its own.
        TextToSpeech historyVoice = ShadowTextToSpeech.getLastTextToSpeechInstance();
        history.pause().stop().destroy();
        assertTrue(shadowOf(historyVoice).isShutdown());

        ActivityController<TranslateFavoritesActivity> favourites = Robolectric.buildActivity(TranslateFavoritesActivity.class).setup();
        TextToSpeech favouritesVoice = ShadowTextToSpeech.getLastTextToSpeechInstance();
        favourites.pause().stop().destroy();
        assertTrue(shadowOf(favouritesVoice).isShutdown());

        ActivityController<Portuguese_English_Translator> translator = Robolectric.buildActivity(Portuguese_English_Translator.class).setup();
        // The engines are read from private fields by name, so renaming these fields in the
        // activity breaks this test.
        TextToSpeech pt = ReflectionHelpers.getField(translator.get(), "ttsPortuguese");
        TextToSpeech en = ReflectionHelpers.getField(translator.get(), "ttsEnglish");
        translator.pause().stop().destroy();
        assertTrue(shadowOf(pt).isShutdown());
        assertTrue(shadowOf(en).isShutdown());
    }

    @Test
    public void swapCopyShareSpeak() {
        Portuguese_English_Translator a = Robolectric.buildActivity(Portuguese_English_Translator.class).setup().get();
        click(a, R.id.btnCopy);
        // Copying before any translation only shows a toast.
        assertEquals("Nothing to copy", ShadowToast.getTextOfLatestToast());

        ((EditText) a.findViewById(R.id.txtBox_sentence)).setText("o sol");
        click(a, R.id.btnSearch);
        click(a, R.id.btnCopy);
        assertEquals("Copied to clipboard", ShadowToast.getTextOfLatestToast());
        ClipboardManager cm = (ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("the sun", cm.getPrimaryClip().getItemAt(0).getText().toString());

        click(a, R.id.btnShare);
        // Share goes through a chooser, so the text sits on the wrapped intent under EXTRA_INTENT.
        // The space after the newline is part of the expected text.
        Intent inner = shadowOf(a).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("English: the sun\n Portuguese: o sol", inner.getStringExtra(Intent.EXTRA_TEXT));

        TextToSpeech pt = ReflectionHelpers.getField(a, "ttsPortuguese");
        TextToSpeech en = ReflectionHelpers.getField(a, "ttsEnglish");
        // Both engines are told by hand that they initialised successfully, through the listeners
        // the shadows captured, before any speak button is pressed.
        shadowOf(pt).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        shadowOf(en).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        click(a, R.id.btn_speaker1);
        click(a, R.id.btnToSpeach2);
        assertEquals("o sol", shadowOf(pt).getLastSpokenText());
        assertEquals("the sun", shadowOf(en).getLastSpokenText());
        assertEquals(new Locale("pt", "PT"), shadowOf(pt).getCurrentLanguage());
        assertEquals(Locale.ENGLISH, shadowOf(en).getCurrentLanguage());

        // Swap exchanges the language labels and moves the translation into the input and the
        // input into the result.
        click(a, R.id.btn_swap);
        assertEquals("English", text(a, R.id.tv_lang1));
        assertEquals("Portuguese", text(a, R.id.tv_lang2));
        assertEquals("the sun", text(a, R.id.txtBox_sentence));
        assertEquals("o sol", text(a, R.id.tv_translation));
        click(a, R.id.btnSearch);
        // Searching again after the swap yields "o sol" from "the sun", which shows the
        // translation direction followed the swap.
        assertEquals("o sol", text(a, R.id.tv_translation));
    }

    @Test
    public void emptyInputAndOfflineSendNothingAndNonJsonLeavesEmptyResult() throws Exception {
        AtomicInteger requests = new AtomicInteger();
        // This server answers every path with HTML and status 200, counting each request so the
        // test can tell when the app did or did not call out.
        HttpServer broken = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        broken.createContext("/", exchange -> {
            requests.incrementAndGet();
            byte[] body = "<html>busy</html>\n".getBytes("UTF-8");
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        broken.start();
        pointAt(broken);
        try {
            // Empty input neither shows a toast nor sends a request.
            Portuguese_English_Translator a = translate(Portuguese_English_Translator.class, "");
            assertNull(ShadowToast.getLatestToast());
            assertEquals(0, requests.get());

            ((EditText) a.findViewById(R.id.txtBox_sentence)).setText("o gato");
            // A reply that is not JSON costs one request, leaves the result empty, hides the
            // progress bar and saves nothing to the database.
            click(a, R.id.btnSearch);
            assertEquals(1, requests.get());
            assertEquals("", text(a, R.id.tv_translation));
            assertEquals(View.GONE, a.findViewById(R.id.progressBar1).getVisibility());
            assertTrue(stored().isEmpty());

            ConnectivityManager cm = (ConnectivityManager) a.getSystemService(Context.CONNECTIVITY_SERVICE);
            // A null active network makes the screen report no connection. The count stays at 1
            // because no request is sent.
            shadowOf(cm).setActiveNetworkInfo(null);
            click(a, R.id.btnSearch);
            assertEquals("Check Internet Connection..", ShadowToast.getTextOfLatestToast());
            assertEquals(1, requests.get());
        } finally {
            // Stopping in finally frees this server even when an assertion fails. The setUp server
            // is still stopped by tearDown.
            broken.stop(0);
        }
    }
}
