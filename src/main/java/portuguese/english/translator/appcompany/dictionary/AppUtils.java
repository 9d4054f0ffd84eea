/*
 * Keeps the in-memory word lists in LiveObjects in step with SharedPreferences, and adds two small
 * UI helpers. Each list is stored as one JSON array string under its own preference file and key.
 * The get...List methods parse that string into a new ArrayList. The addWordTo... methods toggle a
 * word in the live list and then rewrite the whole stored array. The writers store whatever the
 * live lists hold, so a toggle made before the live list is filled from its getter replaces the
 * stored array with that smaller list.
 */
package portuguese.english.translator.appcompany.dictionary;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;

public class AppUtils {


    /**
     * Selects the entry equal to value; the spinner's adapter must be an ArrayAdapter. If value is
     * absent, getPosition returns -1 and that value is passed on.
     */
    public static void setSpinner(Spinner spinner, String value) {
        ArrayAdapter myAdap = (ArrayAdapter) spinner.getAdapter();
        int spinnerPosition = myAdap.getPosition(value);
        spinner.setSelection(spinnerPosition);
    }

    /**
     * Each element must be a JSON primitive readable as a string. Order is kept, so element i of
     * the array becomes item i of the list.
     */
    public static ArrayList<String> getArrayListFromJsonArray(JsonArray jsonArray) {
        ArrayList<String> strings = new ArrayList<>();
        for (int i = 0; i < jsonArray.size(); i++) {
            strings.add(jsonArray.get(i).getAsString());
        }
        return strings;
    }

    /**
     * Inverse of getArrayListFromJsonArray: each string becomes a JsonPrimitive in list order, so
     * the list [a, b] serializes as ["a","b"].
     */
    public static JsonArray getJsonArrayFromArrayList(ArrayList<String> strings) {
        JsonArray jsonArray = new JsonArray();
        for (int i = 0; i < strings.size(); i++) {
            jsonArray.add(new JsonPrimitive(strings.get(i)));
        }
        return jsonArray;
    }

    /**
     * Serializes the whole savedWords list and overwrites the SAVED_WORDS value in the KEY file.
     * apply() writes to disk in the background.
     */
    private static void updateSavedWords(Context context) {
        JsonArray jsonArray = AppUtils.getJsonArrayFromArrayList(LiveObjects.savedWords);
        String jsonString = jsonArray.toString();

        SharedPreferences sh_Pref = context.getSharedPreferences(AppConstants.SHARED_PREF.KEY, Context.MODE_PRIVATE);
        SharedPreferences.Editor toEdit = sh_Pref.edit();
        toEdit.putString(AppConstants.SHARED_PREF.SAVED_WORDS, jsonString);
        toEdit.apply();
    }

    /**
     * Same as updateSavedWords for savehis, but in the separate KEY_HIS file under HIS_WORDS.
     */
    private static void updatehisWords(Context context) {
        JsonArray jsonArray = AppUtils.getJsonArrayFromArrayList(LiveObjects.savehis);
        String jsonString = jsonArray.toString();

        SharedPreferences sh_Pref = context.getSharedPreferences(AppConstants.SHARED_PREF.KEY_HIS, Context.MODE_PRIVATE);
        SharedPreferences.Editor toEdit = sh_Pref.edit();
        toEdit.putString(AppConstants.SHARED_PREF.HIS_WORDS, jsonString);
        toEdit.apply();
    }

    /**
     * Toggles word in the history list: it adds the word if absent and removes it if present, then
     * always persists. Returns true only on an add. At SAVED_RECS_LIMIT entries, only a removal
     * happens.
     */
    public static boolean addWordTohisLst(String word, Context context) {
        boolean wordAdded = false;
        if (LiveObjects.savehis.size() < AppConstants.SAVED_RECS_LIMIT || LiveObjects.savehis.contains(word)) {
            // contains and remove match with equals, so matching is case-sensitive and the same
            // spelling is never added twice here.
            if (!LiveObjects.savehis.contains(word)) {
                LiveObjects.savehis.add(word);
                wordAdded = true;
            } else {
                //Remove the word
                LiveObjects.savehis.remove(word);
            }
        }

        updatehisWords(context);
        return wordAdded;
    }

    /**
     * Same toggle as addWordTohisLst, on savedWords, with a toast for each add or removal. With
     * 2500 entries and a new word, no toast shows, false is returned and the unchanged list is
     * still written back.
     */
    public static boolean addWordToSavedLst(String word, Context context) {
        boolean wordAdded = false;
        if (LiveObjects.savedWords.size() < AppConstants.SAVED_RECS_LIMIT || LiveObjects.savedWords.contains(word)) {
            if (!LiveObjects.savedWords.contains(word)) {
                LiveObjects.savedWords.add(word);
                wordAdded = true;
                Utils.showShortToast(context, "Word Added to saved words");
            } else {
                //Remove the word
                LiveObjects.savedWords.remove(word);
                Utils.showShortToast(context, "Word removed from saved words");
            }
        }
        updateSavedWords(context);
        return wordAdded;
    }

    /**
     * A missing key falls back to "[]", which gives an empty list. The result is a new list,
     * separate from LiveObjects.savedWords.
     */
    public static ArrayList<String> getSavedWordsList(Context context) {
        SharedPreferences sh_Pref = context.getSharedPreferences(AppConstants.SHARED_PREF.KEY, Context.MODE_PRIVATE);
        String savedArrayJosn = sh_Pref.getString(AppConstants.SHARED_PREF.SAVED_WORDS, "[]");

        // getAsJsonArray throws if the stored text parses to something other than a JSON array.
        JsonArray jsonArray = new JsonParser().parse(savedArrayJosn).getAsJsonArray();
        ArrayList<String> strigs = AppUtils.getArrayListFromJsonArray(jsonArray);

        return strigs;
    }

    /**
     * Reads the history array from the KEY_HIS file, with the same "[]" default as
     * getSavedWordsList.
     */
    public static ArrayList<String> getHisWordsList(Context context) {
        SharedPreferences sh_Pref = context.getSharedPreferences(AppConstants.SHARED_PREF.KEY_HIS, Context.MODE_PRIVATE);
        String savedArrayJosn = sh_Pref.getString(AppConstants.SHARED_PREF.HIS_WORDS, "[]");

        JsonArray jsonArray = new JsonParser().parse(savedArrayJosn).getAsJsonArray();
        ArrayList<String> strigs = AppUtils.getArrayListFromJsonArray(jsonArray);

        return strigs;
    }

    /**
     * Hides the soft keyboard using the window token of the view that currently has focus in the
     * activity.
     */
    public static void hideSoftKeyboard(Activity activity) {
        InputMethodManager inputMethodManager =
                (InputMethodManager) activity.getSystemService(
                        Activity.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(
                activity.getCurrentFocus().getWindowToken(), 0);
    }
}
