/*
 * Launches the app the way a home launcher would and checks the home screen it ends on. The launch
 * intent comes from the package manager, so the test follows whichever activity the manifest marks
 * as launcher. That activity must start First_Activity and finish itself. The home screen is then
 * checked for eight visible tiles and the remove-ads row. Its visible texts are gathered by a
 * depth-first walk over the view tree and printed, and its decor view is drawn into a PNG. Native
 * graphics and a fixed 400x820 dp screen make the drawing real and its size fixed.
 */
package portuguese.english.translator.appcompany;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The start, as the README runs it: the manifest's launcher opens the home screen, whose texts are
 * printed and whose screenshot is written to target/home-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h820dp")
public class StartTest {

    @Test
    public void launcherOpensHomeWithEightTilesAndRemoveAds() throws Exception {
        // This is null when the manifest declares no launcher activity, and the next line then
        // throws.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("portuguese.english.translator.appcompany");
        // asSubclass throws ClassCastException if the launcher class is not an Activity, which
        // fails the test before anything is built.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity splash = Robolectric.buildActivity(launcher, launch).setup().get();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(First_Activity.class.getName(), next.getComponent().getClassName());
        // isFinishing is true only if the launcher activity called finish, so back does not return
        // to it.
        assertTrue(splash.isFinishing());

        First_Activity home = Robolectric.buildActivity(First_Activity.class, next).setup().get();
        int[] tiles = {R.id.lin_dict, R.id.lin_hindi_eng, R.id.lin_eng_hindi, R.id.lin_phrases,
                R.id.lin_wordgame, R.id.lin_wordday, R.id.lin_chathead, R.id.lin_text_scan};
        for (int tile : tiles) {
            assertEquals(View.VISIBLE, home.findViewById(tile).getVisibility());
        }
        assertEquals(View.VISIBLE, home.findViewById(R.id.lin_remove_ads).getVisibility());

        View root = home.getWindow().getDecorView();
        List<String> texts = new ArrayList<>();
        collectTexts(root, texts);
        System.out.println("Home screen: " + String.join(" | ", texts));
        // The bitmap takes the decor view's laid-out size, which follows from the fixed screen
        // qualifiers in @Config.
        Bitmap shot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(shot));
        File file = new File("target/home-screen.png");
        // try-with-resources closes the stream even when compress or the write fails. The target
        // directory must already exist or the open throws.
        try (FileOutputStream out = new FileOutputStream(file)) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + file.getAbsolutePath());
        // This passes only if the remove-ads text and every ancestor view are visible, because
        // collectTexts skips hidden subtrees.
        assertTrue(texts.contains(home.getString(R.string.home_remove_ads)));
    }

    private static void collectTexts(View view, List<String> texts) {
        // A hidden or gone view ends the walk for its whole subtree, so texts inside collapsed
        // containers are never reported.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts, such as an untouched input box, are left out so the printed line lists only
        // what a user would read.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
