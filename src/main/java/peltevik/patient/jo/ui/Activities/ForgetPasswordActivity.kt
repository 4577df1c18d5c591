/*
 * Gathers a mobile number for a password reset and keeps the verify button and field styling in
 * step with it. A focus listener recolors the label and border, and a text watcher enables or
 * disables the button on every edit. The code shown here manages only appearance and the button's
 * enabled state.
 */
package peltevik.patient.jo.ui.Activities

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import peltevik.patient.jo.R
import peltevik.patient.jo.application.MyApplication
import peltevik.patient.jo.base.BaseActivity
import com.google.android.material.button.MaterialButton

/**
 * This Class Handle forget user password.
 */
class ForgetPasswordActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        MyApplication.updateLanguage(this)
        setContentView(R.layout.activity_forget_password)


        // Focus changes only restyle the label and border, so leaving a non-empty field grays it
        // while the button stays enabled.
        findViewById<EditText>(R.id.etMobilNumber).setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                findViewById<TextView>(R.id.mobileTxt).setTextColor(resources.getColor(R.color.colorPrimary))
                findViewById<LinearLayout>(R.id.loginShape).setBackgroundDrawable(resources.getDrawable(R.drawable.rounded_shape_picker))
            } else {
                findViewById<TextView>(R.id.mobileTxt).setTextColor(resources.getColor(R.color.gray_dark))
                findViewById<LinearLayout>(R.id.loginShape).setBackgroundDrawable(resources.getDrawable(R.drawable.rounded_shape_picker_gray))
            }
        }

        // The watcher reacts only to edits made after it is attached, so before the first
        // keystroke the button keeps whatever state the layout gives it.
        findViewById<EditText>(R.id.etMobilNumber).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Emptiness is the only check, so any text at all, even a single space, enables
                // verify; no number format is checked here.
                if ( s.toString() == "") {
                    findViewById<MaterialButton>(R.id.btnVerify).isEnabled = false
                    findViewById<MaterialButton>(R.id.btnVerify).setBackgroundColor(ContextCompat.getColor(this@ForgetPasswordActivity, R.color.gray_light))
                    findViewById<TextView>(R.id.mobileTxt).setTextColor(resources.getColor(R.color.gray_dark))
                    findViewById<LinearLayout>(R.id.loginShape).setBackgroundDrawable(resources.getDrawable(R.drawable.rounded_shape_picker_gray))
                } else {
                    // Re-enabling also restores the primary-colored label and border, even if
                    // focus styling had grayed them.
                    findViewById<MaterialButton>(R.id.btnVerify).isEnabled = true
                    findViewById<MaterialButton>(R.id.btnVerify).setBackgroundColor(ContextCompat.getColor(this@ForgetPasswordActivity, R.color.colorPrimary))
                    findViewById<TextView>(R.id.mobileTxt).setTextColor(resources.getColor(R.color.colorPrimary))
                    findViewById<LinearLayout>(R.id.loginShape).setBackgroundDrawable(resources.getDrawable(R.drawable.rounded_shape_picker))
                }
            }

            override fun afterTextChanged(s: Editable) {}
        })
    }

}
