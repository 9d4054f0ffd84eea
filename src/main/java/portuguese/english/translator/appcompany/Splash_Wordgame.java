package portuguese.english.translator.appcompany;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import portuguese.english.translator.appcompany.wordgame.Word_Game_activity;

/**
 * Opened by the chat head's menu: opens its feature and finishes.
 */
public class Splash_Wordgame extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startActivity(new Intent(this, Word_Game_activity.class));
        finish();
    }
}
