/*
 * A history screen listing the entries that DatabaseHelper.getAllFavourites returns, with an
 * optional adaptive banner. updateUI switches between an empty-state message and the list. It runs
 * after the first load, whenever the adapter reports a change through its listener, and after the
 * clear dialog wipes the data. The clear dialog deletes through clearAllDataDictonary and then
 * empties the same list instance the adapter was built with, so the database, the list and the
 * view agree.
 */
package portuguese.english.translator.appcompany.Activity;

import android.app.AlertDialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.util.List;

import portuguese.english.translator.appcompany.Adpter.HistoaryAdpter;
import portuguese.english.translator.appcompany.AppcompanyCommon.AppCompany_const;
import portuguese.english.translator.appcompany.AppcompanyCommon.PrefManager;
import portuguese.english.translator.appcompany.Model.FavouriteItem;
import portuguese.english.translator.appcompany.OtherClass.DatabaseHelper;
import portuguese.english.translator.appcompany.R;

public class DictonaryHistoryActivity extends AppCompatActivity {
    RelativeLayout rel_clear,layout_2;
    RecyclerView rcv_dic_history;
    ImageView img_no_save_data;
    TextView txt_no_Saved_data;
    Toolbar toolbar;
    ImageView img_back;
    /**
     * The adapter receives this instance and updateUI checks its size, so clearing empties it in
     * place rather than loading a new list.
     */
    List<FavouriteItem>dic_history_list;
    DatabaseHelper dbHelper;
    HistoaryAdpter adpter_dic_history;
    PrefManager prefManager;

    /**
     * Converts the screen width from pixels to dp for the adaptive banner: 1080 px at density 2.75
     * gives 392 dp, truncated by the int cast.
     */
    private AdSize getAdSize() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        int adWidth = (int) (widthPixels / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dictonary_history);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false); // hide the default title
        prefManager = new PrefManager(this);
        // Looked up before the ad check because updateUI shows and hides this container even when
        // no banner was added.
        layout_2=findViewById(R.id.adView);
        if (!prefManager.getvalue()) {
            if (AppCompany_const.isActive_adMob) {
                AdView adView = new AdView(this);
                AdSize adSize = getAdSize();
                adView.setAdSize(adSize);
                adView.setAdUnitId(AppCompany_const.BANNER_AD_PUB_ID);
                layout_2.addView(adView);
                AdRequest adRequest = new AdRequest.Builder().build();
                adView.loadAd(adRequest);
            }
        }
        img_back = findViewById(R.id.img_back);
        rel_clear = findViewById(R.id.rel_clear);
        rcv_dic_history = findViewById(R.id.rcv_dic_history);
        txt_no_Saved_data=findViewById(R.id.txt_no_Saved_data);
        img_no_save_data=findViewById(R.id.img_no_save_data);
        dbHelper = new DatabaseHelper(this);
        dic_history_list = dbHelper.getAllFavourites();
        rcv_dic_history.setLayoutManager(new LinearLayoutManager(this));
        // The listener lets the adapter report edits, so updateUI can switch to the empty state
        // when the last entry goes.
        adpter_dic_history = new HistoaryAdpter(this, dic_history_list,dbHelper,new HistoaryAdpter.OnHistoryChangedListener() {
            @Override
            public void onHistoryChanged() {
                updateUI(); // Yahan apka method call hoga
            }
        });

        rcv_dic_history.setAdapter(adpter_dic_history);
        adpter_dic_history.notifyDataSetChanged();
        // Runs once at start so an empty history opens on the empty-state message rather than a
        // blank list.
        updateUI();
        rel_clear.setOnClickListener(view -> {
            View dialogView = LayoutInflater.from(this).inflate(R.layout.diloge_delet, null);
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setView(dialogView);
            final AlertDialog alertDialog = builder.create();
            alertDialog.setCancelable(true);
            RelativeLayout rel_yes = dialogView.findViewById(R.id.rel_yes);
            RelativeLayout rel_no = dialogView.findViewById(R.id.rel_no);
            rel_yes.setOnClickListener(v1 -> {
                // The rows are deleted in the database first. The list is then emptied before
                // updateUI runs, because updateUI decides on its isEmpty.
                dbHelper.clearAllDataDictonary();
                dic_history_list.clear();
                adpter_dic_history.notifyDataSetChanged();
                updateUI();
                Toast.makeText(this, "Favorites cleared!", Toast.LENGTH_SHORT).show();
                alertDialog.dismiss();
            });
            rel_no.setOnClickListener(v -> {
                alertDialog.dismiss();
            });
            // This later call overrides setCancelable(true) above, so back presses and outside
            // touches do not close the dialog; only the yes and no buttons do.
            alertDialog.setCancelable(false);
            // A transparent window background means the inflated layout's own background is what
            // shows.
            alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            // The dialog spans the full screen width and takes the height of its content.
            alertDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            alertDialog.show();
        });
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }
    /**
     * With no entries, the clear button becomes INVISIBLE and keeps its layout space, while the
     * list and the banner container are removed with GONE.
     */
    private void updateUI() {
        if (dic_history_list.isEmpty()) {
            txt_no_Saved_data.setVisibility(View.VISIBLE);
            img_no_save_data.setVisibility(View.VISIBLE);
            rcv_dic_history.setVisibility(View.GONE);
            rel_clear.setVisibility(View.INVISIBLE);
            layout_2.setVisibility(View.GONE);
        } else {
            txt_no_Saved_data.setVisibility(View.GONE);
            img_no_save_data.setVisibility(View.GONE);
            rcv_dic_history.setVisibility(View.VISIBLE);
            rel_clear.setVisibility(View.VISIBLE);
            layout_2.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
