/*
 * Text helpers for the dictionary screens: a short toast, and conversion of a meanings JSON array
 * into numbered plain text. getStr turns a missing or JSON-null field into "", so a meaning with
 * only some fields still formats and its empty synonym or antonym lines are skipped.
 */
package portuguese.english.translator.appcompany.dictionary;

import android.content.Context;
import android.widget.Toast;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

public class Utils {

    public static void showShortToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Turns a meanings array (objects with stype, sdsc, swds, anwds) into plain text, one block per
     * meaning. Synonyms and antonyms follow their labels and are left out when empty.
     */
    public static String getTextStr(JsonArray meanings, String synLabel, String antLabel) {
        StringBuilder textStr = new StringBuilder();
        for (int i = 0; i < meanings.size(); i++) {
            JsonObject meaning = meanings.get(i).getAsJsonObject();
            // Numbering starts at 1. For example, {stype:"noun", sdsc:"a house", swds:"home"} at
            // index 0 with label "Synonyms" becomes "1. (noun) a house" followed by "Synonyms:
            // home".
            textStr.append(i + 1).append(". (").append(getStr(meaning, "stype")).append(") ")
                    .append(getStr(meaning, "sdsc")).append("\n");
            String syn = getStr(meaning, "swds");
            if (syn.length() > 0) {
                textStr.append(synLabel).append(": ").append(syn).append("\n");
            }
            String ant = getStr(meaning, "anwds");
            if (ant.length() > 0) {
                textStr.append(antLabel).append(": ").append(ant).append("\n");
            }
            textStr.append("\n");
        }
        // trim drops the blank line after the last block; an empty array gives "".
        return textStr.toString().trim();
    }

    private static String getStr(JsonObject meaning, String key) {
        // Any present, non-null value is read through getAsString, so a number comes back as its
        // text.
        return meaning.has(key) && !meaning.get(key).isJsonNull() ? meaning.get(key).getAsString() : "";
    }
}
