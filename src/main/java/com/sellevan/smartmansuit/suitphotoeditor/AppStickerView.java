package com.sellevan.smartmansuit.suitphotoeditor;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

/**
 * A full-size overlay that draws one bitmap the user can move, scale, rotate and mirror. In edit
 * mode it also draws a frame with delete (top-left), flip (top-right) and resize (bottom-right)
 * icons, each with its word on it. Touches outside the bitmap and the icons are not consumed, so
 * views below get them.
 */
public class AppStickerView extends View {

    private static final int MODE_NONE = 0;
    private static final int MODE_MOVE = 1;
    private static final int MODE_RESIZE = 2;
    private static final int MODE_PINCH = 3;

    private Bitmap bitmap;
    /** Maps bitmap coordinates to view coordinates. The horizontal flip is kept apart in flipped. */
    private final Matrix matrix = new Matrix();
    private final Matrix startMatrix = new Matrix();
    private boolean flipped;
    /** False until the bitmap has been centred and fitted in a view with a size. */
    private boolean placed;
    private boolean inEdit;
    private OperationListener operationListener;

    private final Bitmap deleteIcon;
    private final Bitmap flipIcon;
    private final Bitmap resizeIcon;
    private final Paint bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private int mode = MODE_NONE;
    private float lastX, lastY;
    private float startDistance, startAngle;

    public interface OperationListener {
        void onDeleteClick();

        void onEdit(AppStickerView stickerView);

        void onTop(AppStickerView stickerView);
    }

