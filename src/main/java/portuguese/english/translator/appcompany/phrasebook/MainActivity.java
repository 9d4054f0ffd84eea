/*
 * Shows the phrasebook's categories. DBHelperPharse.getEnPtCatalogList supplies the list and
 * PharseListAdpter renders it, opening a category's phrases in PharseActivity. The toolbar title
 * is hidden, and the back text acts as the system back.
 */
package portuguese.english.translator.appcompany.phrasebook;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import portuguese.english.translator.appcompany.Adpter.PharseListAdpter;
import portuguese.english.translator.appcompany.OtherClass.DBHelperPharse;
import portuguese.english.translator.appcompany.R;

/**
 * The phrasebook's category list.
 */
public class MainActivity extends AppCompatActivity {

    Toolbar toolbar;
    TextView txt_back;
    RecyclerView rcv_catalog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phrasebook_main);

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        txt_back = (TextView) findViewById(R.id.txt_back);
        txt_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        rcv_catalog = (RecyclerView) findViewById(R.id.rcv_catalog);
        rcv_catalog.setLayoutManager(new LinearLayoutManager(this));
        // A new helper is built and queried on each creation, on the main thread, before the
        // screen is first drawn.
        rcv_catalog.setAdapter(new PharseListAdpter(new DBHelperPharse(this).getEnPtCatalogList(), this));
    }
}
