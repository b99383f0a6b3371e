package textfield;

import android.view.View;
import android.widget.TextView;

/**
 * A text field's edit text and the view whose accessibility follows it.
 */
public final class TextFieldState {
    public final TextView editText;
    public final View targetView;

    public TextFieldState(TextView editText, View targetView) {
        this.editText = editText;
        this.targetView = targetView;
    }
}
