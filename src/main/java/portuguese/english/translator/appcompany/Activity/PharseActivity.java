/*
 * Shows the phrases of one phrasebook category. The launching intent's "en_name" and "pt_text"
 * extras become the title and subtitle, and "pt_number" selects the category whose phrases
 * DBHelperPharse.getPhrasesByCategory returns. Those phrases go to PhraseAdapter, and the adapter
 * is detached again in onDestroy.
 */
package portuguese.english.translator.appcompany.Activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import portuguese.english.translator.appcompany.Adpter.PhraseAdapter;
import portuguese.english.translator.appcompany.OtherClass.DBHelperPharse;
import portuguese.english.translator.appcompany.R;

/**
 * The phrases of one category, opened by PharseListAdpter with en_name, pt_number and pt_text.
 */
public class PharseActivity extends AppCompatActivity {

    Toolbar toolbar;
    TextView txt_back, txt_title, txt_subtitle;
    RecyclerView rcv_phrases;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pharse);

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        txt_back = (TextView) findViewById(R.id.txt_back);
        // The back text in the toolbar leaves the screen the same way the system back does.
        txt_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        txt_title = (TextView) findViewById(R.id.txt_title);
        txt_subtitle = (TextView) findViewById(R.id.txt_subtitle);
        txt_title.setText(getIntent().getStringExtra("en_name"));
        txt_subtitle.setText(getIntent().getStringExtra("pt_text"));

        rcv_phrases = (RecyclerView) findViewById(R.id.rcv_phrases);
        rcv_phrases.setLayoutManager(new LinearLayoutManager(this));
        // The query result is copied into a new ArrayList, so the adapter gets a list of its own
        // rather than the one the helper returned.
        rcv_phrases.setAdapter(new PhraseAdapter(new ArrayList<>(
                new DBHelperPharse(this).getPhrasesByCategory(getIntent().getStringExtra("pt_number"))), this));
    }

    /**
     * Detaching the adapter releases its speech engine.
     */
    @Override
    protected void onDestroy() {
        rcv_phrases.setAdapter(null);
        super.onDestroy();
    }
}
