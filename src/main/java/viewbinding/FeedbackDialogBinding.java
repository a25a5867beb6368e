/*
 * Holds the feedback dialog's views: a MaterialCardView root, a close icon, a title, a send
 * button, and three text inputs. Each input appears both as a TextInputLayout (filledMessage,
 * filledSubject, filledUserName) and as a TextInputEditText (message, subject, userName). The
 * constructor stores each argument in the field of the same name and does nothing else.
 */
package viewbinding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * View binding of utils_feedback_dialog_phone; the subject field takes the e-mail address.
 */
public final class FeedbackDialogBinding {
    public final MaterialCardView root;
    public final AppCompatImageView close;
    public final AppCompatTextView dialogTitle;
    public final TextInputLayout filledMessage;
    public final TextInputLayout filledSubject;
    public final TextInputLayout filledUserName;
    public final TextInputEditText message;
    public final MaterialButton send;
    public final TextInputEditText subject;
    public final TextInputEditText userName;

    /**
     * After root, the parameters are in alphabetical order, so the three TextInputEditText
     * arguments sit apart and could be swapped by position without a type error.
     */
    public FeedbackDialogBinding(MaterialCardView root, AppCompatImageView close, AppCompatTextView dialogTitle,
            TextInputLayout filledMessage, TextInputLayout filledSubject, TextInputLayout filledUserName,
            TextInputEditText message, MaterialButton send, TextInputEditText subject,
            TextInputEditText userName) {
        this.root = root;
        this.close = close;
        this.dialogTitle = dialogTitle;
        this.filledMessage = filledMessage;
        this.filledSubject = filledSubject;
        this.filledUserName = filledUserName;
        this.message = message;
        this.send = send;
        this.subject = subject;
        this.userName = userName;
    }
}
