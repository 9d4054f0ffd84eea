/*
 * Binds FavouriteItem rows (a word and a date) to item_favourite views, each with a delete icon.
 * Tapping the icon deletes the word from DatabaseHelper, removes the row from the list the caller
 * passed in, and notifies the RecyclerView. It then calls the optional OnHistoryChangedListener so
 * the owner can refresh its own views. The list is shared with the caller and changed in place, so
 * both sides see the same contents.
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

public class FavouriteAdpter extends RecyclerView.Adapter<FavouriteAdpter.FavViewHolder> {

    private Context context;
    private OnHistoryChangedListener listener;

    private List<FavouriteItem> Favourite_list;
    private DatabaseHelper dbHelper;

    /**
     * The listener may be null, in which case deletes still happen but nobody is told about them.
     */
    public FavouriteAdpter(Context context, List<FavouriteItem> favitems,DatabaseHelper Dbhelper,OnHistoryChangedListener listener) {
        this.context = context;
        this.Favourite_list = favitems;
        this.dbHelper =Dbhelper ;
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
        FavouriteItem item = Favourite_list.get(position);
        holder.txt_word.setText(item.getWord());
        holder.txt_date.setText(item.getDate());
        // The handler reads the row's position when tapped, since earlier removals shift it before
        // the row is rebound. A row that is already removed has no position and is left alone.
        holder.img_delet.setOnClickListener(v -> {
            int current = holder.getBindingAdapterPosition();
            if (current == RecyclerView.NO_POSITION) return;

            // The database delete is keyed by the word captured at bind time, while the list
            // removal uses the live position.
            dbHelper.deletedictoary((item.getWord()));
            Favourite_list.remove(current);

            notifyItemRemoved(current);
            // Rebinds the rows from the removed slot onward, so rows that moved up get fresh
            // bindings.
            notifyItemRangeChanged(current, Favourite_list.size());

            // Called after the list has shrunk, so a listener that checks the size sees the new
            // count.
            if (listener != null) {
                listener.onHistoryChanged();}

        });
    }

    @Override
    public int getItemCount() {
        return Favourite_list.size();
    }

    /**
     * Static, so holders keep no reference to the adapter. Each holder caches its three views once
     * when it is created.
     */
    public static class FavViewHolder extends RecyclerView.ViewHolder {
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
