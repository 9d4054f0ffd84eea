/*
 * Turns a camera photo into editable text for translation. The photo button starts the system
 * camera with ACTION_IMAGE_CAPTURE. onActivityResult runs a Mobile Vision TextRecognizer over the
 * returned bitmap and writes the recognised blocks, one per line, into txt_scanned_text. The
 * translate button passes whatever that view holds as the "text" extra to
 * Portuguese_English_Translator, which puts it into its input box.
 */
package portuguese.english.translator.appcompany.imagetranslator;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.SparseArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.vision.Frame;
import com.google.android.gms.vision.text.TextBlock;
import com.google.android.gms.vision.text.TextRecognizer;

import portuguese.english.translator.appcompany.R;
import portuguese.english.translator.appcompany.translator.Portuguese_English_Translator;

/**
 * Takes a photo with the camera, shows the text recognised in it and opens the
 * Portuguese-English translator with that text.
 */
public class Text_Scan_Activity extends AppCompatActivity {

    /**
     * Lets onActivityResult tell the camera's answer apart from other results.
     */
    private static final int REQUEST_CAMERA = 1;

    Toolbar toolbar;
    Button btn_take_photo, btn_translate;
    TextView txt_scanned_text;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text_scan);

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        btn_take_photo = (Button) findViewById(R.id.btn_take_photo);
        btn_translate = (Button) findViewById(R.id.btn_translate);
        txt_scanned_text = (TextView) findViewById(R.id.txt_scanned_text);

        btn_take_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // No EXTRA_OUTPUT is given, so the camera returns only a small Bitmap in the
                // "data" extra instead of writing a full-size file.
                startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CAMERA);
            }
        });

        btn_translate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends the view's current text even when it is empty; the translator then fills
                // its input with an empty string.
                Intent intent = new Intent(Text_Scan_Activity.this, Portuguese_English_Translator.class);
                intent.putExtra("text", txt_scanned_text.getText().toString());
                startActivity(intent);
            }
        });
    }

    /**
     * A taken photo arrives as the Bitmap in the "data" extra; a cancelled one leaves the screen
     * as it was.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CAMERA && resultCode == RESULT_OK && data != null) {
            Bitmap bitmap = (Bitmap) data.getExtras().get("data");
            // A new recognizer is built for each photo from the application context, so it is not
            // tied to this activity's lifetime.
            TextRecognizer recognizer = new TextRecognizer.Builder(getApplicationContext()).build();
            SparseArray<TextBlock> blocks = recognizer.detect(new Frame.Builder().setBitmap(bitmap).build());
            StringBuilder text = new StringBuilder();
            // Blocks are joined in SparseArray index order, one per line. For example, blocks
            // "Olá" and "mundo" give "Olá\nmundo" after the trim.
            for (int i = 0; i < blocks.size(); i++) {
                text.append(blocks.valueAt(i).getValue()).append("\n");
            }
            // Set before the empty check, so a photo with no text also clears the text from the
            // previous scan.
            txt_scanned_text.setText(text.toString().trim());
            if (blocks.size() == 0) {
                Toast.makeText(this, R.string.scan_no_text, Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * The up arrow behaves like the back button.
     */
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
}
