/*
 * Handles a tap on one home-grid category cell. It reads the tapped entry's "Name" and
 * "Categoryname" from the adapter's categories list. The "PlayGame" category goes to
 * HomePage.openPortal; every other category opens EffectsList with both values as extras.
 */
package app.intro;

import android.content.Intent;
import android.view.View;

import com.mitero.selvolor.HomePage;
import com.mitero.selvolor.intro_typo.EffectsList;

public class HomeCategoryClickListener implements View.OnClickListener {

    public final HomePage.CategoryAdapter adapter;
    public final HomePage.CategoryAdapter.CategoryViewHolder holder;

    public HomeCategoryClickListener(HomePage.CategoryAdapter categoryAdapter, HomePage.CategoryAdapter.CategoryViewHolder categoryViewHolder) {
        this.adapter = categoryAdapter;
        this.holder = categoryViewHolder;
    }

    @Override
    public void onClick(View v) {
        // Both values come from the same categories map, selected by holder.c(). A map without
        // "Categoryname" makes title null, and the equals call below then throws.
        String name = this.adapter.categories.get(this.holder.c()).get("Name");
        String title = this.adapter.categories.get(this.holder.c()).get("Categoryname");
        if (title.equals("PlayGame")) {
            HomePage.openPortal(this.adapter.homePage);
            return;
        }
        Intent i = new Intent(this.adapter.homePage.getApplicationContext(), EffectsList.class);
        // Concatenating with "" turns a missing Name into the text "null" rather than a null
        // extra.
        i.putExtra("Name", "" + name);
        i.putExtra("Categoryname", "" + title);
        this.adapter.homePage.startActivity(i);
    }

}
