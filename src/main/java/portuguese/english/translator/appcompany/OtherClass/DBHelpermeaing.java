/*
 * Queries a bundled English–Portuguese thesaurus database installed from assets by
 * SQLiteAssetHelper. searchWords gives up to ten prefix matches for autocomplete, and getAllWords
 * lists every word in ascending order. For a chosen word, getMeanings parses the JSON array in its
 * meanings column into MeaningModel objects, while getMeaning returns that same column as raw
 * text. Every method opens and closes the database itself.
 */
package portuguese.english.translator.appcompany.OtherClass;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import portuguese.english.translator.appcompany.Model.MeaningModel;

public class DBHelpermeaing extends SQLiteAssetHelper {
    private static final String DATABASE_NAME = "thesaurus_eng_portuguese.db";
    private static final int DATABASE_VERSION = 25;
    private static final String TABLE_NAME = "tbl_thesaurus";
    private static final String COLUMN_WORD = "word";
    private static final String COLUMN_MEANING = "meanings_portuguese";

    public DBHelpermeaing(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    public List<String> searchWords(String query) {
        List<String> wordList = new ArrayList<>();
        SQLiteDatabase db = getReadableDatabase();

        String sqlQuery = "SELECT " + COLUMN_WORD +
                " FROM " + TABLE_NAME +
                " WHERE " + COLUMN_WORD + " LIKE ? LIMIT 10"; // Search words starting with query
        // Appending "%" turns the input into a prefix pattern, so "ca" becomes "ca%" and matches
        // "cat" or "car". A "%" or "_" typed by the user also acts as a wildcard. With LIMIT 10
        // and no ORDER BY, which ten matches come back is left to SQLite.
        Cursor cursor = db.rawQuery(sqlQuery, new String[]{query + "%"});

        if (cursor.moveToFirst()) {
            do {
                wordList.add(cursor.getString(0)); // Get the word
            } while (cursor.moveToNext());
        }

        cursor.close();
        db.close();
        return wordList;
    }

    public List<MeaningModel> getMeanings(String word) {
        List<MeaningModel> meanings = new ArrayList<>();
        SQLiteDatabase db = getReadableDatabase();
        Cursor cursor = db.rawQuery("SELECT " + COLUMN_MEANING +
                " FROM " + TABLE_NAME +
                " WHERE " + COLUMN_WORD + " = ?", new String[]{word});
        // Each matching row holds a JSON array, and every element becomes one MeaningModel, so a
        // row with three objects adds three. If parsing fails partway through, the error is
        // printed and the models added before the failing element are kept.
        if (cursor.moveToFirst()) {
            do {
                String meaningsJson = cursor.getString(0);
                try {
                    JSONArray jsonArray = new JSONArray(meaningsJson);
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject obj = jsonArray.getJSONObject(i);
                        // optString substitutes "N/A" when a key is absent, so callers see that
                        // marker rather than null.
                        String stype = obj.optString("stype", "N/A");
                        String sdsc = obj.optString("sdsc", "N/A");
                        String swds = obj.optString("swds", "N/A");
                        String anwds = obj.optString("anwds", "N/A");
                        meanings.add(new MeaningModel(stype, sdsc, swds, anwds));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return meanings;
    }


    public List<String> getAllWords() {
        List<String> wordList = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();
        // Loads every word in the table into memory at once, sorted ascending.
        Cursor cursor = db.rawQuery("SELECT " + COLUMN_WORD + " FROM " + TABLE_NAME + " ORDER BY " + COLUMN_WORD + " ASC", null);

        if (cursor.moveToFirst()) {
            do {
                wordList.add(cursor.getString(0)); // Store word
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return wordList;
    }

    public String getMeaning(String word) {
        // Returns "" when the word has no row. When it has several, only the first row's value is
        // used, and that value is the unparsed JSON text.
        String meaning = "";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery("SELECT " + COLUMN_MEANING + " FROM " + TABLE_NAME + " WHERE " + COLUMN_WORD + " = ?", new String[]{word});

        if (cursor.moveToFirst()) {
            meaning = cursor.getString(0);
        }
        cursor.close();
        db.close();
        return meaning;
    }
}
