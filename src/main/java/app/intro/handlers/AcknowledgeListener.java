/*
 * Handles the billing client's acknowledge callback for the purchase screen. A response code of 0
 * shows a long toast and then the activity's success dialog; any other code is only logged along
 * with its message.
 */
package app.intro.handlers;

import android.util.Log;
import android.widget.Toast;

import com.mitero.selvolor.intro_typo.Pro_activity;

public class AcknowledgeListener implements c.b.a.a.c_2 {

    public final Pro_activity activity;

    public AcknowledgeListener(Pro_activity activity) {
        this.activity = activity;
    }

    @Override
    public void a(c.b.a.a.B params) {
        if (params.a == 0) {
            Toast.makeText(activity.getApplicationContext(), "Payment successful ", Toast.LENGTH_LONG).show();
            activity.showSuccessDialog();
        } else {

            Log.i("MAINACTIVITYY", "onAcknowledgePurchaseResponse: -> response code : " + params.a + " error_message : " + params.b);
        }
    }

}
