/*
 * Draws one fixed sentence with its own Paint and sizes itself from the text bounds found during
 * the previous draw. setTypeface changes the paint and invalidates the view, so the next onDraw
 * measures again with the new face.
 */
package app.common;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.view.View;

public class CustomTypefaceView extends View {

    public Paint paint = new Paint();
    public Rect textBounds = new Rect();
    public int contentWidth, contentHeight;

    public CustomTypefaceView(Context context) {
        super(context);
    }

    @Override
    public void onDraw(Canvas canvas)
    {
        final Paint.FontMetrics fm = this.paint.getFontMetrics();
        String textToCenter = "This is a custom view with setTypeface support";
        this.paint.getTextBounds(textToCenter, 0, textToCenter.length(), this.textBounds);

        // Width is the text bounds' left plus right, then both horizontal paddings are added.
        contentWidth = textBounds.left + textBounds.right;
        contentWidth += this.getPaddingLeft();
        contentWidth += this.getPaddingRight();

        // fm.top is negative, so abs(top) plus bottom gives the full line height; for example, top
        // -20 and bottom 5 give 25.
        contentHeight = (int) (Math.abs(fm.top) + fm.bottom);

        // A baseline at -fm.top plus the top padding puts the tallest glyph just below the
        // padding.
        canvas.drawText(textToCenter, 0, -fm.top+ this.getPaddingTop(), this.paint);
    }

    /**
     * Before the first onDraw both fields are still 0.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        // Uses the size measured during the last draw
        this.setMeasuredDimension(contentWidth, contentHeight);
    }

    public void setTypeface(Typeface tf)
    {
        this.paint.setTypeface(tf);
        this.invalidate();
    }
}
