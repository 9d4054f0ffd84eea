/*
 * Lists English words for a Portuguese entry, one per item_pt_meaning row. Tapping a row starts
 * DictonaryResultActivity with the word as "SELECTED_WORD" and "ptmeanings" as "SOURCE_DB". The
 * context from the constructor launches that activity, and no new-task flag is added, so that
 * context is expected to be an Activity.
 */
package portuguese.english.translator.appcompany.Adpter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import portuguese.english.translator.appcompany.Activity.DictonaryResultActivity;
import portuguese.english.translator.appcompany.R;

/**
 * Lists the English translations of a Portuguese word. Tapping a row opens
 * DictonaryResultActivity on that English word, so its meanings show.
 */
public class ptMeaningAdapter extends RecyclerView.Adapter<ptMeaningAdapter.ViewHolder> {

    /**
     * Used only to start DictonaryResultActivity on a tap; inflation uses the parent's context
     * instead.
     */
    private Context context;
    private List<String> englishWords;

    public ptMeaningAdapter(Context context, List<String> englishWords) {
        this.context = context;
        this.englishWords = englishWords;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pt_meaning, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        String word = englishWords.get(position);
        holder.txt_word.setText(word);
        // The listener is set again on every bind, replacing the one from the row's previous use.
        // A recycled row therefore always opens the word captured for its current position.
        holder.itemView.setOnClickListener(view -> {
            // The same source tag DicatonaryActivity gives English words.
            Intent intent = new Intent(context, DictonaryResultActivity.class);
            intent.putExtra("SELECTED_WORD", word);
            intent.putExtra("SOURCE_DB", "ptmeanings");
            context.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return englishWords.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView txt_word;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            txt_word = itemView.findViewById(R.id.txt_word);
        }
    }
}
