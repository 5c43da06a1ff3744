// Stands in for SuperTextView (com.coorchice.library): a TextView on a rounded shape with a fill (solid), a
// border (stroke colour and width) and a corner radius, set from XML (stv_* attributes) or from code.
package com.coorchice.library;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.cybevia.R;

public class SuperTextView extends AppCompatTextView {
    private final GradientDrawable shape = new GradientDrawable();
    private int corner;
    private int solid = Color.TRANSPARENT;
    private int strokeColor = Color.TRANSPARENT;
    private int strokeWidth;

    public SuperTextView(Context context) {
        this(context, null);
    }

    public SuperTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public SuperTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SuperTextView);
        // A background given in XML stays unless a stv_ attribute is set.
        if (a.getIndexCount() > 0 || getBackground() == null) {
            corner = a.getDimensionPixelSize(R.styleable.SuperTextView_stv_corner, 0);
            solid = a.getColor(R.styleable.SuperTextView_stv_solid, Color.TRANSPARENT);
            strokeColor = a.getColor(R.styleable.SuperTextView_stv_stroke_color, Color.TRANSPARENT);
            strokeWidth = a.getDimensionPixelSize(R.styleable.SuperTextView_stv_stroke_width, 0);
            applyShape();
        }
        a.recycle();
    }

    public int getCorner() {
        return corner;
    }

    /**
     * Takes whole pixels and returns nothing; the library's setter takes a float and returns the
     * view, so its calls can be chained.
     */
    public void setCorner(int corner) {
        this.corner = corner;
        applyShape();
    }

    public int getSolid() {
        return solid;
    }

    public void setSolid(int solid) {
        this.solid = solid;
        applyShape();
    }

    public int getStrokeColor() {
        return strokeColor;
    }

    public void setStrokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
        applyShape();
    }

    public int getStrokeWidth() {
        return strokeWidth;
    }

    public void setStrokeWidth(int strokeWidth) {
        this.strokeWidth = strokeWidth;
        applyShape();
    }

    private void applyShape() {
        shape.setCornerRadius(corner);
        shape.setColor(solid);
        shape.setStroke(strokeWidth, strokeColor);
        if (getBackground() != shape) setBackground(shape);
        else invalidate();
    }
}
