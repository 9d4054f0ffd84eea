/*
 * Robolectric tests that drive the dictionary screens through real screen changes: typing into the
 * search screen, tapping a suggestion to open the result screen, and moving on to the history and
 * favourites lists. Each test checks views, toasts, speech output and the rows kept by
 * DatabaseHelper. The helpers lay out a RecyclerView at a fixed size so its view holders exist,
 * read the row texts, and start whatever activity the last one asked for, with its intent. The
 * result screen writes a row into the same store that history and favourites read, so opening a
 * word changes what getAllFavourites returns. The assertions assume each test begins with no
 * stored rows.
 */
package portuguese.english.translator.appcompany;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import portuguese.english.translator.appcompany.Activity.DicatonaryActivity;
import portuguese.english.translator.appcompany.Activity.DictonaryHistoryActivity;
import portuguese.english.translator.appcompany.Activity.DictonaryResultActivity;
import portuguese.english.translator.appcompany.Activity.FavouritesDictonaryActivity;
import portuguese.english.translator.appcompany.Model.FavouriteItem;
import portuguese.english.translator.appcompany.OtherClass.DatabaseHelper;

@RunWith(RobolectricTestRunner.class)
public class DictionaryTest {

    /**
     * setup() runs the activity through create, start and resume, so its views and listeners are
     * ready before the test types or clicks.
     */
    private DicatonaryActivity search() {
        return Robolectric.buildActivity(DicatonaryActivity.class).setup().get();
    }

