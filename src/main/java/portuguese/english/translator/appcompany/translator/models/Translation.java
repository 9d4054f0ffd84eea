/*
 * Holds one translated pair: the sentence, its translation, a direction flag and a time that
 * db.DatabaseHelper.addRecord reads to store the pair and its day.
 */
package portuguese.english.translator.appcompany.translator.models;

/**
 * A sentence and its translation, with the direction (English source or not) and the time.
 */
public class Translation {

    private String sentence;
    private String translation;
    private boolean english;
    /**
     * Milliseconds since the epoch, since addRecord passes it to new Date; if it is never set it
     * stays zero.
     */
    private long timestamp;

    public String getSentence() {
        return sentence;
    }

    public void setSentence(String sentence) {
        this.sentence = sentence;
    }

    public String getTranslation() {
        return translation;
    }

    public void setTranslation(String translation) {
        this.translation = translation;
    }

    public void setEnglish(boolean english) {
        this.english = english;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
