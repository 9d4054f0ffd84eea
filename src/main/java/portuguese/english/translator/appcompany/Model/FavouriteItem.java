/*
 * Immutable holder for one saved-word row: the word, its date string and its favourite flag
 * string, as read back by DatabaseHelper.getAllFavourites.
 */
package portuguese.english.translator.appcompany.Model;

public class FavouriteItem {
    private String word;
    private String date;
    private String Favorite;
    public FavouriteItem(String word, String date, String Favorite) {
        this.word = word;
        this.date = date;
        this.Favorite = Favorite;
    }
    public String getWord() { return word; }
    public String getDate() { return date; }
    public String getFavorite() { return Favorite; }
}
