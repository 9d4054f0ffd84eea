package portuguese.english.translator.appcompany.Adpter;

import android.content.Context;
import android.speech.tts.TextToSpeech;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.Locale;

import portuguese.english.translator.appcompany.Model.TranslateModel;
import portuguese.english.translator.appcompany.OtherClass.DatabaseHelper;
import portuguese.english.translator.appcompany.R;

/**
 * Shows saved translations. A row's clear button removes it from the database and from the list,
 * then tells the listener.
 */
public class TranslateFavoritesAdapter extends RecyclerView.Adapter<TranslateFavoritesAdapter.ViewHolder> {

    private Context context;
    private List<TranslateModel> favoriteList;
    private DatabaseHelper dbHelper;
    private TextToSpeech textToSpeech;
    private OnHistoryChangedListener listener;

    public interface OnHistoryChangedListener {
        void onHistoryChanged();
    }

    public TranslateFavoritesAdapter(Context context, List<TranslateModel> favoriteList, DatabaseHelper dbHelper, OnHistoryChangedListener listener) {
        this.context = context;
        this.favoriteList = favoriteList;
        this.dbHelper = dbHelper;
        this.listener = listener;
        // The locale is set to the device default only when initialisation reports SUCCESS.
        textToSpeech = new TextToSpeech(context, status -> {
            if (status == TextToSpeech.SUCCESS) {
                textToSpeech.setLanguage(Locale.getDefault());
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tranlsate_favorite, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        TranslateModel favorite = favoriteList.get(position);

        holder.txt_from.setText(favorite.getOriginalText());
        holder.txt_date.setText(favorite.getDate());
        holder.txt_tranaslated.setText(favorite.getTranslatedText());



        // The position is read when the row is tapped, since earlier removals shift it before the
        // row is rebound; a removed row has none. The database row is removed by original text,
        // while the list entry is removed by index.
        holder.img_clear.setOnClickListener(v -> {
            int current = holder.getBindingAdapterPosition();
            if (current == RecyclerView.NO_POSITION) return;

            dbHelper.deleteTranslated(favorite.getOriginalText());
            favoriteList.remove(current);
            notifyItemRemoved(current);
            // Rebinds the rows after the removed one.
            notifyItemRangeChanged(current, favoriteList.size());
            // The listener is optional. It is called after the list and the adapter notifications
            // are updated, so it sees the new count.
            if (listener != null) {
                listener.onHistoryChanged();
            }

        });


    }

    @Override
    public int getItemCount() {
        return favoriteList.size();
    }

    /**
     * The list lets go of this adapter when its screen is destroyed or a new adapter takes its
     * place, so the speech engine is released here.
     */
    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        textToSpeech.shutdown();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView txt_from, txt_date, txt_tranaslated;
        ImageView img_clear;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            txt_from = itemView.findViewById(R.id.txt_from);
            txt_date = itemView.findViewById(R.id.txt_date);
            txt_tranaslated = itemView.findViewById(R.id.txt_tranaslated);
            img_clear = itemView.findViewById(R.id.img_clear);
        }
    }
}
