/*
 * Owns a writable local database, created on first use by SQLiteOpenHelper, that holds two tables.
 * favourite_words stores saved dictionary words. Translated stores translation history, unique on
 * each source and translated text pair. A favourite flag is kept as text in both, and the query
 * methods treat the exact value "True" as favourited. Every method opens the database, does one
 * statement or query and closes it, so callers need no setup or teardown order. Raising
 * DATABASE_VERSION wipes both tables through onUpgrade.
 */
package portuguese.english.translator.appcompany.OtherClass;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

import portuguese.english.translator.appcompany.Model.FavouriteItem;
import portuguese.english.translator.appcompany.Model.TranslateModel;

public class DatabaseHelper extends SQLiteOpenHelper {
    private static final String DATABASE_NAME = "favourites.db";
    private static final int DATABASE_VERSION = 1;
    // Table 1: Favourite words (Dictionary)
    private static final String TABLE_NAME_DICTONARY = "favourite_words";
    private static final String COLUMN_ID_DICTONARY = "id";
    private static final String COLUMN_WORD_DICTONARY = "word";
    /**
     * The date column's SQL name is "Data", so raw SQL against this table must use that name.
     */
    private static final String COLUMN_DATE_DICTONARY = "Data";
    private static final String COLOUM_FAVORITE_DICTONARY = "favourite";
    // Table 2: Translation history
    private static final String TABLE_NAME_TRANSLATED = "Translated";
    private static final String COLUMN_ID_TRANSLATED = "id";
    private static final String COLUMN_ORIGINAL_TRANSLATED = "original_text";
    private static final String COLUMN_TRANSLATED_TRANSLATED = "translated_text";
    private static final String COLOUM_FAVOURAITE_TRANSLATED = "favouraite";
    private static final String COLOUM_DATE_TRANSLATED = "date";

