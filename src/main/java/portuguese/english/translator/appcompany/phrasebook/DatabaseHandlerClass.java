package portuguese.english.translator.appcompany.phrasebook;

import android.content.Context;

import java.io.IOException;

import portuguese.english.translator.appcompany.OtherClass.DBHelperPharse;

/**
 * Readies the phrasebook database at start: opening it once lets SQLiteAssetHelper copy
 * assets/databases/phrasebook.db on first use.
 */
public class DatabaseHandlerClass extends DBHelperPharse {

    public DatabaseHandlerClass(Context context) {
        super(context);
    }

    public void createDataBase() throws IOException {
        getReadableDatabase().close();
    }
}
