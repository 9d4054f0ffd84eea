// Stand-in for Google Mobile Vision's Frame (com.google.android.gms.vision.Frame), which ships
// with Google Play services and can't run here. Only the members the text scan calls: a picture
// wrapped by Frame.Builder().setBitmap(..).build().
package com.google.android.gms.vision;

import android.graphics.Bitmap;

public class Frame {
    private Bitmap bitmap;

    public Bitmap getBitmap() {
        return bitmap;
    }

    public static class Builder {
        private final Frame frame = new Frame();

        public Builder setBitmap(Bitmap bitmap) {
            frame.bitmap = bitmap;
            return this;
        }

        public Frame build() {
            return frame;
        }
    }
}
