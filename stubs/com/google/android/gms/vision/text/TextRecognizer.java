// Stand-in for Google Mobile Vision's TextRecognizer (com.google.android.gms.vision.text), which
// runs inside Google Play services and can't run here. detect(Frame) writes the frame's picture
// to a PNG file and hands it to Debian's `tesseract` (Portuguese and English data); each
// paragraph of its output becomes one TextBlock, keyed 0, 1, ... in a SparseArray as the real
// API returns them. No tesseract, or no text, gives an empty SparseArray.
package com.google.android.gms.vision.text;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.SparseArray;

import com.google.android.gms.vision.Frame;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

public class TextRecognizer {

    public SparseArray<TextBlock> detect(Frame frame) {
        SparseArray<TextBlock> blocks = new SparseArray<>();
        File png = null;
        try {
            png = File.createTempFile("frame", ".png");
            try (FileOutputStream out = new FileOutputStream(png)) {
                frame.getBitmap().compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            Process process = new ProcessBuilder("tesseract", png.getPath(), "stdout", "-l", "por+eng")
                    .redirectError(ProcessBuilder.Redirect.DISCARD).start();
            ByteArrayOutputStream text = new ByteArrayOutputStream();
            try (InputStream in = process.getInputStream()) {
                byte[] buffer = new byte[4096];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    text.write(buffer, 0, n);
                }
            }
            process.waitFor();
            for (String paragraph : text.toString("UTF-8").split("\\n\\s*\\n")) {
                if (!paragraph.trim().isEmpty()) {
                    blocks.put(blocks.size(), new TextBlock(paragraph.trim()));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (png != null) {
                png.delete();
            }
        }
        return blocks;
    }

    public static class Builder {
        public Builder(Context context) {
        }

        public TextRecognizer build() {
            return new TextRecognizer();
        }
    }
}
