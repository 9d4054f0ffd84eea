/*
 * Adapter that shows each history word in a test_item row with a delete icon. It reads straight
 * from the List it was given, or from the one passed to setItemList later, so that list is shared
 * with the caller. A delete removes the entry from that same list and refreshes the view, but the
 * adapter writes nothing to SharedPreferences.
 */
package portuguese.english.translator.appcompany.dictionary;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import portuguese.english.translator.appcompany.R;

public class History_WordsAdapter extends ArrayAdapter<String> {

    private Context context;
    private List<String> itemList;

    public History_WordsAdapter(List<String> items, Context ctx) {
        // The base ArrayAdapter gets items too, but count, items and ids here come from itemList.
        // setItemList replaces itemList without updating the base adapter's list.
        super(ctx, R.layout.content_saved_words, items);
        this.itemList = items;
        this.context = ctx;
    }
 
    @Override
    public int getCount() {
        int cnt = 0;
        if(itemList!=null)cnt = itemList.size();
        return cnt;
    }
 
    @Override
    public String getItem(int position) {
        String item = null;
        if(itemList!=null)item = itemList.get(position);
        return item;
    }
 
    @Override
    public long getItemId(int position) {
        long id = 0;
        // The id is the word's hashCode, so equal words share an id.
        if(itemList!=null)id = itemList.get(position).hashCode();
        return id;
    }
 
    @Override
    public View getView(final int position, View v, ViewGroup parent) {
        if(v==null){
            LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            v = inflater.inflate(R.layout.test_item, null);
        }

        TextView tv = (TextView) v.findViewById(R.id.lblTstItem);
        //If you have more controls than the one defined in "test_item", then play with them here
        tv.setText(itemList.get(position));

        ImageView delete = (ImageView) v.findViewById(R.id.delete) ;
        // A new listener is set on each bind so a recycled row deletes the position it now shows.
        // Removing shifts later entries up by one, so notifyDataSetChanged rebinds every row.
        delete.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                itemList.remove(position) ;
                notifyDataSetChanged();
            }
        });

        return v;
    }

    public List<String> getItemList() {
        return itemList;
    }

    /**
     * Does not call notifyDataSetChanged; the caller must do that after swapping lists.
     */
    public void setItemList(List<String> itemList) {
        this.itemList = itemList;
    }
}
