package portuguese.english.translator.appcompany.translator;

/**
 * The translator screen, starting from English to Portuguese.
 */
public class English_Portuguese_Translator extends Portuguese_English_Translator {

    public English_Portuguese_Translator() {
        isEnglish = true;
    }
}
