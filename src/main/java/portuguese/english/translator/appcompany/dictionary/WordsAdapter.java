/*
 * Adapter for the search results, bound to test_item_dict rows that each hold one label. It reads
 * from its own itemList. CustomAutoCompleteTxtChangesListener replaces that list through
 * setItemList on each text change and then calls notifyDataSetChanged.
 */
package portuguese.english.translator.appcompany.dictionary;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

import portuguese.english.translator.appcompany.R;

public class WordsAdapter extends ArrayAdapter<String> {

    private Context context;
    private List<String> itemList;

    public WordsAdapter(List<String> items, Context ctx) {
        // The base adapter gets items, but count, items and ids are answered from itemList, which
        // setItemList can replace without updating the base adapter's list.
        super(ctx, R.layout.content_search_by_word, items);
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
    public View getView(int position, View v, ViewGroup parent) {
        // A row is inflated only when no recycled view is passed in; otherwise only the label text
        // is rebound.
        if(v==null){
            LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            v = inflater.inflate(R.layout.test_item_dict, null);
        }
        TextView tv = (TextView) v.findViewById(R.id.lblTstItem);
        //If you have more controls than the one defined in "test_item", then play with them here
        tv.setText(itemList.get(position));
        return v;
    }

    public List<String> getItemList() {
        return itemList;
    }

    /**
     * The caller must call notifyDataSetChanged afterwards for the list view to redraw.
     */
    public void setItemList(List<String> itemList) {
        this.itemList = itemList;
    }
}
