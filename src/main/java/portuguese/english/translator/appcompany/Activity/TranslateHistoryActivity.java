/*
 * Lists every stored translation, with an optional banner ad, and lets the user wipe them all.
 * onCreate sets up the toolbar and the ad, finds the views, and loads the rows from DatabaseHelper
 * straight into History_list. It then hands that same list to TranslateHistoryAdpter, so the
 * activity and the adapter edit one shared object. A listener passed to the adapter calls updateUI
 * after each row delete, and updateUI toggles between the list and the empty placeholder. The
 * views must be found before updateUI first runs, because it changes the visibility of each one.
 */
package portuguese.english.translator.appcompany.Activity;

import android.app.AlertDialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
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

import portuguese.english.translator.appcompany.Adpter.TranslateHistoryAdpter;
import portuguese.english.translator.appcompany.AppcompanyCommon.AppCompany_const;
import portuguese.english.translator.appcompany.AppcompanyCommon.PrefManager;
import portuguese.english.translator.appcompany.Model.TranslateModel;
import portuguese.english.translator.appcompany.OtherClass.DatabaseHelper;
import portuguese.english.translator.appcompany.R;

public class TranslateHistoryActivity extends AppCompatActivity {

    Toolbar toolbar;
    RecyclerView rcv_translate_history;
    ImageView img_back, img_no_save_data;
    TextView txt_no_Saved_data;
    DatabaseHelper databaseHelper;
    RelativeLayout rel_clear ,layout_2;
    TranslateHistoryAdpter adpter_translate_history;
    List<TranslateModel> History_list;
    PrefManager prefManager;

    /**
     * Converts the screen width to dp by dividing pixels by density, then asks for an anchored
     * adaptive banner that fits it. For example, 720 px at density 2.0 gives 360 dp.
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
        setContentView(R.layout.activity_translate_history);

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(this.toolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        prefManager = new PrefManager(this);

        layout_2 = findViewById(R.id.adView);
        // The ad loads only when the flag from getvalue() is false and AdMob is enabled in
        // AppCompany_const. When it is skipped, layout_2 stays an empty container.
        if (!prefManager.getvalue()) {
            if (AppCompany_const.isActive_adMob) {
                AdView adView = new AdView(this);
                // Size and unit id are set before the view is attached and the request is loaded.
                adView.setAdSize(getAdSize());
                adView.setAdUnitId(AppCompany_const.BANNER_AD_PUB_ID);
                layout_2.addView(adView);
                AdRequest adRequest = new AdRequest.Builder().build();
                adView.loadAd(adRequest);
            }
        }

        rcv_translate_history = findViewById(R.id.rcv_translate_history);
        rel_clear = findViewById(R.id.rel_clear);
        img_back = findViewById(R.id.img_back);

        img_no_save_data = findViewById(R.id.img_no_save_data);
        txt_no_Saved_data = findViewById(R.id.txt_no_Saved_data);

        rcv_translate_history.setLayoutManager(new LinearLayoutManager(this));
        databaseHelper = new DatabaseHelper(this);

        // Unlike the favourites screen, nothing is filtered here, so every stored translation is
        // listed. The list object is kept, not copied, so later clear() calls affect what the
        // adapter shows.
        History_list = databaseHelper.getAlltranslated();

        adpter_translate_history = new TranslateHistoryAdpter(
                this,
                History_list,
                databaseHelper,
                new TranslateHistoryAdpter.OnHistoryChangedListener() {
                    @Override
                    public void onHistoryChanged() {
                        // Runs after the adapter has removed a row, so the placeholder shows once
                        // the list is empty.
                        updateUI();
                    }

                }
        );

        rcv_translate_history.setAdapter(adpter_translate_history);

        // Sets the first state right away, so an empty database opens straight onto the
        // placeholder.
        updateUI();

        rel_clear.setOnClickListener(v -> {
            View dialogView = LayoutInflater.from(this).inflate(R.layout.diloge_delet, null);
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setView(dialogView);

            AlertDialog alertDialog = builder.create();
            alertDialog.setCancelable(true);

            RelativeLayout btnYes = dialogView.findViewById(R.id.rel_yes);
            RelativeLayout btnNo = dialogView.findViewById(R.id.rel_no);

            btnYes.setOnClickListener(view -> {
                // Wipes the stored rows first, then empties the shared list in place.
                // notifyDataSetChanged then redraws the adapter with zero rows before updateUI
                // hides the list.
                databaseHelper.clearAllData();
                History_list.clear();
                adpter_translate_history.notifyDataSetChanged();
                Toast.makeText(this, "Favorites cleared!", Toast.LENGTH_SHORT).show();
                updateUI();
                alertDialog.dismiss();
            });

            btnNo.setOnClickListener(view -> {
                alertDialog.dismiss();
            });

            // Replaces the earlier setCancelable(true), so only the two buttons can close the
            // dialog.
            alertDialog.setCancelable(false);
            // The transparent background lets the custom layout show its own shape. The width
            // matches the screen and the height wraps the content.
            alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            alertDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

            alertDialog.show();
        });

        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

    }


    private void updateUI() {
        // An empty list shows the text and image placeholders, hides the list and the ad
        // container, and makes the clear button invisible while keeping its space. Otherwise each
        // of these is reversed.
        if (History_list.isEmpty()) {
            txt_no_Saved_data.setVisibility(View.VISIBLE);
            img_no_save_data.setVisibility(View.VISIBLE);
            rcv_translate_history.setVisibility(View.GONE);
            rel_clear.setVisibility(View.INVISIBLE);
            layout_2.setVisibility(View.GONE);
        } else {
            txt_no_Saved_data.setVisibility(View.GONE);
            img_no_save_data.setVisibility(View.GONE);
            rcv_translate_history.setVisibility(View.VISIBLE);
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

    /**
     * Detaching the adapter releases its speech engine.
     */
    @Override
    protected void onDestroy() {
        rcv_translate_history.setAdapter(null);
        super.onDestroy();
    }
}
