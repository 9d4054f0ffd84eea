/*
 * Lets the user pick personalized or non-personalized ads. The radio group is preselected from
 * "ads_const" in the "pref_ads" preferences, and every change writes 0 or 1 back. The up arrow
 * just finishes the screen.
 */
package portuguese.english.translator.appcompany;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.RadioGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

/**
 * Lets the user choose personalized (0) or non-personalized (1) ads; the choice is stored as
 * "ads_const" in "pref_ads", which First_Activity reads for its ad requests.
 */
public class ChangeConsent_Activity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_consent);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        final SharedPreferences spref = getSharedPreferences("pref_ads", MODE_PRIVATE);
        RadioGroup rg_consent = (RadioGroup) findViewById(R.id.rg_consent);
        // A missing value reads as 0 and so selects personalized; any stored value other than 0
        // selects non-personalized.
        rg_consent.check(spref.getInt("ads_const", 0) == 0 ? R.id.rb_personalized : R.id.rb_non_personalized);
        rg_consent.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // apply saves in the background; any checked id other than rb_personalized stores
                // 1.
                spref.edit().putInt("ads_const", checkedId == R.id.rb_personalized ? 0 : 1).apply();
            }
        });
    }

    /**
     * finish returns to whichever screen opened this one, instead of a declared parent.
     */
    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }
}
