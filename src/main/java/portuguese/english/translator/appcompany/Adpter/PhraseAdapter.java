/*
 * Lists phrase pairs with a 1-based count, the English and Portuguese text, and two speak buttons
 * per row that read the English text in English or the Portuguese text in Portugal Portuguese. All
 * rows share one TextToSpeech engine that the adapter creates in its constructor and shuts down
 * when it is detached from its RecyclerView. img_current_specking holds the button whose icon
 * shows the speaking state. The click handlers set it when speech starts, and the progress
 * listener's onDone restores that icon and clears the field. Only one utterance plays at a time,
 * because each speak flushes the queue and a tap during speech only stops it.
 */
package portuguese.english.translator.appcompany.Adpter;

import android.content.Context;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

import portuguese.english.translator.appcompany.Model.PhraseModel;
import portuguese.english.translator.appcompany.R;

public class PhraseAdapter extends RecyclerView.Adapter<PhraseAdapter.PhraseViewHolder> {

    /**
     * Held by reference, so the row count follows the caller's list.
     */
    ArrayList<PhraseModel> Pharse_list;
    TextToSpeech text_to_speech;
    /**
     * The speaking button's icon, or null when nothing is speaking. It is shared by all rows and
     * written both by the click handlers and by the runnable that onDone posts.
     */
    ImageView img_current_specking;

    public PhraseAdapter(ArrayList<PhraseModel> pharse_list, Context context) {
        this.Pharse_list = pharse_list;
        // The engine starts asynchronously. The locale is set to English on any status other than
        // ERROR; each button sets its own language again before it speaks.
        text_to_speech = new TextToSpeech(context, status -> {
            if (status != TextToSpeech.ERROR) {
                text_to_speech.setLanguage(Locale.ENGLISH);
            }
        });
        // Registered right after the engine is built, so it is in place before the first speak
        // call.
        text_to_speech.setOnUtteranceProgressListener(new UtteranceProgressListener() {
            @Override
            public void onStart(String utteranceId) {

            }

            @Override
            public void onDone(String utteranceId) {
                if (img_current_specking != null) {
                    // The field is cleared on the UI thread, and only if no other button has
                    // started speaking since.
                    ImageView speakingView = img_current_specking;
                    speakingView.post(() -> {
                        if (speakingView != null) {
                            speakingView.setImageResource(R.drawable.ic_speak_active_2);
                        }
                        if (img_current_specking == speakingView) {
                            img_current_specking = null;
                        }
                    });
                }
            }

            @Override
            public void onError(String utteranceId) {

            }
        });
    }

    @NonNull
    @Override
    public PhraseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_catalog, parent, false);
        return new PhraseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PhraseViewHolder holder, int position) {
        PhraseModel phrase = Pharse_list.get(position);
        // Position 0 shows "1.", so the count is the 1-based index in the current list.
        holder.txt_count.setText((position + 1) + ".");
        holder.txt_English.setText(phrase.getEn());
        // Both visibilities are set on every bind so that recycled rows look the same; this
        // adapter never shows txt_number.
        holder.txt_portugues.setVisibility(View.VISIBLE);
        holder.txt_number.setVisibility(View.GONE);
        holder.txt_portugues.setText(phrase.getPt());

        holder.img_en_speack.setOnClickListener(view -> {
            // A tap while anything is speaking, even from another row, only stops speech. It
            // resets this button's icon and the speaking one's, and starts no new text.
            if (text_to_speech.isSpeaking()) {
                text_to_speech.stop();
                holder.img_en_speack.setImageResource(R.drawable.ic_speak_active_2);
                if (img_current_specking != null) img_current_specking.setImageResource(R.drawable.ic_speak_active_2);
                img_current_specking = null;
            } else {
                String text = phrase.getEn();
                // Set before every speak because both buttons share one engine, which keeps
                // whichever locale was set last.
                text_to_speech.setLanguage(Locale.ENGLISH);
                holder.img_en_speack.setImageResource(R.drawable.ic_speak_off);
                img_current_specking = holder.img_en_speack;
                HashMap<String, String> params = new HashMap<>();
                // With this overload of speak, the engine reports progress to the listener, onDone
                // included, only when an utterance id is given; the listener here does not read
                // the id.
                params.put(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID, "uniqueID");
                // QUEUE_FLUSH drops any pending utterance before this one plays.
                text_to_speech.speak(text, TextToSpeech.QUEUE_FLUSH, params);
            }
        });

        holder.img_pt_speack.setOnClickListener(view -> {
            if (text_to_speech.isSpeaking()) {
                text_to_speech.stop();
                holder.img_pt_speack.setImageResource(R.drawable.ic_speak_active_2);
                if (img_current_specking != null) img_current_specking.setImageResource(R.drawable.ic_speak_active_2);
                img_current_specking = null;
            } else {
                String text = phrase.getPt();
                // Language "pt" with region "PT" selects Portugal Portuguese rather than another
                // regional variant.
                text_to_speech.setLanguage(new Locale("pt", "PT"));
                holder.img_pt_speack.setImageResource(R.drawable.ic_speak_off);
                img_current_specking = holder.img_pt_speack;
                HashMap<String, String> params = new HashMap<>();
                params.put(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID, "uniqueID");
                text_to_speech.speak(text, TextToSpeech.QUEUE_FLUSH, params);
            }
        });
    }

    @Override
    public int getItemCount() {
        return Pharse_list.size();
    }

    /**
     * The list lets go of this adapter when its screen is destroyed or a new adapter takes its
     * place, so the speech engine is released here.
     */
    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        text_to_speech.shutdown();
    }

    /**
     * Non-static, so each holder keeps a reference to its adapter.
     */
    class PhraseViewHolder extends RecyclerView.ViewHolder {

        TextView txt_English, txt_portugues, txt_number;
        ImageView img_en_speack, img_pt_speack;
        TextView txt_count;

        public PhraseViewHolder(@NonNull View itemView) {
            super(itemView);
            txt_English = itemView.findViewById(R.id.txt_English);
            txt_portugues = itemView.findViewById(R.id.txt_portugues);
            txt_number = itemView.findViewById(R.id.txt_number);
            img_en_speack = itemView.findViewById(R.id.img_en_speack);
            img_pt_speack = itemView.findViewById(R.id.img_pt_speack);
            txt_count = itemView.findViewById(R.id.txt_count);
        }
    }
}
