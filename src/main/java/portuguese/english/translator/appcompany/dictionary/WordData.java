/*
 * Plain holder for one dictionary entry, the word and two meaning strings, filled by SQLController
 * through its setters. toString prints all three fields.
 */
package portuguese.english.translator.appcompany.dictionary;

public class WordData {

    private String word;
    private String meaning_eng;
    /**
     * SQLController never sets this field, so it is null in every WordData those queries return.
     */
    private String meaning_portuguese;


    public String getWord() {
        return word;
    }

    public void setWord(String word) {
        this.word = word;
    }

    public String getMeaning_eng() {
        return meaning_eng;
    }

    public void setMeaning_eng(String meaning_eng) {
        this.meaning_eng = meaning_eng;
    }

    public String getMeaning_portuguese() {
        return meaning_portuguese;
    }

    public void setMeaning_portuguese(String meaning_portuguese) {
        this.meaning_portuguese = meaning_portuguese;
    }

    @Override
    public String toString() {
        return "WordData{" +
                "word='" + word + '\'' +
                ", meaning_eng='" + meaning_eng + '\'' +
                ", meaning_portuguese='" + meaning_portuguese + '\'' +
                '}';
    }


}
