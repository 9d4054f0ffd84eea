/*
 * Runs read queries on tbl_thesaurus through a DataBaseHelper. open() must be called before any
 * query, because it creates the helper and the database handle the queries use; close() releases
 * the helper. Each fetch method walks its cursor into a list or a WordData and then closes the
 * cursor. In fetchWordListAccToPattern, fetchWordData and the forward branch of fetchNextPrevWord,
 * a throwing query starts a DbCopyTask and retries once on the same handle. If the retry also
 * throws, the result is an empty list or an empty WordData.
 */
package portuguese.english.translator.appcompany.dictionary;

import android.annotation.SuppressLint;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;

public class SQLController {
	
	/**
	 * One name serves both as the local database path and as the asset that DbCopyTask copies.
	 */
	public static String dbname = "thesaurus_eng_portuguese.db";

	// Database fields
	private SQLiteDatabase database;
	private DataBaseHelper dbhelper;
	private Context ourcontext;
	
	public SQLController(Context c) {
		ourcontext = c;
	}
	
	/**
	 * getWritableDatabase is DataBaseHelper's override, which can copy the bundled file into place
	 * before opening it.
	 */
	public SQLController open() throws SQLException {
		dbhelper= new DataBaseHelper(ourcontext);
		database = dbhelper.getWritableDatabase(); 
		return this;
		
	}
	
	public void close() {
		dbhelper.close();
	}
	
	/**
	 * Reads the meaning of the entry "az" from the db
	 * @return the meaning column of the first matching row
	 */
	public String readEntry() {
		String[] allColumns = new String[] { DataBaseHelper.ROW_ID, DataBaseHelper.WORD, DataBaseHelper.MEANINGS };
		String selection = DataBaseHelper.WORD + "=?" ;
		String[] params = new String[1];
		params[0] = "az";
		Cursor cursor = database.query(DataBaseHelper.TABLE_THESAURUS,
				allColumns, selection, params, null, null, null);
				// moveToFirst moves to the first matching row. getMeaning then reads column 2,
				// which is MEANINGS in allColumns.
				if(cursor != null)
					cursor.moveToFirst();
				return getMeaning(cursor);
	}
	private String getMeaning(Cursor cursor) {
        return cursor.getString(2);
    }
	
	/**
	 * Returns up to MAX_RECS words that start with the lowercased pattern, ordered by word and
	 * skipping the first startRange rows. The annotation silences lint about toLowerCase without a
	 * Locale. Example: pattern "Ca" and startRange 0 give word LIKE 'ca%' with limit "0,2500",
	 * which means offset 0 and at most 2500 rows.
	 */
	@SuppressLint("DefaultLocale")
	public ArrayList fetchWordListAccToPattern(String pattern, int startRange){
		ArrayList<String> words = new ArrayList<>();
        Cursor cursor = null;
        String selection = "word like ?";
		String[] params = new String[1];
		String[] allColumns = new String[] { DataBaseHelper.ROW_ID, DataBaseHelper.WORD };
		String limit = (startRange+","+ AppConstants.MAX_RECS);
		try {
			params[0] = pattern.toLowerCase() + "%";
            cursor = database.query(DataBaseHelper.TABLE_THESAURUS, allColumns,
					selection, params, null, null, DataBaseHelper.WORD, limit);
		} catch (Exception e) {
			// execute() returns at once and the copy runs in the background, so the retry below
			// uses the same handle without waiting. If the retry throws, cursor is set to null and
			// an empty list is returned.
			try {
				DbCopyTask dbCopyTask = new DbCopyTask(ourcontext.getDatabasePath(dbname), dbhelper);
				dbCopyTask.execute(dbname);
				params[0] = pattern.toLowerCase() + "%";
				cursor = database.query(DataBaseHelper.TABLE_THESAURUS, allColumns,
						selection, params, null, null, DataBaseHelper.WORD, limit);
			} catch (Exception ex) {
				cursor = null;
				ex.printStackTrace();
			}
		}
		// A null cursor skips the loop. With no rows, moveToFirst leaves the cursor after the last
		// row, so nothing is added.
		if(cursor != null)
			cursor.moveToFirst();
		if(cursor != null){
        while (!cursor.isAfterLast()) {
        	// Column 1 is WORD in allColumns.
        	words.add(cursor.getString(1));
            cursor.moveToNext();
        }
        cursor.close();
        }
		
		return words;
	}

