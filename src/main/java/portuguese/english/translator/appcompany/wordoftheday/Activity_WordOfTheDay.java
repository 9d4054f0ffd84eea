package portuguese.english.translator.appcompany.wordoftheday;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import java.util.Calendar;

import portuguese.english.translator.appcompany.R;

/**
 * Shows the day's entry of ArrayC.array_c: the same all day, the next entry the next day.
 */
public class Activity_WordOfTheDay extends AppCompatActivity {

    // The day the entry is chosen for; null means today. A test may set it.
    public static Calendar day;

    Toolbar toolbar;
    TextView txt_word_of_day;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_word_of_the_day);

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        Calendar date = day != null ? day : Calendar.getInstance();
        // The next day gives the next entry (at New Year, the one after it).
        int index = (date.get(Calendar.YEAR) * 366 + date.get(Calendar.DAY_OF_YEAR)) % ArrayC.array_c.length;
        txt_word_of_day = (TextView) findViewById(R.id.txt_word_of_day);
        txt_word_of_day.setText(ArrayC.array_c[index].trim());
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
}
