/*
 * Checks the phrasebook screens: the category list in MainActivity, the phrase screen
 * PharseActivity opens from an intent, that screen's speak buttons, and how PharseListAdpter binds
 * a row and builds the intent a tap sends. The helpers lay a RecyclerView out and flatten each row
 * into one string, joining the text fields and the icon's drawable resource id. That lets each
 * test compare a single list of strings. Category rows are sorted first, so they pin which
 * categories show but not their order. Phrase rows keep list order. openCategory builds the phrase
 * screen straight from the three extras a tapped row carries.
 */
package portuguese.english.translator.appcompany;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import portuguese.english.translator.appcompany.Activity.PharseActivity;
import portuguese.english.translator.appcompany.Adpter.PharseListAdpter;
import portuguese.english.translator.appcompany.Model.PhraseModel;
import portuguese.english.translator.appcompany.phrasebook.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class PhrasebookTest {

    /** Lays a list out tall enough that every row is bound, and returns its rows. */
    private static List<View> rows(Activity activity, int listId) {
        // A RecyclerView only creates and binds child rows while it is laid out, so measuring and
        // laying it out by hand is what fills it. After that, getChildCount counts bound rows, not
        // adapter items.
        RecyclerView rv = activity.findViewById(listId);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1000, 20000);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            rows.add(rv.getChildAt(i));
        }
        return rows;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static int icon(View row, int id) {
        // The shadow records which resource a drawable was loaded from, so a row's icon can be
        // compared with an R.drawable constant rather than with pixels.
        return shadowOf(((ImageView) row.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    /** "english|number|portuguese|icon" for each row of the category list, in list order. */
    private static String catalogRow(View row) {
        // For example, the People category gives "People|1|Pessoas|" followed by the id of
        // R.drawable.p1.
        return text(row, R.id.txt_English) + "|" + text(row, R.id.txt_number) + "|"
                + text(row, R.id.txt_portugues) + "|" + icon(row, R.id.img_logo);
    }

    private static String phraseRow(View row) {
        // txt_count already holds the trailing dot, so the first family row reads "1. the
        // grandfather / o avô".
        return text(row, R.id.txt_count) + " " + text(row, R.id.txt_English) + " / " + text(row, R.id.txt_portugues);
    }

    private static ActivityController<PharseActivity> openCategory(String number) {
        Intent intent = new Intent().putExtra("en_name", "People").putExtra("pt_number", number)
                .putExtra("pt_text", "Pessoas");
        // setup() runs create, start and resume, so the list is attached and ready to lay out.
        return Robolectric.buildActivity(PharseActivity.class, intent).setup();
    }

    @Test
    public void listShowsEveryCategoryWithTitlesNumberAndIcon() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        List<String> shown = new ArrayList<>();
        for (View row : rows(activity, R.id.rcv_catalog)) {
            shown.add(catalogRow(row));
        }
        // Sorting by natural string order compares the set of categories regardless of the order
        // the adapter uses.
        shown.sort(null);
        assertEquals(Arrays.asList(
                "Colors|14|Cores|" + R.drawable.p14,
                "Countries and Languages|5|Países e línguas|" + R.drawable.p5,
                "Family Members|2|Membros da família|" + R.drawable.p2,
                "Getting to know others|3|Conhecer outras pessoas|" + R.drawable.p3,
                "Greetings|79|Cumprimentos|" + R.drawable.ic_launcher_background,
                "Numbers|7|Números|" + R.drawable.p7,
                "People|1|Pessoas|" + R.drawable.p1), shown);
    }

    @Test
    public void tappedCategoryShowsOnlyItsPhrasesDecodedAndNumbered() {
        MainActivity list = Robolectric.buildActivity(MainActivity.class).setup().get();
        for (View row : rows(list, R.id.rcv_catalog)) {
            if (text(row, R.id.txt_English).equals("Family Members")) {
                // The click on the matching row is what records the intent read back below. If no
                // row matched, getNextStartedActivity would return null.
                row.performClick();
            }
        }
        Intent started = shadowOf(list).getNextStartedActivity();
        assertEquals(PharseActivity.class.getName(), started.getComponent().getClassName());

        // The screen is built from the exact intent the tap produced, so the test covers the
        // extras the catalog adapter really puts.
        PharseActivity activity = Robolectric.buildActivity(PharseActivity.class, started).setup().get();
        assertEquals("Family Members", ((TextView) activity.findViewById(R.id.txt_title)).getText().toString());
        assertEquals("Membros da família", ((TextView) activity.findViewById(R.id.txt_subtitle)).getText().toString());
        List<String> shown = new ArrayList<>();
        for (View row : rows(activity, R.id.rcv_phrases)) {
            shown.add(phraseRow(row));
        }
        // Only the four family phrases appear, numbered from 1 in list order. Phrases of other
        // categories must be left out.
        assertEquals(Arrays.asList(
                "1. the grandfather / o avô",
                "2. the grandmother / a avó",
                "3. the father and the mother / o pai e a mãe",
                "4. The family is not small. / A família não é pequena."), shown);
    }

    @Test
    public void speakButtonsSpeakTheirLanguagesPhraseInItsLanguageUntilTheScreenCloses() {
        ActivityController<PharseActivity> screen = openCategory("1");
        View row = rows(screen.get(), R.id.rcv_phrases).get(0);
        // Taking the most recently created engine right after setup assumes the phrase screen
        // creates exactly one.
        ShadowTextToSpeech tts = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());

        row.findViewById(R.id.img_en_speack).performClick();
        assertEquals("I and you", tts.getLastSpokenText());
        assertEquals(Locale.ENGLISH, tts.getCurrentLanguage());
        // QUEUE_FLUSH means a second tap replaces any speech still playing instead of queueing
        // behind it.
        assertEquals(TextToSpeech.QUEUE_FLUSH, tts.getQueueMode());
        // While speaking the button shows the "off" icon; when the utterance is done, the ready one.
        assertEquals(R.drawable.ic_speak_off, icon(row, R.id.img_en_speack));
        // Running the main looper's pending tasks is what restores the ready icon. The check just
        // before this proves the restore does not happen inside the click itself.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.drawable.ic_speak_active_2, icon(row, R.id.img_en_speack));

        row.findViewById(R.id.img_pt_speack).performClick();
        assertEquals("Eu e você", tts.getLastSpokenText());
        // Portuguese speech uses the European variant pt-PT, not bare "pt".
        assertEquals(new Locale("pt", "PT"), tts.getCurrentLanguage());

        screen.pause().stop().destroy();
        // Destroying the screen must shut the engine down. Otherwise it outlives the activity.
        assertTrue(tts.isShutdown());
    }

    @Test
    public void catalogRowSplitsPortugueseAtTheFirstDotAndTapCarriesTheParts() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The icon follows the English name, as in the catalog (People p1, Numbers p7, Colors p14,
        // Months p11), not the third constructor argument. The two models with 12 get different
        // icons. Quotes around a name are stripped for display but kept in the en_name and pt_name
        // extras.
        List<PhraseModel> items = Arrays.asList(
                new PhraseModel("\"People\"", "\"12. Números\"", 12),
                new PhraseModel("Numbers", "3. a.b", 3),
                new PhraseModel("Colors", "12.", 12),
                new PhraseModel("Months", "Sem número", 0));
        PharseListAdpter adapter = new PharseListAdpter(items, activity);
        // The Portuguese text is split at its first dot. "3. a.b" gives number "3" and text "a.b",
        // with the later dot kept. "12." gives "12" and an empty text. "Sem número", which has no
        // dot, leaves the number empty and shows the whole text.
        String[] expectedRows = {
                "People|12|Números|" + R.drawable.p1,
                "Numbers|3|a.b|" + R.drawable.p7,
                "Colors|12||" + R.drawable.p14,
                "Months||Sem número|" + R.drawable.p11};
        // en_name, pt_name raw; pt_number, pt_text the split parts (both empty without a dot)
        String[] expectedExtras = {
                "\"People\"|\"12. Números\"|12|Números",
                "Numbers|3. a.b|3|a.b",
                "Colors|12.|12|",
                "Months|Sem número||"};
        for (int i = 0; i < items.size(); i++) {
            // Each item gets a fresh holder from a throwaway parent, so no state from a previous
            // bind carries over.
            PharseListAdpter.ViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(activity), 0);
            adapter.onBindViewHolder(holder, i);
            assertEquals(expectedRows[i], catalogRow(holder.itemView));

            holder.itemView.performClick();
            // Each click starts exactly one activity, so the next started intent belongs to the
            // row just clicked.
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(expectedExtras[i], started.getStringExtra("en_name") + "|" + started.getStringExtra("pt_name")
                    + "|" + started.getStringExtra("pt_number") + "|" + started.getStringExtra("pt_text"));
        }
    }
}
