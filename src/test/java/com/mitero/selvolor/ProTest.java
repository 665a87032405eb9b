/*
 * Covers the pro purchase screen. Its plan list loads asynchronously, so the pro helper waits for
 * four rows. A buy starts the billing library's proxy activity, and closing it must leave the user
 * not pro. A purchase passed straight to the screen's a method shows the success dialog, whose
 * restart button finishes the screen and starts the splash.
 */
package com.mitero.selvolor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.android.billingclient.api.ProxyBillingActivity;
import com.mitero.selvolor.intro_typo.Pro_activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

import app.common.ProPrefs;
import c.b.a.a.C;
import c.b.a.a.D;

@RunWith(RobolectricTestRunner.class)
public class ProTest extends AppTest {

    static Pro_activity pro() throws Exception {
        Pro_activity pro = Ui.start(Pro_activity.class, new Intent(RuntimeEnvironment.getApplication(), Pro_activity.class));
        // Plans arrive asynchronously; the screen is ready only once all four rows are bound.
        Ui.await(() -> pro.proRecyclerView.getChildCount() == 4);
        return pro;
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void plansAreListedWithPriceAndTrial() throws Exception {
        Pro_activity pro = pro();
        assertEquals(4, pro.proRecyclerView.getChildCount());
        // Rows are found by the plan title they show.
        View month = Ui.row(pro.proRecyclerView, "Pro 1 month");
        assertEquals("$1.99", text(month, R.id.tv_amount));
        assertEquals("3 Days free trial", text(month, R.id.tv_trail));
        // The 12-month plan shows "50% Offer" in its trial field instead of a trial length.
        assertEquals("50% Offer", text(Ui.row(pro.proRecyclerView, "Pro 12 months"), R.id.tv_trail));
    }

    @Test
    public void aBuyEndsUnpaid() throws Exception {
        Pro_activity pro = pro();
        while (Ui.next(pro) != null) ;
        Ui.click(Ui.row(pro.proRecyclerView, "Pro 3 months").findViewById(R.id.cv_card));
        Intent buy = Ui.next(pro);
        assertEquals(ProxyBillingActivity.class.getName(), buy.getComponent().getClassName());
        ProxyBillingActivity billing = Ui.start(ProxyBillingActivity.class, buy);
        // Closing the billing activity ends the flow without a purchase, so the stored flag stays
        // false and no success dialog is made.
        Ui.click(Ui.text(billing.getWindow().getDecorView(), "Close"));
        Ui.settle(300);
        assertFalse(new ProPrefs(pro).isPro());
        assertNull(pro.successDialog);
    }

    @Test
    public void aPurchaseHandedInByTheTestIsAcknowledgedAndRestartReopensTheSplash() throws Exception {
        Pro_activity pro = pro();
        // A purchase with "acknowledged" false is passed to a together with C.l; the test then
        // waits, as the success dialog appears asynchronously.
        pro.a(C.l, Collections.singletonList(new D("{\"productId\":\"wizard_1month\",\"purchaseState\":1,"
                + "\"acknowledged\":false,\"purchaseToken\":\"token\"}")));
        Ui.await(() -> pro.successDialog != null);
        // The toast text ends with a space, and the comparison is exact.
        assertEquals("Payment successful ", ShadowToast.getTextOfLatestToast());
        assertTrue(pro.successDialog.isShowing());
        Ui.click(pro.successDialog.findViewById(R.id.bt_restart));
        assertTrue(pro.isFinishing());
        assertEquals(Splash_screen.class.getName(), Ui.next(pro).getComponent().getClassName());
    }
}
