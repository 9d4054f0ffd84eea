package portuguese.english.translator.appcompany.translator;

/**
 * Values shared by the translators: the language pair stored with a translation, and the address
 * of the translation service, a setting (system property "translator.url") so that runs and tests
 * can point it at this machine.
 */
public class Global {

    public static String lan1 = "en";
    public static String lan2 = "pt";

    public static String translateUrl = System.getProperty("translator.url", "https://translate.google.com/translate_a/t");
}
