package portuguese.english.translator.appcompany.dictionary;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.io.File;
import java.io.IOException;

public class DataBaseHelper extends SQLiteOpenHelper{
	 
    private Context myContext;
    public static final String TABLE_THESAURUS = "tbl_thesaurus";
    public static final String ROW_ID = "_id";
    public static final String WORD = "word";
    public static final String MEANINGS = "meanings_portuguese";
    
 	/**
 	 * Raising this number makes onUpgrade run, which copies the bundled database over the local
 	 * file.
 	 */
 	public static int DATABASE_VERSION = 25;
 
    public DataBaseHelper(Context context) {
        super(context,SQLController.dbname , null, DATABASE_VERSION);
        this.myContext = context;
    }


    @Override
    public void onOpen(SQLiteDatabase db) {
        super.onOpen(db);
        // With write-ahead logging off, all data lives in the main file, which is the one
        // DbCopyTask overwrites.
        db.disableWriteAheadLogging();
    }

    public Context getMyContext() {
        return myContext;
    }

    /**
     * Copies the bundled database to the local path before SQLite opens it, when no file is there
     * yet or the file is older than DATABASE_VERSION. So no copy writes under an open connection,
     * and the table is there for the first query; onCreate and onUpgrade then run only if the copy
     * failed.
     */
    @Override
    public synchronized SQLiteDatabase getWritableDatabase() {
        File curDb = myContext.getDatabasePath(SQLController.dbname);
        try {
            if (!curDb.exists() || localVersion(curDb) < DATABASE_VERSION) {
                curDb.getParentFile().mkdirs();
                new DbCopyTask(curDb, this).copyDatabase(curDb);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return super.getWritableDatabase();
    }

    private static int localVersion(File db) {
        SQLiteDatabase local = SQLiteDatabase.openDatabase(db.getPath(), null, SQLiteDatabase.OPEN_READONLY);
        try {
            return local.getVersion();
        } finally {
            local.close();
        }
    }

    /**
     * Creates a empty database on the system and rewrites it with your own database.
     * */
    public void onCreate(SQLiteDatabase db) {
        // The copy runs asynchronously, so the table may not exist yet when onCreate returns.
        new DbCopyTask(myContext.getDatabasePath(SQLController.dbname), this).execute();
    }
    
 // Upgrades the database when a new version of the database is specified

    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
// Gets the path to the database file stored locally
    	File curDb = myContext.getDatabasePath(SQLController.dbname);
    	// Only a version increase starts a copy. The copy replaces the whole local file.
    	if (newVersion > oldVersion) {
    		new DbCopyTask(curDb, this).execute();
    	}

    }

    /**
     * Starts a copy only when no file exists yet at the database path for dbName.
     */
    private void copyDB(String dbName) {
        new DataBaseHelper(myContext);
        File dbFile = myContext.getDatabasePath(dbName);
        boolean dbExist = dbFile.exists();
        Log.d("CordovaLog", "Inside Plugin");
        if(dbExist){
            Utils.showShortToast(myContext, "Db Exists");
        }else{
            Utils.showShortToast(myContext, "Db Not Exists");
            DbCopyTask dbCopyTask = new DbCopyTask(dbFile, this);
            dbCopyTask.execute();
        }
    }
       
    
}
