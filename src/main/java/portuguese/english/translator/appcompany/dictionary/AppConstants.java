/*
 * Shared constants: Portuguese section labels, caps on list sizes, and the SharedPreferences file
 * and key names used to store word lists.
 */
package portuguese.english.translator.appcompany.dictionary;

public class AppConstants {

	public static String APP_PACKAGE = "portuguese.english.translator.appcompany";

	public static final String SYN = "sinónimos";// (SYNONYMS IS IN PORTUGUESE)
	public static final String ANT = "antônimos";// (ANTONYMS IS IN PORTUGUESE)
	/**
	 * SAVED_RECS_LIMIT caps the saved and history lists in AppUtils. MAX_RECS is the row count in
	 * the prefix search LIMIT in SQLController.
	 */
	public static int SAVED_RECS_LIMIT = 2500;
	public static int MAX_RECS = 2500;

	public interface SHARED_PREF {
		String KEY = "thes_en_port";
		String KEY_HIS = "thes_en_port_his";
		String SAVED_WORDS = "saved_words";
		String HIS_WORDS = "his_words";
	}

}
