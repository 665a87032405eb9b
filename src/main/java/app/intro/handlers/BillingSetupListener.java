/*
 * Reacts to the billing connection finishing setup on the effects screen by deciding the Pro state
 * from the owned subscriptions. If any are owned, the Pro icon, banner and shimmer placeholder are
 * hidden. If none are owned, a banner ad is requested and the icon and shimmer are shown, and
 * ShowBannerAdCallback reveals the banner when the ad callback fires.
 */
package app.intro.handlers;

import android.util.Log;
import android.view.View;

import com.mitero.selvolor.intro_typo.EffectsList;

import java.util.ArrayList;

public class BillingSetupListener implements c.b.a.a.y {
    public final EffectsList list;

    public BillingSetupListener(EffectsList list) {
        this.list = list;
    }

    @Override
    public void a() {

    }

    @Override
    public void a(c.b.a.a.B billingResult) {
        // Only result code 0 is handled; any other code leaves the views and Pro flag as they
        // were.
        if (billingResult.a == 0){
            try {
                c.b.a.a.D.a_2 skuDetailsResult = EffectsList.getPermissionManager(list).a("subs");

                EffectsList.getPermissionManager(list).a("inapp");
                ArrayList<Object> listAll=new ArrayList<>(skuDetailsResult.a);

                Log.i("Effects_list","onBillingSetupFinished: "+skuDetailsResult.a);
                // For example, one owned subscription gives size 1 and Pro true, while an empty
                // list gives size 0 and the ad path.
                if (listAll.size()>0){
                    list.billing.setPro(true);
                    list.vipIcon.setVisibility(View.GONE);
                    list.adView.setVisibility(View.GONE);
                    list.shimmerLayout.setVisibility(View.GONE);
                }else {
                    list.billing.setPro(false);
                    list.vipIcon.setVisibility(View.VISIBLE);
                    c.l.b.a.a.d_2 adRequest = new c.l.b.a.a.d_2.a_2().a();
                    list.adView.a(adRequest);
                    list.adView.setAdListener(new ShowBannerAdCallback(this));
                    list.adView.setVisibility(View.VISIBLE);
                    list.shimmerLayout.setVisibility(View.VISIBLE);
                }
                Log.i("ISPROO",listAll.toString());
                Log.i("ISPROO_size", listAll.size()+"");
            }catch (NullPointerException e){

            }
        }
    }
}
