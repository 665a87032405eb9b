package c.d.a.a;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.GridLayout;

/** Stand-in for a colour picker dialog: a grid of colour swatches; a tap reports (color, "#RRGGBB") to F and closes. */
public class n extends Dialog {
    /** The dialog theme. */
    public static int a = android.R.style.Theme_DeviceDefault_Light_Dialog_NoActionBar;
    public static final int[] COLORS = {
            0xFF000000, 0xFFFFFFFF, 0xFF9E9E9E, 0xFFF44336, 0xFFE91E63, 0xFF9C27B0, 0xFF673AB7, 0xFF3F51B5,
            0xFF2196F3, 0xFF00BCD4, 0xFF009688, 0xFF4CAF50, 0xFFCDDC39, 0xFFFFEB3B, 0xFFFF9800, 0xFF795548};

    public interface a_2 {
        void a(int color, String hex);
    }

    /** The pick listener; read when a swatch is tapped. */
    public a_2 F;

    public n(Context context, int theme) {
        super(context, theme);
        float dp = context.getResources().getDisplayMetrics().density;
        int size = Math.round(48 * dp), margin = Math.round(4 * dp);
        GridLayout grid = new GridLayout(context);
        grid.setColumnCount(4);
        grid.setPadding(margin * 3, margin * 3, margin * 3, margin * 3);
        for (int color : COLORS) {
            View swatch = new View(context);
            swatch.setBackgroundColor(color);
            swatch.setOnClickListener(v -> {
                if (F != null) F.a(color, String.format("#%06X", color & 0xFFFFFF));
                dismiss();
            });
            GridLayout.LayoutParams params = new GridLayout.LayoutParams();
            params.width = size;
            params.height = size;
            params.setMargins(margin, margin, margin, margin);
            grid.addView(swatch, params);
        }
        setContentView(grid);
    }
}
