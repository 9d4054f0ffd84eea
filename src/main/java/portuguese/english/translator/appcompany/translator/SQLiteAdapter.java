/*
 * Writes a translation pair with a flag and the current day into the shared Translated store.
 * openToWrite must come first: it creates the store that insert and close use, and that field is
 * null before it.
 */
package portuguese.english.translator.appcompany.translator;

import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import portuguese.english.translator.appcompany.OtherClass.DatabaseHelper;

/**
 * Stores translations in the one translation store, the Translated table of
 * OtherClass.DatabaseHelper, which has no language columns.
 */
public class SQLiteAdapter {

    private Context context;
    private DatabaseHelper store;

    public SQLiteAdapter(Context context) {
        this.context = context;
    }

    public SQLiteAdapter openToWrite() {
        store = new DatabaseHelper(context);
        return this;
    }

    public void insert(String original, String translated, String lan1, String lan2, String flag) {
        // Only the day is kept, formatted yyyy-MM-dd with the device's default locale, so the time
        // of day is dropped.
        String date = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
        store.insertTranslted(original, translated, flag, date);
    }

    public void close() {
        store.close();
    }
}
