/*
 * An AutoCompleteTextView whose built-in filtering always runs on an empty string, so typed text
 * is never handed to the adapter's filter. replaceText just defers to the parent.
 */
package portuguese.english.translator.appcompany.dictionary;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AutoCompleteTextView;

public class CustomAutoCompleteView extends AutoCompleteTextView {

	public CustomAutoCompleteView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public CustomAutoCompleteView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public CustomAutoCompleteView(Context context) {
		super(context);
	}
	
	@Override
	protected void performFiltering(CharSequence text, int keyCode) {
		// keyCode is passed on unchanged, but the typed characters are dropped.
		String filterText = "";
		super.performFiltering(filterText, keyCode);
	}
	
	
	@Override
	protected void replaceText(CharSequence text) {
		super.replaceText(text);
	}
}
