package viewbinding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * View binding of utils_feedback_dialog_phone: w the root, x close, C the message, D send, E the
 * e-mail (the subject field), F the name.
 */
public final class FeedbackDialogBinding {
    public final MaterialCardView w;
    public final AppCompatImageView x;
    public final AppCompatTextView y;
    public final TextInputLayout z;
    public final TextInputLayout A;
    public final TextInputLayout B;
    public final TextInputEditText C;
    public final MaterialButton D;
    public final TextInputEditText E;
    public final TextInputEditText F;

    public FeedbackDialogBinding(MaterialCardView root, AppCompatImageView close, AppCompatTextView dialogTitle,
            TextInputLayout filledMessage, TextInputLayout filledSubject, TextInputLayout filledUserName,
            TextInputEditText message, MaterialButton send, TextInputEditText subject,
            TextInputEditText userName) {
        this.w = root;
        this.x = close;
        this.y = dialogTitle;
        this.z = filledMessage;
        this.A = filledSubject;
        this.B = filledUserName;
        this.C = message;
        this.D = send;
        this.E = subject;
        this.F = userName;
    }
}
