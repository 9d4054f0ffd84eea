/*
 * Pairs an English and a Portuguese string with an integer category id; DBHelperPharse uses it for
 * both catalog entries and phrases.
 */
package portuguese.english.translator.appcompany.Model;

public  class PhraseModel {
    public String en;
    public String pt;
    public int Category;

    public PhraseModel(String en, String pt, int category) {
        this.en = en;
        this.pt = pt;
        Category = category;
    }
    public int getCategory() {
        return Category;
    }
    public String getEn() {
        return en;
    }

    public String getPt() {
        return pt;
    }
}
