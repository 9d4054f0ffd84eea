package portuguese.english.translator.appcompany.dictionary;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;

import java.util.ArrayList;

import portuguese.english.translator.appcompany.Portuguese_Dicti_Activity;

/**
 * Runs the dictionary query again on every text change and pushes the matches into the owning
 * activity's list, its count label and its adapter.
 */
public class CustomAutoCompleteTxtChangesListener implements TextWatcher {

    public static final String TAG = "CustomAutoCompleteTextChangedListener.java";
    Context context;
    /**
     * Holds the owner, which onTextChanged casts to Portuguese_Dicti_Activity. Only that activity
     * may be passed in.
     */
    Activity activity;


    /**
     * This is the method that is called by Android. This is a feature of the TextWatcher object.
     * charSequence - holds the status of the string at a glance. It can be a totally different string than what was originally typed, depending on which Inputmethod (the keyboard input for example)
     */
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        //fetching result from database and setting to autocompletetextview
        Portuguese_Dicti_Activity dictiActivity = (Portuguese_Dicti_Activity) activity;
        // Prefix match starting at offset 0, returning at most AppConstants.MAX_RECS words.
        ArrayList<String> words = dictiActivity.sqlController.fetchWordListAccToPattern(charSequence.toString(),0);
        dictiActivity.wordLst = words;
        dictiActivity.wordsTxt.setText(words.size()+"");
        // The new list is set before notifyDataSetChanged so that the redraw reads it.
        dictiActivity.wordsAdapter.setItemList(words);
        dictiActivity.wordsAdapter.notifyDataSetChanged();
        if(words.size()==0){
            Utils.showShortToast(activity, "No Words Found");
        }
    }

    /**
     * This method is a NO-OP. Will do nothing.
     */
    public void beforeTextChanged(CharSequence charSequence, int start, int before, int count) {
    }

    /**
     * This method is a NO-OP. Will do nothing.
     */
    public void afterTextChanged(Editable editable) {
    }



    public CustomAutoCompleteTxtChangesListener(Activity activity){
        this.activity = activity;
    }

}  // End of the class
