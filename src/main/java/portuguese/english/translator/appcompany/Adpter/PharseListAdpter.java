/*
 * Binds a list of PhraseModel entries to rows that show the cleaned English title, the Portuguese
 * text split into a leading number and the rest, and an icon picked by an exact match on that
 * title. Each bind cleans both strings, splits the Portuguese one at its first dot, looks up the
 * icon and attaches a click listener. The listener opens PharseActivity and passes both raw
 * strings plus the split number and text as extras. The list is held by reference, so getItemCount
 * follows whatever the caller's list holds, and the constructor's context is the one used to start
 * the activity.
 */
package portuguese.english.translator.appcompany.Adpter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import portuguese.english.translator.appcompany.Activity.PharseActivity;
import portuguese.english.translator.appcompany.Model.PhraseModel;
import portuguese.english.translator.appcompany.R;

public class PharseListAdpter extends RecyclerView.Adapter<PharseListAdpter.ViewHolder> {
    /**
     * Shared with the caller, not copied, so outside changes to this list reach the screen only
     * after the matching notify call.
     */
    private List<PhraseModel> catalogList;
    /**
     * Used only to build and start the intent when a row is tapped.
     */
    Context context;

    public PharseListAdpter(List<PhraseModel> catalogList, Context context) {
        this.catalogList = catalogList;
        this.context = context;
    }

    @NonNull
    @Override
    public PharseListAdpter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent is passed so
        // the row's layout parameters are resolved against it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pharselist, parent, false);
        return new PharseListAdpter.ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        // A null en or pt field throws a NullPointerException at the replace calls below.
        final PhraseModel item = catalogList.get(position);

        // Removes every double quote and then trims, so "\" People \"" becomes "People". This
        // cleaned value is also the switch key, so a title must match a case exactly, including
        // letter case and the dash characters.
        String name_en = item.en.replace("\"", "").trim();
        holder.txt_English.setText(name_en);

