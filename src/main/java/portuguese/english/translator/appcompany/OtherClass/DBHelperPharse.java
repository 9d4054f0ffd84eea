/*
 * Reads a phrasebook SQLite database that SQLiteAssetHelper installs from the app's assets.
 * getEnPtCatalogList pairs the English and Portuguese catalog names that share an id.
 * getPhrasesByCategory takes one of those ids and returns that category's phrases, whose text is
 * stored Base64-encoded and is decoded here. Both methods open the database, copy each row into a
 * PhraseModel and close the database before returning, so no connection is kept between calls.
 */
package portuguese.english.translator.appcompany.OtherClass;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;

import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import portuguese.english.translator.appcompany.Model.PhraseModel;

public class DBHelperPharse extends SQLiteAssetHelper {
    private static final String DATABASE_NAME = "phrasebook.db";
    private static final int DATABASE_VERSION = 1;
    public DBHelperPharse(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }
    // ✅ Fetch English & Portuguese categories by same catalogid
    public List<PhraseModel> getEnPtCatalogList() {
        List<PhraseModel> catalogList = new ArrayList<>();
        SQLiteDatabase db = getReadableDatabase();
        // The self-join yields one row per id that has both an 'en' row and a 'pt' row. An id
        // lacking either language is dropped. If an id has two English names and one Portuguese
        // name, it produces two PhraseModels.
        Cursor cursor = db.rawQuery(
                "SELECT en.catalogid, en.catalogname AS enName, pt.catalogname AS ptName " +
                        "FROM catalog en JOIN catalog pt ON en.catalogid = pt.catalogid " +
                        "WHERE en.language = 'en' AND pt.language = 'pt'",
                null
        );
        if (cursor.moveToFirst()) {
            do {
                // Columns are found by their SQL aliases, so renaming catalogid, enName or ptName
                // in the query means changing these lookups too.
                int Category = cursor.getInt(cursor.getColumnIndex("catalogid"));
                String en = cursor.getString(cursor.getColumnIndex("enName"));
                String pt = cursor.getString(cursor.getColumnIndex("ptName"));
                catalogList.add(new PhraseModel(en, pt,Category));
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return catalogList;
    }
    public List<PhraseModel> getPhrasesByCategory(String category) {
        List<PhraseModel> phraseList = new ArrayList<>();
        SQLiteDatabase db = getReadableDatabase();

        // The category is bound as a parameter rather than concatenated into the SQL, so its text
        // is matched literally against the category column.
        Cursor cursor = db.rawQuery(
                "SELECT en, pt, category FROM fiftylanguage WHERE category = ?",
                new String[]{String.valueOf(category)}
        );

        if (cursor.moveToFirst()) {
            do {
                // Columns are read by position, so the order en, pt, category in the SELECT must
                // stay as it is.
                String encodedEn = cursor.getString(0);
                String encodedPt = cursor.getString(1);
                int categoryId = cursor.getInt(2);

                // Phrases are stored Base64-encoded
                String en = decodeBase64(encodedEn);
                String pt = decodeBase64(encodedPt);

                phraseList.add(new PhraseModel(en, pt, categoryId));
            } while (cursor.moveToNext());
        }

        cursor.close();
        // Closing here means the next call reopens the database through getReadableDatabase.
        db.close();
        return phraseList;
    }

    /**
     * Any exception while decoding is printed, and the input string is returned unchanged. A row
     * stored as plain text therefore still displays as it is.
     */
    private String decodeBase64(String encoded) {
        try {
            byte[] decodedBytes = Base64.decode(encoded, Base64.DEFAULT);
            return new String(decodedBytes, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return encoded; // fallback to raw text
        }
    }

}
