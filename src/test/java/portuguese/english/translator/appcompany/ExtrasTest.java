/*
 * Robolectric tests for the word of the day, the word game and the text scan screen. The word of
 * the day reads a static Calendar field on Activity_WordOfTheDay, so entryOn sets it before
 * building the screen, and the @After method sets it back to null. The word game test recovers the
 * hidden word by matching sorted letters against DBHelpermeaing's words, then checks blank, wrong
 * and right answers. The scan test draws text into a bitmap and returns it as a camera result;
 * native graphics mode makes the drawing produce real pixels.
 */
package portuguese.english.translator.appcompany;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.provider.MediaStore;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Calendar;

import portuguese.english.translator.appcompany.OtherClass.DBHelpermeaing;
import portuguese.english.translator.appcompany.imagetranslator.Text_Scan_Activity;
import portuguese.english.translator.appcompany.translator.Portuguese_English_Translator;
import portuguese.english.translator.appcompany.wordgame.Word_Game_activity;
import portuguese.english.translator.appcompany.wordoftheday.ArrayC;
import portuguese.english.translator.appcompany.wordoftheday.Activity_WordOfTheDay;

/** Word of the day, word game and text scan. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ExtrasTest {

    @After
    public void today() {
        // Without this reset, the forced date would stay in the static field and apply to later
        // tests in the same run.
        Activity_WordOfTheDay.day = null;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * month is a zero-based Calendar constant such as Calendar.MARCH, and minutes are set to 0. A
     * fresh activity is built each time, so each call reads the newly set day.
     */
    private static String entryOn(int year, int month, int date, int hour) {
        Calendar day = Calendar.getInstance();
        day.set(year, month, date, hour, 0);
        Activity_WordOfTheDay.day = day;
        return text(Robolectric.buildActivity(Activity_WordOfTheDay.class).setup().get(), R.id.txt_word_of_day);
    }

    @Test
    public void wordOfTheDayIsTheSameAllDayAndAnotherTheNextDay() {
        String morning = entryOn(2026, Calendar.MARCH, 3, 8);
        // The word shown must equal one trimmed entry of array_c, so entries may carry spaces
        // around them.
        assertTrue(Arrays.stream(ArrayC.array_c).anyMatch(e -> e.trim().equals(morning)));
        assertEquals(morning, entryOn(2026, Calendar.MARCH, 3, 23));
        // The next morning gives a different word, and so does crossing from the last day of one
        // year to the first of the next.
        assertNotEquals(morning, entryOn(2026, Calendar.MARCH, 4, 8));
        assertNotEquals(entryOn(2026, Calendar.DECEMBER, 31, 8), entryOn(2027, Calendar.JANUARY, 1, 8));
    }

    /**
     * Lowercased and sorted letters act as an anagram key: "Tac" and "cat" both give "act".
     */
    private static String sorted(String s) {
        char[] c = s.toLowerCase().toCharArray();
        Arrays.sort(c);
        return new String(c);
    }

    @Test
    public void wordGameScoresRightRefusesEmptyAndSaysWrong() {
        Activity game = Robolectric.buildActivity(Word_Game_activity.class).setup().get();
        DBHelpermeaing db = new DBHelpermeaing(game);
        String scrambled = text(game, R.id.txt_scrambled);
        // Takes the first stored word whose letters match the scramble. If two words are anagrams,
        // the one listed first by getAllWords is used.
        String word = db.getAllWords().stream().filter(w -> sorted(w).equals(sorted(scrambled))).findFirst().get();
        assertEquals(db.getMeanings(word).get(0).getSdsc(), text(game, R.id.txt_hint));
        EditText answer = game.findViewById(R.id.edt_answer);

        // A blank answer is refused with a toast before any checking.
        answer.setText("  ");
        game.findViewById(R.id.btn_check).performClick();
        assertEquals("Type a word first", ShadowToast.getTextOfLatestToast());

        // A wrong answer leaves the score at zero and keeps the same scramble.
        answer.setText(word + "x");
        game.findViewById(R.id.btn_check).performClick();
        assertEquals("Wrong, try again", ShadowToast.getTextOfLatestToast());
        assertEquals("Score: 0", text(game, R.id.txt_score));
        assertEquals(scrambled, text(game, R.id.txt_scrambled));

        // The answer matches without regard to case. It raises the score, loads a word with
        // different letters and clears the field.
        answer.setText(word.toUpperCase());
        game.findViewById(R.id.btn_check).performClick();
        assertEquals("Right!", ShadowToast.getTextOfLatestToast());
        assertEquals("Score: 1", text(game, R.id.txt_score));
        assertNotEquals(sorted(word), sorted(text(game, R.id.txt_scrambled)));
        assertEquals("", answer.getText().toString());
    }

    private static Intent photo(String words) {
        // Draws black text of size 80 on a white 900 by 240 bitmap, with the baseline at y 150.
        // The bitmap is returned under the "data" extra, where a camera capture result without an
        // output file carries its thumbnail.
        Bitmap bitmap = Bitmap.createBitmap(900, 240, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.BLACK);
        paint.setTextSize(80);
        canvas.drawText(words, 40, 150, paint);
        return new Intent().putExtra("data", bitmap);
    }

    @Test
    public void textScanReadsThePhotoAndTranslatesIt() {
        Activity scan = Robolectric.buildActivity(Text_Scan_Activity.class).setup().get();
        ShadowActivity shadow = shadowOf(scan);

        scan.findViewById(R.id.btn_take_photo).performClick();
        // The photo button starts an ACTION_IMAGE_CAPTURE request for a result. receiveResult then
        // hands the drawn bitmap to the activity's result handling.
        Intent camera = shadow.getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        shadow.receiveResult(camera, Activity.RESULT_OK, photo("Bom dia"));
        assertEquals("Bom dia", text(scan, R.id.txt_scanned_text));

        scan.findViewById(R.id.btn_translate).performClick();
        // Translate starts Portuguese_English_Translator with the scanned text in the "text"
        // extra.
        Intent translator = shadow.getNextStartedActivity();
        assertEquals(Portuguese_English_Translator.class.getName(), translator.getComponent().getClassName());
        assertEquals("Bom dia", translator.getStringExtra("text"));

        // A cancelled photo leaves the text; a photo without text says so.
        scan.findViewById(R.id.btn_take_photo).performClick();
        camera = shadow.getNextStartedActivityForResult().intent;
        shadow.receiveResult(camera, Activity.RESULT_CANCELED, null);
        assertEquals("Bom dia", text(scan, R.id.txt_scanned_text));

        scan.findViewById(R.id.btn_take_photo).performClick();
        camera = shadow.getNextStartedActivityForResult().intent;
        // A blank bitmap gives no recognised text, so the screen shows the "No text found" toast.
        shadow.receiveResult(camera, Activity.RESULT_OK, photo(""));
        assertEquals("No text found", ShadowToast.getTextOfLatestToast());
    }
}