    public AppStickerView(Context context) {
        super(context);
        deleteIcon = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_delete);
        flipIcon = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_flip);
        resizeIcon = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_resize);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setColor(Color.WHITE);
        framePaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        // White bold words with a dark shadow read on the red, blue and green icons alike.
        labelPaint.setColor(Color.WHITE);
        labelPaint.setFakeBoldText(true);
        labelPaint.setTextAlign(Paint.Align.CENTER);
        labelPaint.setShadowLayer(2 * getResources().getDisplayMetrics().density, 0, 0, Color.BLACK);
    }

    public void setOperationListener(OperationListener operationListener) {
        this.operationListener = operationListener;
    }

    /**
     * A null bitmap draws nothing and takes no touches. A new bitmap is centred and fitted again.
     */
    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        matrix.reset();
        flipped = false;
        placed = false;
        place();
        invalidate();
    }

    public void setInEdit(boolean inEdit) {
        this.inEdit = inEdit;
        invalidate();
    }

    /**
     * Centres the bitmap and shrinks it to fit the view. Does nothing before the view has a size.
     */
    private void place() {
        if (placed || bitmap == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        float scale = Math.min(1f, Math.min((float) getWidth() / bitmap.getWidth(),
                (float) getHeight() / bitmap.getHeight()));
        matrix.reset();
        matrix.postScale(scale, scale);
        matrix.postTranslate((getWidth() - bitmap.getWidth() * scale) / 2f,
                (getHeight() - bitmap.getHeight() * scale) / 2f);
        placed = true;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        place();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap == null) {
            return;
        }
        place();
        canvas.save();
        canvas.concat(matrix);
        if (flipped) {
            canvas.scale(-1, 1, bitmap.getWidth() / 2f, bitmap.getHeight() / 2f);
        }
        canvas.drawBitmap(bitmap, 0, 0, bitmapPaint);
        canvas.restore();

        if (inEdit) {
            float[] c = corners();
            for (int i = 0; i < 4; i++) {
                int j = (i + 1) % 4;
                canvas.drawLine(c[2 * i], c[2 * i + 1], c[2 * j], c[2 * j + 1], framePaint);
            }
            drawIcon(canvas, deleteIcon, "Delete", c[0], c[1]);
            drawIcon(canvas, flipIcon, "Flip", c[2], c[3]);
            drawIcon(canvas, resizeIcon, "Size", c[4], c[5]);
        }
    }

    private void drawIcon(Canvas canvas, Bitmap icon, String word, float x, float y) {
        if (icon != null) {
            canvas.drawBitmap(icon, x - icon.getWidth() / 2f, y - icon.getHeight() / 2f, null);
            // A quarter of the icon's width lets the longest word, "Delete", fit inside the circle.
            labelPaint.setTextSize(icon.getWidth() / 4f);
            canvas.drawText(word, x, y - (labelPaint.ascent() + labelPaint.descent()) / 2f, labelPaint);
        }
    }

    /**
     * The bitmap's corners in view coordinates: top-left, top-right, bottom-right, bottom-left.
     */
    private float[] corners() {
        float w = bitmap.getWidth();
        float h = bitmap.getHeight();
        float[] c = {0, 0, w, 0, w, h, 0, h};
        matrix.mapPoints(c);
        return c;
    }

    private float[] center() {
        float[] p = {bitmap.getWidth() / 2f, bitmap.getHeight() / 2f};
        matrix.mapPoints(p);
        return p;
    }

    private boolean onIcon(Bitmap icon, float iconX, float iconY, float x, float y) {
        if (icon == null) {
            return false;
        }
        return Math.abs(x - iconX) <= icon.getWidth() / 2f && Math.abs(y - iconY) <= icon.getHeight() / 2f;
    }

    /**
     * Maps the point back into bitmap coordinates, so a rotated or scaled sticker is hit exactly.
     */
    private boolean onBody(float x, float y) {
        Matrix inverse = new Matrix();
        if (!matrix.invert(inverse)) {
            return false;
        }
        float[] p = {x, y};
        inverse.mapPoints(p);
        return p[0] >= 0 && p[0] <= bitmap.getWidth() && p[1] >= 0 && p[1] <= bitmap.getHeight();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (bitmap == null) {
            return false;
        }
        place();
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                float[] c = corners();
                if (inEdit && onIcon(deleteIcon, c[0], c[1], x, y)) {
                    mode = MODE_NONE;
                    if (operationListener != null) {
                        operationListener.onDeleteClick();
                    }
                    return true;
                }
                if (inEdit && onIcon(flipIcon, c[2], c[3], x, y)) {
                    mode = MODE_NONE;
                    flipped = !flipped;
                    invalidate();
                    return true;
                }
                if (inEdit && onIcon(resizeIcon, c[4], c[5], x, y)) {
                    float[] m = center();
                    mode = MODE_RESIZE;
                    startMatrix.set(matrix);
                    startDistance = distance(m[0], m[1], x, y);
                    startAngle = angle(m[0], m[1], x, y);
                    return true;
                }
                if (onBody(x, y)) {
                    mode = MODE_MOVE;
                    lastX = x;
                    lastY = y;
                    if (!inEdit && operationListener != null) {
                        operationListener.onEdit(this);
                        operationListener.onTop(this);
                    }
                    return true;
                }
                mode = MODE_NONE;
                return false;
            }
            case MotionEvent.ACTION_POINTER_DOWN:
                if (mode == MODE_MOVE && event.getPointerCount() == 2) {
                    mode = MODE_PINCH;
                    startMatrix.set(matrix);
                    startDistance = distance(event.getX(0), event.getY(0), event.getX(1), event.getY(1));
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mode == MODE_MOVE) {
                    matrix.postTranslate(x - lastX, y - lastY);
                    lastX = x;
                    lastY = y;
                    invalidate();
                } else if (mode == MODE_RESIZE && startDistance > 0) {
                    float[] m = center();
                    float scale = distance(m[0], m[1], x, y) / startDistance;
                    matrix.set(startMatrix);
                    matrix.postScale(scale, scale, m[0], m[1]);
                    matrix.postRotate(angle(m[0], m[1], x, y) - startAngle, m[0], m[1]);
                    invalidate();
                } else if (mode == MODE_PINCH && startDistance > 0 && event.getPointerCount() >= 2) {
                    float[] m = center();
                    float scale = distance(event.getX(0), event.getY(0), event.getX(1), event.getY(1)) / startDistance;
                    matrix.set(startMatrix);
                    matrix.postScale(scale, scale, m[0], m[1]);
                    invalidate();
                }
                return mode != MODE_NONE;
            case MotionEvent.ACTION_POINTER_UP:
                if (mode == MODE_PINCH) {
                    mode = MODE_NONE;
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mode = MODE_NONE;
                return true;
            default:
                return mode != MODE_NONE;
        }
    }

    private static float distance(float x1, float y1, float x2, float y2) {
        return (float) Math.hypot(x2 - x1, y2 - y1);
    }

    private static float angle(float x1, float y1, float x2, float y2) {
        return (float) Math.toDegrees(Math.atan2(y2 - y1, x2 - x1));
    }
}
