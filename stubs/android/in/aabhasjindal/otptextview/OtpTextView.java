// Stand-in for in.aabhasjindal.otptextview.OtpTextView (the OTP input view of the otptextview
// library, which no Maven registry serves). Written from the SDK's callers: a text field that holds
// the code the user types and hands it back through getOTP().
package in.aabhasjindal.otptextview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

public class OtpTextView extends EditText {

    public OtpTextView(Context context) {
        super(context);
    }

    public OtpTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The code typed so far.
     */
    public String getOTP() {
        return getText().toString();
    }
}