    /**
     * Robolectric does no layout pass by itself, so the list is measured and laid out at an exact
     * 1080 by 8000 size to make it bind view holders. findViewHolderForAdapterPosition returns a
     * holder only for a bound row. The tall height leaves room for every row these tests use.
     * Callers run this again before each lookup, so the rows reflect the adapter's latest changes.
     */
    private static RecyclerView list(Activity a, int id) {
        RecyclerView rv = a.findViewById(id);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 8000);
        return rv;
    }

    /**
     * A position with no bound holder makes findViewHolderForAdapterPosition return null, so
     * asking for a missing row fails here with a NullPointerException.
     */
    private static View row(Activity a, int listId, int pos) {
        return list(a, listId).findViewHolderForAdapterPosition(pos).itemView;
    }

    /**
     * Reads the textId view of each row in adapter order. The loop checks getAdapter() before
     * counting, so a list with no adapter gives an empty list instead of failing.
     */
    private static List<String> texts(Activity a, int listId, int textId) {
        RecyclerView rv = list(a, listId);
        List<String> out = new ArrayList<>();
        for (int i = 0; rv.getAdapter() != null && i < rv.getAdapter().getItemCount(); i++) {
            out.add(((TextView) rv.findViewHolderForAdapterPosition(i).itemView.findViewById(textId)).getText().toString());
        }
        return out;
    }

    /** Starts the screen the activity last asked for, with its intent. */
    @SuppressWarnings("unchecked")
    private static <T extends Activity> T next(Activity from) throws Exception {
        // Taking the next started intent removes it from Robolectric's queue, so two calls in a
        // row read two different starts.
        Intent i = shadowOf(from).getNextStartedActivity();
        // The class is looked up from the intent's component name, so the intent must be explicit.
        // An implicit intent has no component, and this line throws.
        Class<T> c = (Class<T>) Class.forName(i.getComponent().getClassName());
        // Building with the original intent keeps its extras, which the started screen reads to
        // decide what to show.
        return Robolectric.buildActivity(c, i).setup().get();
    }

    /** Types into the search screen and picks the suggestion at pos. */
    private DictonaryResultActivity pick(String query, int pos) throws Exception {
        // Each call builds a fresh search screen, so two picks in one test use two separate search
        // activities. pos indexes the merged suggestion list.
        DicatonaryActivity s = search();
        ((EditText) s.findViewById(R.id.edt_serch)).setText(query);
        // Typing only filters the list. The click on a row is what starts the result screen that
        // next() then builds.
        row(s, R.id.rcv_dictonary, pos).performClick();
        return next(s);
    }

    /**
     * Robolectric's shadow reports which drawable resource the favourite icon was last set from.
     * The tests compare it with ic_fevorite for off and ic_favorite_active2 for on.
     */
    private static int icon(Activity a) {
        return shadowOf(((ImageView) a.findViewById(R.id.img_favourite_add)).getDrawable()).getCreatedFromResId();
    }

    /**
     * Returns View.VISIBLE, View.INVISIBLE or View.GONE as an int, so callers compare it with
     * those constants.
     */
    private static int shown(Activity a, int id) {
        return a.findViewById(id).getVisibility();
    }

    @Test
    public void searchMergesBothDatabasesAndHidesWhenEmpty() {
        DicatonaryActivity s = search();
        EditText edt = s.findViewById(R.id.edt_serch);
        // Setting the text alone updates the suggestions. A non-empty match shows the list and
        // hides the details panel.
        edt.setText("ca");
        assertEquals(View.VISIBLE, shown(s, R.id.rcv_dictonary));
        assertEquals(View.GONE, shown(s, R.id.lin_details));
        // English words first, then the Portuguese ones; "casa" has two rows but shows once
        assertEquals(Arrays.asList("car", "card", "cat", "carro", "cartão", "casa", "cadeira"),
                texts(s, R.id.rcv_dictonary, R.id.txt_word));
        edt.setText("ho");
        // "hotel" shows once here although a later test shows it is in both databases, so a word
        // found in both is merged into one row.
        assertEquals(Arrays.asList("home", "hotel", "house"), texts(s, R.id.rcv_dictonary, R.id.txt_word));
        // Input of only spaces counts as empty, so the suggestions hide and the details panel
        // comes back.
        edt.setText("   ");
        assertEquals(View.GONE, shown(s, R.id.rcv_dictonary));
        assertEquals(View.VISIBLE, shown(s, R.id.lin_details));
        edt.setText("do");
        // Clearing the field goes through the same empty-input path, which hides the list again.
        s.findViewById(R.id.img_clear).performClick();
        assertEquals("", edt.getText().toString());
        assertEquals(View.GONE, shown(s, R.id.rcv_dictonary));
    }

    @Test
    public void englishWordShowsMeaningsSpeaksTogglesFavouriteAndAddsHistory() throws Exception {
        // Position 0 is the first suggestion for "cat", which is the word itself.
        DictonaryResultActivity r = pick("cat", 0);
        assertEquals("cat", ((TextView) r.findViewById(R.id.txt_word)).getText().toString());
        assertEquals(View.GONE, shown(r, R.id.txt_no_data));
        // First meaning row, whose type, description, synonym and antonym views are filled from
        // the English entry.
        View m = row(r, R.id.rcv_dic_result, 0);
        assertEquals("substantivo", ((TextView) m.findViewById(R.id.txt_type)).getText().toString());
        assertEquals("pequeno felino doméstico", ((TextView) m.findViewById(R.id.txt_description)).getText().toString());
        assertEquals("gato, bichano", ((TextView) m.findViewById(R.id.txt_synonyms)).getText().toString());
        assertEquals("cão", ((TextView) m.findViewById(R.id.txt_antonyms)).getText().toString());
        // Just opening the word has already written a history row before any favourite tap.
        // getAllFavourites returns these history rows too, not only favourites.
        assertEquals("cat", new DatabaseHelper(r).getAllFavourites().get(0).getWord());

        r.findViewById(R.id.img_speack_word).performClick();
        // The shadow records the text last spoken by the most recently created TextToSpeech, which
        // is the one this result screen made.
        assertEquals("cat", shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getLastSpokenText());

        // The icon starts off. The first tap saves the word as a favourite, shows the toast and
        // switches the icon. The second tap switches both back, so the button toggles.
        assertEquals(R.drawable.ic_fevorite, icon(r));
        r.findViewById(R.id.img_favourite_add).performClick();
        assertEquals("Data Saved Successfully!!", ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.ic_favorite_active2, icon(r));
        assertTrue(new DatabaseHelper(r).isWordFavourite("cat"));
        r.findViewById(R.id.img_favourite_add).performClick();
        assertEquals(R.drawable.ic_fevorite, icon(r));
        assertFalse(new DatabaseHelper(r).isWordFavourite("cat"));
    }

    @Test
    public void portugueseWordIsSpokenInPortugueseUntilTheScreenCloses() {
        DicatonaryActivity s = search();
        ((EditText) s.findViewById(R.id.edt_serch)).setText("casa");
        row(s, R.id.rcv_dictonary, 0).performClick();
        // Kept as a controller rather than built through next(), so the test can later drive
        // pause, stop and destroy on the same screen.
        ActivityController<DictonaryResultActivity> r = Robolectric.buildActivity(DictonaryResultActivity.class,
                shadowOf(s).getNextStartedActivity()).setup();
        ShadowTextToSpeech tts = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
        // Firing the init listener with SUCCESS acts as the speech engine becoming ready, the
        // point at which the screen can apply the Portuguese locale.
        tts.getOnInitListener().onInit(TextToSpeech.SUCCESS);
        r.get().findViewById(R.id.img_speack_word).performClick();
        assertEquals("casa", tts.getLastSpokenText());
        // Portuguese words are spoken with the pt-PT locale, as compared here by Locale equality.
        assertEquals(new Locale("pt", "PT"), tts.getCurrentLanguage());

        // Running the screen's lifecycle to destroy must also shut its TextToSpeech down.
        r.pause().stop().destroy();
        assertTrue(tts.isShutdown());
    }

    @Test
    public void portugueseWordListsTranslationsWithMeaningsOnly() throws Exception {
        // A Portuguese word opens a list of English translations instead of meaning rows.
        DictonaryResultActivity r = pick("tempo", 0);
        // "weather" has no thesaurus entry and is left out
        assertEquals(Arrays.asList("time"), texts(r, R.id.rcv_dic_result, R.id.txt_word));
        assertEquals(View.GONE, shown(r, R.id.txt_no_data));
        // Tapping a translation starts another result screen, this time for the English word with
        // its meanings.
        row(r, R.id.rcv_dic_result, 0).performClick();
        DictonaryResultActivity en = next(r);
        assertEquals("time", ((TextView) en.findViewById(R.id.txt_word)).getText().toString());
        assertEquals("tempo, período, época", ((TextView) row(en, R.id.rcv_dic_result, 0)
                .findViewById(R.id.txt_synonyms)).getText().toString());

        // "saudade" has no translation with meanings. The no-data text shows, and no adapter is
        // set at all, so the list stays empty.
        DictonaryResultActivity none = pick("saudade", 0);
        assertEquals(View.VISIBLE, shown(none, R.id.txt_no_data));
        assertNull(((RecyclerView) none.findViewById(R.id.rcv_dic_result)).getAdapter());
    }

    @Test
    public void historyListsNewestFirstDeletesRowAndClearsAll() throws Exception {
        // Every pick opens a result screen, which adds a history row. With "cat" first and "dog"
        // second, newest-first order gives dog, cat.
        pick("cat", 0);
        pick("dog", 0);
        DicatonaryActivity s = search();
        s.findViewById(R.id.img_history).performClick();
        DictonaryHistoryActivity h = next(s);
        assertEquals(Arrays.asList("dog", "cat"), texts(h, R.id.rcv_dic_history, R.id.txt_word));

        // Deleting the first row removes "dog" from both the list and the database, leaving one
        // stored row.
        row(h, R.id.rcv_dic_history, 0).findViewById(R.id.img_delet).performClick();
        assertEquals(Arrays.asList("cat"), texts(h, R.id.rcv_dic_history, R.id.txt_word));
        assertEquals(1, new DatabaseHelper(h).getAllFavourites().size());

        // Clear asks for confirmation first. "No" only dismisses the dialog and keeps the rows.
        // "Yes" deletes them all and switches the screen to its empty state.
        h.findViewById(R.id.rel_clear).performClick();
        AlertDialog d = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        d.findViewById(R.id.rel_no).performClick();
        assertFalse(d.isShowing());
        assertEquals(1, new DatabaseHelper(h).getAllFavourites().size());

        h.findViewById(R.id.rel_clear).performClick();
        d = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        d.findViewById(R.id.rel_yes).performClick();
        assertTrue(new DatabaseHelper(h).getAllFavourites().isEmpty());
        assertEquals(View.VISIBLE, shown(h, R.id.txt_no_Saved_data));
        assertEquals(View.VISIBLE, shown(h, R.id.img_no_save_data));
        assertEquals(View.GONE, shown(h, R.id.rcv_dic_history));
    }

    @Test
    public void favouritesListFavouriteWordsOnlyAndDeleteUpdatesEmptyState() throws Exception {
        // "dog" goes only into history. "cat" is then marked a favourite, and img_favourite opens
        // the favourites list from the result screen.
        pick("dog", 0);
        DictonaryResultActivity r = pick("cat", 0);
        r.findViewById(R.id.img_favourite_add).performClick();
        r.findViewById(R.id.img_favourite).performClick();
        FavouritesDictonaryActivity f = next(r);
        // The list holds only rows flagged as favourite, so "dog" is absent even though it is
        // stored.
        assertEquals(Arrays.asList("cat"), texts(f, R.id.rcv_dic_favourite, R.id.txt_word));
        assertEquals(View.GONE, shown(f, R.id.txt_no_Saved_data));

        // Deleting the only favourite empties the list, shows the empty-state text and clears the
        // flag for "cat" in the database.
        row(f, R.id.rcv_dic_favourite, 0).findViewById(R.id.img_delet).performClick();
        assertTrue(texts(f, R.id.rcv_dic_favourite, R.id.txt_word).isEmpty());
        assertEquals(View.VISIBLE, shown(f, R.id.txt_no_Saved_data));
        assertFalse(new DatabaseHelper(f).isWordFavourite("cat"));
    }

    /** Taps a row twice, then the next row, before the list is laid out again. */
    private static List<String> quickDeletes(Activity a, int listId) {
        RecyclerView rv = list(a, listId);
        // Both item views are taken from one layout pass and clicked without laying out again, so
        // their bound positions go out of date after the first delete.
        View first = rv.findViewHolderForAdapterPosition(0).itemView;
        View second = rv.findViewHolderForAdapterPosition(1).itemView;
        // With three rows A, B and C, tapping A twice and then B must leave only C. A repeated tap
        // on a deleted row must not remove another row. texts() builds a new list, so this sublist
        // is not changed by the deletes.
        List<String> left = texts(a, listId, R.id.txt_word).subList(2, 3);
        first.findViewById(R.id.img_delet).performClick();
        first.findViewById(R.id.img_delet).performClick();
        second.findViewById(R.id.img_delet).performClick();
        return left;
    }

    /**
     * Reads every stored row through the application context. With favouritesOnly, a row is kept
     * only when its flag equals "True". Comparing from the literal also copes with a null flag.
     */
    private static List<String> storedWords(boolean favouritesOnly) {
        List<String> words = new ArrayList<>();
        for (FavouriteItem item : new DatabaseHelper(RuntimeEnvironment.getApplication()).getAllFavourites())
            if (!favouritesOnly || "True".equals(item.getFavorite()))
                words.add(item.getWord());
        return words;
    }

    @Test
    public void quickDeletesRemoveTheTappedRowsFromListAndDatabase() throws Exception {
        // The three picks give history rows house, dog, cat, newest first. Tapping house twice and
        // then dog should leave only cat.
        pick("cat", 0);
        pick("dog", 0);
        pick("house", 0);
        DictonaryHistoryActivity h = Robolectric.buildActivity(DictonaryHistoryActivity.class).setup().get();
        List<String> left = quickDeletes(h, R.id.rcv_dic_history);
        assertEquals(left, texts(h, R.id.rcv_dic_history, R.id.txt_word));
        assertEquals(left, storedWords(false));

        DatabaseHelper db = new DatabaseHelper(h);
        // These three inserts are flagged favourite. Cat's remaining row is not, so the favourites
        // list holds just these three words.
        for (String word : Arrays.asList("home", "hotel", "house"))
            db.insertFavourite(word, "2024-01-01", "True");
        FavouritesDictonaryActivity f = Robolectric.buildActivity(FavouritesDictonaryActivity.class).setup().get();
        left = quickDeletes(f, R.id.rcv_dic_favourite);
        assertEquals(left, texts(f, R.id.rcv_dic_favourite, R.id.txt_word));
        assertEquals(left, storedWords(true));
    }

    @Test
    public void backPressClosesSearchAndAlternatesAdFlag() {
        // adFlag is static and shared across screens and tests, so the test compares it with its
        // starting value. Each back press flips it, and two presses bring it back.
        boolean before = First_Activity.adFlag;
        DicatonaryActivity s = search();
        s.onBackPressed();
        assertTrue(s.isFinishing());
        assertEquals(!before, First_Activity.adFlag);
        DicatonaryActivity again = search();
        again.onBackPressed();
        assertTrue(again.isFinishing());
        assertEquals(before, First_Activity.adFlag);
    }

    @Test
    public void favouriteFlagFollowsEachWordsNewestRow() throws Exception {
        DatabaseHelper db = new DatabaseHelper(RuntimeEnvironment.getApplication());
        // Each word gets two rows whose newest ones disagree. House ends flagged "True", and book
        // ends unflagged although it was once a favourite.
        db.insertFavourite("house", "2024-01-01", "");
        db.insertFavourite("house", "2024-01-02", "True");
        db.insertFavourite("book", "2024-01-01", "True");
        db.insertFavourite("book", "2024-01-02", "");
        List<FavouriteItem> all = db.getAllFavourites();
        // getAllFavourites returns one entry per word, carrying the flag of that word's newest
        // row, as shown by book's empty flag.
        assertEquals(2, all.size());
        assertEquals("book", all.get(0).getWord());
        assertEquals("", all.get(0).getFavorite());
        FavouritesDictonaryActivity f = Robolectric.buildActivity(FavouritesDictonaryActivity.class).setup().get();
        // Only house's newest row is flagged, so it is the only word in the favourites list.
        assertEquals(Arrays.asList("house"), texts(f, R.id.rcv_dic_favourite, R.id.txt_word));

        // reopening a favourite keeps it on and adds no row
        DictonaryResultActivity r = pick("house", 0);
        // Opening "house" shows it as a favourite, and the stored count stays at two with house's
        // flag still "True".
        assertEquals(R.drawable.ic_favorite_active2, icon(r));
        assertEquals(2, db.getAllFavourites().size());
        assertEquals("True", db.getAllFavourites().get(1).getFavorite());
    }

    @Test
    public void portugueseFilterKeepsEveryTranslationWithMeaningsInOrder() throws Exception {
        // both meanings of "casa" have entries; "bom" keeps "good" and drops "fine"
        assertEquals(Arrays.asList("house", "home"), texts(pick("casa", 0), R.id.rcv_dic_result, R.id.txt_word));
        assertEquals(Arrays.asList("good"), texts(pick("bom", 0), R.id.rcv_dic_result, R.id.txt_word));
        // a word in both databases is tagged Portuguese, so it opens as a translation list
        DictonaryResultActivity hotel = pick("hotel", 0);
        // "hotel" opens as a list of translations that contains itself.
        assertEquals(Arrays.asList("hotel"), texts(hotel, R.id.rcv_dic_result, R.id.txt_word));
        // Opening a translation list writes no history row, unlike opening an English word.
        assertTrue(new DatabaseHelper(hotel).getAllFavourites().isEmpty());
    }
}
