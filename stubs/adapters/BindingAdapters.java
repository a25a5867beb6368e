package adapters;

import android.text.TextUtils;
import android.widget.TextView;

/** Stands in for data binding's TextViewBindingAdapter: sets the text only when it differs. */
public final class BindingAdapters {
    private BindingAdapters() {
    }

    public static void setText(TextView view, CharSequence text) {
        CharSequence old = view.getText();
        if (TextUtils.equals(text, old) || (text == null && old.length() == 0)) {
            return;
        }
        view.setText(text);
    }
}