	/**
	 * Looks up the exact lowercased word with LIMIT 1 and copies its word and MEANINGS column into
	 * a new WordData through setMeaning_eng. A missing word or a failed query leaves the fields
	 * null.
	 */
	@SuppressLint("DefaultLocale")
	public WordData fetchWordData(String word){

        WordData wordData = new WordData();
        String selection = "word = ?";
        String[] params = new String[1];
        String[] allColumns = new String[] { DataBaseHelper.ROW_ID, DataBaseHelper.WORD, DataBaseHelper.MEANINGS };
		Cursor cursor = null;
		try {
			params[0] = word.toLowerCase();
			cursor = database.query(DataBaseHelper.TABLE_THESAURUS, allColumns,
					selection, params, null, null, null, "1");
		} catch (Exception e) {
			try {
				DbCopyTask dbCopyTask = new DbCopyTask(ourcontext.getDatabasePath(dbname), dbhelper);
				dbCopyTask.execute(dbname);
				params[0] = word.toLowerCase();
				cursor = database.query(DataBaseHelper.TABLE_THESAURUS, allColumns,
						selection, params, null, null, null, "1");
			} catch (Exception ex) {
				cursor = null;
				ex.printStackTrace();
			}
		}
		if(cursor != null)
			cursor.moveToFirst();
        if(cursor != null){
        while (!cursor.isAfterLast()) {
            wordData.setWord(cursor.getString(1));
            wordData.setMeaning_eng(cursor.getString(2));
            cursor.moveToNext();
        }
        cursor.close();
        }

        return wordData;
	}

	/**
	 * Direction 1 returns the first word that sorts after the given word (word > ?, ORDER BY word
	 * ASC, LIMIT 1). Any other value returns the last word that sorts before it (word < ?, DESC).
	 * Example: for "casa" and direction 1, the result is the lowest stored word above "casa". If
	 * no row qualifies, the WordData fields stay null.
	 */
	@SuppressLint("DefaultLocale")
	public WordData fetchNextPrevWord(String word, int direction){

		WordData wordData = new WordData();

        Cursor cursor = null;
        String[] allColumns = new String[] { DataBaseHelper.ROW_ID, DataBaseHelper.WORD, DataBaseHelper.MEANINGS };

        if(direction == 1){
			String selection = "word > ?";
				String[] params = new String[1];
				try {
					params[0] = word.toLowerCase();
					String limit = "1";
					cursor = database.query(DataBaseHelper.TABLE_THESAURUS, allColumns,
							selection, params, null, null, "word ASC", limit);

				} catch (Exception e) {
					if(direction == 1) {
					try {
							DbCopyTask dbCopyTask = new DbCopyTask(ourcontext.getDatabasePath(dbname), dbhelper);
							dbCopyTask.execute(dbname);
							params[0] = word.toLowerCase();
							String limit = "1";
							cursor = database.query(DataBaseHelper.TABLE_THESAURUS, allColumns,
									selection, params, null, null, "word ASC", limit);
					} catch (Exception ex) {
						ex.printStackTrace();
						cursor = null;
					}
				}else{
						DbCopyTask dbCopyTask = new DbCopyTask(ourcontext.getDatabasePath(dbname), dbhelper);
						dbCopyTask.execute(dbname);
						selection = "word < ?";
						params = new String[1];
						params[0] = word.toLowerCase();
						String limit = "1";
						cursor = database.query(DataBaseHelper.TABLE_THESAURUS, allColumns,
								selection, params, null, null, "word DESC", limit);

					}
			}
		}else{
			// The backward query has no try block, so an exception here reaches the caller and no
			// copy is started.
			String selection = "word < ?";
			String[] params = new String[1];

				params[0] = word.toLowerCase();
				String limit = "1";
				cursor = database.query(DataBaseHelper.TABLE_THESAURUS, allColumns,
						selection, params, null, null, "word DESC", limit);

		}

		if(cursor != null)
			cursor.moveToFirst();
        if(cursor != null){
        while (!cursor.isAfterLast()) {
            // The loop sees at most one row because of LIMIT 1. Column 2 is MEANINGS.
            wordData.setWord(cursor.getString(1));
            wordData.setMeaning_eng(cursor.getString(2));
            cursor.moveToNext();
        }
        cursor.close();
        }

        return wordData;
	}


}
