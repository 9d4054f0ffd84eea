/*
 * Shows suggested words in a RecyclerView and opens the dictionary result screen for the word a
 * user taps. Each row's click handler looks up the word's source in a map and sends both as intent
 * extras to DictonaryResultActivity. updateList swaps the list and the map together and then
 * redraws every row.
 */
package portuguese.english.translator.appcompany.Adpter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.Map;

import portuguese.english.translator.appcompany.Activity.DictonaryResultActivity;
import portuguese.english.translator.appcompany.R;

public class WordAdapter extends RecyclerView.Adapter<WordAdapter.ViewHolder> {

    private List<String> Word_Suggestion_list;
    private OnItemClickListener listener;
    private Context context;
    /**
     * Maps each suggested word to the value sent as SOURCE_DB. A word missing from the map sends a
     * null extra.
     */
    private Map<String, String> wordSourceMap;


    public WordAdapter(Context context, List<String> Word_Suggestion_list, OnItemClickListener listener, Map<String, String> wordSourceMap) {
        this. Word_Suggestion_list =  Word_Suggestion_list;
        this.listener = listener;
        this.context = context;
        this.wordSourceMap = wordSourceMap;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_for_dictonary_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        String word = Word_Suggestion_list.get(position);
        holder.txt_word.setText(word);
        // The handler reads the wordSourceMap field when the row is tapped, not when it is bound,
        // so it sees a map set later by updateList.
        holder.itemView.setOnClickListener(view -> {
            // Looked up on each tap, so a word may resolve to a different source after updateList.
            String sourceDb = wordSourceMap.get(word);
            Intent intent = new Intent(context, DictonaryResultActivity.class);
            intent.putExtra("SELECTED_WORD", word);
            intent.putExtra("SOURCE_DB", sourceDb);
            Log.d("wwwww", "onBindViewHolder: "+sourceDb);
            context.startActivity(intent);
        });

    }

    @Override
    public int getItemCount() {
        return Word_Suggestion_list.size();
    }

    // Handle the dynamic update
    public void updateList(List<String> newList, Map<String, String> wordSourceMap) {
        // The new list is kept by reference, so later changes to it show only after the next
        // notify call.
        this.Word_Suggestion_list = newList;
        this.wordSourceMap = wordSourceMap;
        // No item diff is computed, so every visible row is rebound.
        notifyDataSetChanged();
    }

    public interface OnItemClickListener {
        void onItemClick(String word);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView txt_word;

        public ViewHolder(View itemView) {
            super(itemView);
            txt_word = itemView.findViewById(R.id.txt_word);
        }
    }
}
