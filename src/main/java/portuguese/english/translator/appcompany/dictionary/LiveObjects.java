/*
 * Process-wide mutable state in static fields. savedWords and savehis are the live lists that
 * AppUtils toggles and persists.
 */
package portuguese.english.translator.appcompany.dictionary;

import java.util.ArrayList;

public class LiveObjects {

    public static WordData currWordData;
    public static int nextPrevClick = 0;

    public static ArrayList<String> savedWords = new ArrayList<>();
    public static ArrayList<String> savehis = new ArrayList<>();
    public static int noMeaningsSeen = 0;

}
