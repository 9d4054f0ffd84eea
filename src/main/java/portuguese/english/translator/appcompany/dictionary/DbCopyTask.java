package portuguese.english.translator.appcompany.dictionary;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.ref.WeakReference;

/**
 * Copies the bundled asset database over the local database path on a background thread. A
 * progress dialog that cannot be cancelled is shown meanwhile.
 */
public class DbCopyTask extends AsyncTask<String, String, Integer> {
    ProgressDialog prgDialog;
    private final File dbPath;
    /**
     * The helper reference is weak, and the callbacks call get() with no null check. The caller must
     * keep the helper reachable until the task ends.
     */
    private final WeakReference<DataBaseHelper> dataBaseHelperWeakReference;
    public DbCopyTask(File file, DataBaseHelper dataBaseHelper) {
        this.dbPath = file;
        this.dataBaseHelperWeakReference = new WeakReference<>(dataBaseHelper);
    }


    public Integer createdatabase(File dbPath) throws IOException{
        Log.d("CordovaLog", "Inside CreateDatabase = "+dbPath);
        // Opening the database first lets SQLite create the file and its directory before the
        // asset bytes are written over it.
        dataBaseHelperWeakReference.get().getReadableDatabase();
        try{
            return copyDatabase(dbPath);
        }
        catch(IOException e){
            // Rethrown as an IOException, which doInBackground turns into the result -1.
            throw new IOException("Create Database Exception ============================ "+e);
        }
    }

    //Copies your database from your local assets-folder to the just created empty database in the system folder, from where it can be accessed and handled.
    // This is done by transfering ByteStream.
    public Integer copyDatabase(File dbPath) throws IOException{
        // Both streams are closed however the copy ends.
        try (InputStream mInput = dataBaseHelperWeakReference.get().getMyContext().getAssets().open(SQLController.dbname);
             OutputStream mOutput = new FileOutputStream(dbPath)) {
            // Copies in 1024-byte chunks until read returns -1 at the end of the asset.
            byte[] mBuffer = new byte[1024];
            int mLength;
            while ((mLength = mInput.read(mBuffer))>-1){
                mOutput.write(mBuffer, 0, mLength);
            }
            mOutput.flush();
        }
        return 0;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        prgDialog = new ProgressDialog(dataBaseHelperWeakReference.get().getMyContext());
        prgDialog.setCancelable(false);
        prgDialog.setMessage("Initializing App for First Time...Please Wait");
        prgDialog.show();
    }

    @Override
    protected Integer doInBackground(String... strings) {
        // Stays -1 when createdatabase throws IOException.
        int result = -1;
        try {
            result = createdatabase(dbPath);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return result;
    }

    @Override
    protected void onPostExecute(Integer result) {
        // -1 means the copy failed.
        Utils.showShortToast(dataBaseHelperWeakReference.get().getMyContext(), result == 0 ? "Your App is ready to use" : "The dictionary could not be set up");
        prgDialog.dismiss();

    }
}
