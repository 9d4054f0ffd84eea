/*
 * Shows FavouriteItem entries, each with a word, a date and a delete icon, using the shared
 * item_favourite layout. A tap on the icon removes that word from DatabaseHelper and takes the row
 * out of the caller's list, which is changed in place. It then notifies the RecyclerView and calls
 * the optional OnHistoryChangedListener. The owner can use that callback to show an empty state
 * once the last row goes.
 */
package portuguese.english.translator.appcompany.Adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import portuguese.english.translator.appcompany.Model.FavouriteItem;
import portuguese.english.translator.appcompany.OtherClass.DatabaseHelper;
import portuguese.english.translator.appcompany.R;

public class HistoaryAdpter extends RecyclerView.Adapter<HistoaryAdpter.FavViewHolder> {

    Context context;
    OnHistoryChangedListener listener;

    private List<FavouriteItem> History_List;
    private DatabaseHelper dbHelper;

    /**
     * Keeps the caller's list itself rather than a copy, so removals here change the caller's data
     * as well.
     */
    public HistoaryAdpter(Context context, List<FavouriteItem> favitems, DatabaseHelper Dbhelper, OnHistoryChangedListener listener) {
        this.context = context;
        this.History_List = favitems;
        this.dbHelper = Dbhelper;
        this.listener = listener;

    }

    public interface OnHistoryChangedListener {
        void onHistoryChanged();
    }

    @NonNull
    @Override
    public FavViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_favourite, parent, false);
        return new FavViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull FavViewHolder holder, int position) {
        FavouriteItem item = History_List.get(position);
        holder.txt_word.setText(item.getWord());
        holder.txt_date.setText(item.getDate());
        // The position is read when the row is tapped, since earlier removals shift it before the
        // row is rebound. A row that is already removed has no position and is left alone.
        holder.img_delet.setOnClickListener(view -> {
            int current = holder.getBindingAdapterPosition();
            if (current == RecyclerView.NO_POSITION) return;

            // The stored entry is deleted by the word captured at bind time, and the in-memory row
            // by its current position.
            dbHelper.deletedictoary((item.getWord()));
            History_List.remove(current);

            notifyItemRemoved(current);
            // Refreshes every row from the removed position to the end, since each of them has
            // moved up by one.
            notifyItemRangeChanged(current, History_List.size());

            // Fires only after the list and the RecyclerView are updated. A null listener is
            // allowed and simply skipped.
            if (listener != null) {
                listener.onHistoryChanged();
            }

        });

    }

    @Override
    public int getItemCount() {
        return History_List.size();
    }

    /**
     * An inner, non-static class, so each holder also keeps a reference to its adapter. Its views
     * are looked up once, when the holder is created.
     */
    public class FavViewHolder extends RecyclerView.ViewHolder {

        TextView txt_word, txt_date;
        ImageView img_delet;

        public FavViewHolder(@NonNull View itemView) {
            super(itemView);
            txt_word = itemView.findViewById(R.id.txt_word);
            txt_date = itemView.findViewById(R.id.txt_date);
            img_delet = itemView.findViewById(R.id.img_delet);
        }

    }
}
