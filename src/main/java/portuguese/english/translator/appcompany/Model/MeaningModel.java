/*
 * Holds either a single plain meaning string or a structured thesaurus entry of four strings,
 * depending on which constructor built it.
 */
package portuguese.english.translator.appcompany.Model;

public class MeaningModel {
    private String meaning;

    public MeaningModel(String meaning) {
        this.meaning = meaning;
    }

    public String getMeaning() {
        return meaning;
    }

    // Structured meaning data
    private String stype;
    private String sdsc;
    private String swds;
    private String anwds;

    /**
     * Sets only the structured fields, so getMeaning returns null here; the one-argument
     * constructor leaves these four null instead. DBHelpermeaing.getMeanings builds every instance
     * this way.
     */
    public MeaningModel(String stype, String sdsc, String swds, String anwds) {
        this.stype = stype;
        this.sdsc = sdsc;
        this.swds = swds;
        this.anwds = anwds;
    }

    public String getStype() { return stype; }
    public String getSdsc() { return sdsc; }
    public String getSwds() { return swds; }
    public String getAnwds() { return anwds; }
}
