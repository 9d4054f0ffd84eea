/*
 * Shows the saved dictionary favourites. onCreate loads every FavouriteItem from
 * DatabaseHelper.getAllFavourites, keeps those whose favourite flag is "True", and hands that list
 * to FavouriteAdpter together with the helper and updateUI as a callback. updateUI decides what is
 * visible from dic_favourite_list, the same list object given to the adapter: the empty-state
 * image and text, or the list and the ad container. A banner ad is added only when the PrefManager
 * value is false and AdMob is switched on in AppCompany_const.
 */
package portuguese.english.translator.appcompany.Activity;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.List;

import portuguese.english.translator.appcompany.Adpter.FavouriteAdpter;
import portuguese.english.translator.appcompany.AppcompanyCommon.AppCompany_const;
import portuguese.english.translator.appcompany.AppcompanyCommon.PrefManager;
import portuguese.english.translator.appcompany.Model.FavouriteItem;
import portuguese.english.translator.appcompany.OtherClass.DatabaseHelper;
import portuguese.english.translator.appcompany.R;

/**
 * Favourites screen. Lists the words whose newest row in DatabaseHelper.getAllFavourites is
 * flagged "True"; each row can be deleted.
 */
public class FavouritesDictonaryActivity extends AppCompatActivity {
    RelativeLayout layout_2;
    RecyclerView rcv_dic_favourite;
    ImageView img_no_save_data;
    TextView txt_no_Saved_data;
    Toolbar toolbar;
    ImageView img_back;
    /**
     * Filtered favourites passed to the adapter; updateUI reads its emptiness to pick the empty
     * state.
     */
    List<FavouriteItem> dic_favourite_list;
    DatabaseHelper dbHelper;
    FavouriteAdpter adpter_dic_favourite;
    PrefManager prefManager;

    /**
     * Converts the screen width to dp as widthPixels divided by density. For example, 1080 px at
     * density 3.0 gives 360, which sizes an anchored adaptive banner for the current orientation.
     */
    private AdSize getAdSize() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        int adWidth = (int) (outMetrics.widthPixels / outMetrics.density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_favourites_dictonary);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        prefManager = new PrefManager(this);
        // The ad container; it exists even when no banner is added, so updateUI can always toggle
        // it.
        layout_2 = findViewById(R.id.adView);
        if (!prefManager.getvalue()) {
            if (AppCompany_const.isActive_adMob) {
                AdView adView = new AdView(this);
                adView.setAdSize(getAdSize());
                adView.setAdUnitId(AppCompany_const.BANNER_AD_PUB_ID);
                layout_2.addView(adView);
                AdRequest adRequest = new AdRequest.Builder().build();
                adView.loadAd(adRequest);
            }
        }
        img_back = findViewById(R.id.img_back);
        rcv_dic_favourite = findViewById(R.id.rcv_dic_favourite);
        txt_no_Saved_data = findViewById(R.id.txt_no_Saved_data);
        img_no_save_data = findViewById(R.id.img_no_save_data);
        dbHelper = new DatabaseHelper(this);
        dic_favourite_list = new ArrayList<>();
        for (FavouriteItem item : dbHelper.getAllFavourites()) {
            // Putting the constant first means a null flag is skipped instead of throwing; the
            // match is case-sensitive, so "true" is skipped too.
            if ("True".equals(item.getFavorite())) {
                dic_favourite_list.add(item);
            }
        }
        rcv_dic_favourite.setLayoutManager(new LinearLayoutManager(this));
        // updateUI is handed over so the adapter can refresh the empty state after it changes the
        // list.
        adpter_dic_favourite = new FavouriteAdpter(this, dic_favourite_list, dbHelper, this::updateUI);
        rcv_dic_favourite.setAdapter(adpter_dic_favourite);
        // Run once at start so the first screen already matches the loaded list, including the
        // empty case.
        updateUI();
        img_back.setOnClickListener(view -> onBackPressed());
    }

    private void updateUI() {
        boolean empty = dic_favourite_list.isEmpty();
        txt_no_Saved_data.setVisibility(empty ? View.VISIBLE : View.GONE);
        img_no_save_data.setVisibility(empty ? View.VISIBLE : View.GONE);
        rcv_dic_favourite.setVisibility(empty ? View.GONE : View.VISIBLE);
        // The ad container is hidden together with the list, so an empty screen shows only the
        // empty-state views.
        layout_2.setVisibility(empty ? View.GONE : View.VISIBLE);
    }

    /**
     * The toolbar's up arrow behaves exactly like the back button.
     */
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
}
