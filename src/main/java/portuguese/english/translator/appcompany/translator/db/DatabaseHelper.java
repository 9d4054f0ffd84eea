package portuguese.english.translator.appcompany.translator.db;

import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import portuguese.english.translator.appcompany.Model.TranslateModel;
import portuguese.english.translator.appcompany.translator.models.Translation;

/**
 * The translator's history and favourites, written through the one translation store, the
 * Translated table of OtherClass.DatabaseHelper: a favourite is flagged "True", history "False".
 */
public class DatabaseHelper {

    private Context context;
    private portuguese.english.translator.appcompany.OtherClass.DatabaseHelper store;

    public DatabaseHelper(Context context) {
        this.context = context;
    }

    public void open(boolean writable) {
        store = new portuguese.english.translator.appcompany.OtherClass.DatabaseHelper(context);
    }

    /**
     * Stores the pair with its day. Returns false, storing nothing, when the pair is already a
     * favourite and table is "favorites".
     */
    public boolean addRecord(Translation translation, String table) {
        boolean favorite = table.equals("favorites");
        if (favorite) {
            for (TranslateModel item : store.getAlltranslated()) {
                if ("True".equals(item.getFavouraite()) && translation.getSentence().equals(item.getOriginalText())
                        && translation.getTranslation().equals(item.getTranslatedText()))
                    return false;
            }
        }
        String date = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date(translation.getTimestamp()));
        store.insertTranslted(translation.getSentence(), translation.getTranslation(), favorite ? "True" : "False", date);
        return true;
    }
}