    public DatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The UNIQUE pair works together with CONFLICT_REPLACE in insertTranslted. Saving the same
        // source and translation again replaces the old row instead of adding a duplicate.
        db.execSQL("CREATE TABLE " + TABLE_NAME_TRANSLATED + " (" +
                COLUMN_ID_TRANSLATED + " INTEGER PRIMARY KEY AUTOINCREMENT, " +
                COLUMN_ORIGINAL_TRANSLATED + " TEXT, " +
                COLOUM_FAVOURAITE_TRANSLATED + " TEXT, " +
                COLUMN_TRANSLATED_TRANSLATED + " TEXT, " +
                COLOUM_DATE_TRANSLATED + " TEXT, " +
                "UNIQUE(" + COLUMN_ORIGINAL_TRANSLATED + ", " + COLUMN_TRANSLATED_TRANSLATED + ")" +
                ");");
        // This table has no unique constraint, so the same word can be stored many times.
        // getAllFavourites collapses those copies to the latest one.
        db.execSQL("CREATE TABLE " + TABLE_NAME_DICTONARY + "(" +
                COLUMN_ID_DICTONARY + " INTEGER PRIMARY KEY AUTOINCREMENT," +
                COLUMN_WORD_DICTONARY + " TEXT," +
                COLOUM_FAVORITE_DICTONARY + " TEXT," +
                COLUMN_DATE_DICTONARY + " TEXT" + ")");
    }
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Any version increase drops both tables and recreates them empty, discarding all saved
        // words and history.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME_DICTONARY);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME_TRANSLATED);
        onCreate(db);
    }
    // ---------------- Dictionary Favorites -----------------
    public void insertFavourite(String word, String date, String favorite) {
        SQLiteDatabase db = getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(COLUMN_WORD_DICTONARY, word);
        values.put(COLUMN_DATE_DICTONARY, date);
        values.put(COLOUM_FAVORITE_DICTONARY, favorite);
        // Every call appends a new row even when the word already exists. The row with the highest
        // id is the one getAllFavourites shows.
        db.insert(TABLE_NAME_DICTONARY, null, values);
        db.close();
    }
    public void deletedictoary(String Word) {
        SQLiteDatabase db = getWritableDatabase();
        // Removes every row for the word, whatever its favourite flag is.
        db.delete(TABLE_NAME_DICTONARY, COLUMN_WORD_DICTONARY + "=?", new String[]{Word});
        db.close();
    }
    public List<FavouriteItem> getAllFavourites() {
        List<FavouriteItem> favouriteList = new ArrayList<>();
        SQLiteDatabase db = getReadableDatabase();
        // The subquery keeps only the highest id per word, so each word appears once with its
        // latest flag and date, newest first. For rows 1 "casa" True, 2 "gato", 3 "casa" False,
        // the result is casa (id 3, False), then gato.
        Cursor cursor = db.rawQuery("SELECT * FROM " + TABLE_NAME_DICTONARY +
                " WHERE " + COLUMN_ID_DICTONARY + " IN (" +
                "SELECT MAX(" + COLUMN_ID_DICTONARY + ") FROM " + TABLE_NAME_DICTONARY +
                " GROUP BY " + COLUMN_WORD_DICTONARY +
                ") ORDER BY " + COLUMN_ID_DICTONARY + " DESC", null);
        if (cursor.moveToFirst()) {
            do {
                String word = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_WORD_DICTONARY));
                String date = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_DATE_DICTONARY));
                String favourite = cursor.getString(cursor.getColumnIndexOrThrow(COLOUM_FAVORITE_DICTONARY));
                FavouriteItem item = new FavouriteItem(word, date, favourite);
                favouriteList.add(item);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return favouriteList;
    }
    public boolean isWordFavourite(String word) {
        SQLiteDatabase db = getReadableDatabase();
        String query = "SELECT * FROM " + TABLE_NAME_DICTONARY + " WHERE " + COLUMN_WORD_DICTONARY + "=? AND " + COLOUM_FAVORITE_DICTONARY + "=?";
        // This is true if any row for the word has a flag of exactly "True", not only the latest
        // row. In the example above, "casa" counts as a favourite even though getAllFavourites
        // shows its latest flag as False.
        Cursor cursor = db.rawQuery(query, new String[]{word, "True"});
        boolean isFavorite = cursor.getCount() > 0;
        cursor.close();
        db.close();
        return isFavorite;
    }
    public void clearAllDataDictonary() {
        SQLiteDatabase db = getWritableDatabase();
        // Empties the words table. With AUTOINCREMENT, SQLite does not reuse old ids, so later
        // inserts continue from the previous highest id.
        db.execSQL("DELETE FROM " + TABLE_NAME_DICTONARY);
        db.close();
    }
    // ---------------- Translated Favorites -----------------
    public void insertTranslted(String originalText, String translatedText, String favourite, String date) {
        SQLiteDatabase db = getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(COLUMN_ORIGINAL_TRANSLATED, originalText);
        values.put(COLUMN_TRANSLATED_TRANSLATED, translatedText);
        values.put(COLOUM_FAVOURAITE_TRANSLATED, favourite);
        values.put(COLOUM_DATE_TRANSLATED, date);
        // When the source and translated pair already exists, REPLACE deletes that row and inserts
        // this one. The flag and date are overwritten and the row gets a new id.
        db.insertWithOnConflict(TABLE_NAME_TRANSLATED, null, values, SQLiteDatabase.CONFLICT_REPLACE);
        db.close();
    }
    // Delete translation record by original text
    public void deleteTranslated(String originalText) {
        SQLiteDatabase db = getWritableDatabase();
        // Deletes every row with this source text, whatever its translated text is.
        db.delete(TABLE_NAME_TRANSLATED, COLUMN_ORIGINAL_TRANSLATED + " = ?", new String[]{originalText});
        db.close();
    }
    // Clear all translated favorites
    public void clearTranslatedFavorites() {
        SQLiteDatabase db = getWritableDatabase();
        // Only rows flagged exactly "True" are removed; history rows with any other flag stay.
        db.execSQL("DELETE FROM " + TABLE_NAME_TRANSLATED + " WHERE " + COLOUM_FAVOURAITE_TRANSLATED + " = 'True'");
        db.close();
    }
    // Clear all translation data
    public void clearAllData() {
        SQLiteDatabase db = getWritableDatabase();
        // Removes every history row, favourited or not.
        db.execSQL("DELETE FROM " + TABLE_NAME_TRANSLATED);
        db.close();
    }
    // ---------------- Common:  Translated History -----------------
    public List<TranslateModel> getAlltranslated() {
        List<TranslateModel> translationList = new ArrayList<>();
        SQLiteDatabase db = getReadableDatabase();
        // There is no ORDER BY, so the list comes back in whatever order SQLite returns the rows.
        Cursor cursor = db.rawQuery("SELECT * FROM " + TABLE_NAME_TRANSLATED, null);
        if (cursor.moveToFirst()) {
            do {
                String originalText = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_ORIGINAL_TRANSLATED));
                String translatedText = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_TRANSLATED_TRANSLATED));
                String favourite = cursor.getString(cursor.getColumnIndexOrThrow(COLOUM_FAVOURAITE_TRANSLATED));
                String date = cursor.getString(cursor.getColumnIndexOrThrow(COLOUM_DATE_TRANSLATED));
                TranslateModel model = new TranslateModel(originalText, translatedText, favourite, date);
                translationList.add(model);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return translationList;
    }
}
