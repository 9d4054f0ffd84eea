/*
 * Read-only row of the translation history table: source text, translated text, favourite flag and
 * date, all as strings. DatabaseHelper.getAlltranslated builds one per row, and the flag is
 * compared against "True" there.
 */
package portuguese.english.translator.appcompany.Model;

public class TranslateModel {
    private String originalText;
    private String translatedText;
    private String favouraite;
    private String Date;
    public TranslateModel(String originalText, String translatedText, String favouraite, String Date) {
        this.originalText = originalText;
        this.translatedText = translatedText;
        this.favouraite = favouraite;
        this.Date = Date;
    }
    public String getDate() { return Date; }
    public String getFavouraite() { return favouraite; }
    public String getOriginalText() { return originalText; }
    public String getTranslatedText() { return translatedText; }
}
