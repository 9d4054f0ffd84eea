package portuguese.english.translator.appcompany.AppcompanyCommon;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import portuguese.english.translator.appcompany.First_Activity;

/**
 * The launcher: opens the home screen and leaves the back stack to it.
 */
public class SplashActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startActivity(new Intent(this, First_Activity.class));
        finish();
    }
}
