/*
 * Switches the chat head on and off. The on button starts BookModeService, first sending the user
 * to the overlay-permission settings when drawing over other apps is not allowed; the off button
 * stops the service. Both record the state as 1 or 0 under "chathead" in "MyPref". showState
 * displays that stored value rather than checking whether the service runs, and it runs on every
 * resume and after each switch.
 */
package portuguese.english.translator.appcompany.cheathead;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import portuguese.english.translator.appcompany.R;

/**
 * Switches the chat head on and off. The state is "chathead" in the "MyPref" preferences, which
 * BookModeService also sets to 0 when its icon is dropped on the remove target.
 */
public class MainActivity extends AppCompatActivity {

    /**
     * Request code that lets onActivityResult recognise the return from the overlay settings
     * screen.
     */
    private static final int REQUEST_OVERLAY = 101;

    SharedPreferences pref;
    TextView txtState;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chathead_main);
        pref = getSharedPreferences("MyPref", MODE_PRIVATE);
        txtState = (TextView) findViewById(R.id.txt_chathead_state);

        Button btnOn = (Button) findViewById(R.id.btn_chathead_on);
        btnOn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With the permission already granted, the service starts at once and no settings
                // screen is shown.
                if (Settings.canDrawOverlays(MainActivity.this)) {
                    startChatHead();
                } else {
                    // The "package:" URI makes the settings screen open on this app's own entry.
                    Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                            Uri.parse("package:" + getPackageName()));
                    startActivityForResult(intent, REQUEST_OVERLAY);
                }
            }
        });

        Button btnOff = (Button) findViewById(R.id.btn_chathead_off);
        btnOff.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                stopService(new Intent(MainActivity.this, BookModeService.class));
                // The state is committed before showState reads it back, so the label shows "off"
                // right away.
                pref.edit().putInt("chathead", 0).commit();
                showState();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        showState();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The overlay screen answers no result code: the permission itself is checked again.
        if (requestCode == REQUEST_OVERLAY && Settings.canDrawOverlays(this)) {
            startChatHead();
        }
    }

    /**
     * Starts the service and then records 1, the value showState turns into the "on" label.
     */
    private void startChatHead() {
        startService(new Intent(this, BookModeService.class));
        pref.edit().putInt("chathead", 1).commit();
        showState();
    }

    private void showState() {
        // A missing value reads as 0, so the label shows "off" until the chat head is first
        // started.
        txtState.setText(pref.getInt("chathead", 0) == 1 ? R.string.ch_state_on : R.string.ch_state_off);
    }
}
