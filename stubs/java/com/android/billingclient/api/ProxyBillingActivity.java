package com.android.billingclient.api;

import android.app.Activity;
import android.os.Bundle;
import android.os.ResultReceiver;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import c.b.a.a.F;

/**
 * Stand-in for Play Billing's purchase screen: shows the plan the last buy intent was made for
 * and ends unpaid, telling the client USER_CANCELED (1) with no purchases when it finishes.
 */
public class ProxyBillingActivity extends Activity {
    /** The plan of the last buy intent (set by the client). */
    public static F plan;
    public boolean reported;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(48, 48, 48, 48);
        TextView text = new TextView(this);
        String id = getIntent().getStringExtra("productId");
        text.setText(plan == null ? "Unknown plan " + id : plan.b.optString("title") + "\n" + plan.b.optString("price")
                + "\n" + plan.b.optString("description") + "\n\nPayment is not available.");
        Button close = new Button(this);
        close.setText("Close");
        close.setOnClickListener(v -> finish());
        layout.addView(text);
        layout.addView(close);
        setContentView(layout);
    }

    @Override
    public void finish() {
        ResultReceiver receiver = getIntent().getParcelableExtra("result_receiver");
        if (!reported && receiver != null) {
            reported = true;
            Bundle result = new Bundle();
            result.putInt("RESPONSE_CODE", 1);
            result.putString("DEBUG_MESSAGE", "User canceled.");
            receiver.send(1, result);
        }
        super.finish();
    }
}
