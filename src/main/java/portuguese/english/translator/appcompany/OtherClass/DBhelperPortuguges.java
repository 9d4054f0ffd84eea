/*
 * Looks up words in a bundled Portuguese–English dictionary table installed from assets.
 * searchWords returns up to ten Portuguese words starting with the typed text. getEnglishMeanings
 * returns the English value of every row whose Portuguese word matches exactly. Both methods log
 * what they find at debug level and log any exception, returning whatever was collected before it.
 * Each closes its cursor and the database in a finally block.
 */
package portuguese.english.translator.appcompany.OtherClass;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

import java.util.ArrayList;
import java.util.List;

public class DBhelperPortuguges extends SQLiteAssetHelper {

    private static final String DATABASE_NAME = "pt_en.db";
    private static final int DATABASE_VERSION = 25;
    private static final String TABLE_NAME = "dict_en_pt";
    private static final String COLUMN_WORD = "pt";
    private static final String COLUMN_WORD_EN = "en";

    public DBhelperPortuguges(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        // With forced upgrade, when DATABASE_VERSION is higher than the installed copy,
        // SQLiteAssetHelper overwrites that copy from the asset instead of running upgrade
        // scripts. Raising 25 therefore replaces the local dictionary file.
        setForcedUpgrade(); // Ensures version upgrade works properly
    }

    /**
     * Search for words starting with the given query.
     */
    public List<String> searchWords(String query) {
        List<String> wordList = new ArrayList<>();
        SQLiteDatabase db = getReadableDatabase();
        // Starts as null so the finally block can tell whether rawQuery ever produced a cursor
        // before closing it.
        Cursor cursor = null;

        try {
            String sqlQuery = "SELECT " + COLUMN_WORD +
                    " FROM " + TABLE_NAME +
                    " WHERE " + COLUMN_WORD + " LIKE ? LIMIT 10"; // Search words starting with query

            // The input becomes a prefix pattern, so "cas" is bound as "cas%". LIMIT 10 with no
            // ORDER BY leaves the choice among many matches to SQLite.
            cursor = db.rawQuery(sqlQuery, new String[]{query + "%"});

            if (cursor.moveToFirst()) {
                do {
                    String word = cursor.getString(0);
                    wordList.add(word);
                    Log.d("DBHelperDict", "Search Found Word: " + word);  // Log found words
                } while (cursor.moveToNext());
            } else {
                Log.d("DBHelperDict", "No words found for: " + query);
            }
        } catch (Exception e) {
            Log.e("DBHelperDict", "Error searching words: " + e.getMessage());
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            // Closing in finally runs on success and on failure alike, and the next call reopens
            // the database.
            db.close();
        }

        return wordList;
    }

    public List<String> getEnglishMeanings(String portugueseWord) {
        List<String> englishMeanings = new ArrayList<>();
        SQLiteDatabase db = getReadableDatabase();
        Cursor cursor = null;

        try {
            String sqlQuery = "SELECT " + COLUMN_WORD_EN +
                    " FROM " + TABLE_NAME +
                    " WHERE " + COLUMN_WORD + " = ?";

            // The match is exact on the pt column, and each matching row contributes its en value.
            // A Portuguese word stored in several rows yields several English strings, with
            // duplicates possible.
            cursor = db.rawQuery(sqlQuery, new String[]{portugueseWord});

            if (cursor.moveToFirst()) {
                do {
                    String enMeaning = cursor.getString(0);
                    englishMeanings.add(enMeaning);
                    Log.d("DBHelperDict", "English meaning: " + enMeaning);
                } while (cursor.moveToNext());
            } else {
                Log.d("DBHelperDict", "No English meaning found for: " + portugueseWord);
            }
        } catch (Exception e) {
            Log.e("DBHelperDict", "Error fetching English meanings: " + e.getMessage());
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            db.close();
        }

        return englishMeanings;
    }

}