        String pt = item.pt.replace("\"", "").trim();
        // Splits at the first literal dot only, since the limit is 2. "12. Pessoas. Mais" gives
        // "12" and " Pessoas. Mais", so the number is "12" and the text is "Pessoas. Mais". "abc."
        // gives "abc" and an empty text, because trailing empty parts are kept when the limit is
        // positive.
        String[] parts = pt.split("\\.", 2);
        String text;
        String number;
        if (parts.length == 2) {
            number = parts[0].trim();
            text = parts[1].trim();
            holder.txt_number.setText(number);
            holder.txt_portugues.setText(text);
            Log.d("sssss", "text: " + text);
            Log.d("sssss", "number: " + number);
        } else {
            number = "";
            holder.txt_number.setText("");
            holder.txt_portugues.setText(pt);
            text = "";
            Log.d("sssss", "s: " + pt);
        }
        int imageResId;
        // String switches compare with equals, so a title with different spacing or case, or the
        // wrong dash, falls through to the default icon.
        switch (name_en) {
            case "Where is ... ?":
                imageResId = R.drawable.p36;
                break;
            case "Adjectives":
                imageResId = R.drawable.p68;
                break;
            case "Months":
                imageResId = R.drawable.p11;
                break;
            case "People":
                imageResId = R.drawable.p1;
                break;
            case "Yesterday – today – tomorrow":
                imageResId = R.drawable.p10;
                break;
            case "Sports":
                imageResId = R.drawable.p44;
                break;
            case "Getting to know others":
                imageResId = R.drawable.p3;
                break;
            case "Possessive pronouns":
                imageResId = R.drawable.p59;
                break;
            case "Reading and writing":
                imageResId = R.drawable.p6;
                break;
            case "Countries and Languages":
                imageResId = R.drawable.p5;
                break;
            case "In the department store":
                imageResId = R.drawable.p47;
                break;
            case "Around the house":
                imageResId = R.drawable.p17;
                break;
            case "Questions – Past tense":
                imageResId = R.drawable.p70;
                break;
            case "Car breakdown":
                imageResId = R.drawable.p34;
                break;
            case "Small Talk":
                imageResId = R.drawable.p20;
                break;
            case "In the hotel – Complaints":
                imageResId = R.drawable.p26;
                break;
            case "Working":
                imageResId = R.drawable.p50;
                break;
            case "Past tense of modal verbs":
                imageResId = R.drawable.p71;
                break;
            case "big – small":
                imageResId = R.drawable.p60;
                break;
            case "asking for something":
                imageResId = R.drawable.p66;
                break;
            case "Parts of the body":
                imageResId = R.drawable.p53;
                break;
            case "At the train station":
                imageResId = R.drawable.p28;
                break;
            case "Fruits and food":
                imageResId = R.drawable.p15;
                break;
            case "Conjunctions":
                imageResId = R.drawable.p75;
                break;
            case "In the swimming pool":
                imageResId = R.drawable.p45;
                break;
            case "Double connectors":
                imageResId = R.drawable.p76;
                break;
            case "At the cinema":
                imageResId = R.drawable.p40;
                break;
            case "At the doctor":
                imageResId = R.drawable.p52;
                break;
            case "At the zoo":
                imageResId = R.drawable.p38;
                break;
            case "In the kitchen":
                imageResId = R.drawable.p19;
                break;
            case "Imperative":
                imageResId = R.drawable.p72;
                break;
            case "Learning foreign languages":
                imageResId = R.drawable.p21;
                break;
            case "Numbers":
                imageResId = R.drawable.p7;
                break;
            case "Shopping":
                imageResId = R.drawable.p49;
                break;
            case "Activities":
                imageResId = R.drawable.p13;
                break;
            case "En route":
                imageResId = R.drawable.p32;
                break;
            case "Feelings":
                imageResId = R.drawable.p51;
                break;
            case "Asking for directions":
                imageResId = R.drawable.p35;
                break;
            case "Shops":
                imageResId = R.drawable.p48;
                break;
            case "Appointment":
                imageResId = R.drawable.p22;
                break;
            case "to be allowed to":
                imageResId = R.drawable.p65;
                break;
            case "Going out in the evening":
                imageResId = R.drawable.p39;
                break;
            case "to like something":
                imageResId = R.drawable.p62;
                break;
            case "At school":
                imageResId = R.drawable.p4;
                break;
            case "Adverbs":
                imageResId = R.drawable.p78;
                break;
            case "to have to do something / must":
                imageResId = R.drawable.p64;
                break;
            case "to want something":
                imageResId = R.drawable.p63;
                break;
            case "Running errands":
                imageResId = R.drawable.p46;
                break;
            case "Preparing a trip":
                imageResId = R.drawable.p42;
                break;
            case "giving reasons":
                imageResId = R.drawable.p67;
                break;
            case "City tour":
                imageResId = R.drawable.p37;
                break;
            case "In the city":
                imageResId = R.drawable.p23;
                break;
            case "In the taxi":
                imageResId = R.drawable.p33;
                break;
            case "Asking questions":
                imageResId = R.drawable.p57;
                break;
            case "Seasons and Weather":
                imageResId = R.drawable.p16;
                break;
            case "Family Members":
                imageResId = R.drawable.p2;
                break;
            case "Negation":
                imageResId = R.drawable.p58;
                break;
            case "Ordinal numbers":
                imageResId = R.drawable.p56;
                break;
            case "The time":
                imageResId = R.drawable.p8;
                break;
            case "At the bank":
                imageResId = R.drawable.p55;
                break;
            case "In nature":
                imageResId = R.drawable.p24;
                break;
            case "Beverages":
                imageResId = R.drawable.p12;
                break;
            case "At the post office":
                imageResId = R.drawable.p54;
                break;
            case "In the discotheque":
                imageResId = R.drawable.p41;
                break;
            case "At the airport":
                imageResId = R.drawable.p30;
                break;
            case "On the train":
                imageResId = R.drawable.p29;
                break;
            case "Subordinate clauses: if":
                imageResId = R.drawable.p74;
                break;
            case "Past tense":
                imageResId = R.drawable.p69;
                break;
            case "At the restaurant":
                imageResId = R.drawable.p27;
                break;
            case "Vacation activities":
                imageResId = R.drawable.p43;
                break;
            case "Subordinate clauses: that":
                imageResId = R.drawable.p73;
                break;
            case "Genitive":
                imageResId = R.drawable.p77;
                break;
            case "House cleaning":
                imageResId = R.drawable.p18;
                break;
            case "In the hotel – Arrival":
                imageResId = R.drawable.p25;
                break;
            case "Public transportation":
                imageResId = R.drawable.p31;
                break;
            case "to need – to want to":
                imageResId = R.drawable.p61;
                break;
            case "Colors":
                imageResId = R.drawable.p14;
                break;
            case "Days of the week":
                imageResId = R.drawable.p9;
                break;
            default:
                imageResId = R.drawable.ic_launcher_background; // Default image if no match
                break;
        }

        // The icon is set on every bind, so a recycled row never keeps the icon of the item it
        // showed before.
        holder.img_logo.setImageResource(imageResId);

        // The listener captures these copies, so each row's click sends the number and text
        // computed for this bind.
        String otext = text;
        String onumber = number;

        // A new listener replaces the old one on every bind, so a recycled view always opens the
        // item it currently shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, PharseActivity.class);
                // en_name and pt_name carry the raw model strings with their quotes still in them,
                // unlike the cleaned text shown in the row.
                intent.putExtra("en_name", item.en);
                intent.putExtra("pt_name", item.pt);
                // These two extras carry the split parts, or empty strings when the Portuguese
                // text had no dot.
                intent.putExtra("pt_number", onumber);
                intent.putExtra("pt_text", otext);
                context.startActivity(intent);
            }
        });


    }

    @Override
    public int getItemCount() {
        // Read on every call, so it follows the live size of the shared list.
        return catalogList.size();
    }

    /**
     * Looks up the four row views once per inflated layout, so each bind can set them without
     * searching the view tree again.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView txt_number, txt_portugues, txt_English;
        ImageView img_logo;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            txt_number = itemView.findViewById(R.id.txt_number);
            txt_portugues = itemView.findViewById(R.id.txt_portugues);
            txt_English = itemView.findViewById(R.id.txt_English);
            img_logo = itemView.findViewById(R.id.img_logo);

        }
    }
}
