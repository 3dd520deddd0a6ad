// Stand-in for the ColorSeekBar library (com.rtugeek.android.colorseekbar), written for this app,
// with only the members the app calls. It draws a horizontal colour gradient across its width;
// touching or dragging picks the colour under the finger and reports it to the listener.
package com.rtugeek.android.colorseekbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class ColorSeekBar extends View {

    public interface OnColorChangeListener {
        void onColorChangeListener(int colorBarPosition, int alphaBarPosition, int color);
    }

    private static final int[] COLORS = {
            0xFFFF0000, // red
            0xFFFFFF00, // yellow
            0xFF00FF00, // green
            0xFF00FFFF, // cyan
            0xFF0000FF, // blue
            0xFFFF00FF, // magenta
            0xFF000000, // black
            0xFFFFFFFF  // white
    };

    private static final int DEFAULT_HEIGHT_DP = 24;

    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF barRect = new RectF();
    private OnColorChangeListener listener;
    private float thumbFraction = 0f;

    public ColorSeekBar(Context context) {
        super(context);
        init();
    }

    /**
     * This constructor passes the XML attributes only to View and reads none of the library's own,
     * so any colours, bar height or alpha-bar settings in the layout are ignored and the fixed
     * COLORS gradient is always drawn; the ColorSeekBar library styles itself from those
     * attributes.
     */
    public ColorSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        thumbPaint.setStyle(Paint.Style.STROKE);
        thumbPaint.setColor(Color.DKGRAY);
        thumbPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    public void setOnColorChangeListener(OnColorChangeListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int defaultHeight = Math.round(DEFAULT_HEIGHT_DP * getResources().getDisplayMetrics().density)
                + getPaddingTop() + getPaddingBottom();
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        int height = resolveSize(defaultHeight, heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        barRect.set(getPaddingLeft(), getPaddingTop(), w - getPaddingRight(), h - getPaddingBottom());
        barPaint.setShader(new LinearGradient(barRect.left, 0, barRect.right, 0,
                COLORS, null, Shader.TileMode.CLAMP));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (barRect.width() <= 0 || barRect.height() <= 0) {
            return;
        }
        float radius = barRect.height() / 4f;
        canvas.drawRoundRect(barRect, radius, radius, barPaint);
        float x = barRect.left + thumbFraction * barRect.width();
        canvas.drawLine(x, barRect.top, x, barRect.bottom, thumbPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
            if (action == MotionEvent.ACTION_DOWN && getParent() != null) {
                getParent().requestDisallowInterceptTouchEvent(true);
            }
            pick(event.getX());
        }
        return true;
    }

    private void pick(float x) {
        float left = getPaddingLeft();
        float barWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        float fraction = barWidth > 0 ? (x - left) / barWidth : 0f;
        fraction = Math.max(0f, Math.min(1f, fraction));
        thumbFraction = fraction;
        invalidate();
        if (listener != null) {
            listener.onColorChangeListener(Math.round(fraction * 100), 0, colorAt(fraction));
        }
    }

    /** The gradient's colour at the given fraction (0..1) of its length. */
    private static int colorAt(float fraction) {
        float scaled = fraction * (COLORS.length - 1);
        int index = (int) Math.floor(scaled);
        if (index >= COLORS.length - 1) {
            return COLORS[COLORS.length - 1];
        }
        float t = scaled - index;
        int from = COLORS[index];
        int to = COLORS[index + 1];
        return Color.argb(255,
                mix(Color.red(from), Color.red(to), t),
                mix(Color.green(from), Color.green(to), t),
                mix(Color.blue(from), Color.blue(to), t));
    }

    private static int mix(int a, int b, float t) {
        return Math.round(a + (b - a) * t);
    }
}
