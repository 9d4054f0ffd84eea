/*
 * Shows saved translations, with the original text, the translation and the date, and a clear
 * button on each row. The clear button deletes the entry from the database by its original text,
 * removes it from the shared list by index, notifies the RecyclerView and then calls the optional
 * listener. The list belongs to the caller, so a removal also changes the caller's list. A
 * TextToSpeech engine is set up in the constructor and released in onDetachedFromRecyclerView.
 */
package portuguese.english.translator.appcompany.Adpter;

import android.annotation.SuppressLint;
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

public class TranslateHistoryAdpter extends RecyclerView.Adapter<TranslateHistoryAdpter.ViewHolder> {

    /**
     * The caller's list itself, not a copy; removals here change it too.
     */
    List<TranslateModel> historyList;
    DatabaseHelper dbHelper;
    Context context;
    /**
     * Called after every removal and may be null; a null listener simply skips the callback.
     */
    OnHistoryChangedListener listener;
    TextToSpeech textToSpeech;
    ImageView currentlySpeakingImageView;

    public interface OnHistoryChangedListener {
        void onHistoryChanged();
    }

    public TranslateHistoryAdpter(Context context, List<TranslateModel> historyList, DatabaseHelper databaseHelper, OnHistoryChangedListener listener) {
        this.historyList = historyList;
        this.dbHelper = databaseHelper;
        this.context = context;
        this.listener = listener;
        textToSpeech = new TextToSpeech(context, new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                // The default locale is applied only on SUCCESS; on failure the engine keeps its
                // own default.
                if (status == TextToSpeech.SUCCESS) {
                    textToSpeech.setLanguage(Locale.getDefault());
                }
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tranlsate_favorite, parent, false);
        return new ViewHolder(view);
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        // position goes stale once an earlier row is removed, until the row is rebound, so the
        // click reads the row's current position; a removed row has none.
        final TranslateModel historyItem = historyList.get(position);
        holder.txt_from.setText(historyItem.getOriginalText());
        holder.txt_tranaslated.setText(historyItem.getTranslatedText());
        holder.txt_date.setText(historyItem.getDate());


        holder.img_clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int current = holder.getBindingAdapterPosition();
                if (current == RecyclerView.NO_POSITION) return;
                // Runs before the in-memory removal, so the database entry is gone even if the
                // list update below throws.
                dbHelper.deleteTranslated(historyItem.getOriginalText());
                // current is an int, so this calls remove(int) and removes by index, not by value.
                historyList.remove(current);
                // With five rows, removing index 1 animates that row away and then marks indices 1
                // to 4 as changed, so the shifted rows are rebound.
                notifyItemRemoved(current);
                // Rebinds every row from the removed index to the end.
                notifyItemRangeChanged(current, historyList.size());
                if (listener != null) {
                    listener.onHistoryChanged();
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        // Follows the live size of the shared list, which drops by one with each clear.
        return historyList.size();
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

    /**
     * Looks up the three text views and the clear button once per inflated row.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView txt_from, txt_tranaslated, txt_date;
        ImageView img_clear;

        /**
         * Binds to the same item layout that the favorites list uses, so these view ids must exist
         * in it.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            txt_from = itemView.findViewById(R.id.txt_from);
            txt_tranaslated = itemView.findViewById(R.id.txt_tranaslated);
            txt_date = itemView.findViewById(R.id.txt_date);
            img_clear = itemView.findViewById(R.id.img_clear);
        }
    }
}
