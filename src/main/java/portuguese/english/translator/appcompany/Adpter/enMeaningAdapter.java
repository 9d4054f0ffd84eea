/*
 * Binds each MeaningModel to a row inflated from item_en_meaning, filling four TextViews with its
 * type, description, synonyms and antonyms. The adapter keeps the caller's list reference, so the
 * item count and binding follow that list's current size and order.
 */
package portuguese.english.translator.appcompany.Adpter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import portuguese.english.translator.appcompany.Model.MeaningModel;
import portuguese.english.translator.appcompany.R;

/**
 * Lists the meanings of an English word: type, description, synonyms and antonyms per row.
 */
public class enMeaningAdapter extends RecyclerView.Adapter<enMeaningAdapter.ViewHolder> {

    /**
     * Held by reference, not copied; changes to the caller's list show up only after the adapter
     * is notified.
     */
    private List<MeaningModel> meaningsList;

    public enMeaningAdapter(List<MeaningModel> meaningsList) {
        this.meaningsList = meaningsList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is still
        // passed so the layout params resolve.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_en_meaning, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // RecyclerView passes positions from 0 to getItemCount() - 1.
        MeaningModel meaning = meaningsList.get(position);
        holder.txt_type.setText(meaning.getStype());
        holder.txt_description.setText(meaning.getSdsc());
        holder.txt_synonyms.setText(meaning.getSwds());
        holder.txt_antonyms.setText(meaning.getAnwds());
    }

    @Override
    public int getItemCount() {
        return meaningsList.size();
    }

    /**
     * Looks up the four views once per inflated row, so binding does not search the view hierarchy
     * each time.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView txt_type, txt_description, txt_synonyms, txt_antonyms;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            txt_type = itemView.findViewById(R.id.txt_type);
            txt_description = itemView.findViewById(R.id.txt_description);
            txt_synonyms = itemView.findViewById(R.id.txt_synonyms);
            txt_antonyms = itemView.findViewById(R.id.txt_antonyms);
        }
    }
}
