/*
 * Shows the translations marked as favourite in a list, with an optional banner ad, and lets the
 * user delete all of them at once. onCreate sets up the toolbar and the ad, finds the views, opens
 * DatabaseHelper and calls loadFavoriteList. loadFavoriteList filters the stored rows and passes
 * the result to TranslateFavoritesAdapter. The activity and the adapter hold the same list object,
 * so a removal made by either one is seen by both. The adapter's callback runs updateUI, which
 * switches between the list and the empty placeholder.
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

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.List;

import portuguese.english.translator.appcompany.Adpter.TranslateFavoritesAdapter;
import portuguese.english.translator.appcompany.AppcompanyCommon.AppCompany_const;
import portuguese.english.translator.appcompany.AppcompanyCommon.PrefManager;
import portuguese.english.translator.appcompany.Model.TranslateModel;
import portuguese.english.translator.appcompany.OtherClass.DatabaseHelper;
import portuguese.english.translator.appcompany.R;

public class TranslateFavoritesActivity extends AppCompatActivity {

    Toolbar toolbar;
    RecyclerView rcv_translate_favourites;
    DatabaseHelper databaseHelper;
    ImageView img_back, img_no_save_data;
    TextView txt_no_Saved_data;
    RelativeLayout rel_clear, layout_2;
    TranslateFavoritesAdapter adpter_translate_Favourite;
    List<TranslateModel> Favourite_list;
    PrefManager prefManager;

    /**
     * Asks for an anchored adaptive banner for the current orientation, sized to the screen width
     * in dp. That width is pixels divided by density: 1080 px at density 2.75 gives 392.7, which
     * the int cast cuts to 392.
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
        setContentView(R.layout.activity_translate_favorites);

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(this.toolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        prefManager = new PrefManager(this);

        layout_2 = findViewById(R.id.adView);
        // The banner is built only when prefManager.getvalue() is false and AppCompany_const
        // enables AdMob. Otherwise layout_2 stays empty, but updateUI still shows or hides it.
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

        rcv_translate_favourites = findViewById(R.id.rcv_translate_favourites);
        rel_clear = findViewById(R.id.rel_clear);
        img_back = findViewById(R.id.img_back);
        txt_no_Saved_data = findViewById(R.id.txt_no_Saved_data);
        rcv_translate_favourites.setLayoutManager(new LinearLayoutManager(this));

        img_no_save_data = findViewById(R.id.img_no_save_data);

        // The helper must exist before loadFavoriteList runs, because that method reads from it
        // and hands it to the adapter for per-row deletes.
        databaseHelper = new DatabaseHelper(this);
        loadFavoriteList();


        rel_clear.setOnClickListener(v -> {
            View dialogView = LayoutInflater.from(this).inflate(R.layout.diloge_delet, null);
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setView(dialogView);

            AlertDialog alertDialog = builder.create();
            alertDialog.setCancelable(true);

            RelativeLayout btnYes = dialogView.findViewById(R.id.rel_yes);
            RelativeLayout btnNo = dialogView.findViewById(R.id.rel_no);

            btnYes.setOnClickListener(view -> {
                // The stored favourites are cleared first. The shared list is then emptied in
                // place, so the adapter, which holds the same object, reports zero rows, and
                // updateUI shows the placeholder.
                databaseHelper.clearTranslatedFavorites();
                Favourite_list.clear();
                adpter_translate_Favourite.notifyDataSetChanged();
                updateUI();
                alertDialog.dismiss();
            });

            btnNo.setOnClickListener(view -> {
                alertDialog.dismiss();
            });

            // This overrides the earlier setCancelable(true), so the dialog closes only through
            // its yes and no buttons.
            alertDialog.setCancelable(false);
            // The transparent window lets the inflated layout draw its own background. The dialog
            // fills the screen width and wraps its content in height.
            alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            alertDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

            alertDialog.show();
        });


        img_back.setOnClickListener(v -> onBackPressed());

    }

    /**
     * Keeps only rows whose favourite field is exactly the string "True". Comparing from the
     * literal skips a null field instead of throwing, and lower-case "true" is skipped too. Each
     * call makes a new list, so a new adapter is built to point at it.
     */
    private void loadFavoriteList() {
        List<TranslateModel> allData = databaseHelper.getAlltranslated();
        Favourite_list = new ArrayList<>();
        for (TranslateModel item : allData) {
            if ("True".equals(item.getFavouraite())) {
                Favourite_list.add(item);
            }
        }
        adpter_translate_Favourite = new TranslateFavoritesAdapter(
                this,
                Favourite_list,
                databaseHelper,
                () -> updateUI()
        );
        rcv_translate_favourites.setAdapter(adpter_translate_Favourite);
        updateUI();
    }

    private void updateUI() {
        // When the list is empty, the placeholders take its place. The clear button becomes
        // INVISIBLE and keeps its space in the layout, while the ad container becomes GONE and
        // gives its space up.
        if (Favourite_list.isEmpty()) {
            txt_no_Saved_data.setVisibility(View.VISIBLE);
            img_no_save_data.setVisibility(View.VISIBLE);
            rcv_translate_favourites.setVisibility(View.GONE);
            rel_clear.setVisibility(View.INVISIBLE);
            layout_2.setVisibility(View.GONE);
        } else {
            txt_no_Saved_data.setVisibility(View.GONE);
            img_no_save_data.setVisibility(View.GONE);
            rcv_translate_favourites.setVisibility(View.VISIBLE);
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
        rcv_translate_favourites.setAdapter(null);
        super.onDestroy();
    }
}
