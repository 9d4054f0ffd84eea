// Stand-in for Google Mobile Vision's TextBlock (com.google.android.gms.vision.text.TextBlock):
// one block of recognised text. Only getValue(), the member the text scan calls.
package com.google.android.gms.vision.text;

public class TextBlock {
    private final String value;

    TextBlock(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
