/*
 * Once a composition loads for an effect row, switches that row's animation view to software
 * rendering; the adapter argument is not stored.
 */
package app.intro.handlers;

import com.mitero.selvolor.intro_typo.EditActivity;

public class SoftwareRenderer implements c.a.a.J {
        public final EditActivity.EffectAdapter.EffectViewHolder target;

        public SoftwareRenderer(EditActivity.EffectAdapter adapter, EditActivity.EffectAdapter.EffectViewHolder target) {
           this.target = target;
        }

        @Override
        public void a(c.a.a.i_2 composition) {
            target.animationView.setRenderMode(c.a.a.S.SOFTWARE);
        }
    }
