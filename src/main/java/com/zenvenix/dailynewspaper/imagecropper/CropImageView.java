/*
 * Lets the user pick a rectangular region of a bitmap by dragging. setImageBitmap resets the crop
 * to the whole bitmap, and updateImageRect, run on bitmap change and on resize, works out a
 * fit-centre scale and position. onDraw maps the crop from bitmap pixels to view pixels through
 * that scale to shade around it. onTouchEvent sorts the press on ACTION_DOWN into edge flags or a
 * whole-rectangle move, then turns each later movement back into bitmap pixels for moveBy or
 * resizeBy. A zero scale, meaning no bitmap or no room, turns off both drawing and touch, and
 * getCroppedBitmap reads the final rectangle.
 */
package com.zenvenix.dailynewspaper.imagecropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;

/**
 * Shows a bitmap scaled to fit inside the padding, centred, with a crop rectangle over it.
 * Dragging inside the rectangle moves it; dragging near an edge or a corner moves that edge or
 * those two edges. The rectangle starts as the whole image and is kept in bitmap pixels.
 */
class CropImageView extends View {

    /**
     * Both sizes are in dp and become view pixels in the constructor; because MIN_SIZE_DP limits
     * the crop in view pixels, its size in bitmap pixels depends on the current scale.
     */
    private static final float TOUCH_AREA_DP = 20;
    private static final float MIN_SIZE_DP = 60;

    private final Paint mBitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Paint mShadePaint = new Paint();
    private final Paint mBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mHandlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mTouchArea;
    private final float mMinSize;

    private Bitmap mBitmap;
    private final RectF mCropRect = new RectF();
    // Where the bitmap is drawn and its scale, in view pixels.
    private final RectF mImageRect = new RectF();
    /**
     * View pixels per bitmap pixel; 0 while nothing can be drawn, which onDraw and onTouchEvent
     * check before anything else.
     */
    private float mScale;
    /**
     * Reused by cropRectInView so drawing and hit testing allocate nothing; a caller must not keep
     * the returned rectangle across calls.
     */
    private final RectF mViewCropRect = new RectF();

    /**
     * Set on ACTION_DOWN and read by the ACTION_MOVE events of the same gesture: which edges
     * follow the finger, or mMoveAll for a drag of the whole rectangle.
     */
    private boolean mMoveLeft;
    private boolean mMoveTop;
    private boolean mMoveRight;
    private boolean mMoveBottom;
    private boolean mMoveAll;
    /**
     * Last touch position in view pixels, so each move applies only the distance since the
     * previous event.
     */
    private float mLastX;
    private float mLastY;

    CropImageView(Context context) {
        super(context);
        float density = getResources().getDisplayMetrics().density;
        mTouchArea = TOUCH_AREA_DP * density;
        mMinSize = MIN_SIZE_DP * density;
        mShadePaint.setColor(0x99000000);
        mBorderPaint.setColor(Color.WHITE);
        mBorderPaint.setStyle(Paint.Style.STROKE);
        mBorderPaint.setStrokeWidth(2 * density);
        mHandlePaint.setColor(Color.WHITE);
    }

    /**
     * Must be called before the view can draw or take touches; the crop is reset to cover the
     * whole new bitmap, dropping any crop in progress.
     */
    void setImageBitmap(Bitmap bitmap) {
        mBitmap = bitmap;
        mCropRect.set(0, 0, bitmap.getWidth(), bitmap.getHeight());
        updateImageRect();
        invalidate();
    }

    /** The part of the bitmap inside the crop rectangle. */
    Bitmap getCroppedBitmap() {
        // round snaps each edge to the nearest integer, e.g. a crop from 10.4 to 200.6 becomes 10
        // to 201, so the copied width is 191 pixels.
        Rect rect = new Rect();
        mCropRect.round(rect);
        return Bitmap.createBitmap(mBitmap, rect.left, rect.top, rect.width(), rect.height());
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateImageRect();
    }

    private void updateImageRect() {
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        if (mBitmap == null || width <= 0 || height <= 0) {
            mScale = 0;
            return;
        }
        // The smaller ratio keeps the whole bitmap inside: a 1000x500 bitmap in 400x400 of content
        // gives min(0.4, 0.8) = 0.4, a 400x200 image centred with 100 pixels above and below.
        mScale = Math.min((float) width / mBitmap.getWidth(), (float) height / mBitmap.getHeight());
        float left = getPaddingLeft() + (width - mBitmap.getWidth() * mScale) / 2;
        float top = getPaddingTop() + (height - mBitmap.getHeight() * mScale) / 2;
        mImageRect.set(left, top, left + mBitmap.getWidth() * mScale, top + mBitmap.getHeight() * mScale);
    }

    private RectF cropRectInView() {
        // Bitmap to view: scale each edge and offset it by the image's top-left; at scale 0.4 with
        // the image at left 0, a crop left of 250 is drawn at x 100.
        mViewCropRect.set(mImageRect.left + mCropRect.left * mScale, mImageRect.top + mCropRect.top * mScale,
                mImageRect.left + mCropRect.right * mScale, mImageRect.top + mCropRect.bottom * mScale);
        return mViewCropRect;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mScale == 0) {
            return;
        }
        canvas.drawBitmap(mBitmap, null, mImageRect, mBitmapPaint);
        RectF crop = cropRectInView();
        // Darken the image outside the crop rectangle.
        canvas.drawRect(mImageRect.left, mImageRect.top, mImageRect.right, crop.top, mShadePaint);
        // The top and bottom bands span the full image width, while the side bands cover only the
        // crop's own height, so no area is shaded twice.
        canvas.drawRect(mImageRect.left, crop.bottom, mImageRect.right, mImageRect.bottom, mShadePaint);
        canvas.drawRect(mImageRect.left, crop.top, crop.left, crop.bottom, mShadePaint);
        canvas.drawRect(crop.right, crop.top, mImageRect.right, crop.bottom, mShadePaint);
        canvas.drawRect(crop, mBorderPaint);
        // Handles are a third of the touch radius, so the area that grabs a corner is wider than
        // the dot drawn.
        float radius = mTouchArea / 3;
        canvas.drawCircle(crop.left, crop.top, radius, mHandlePaint);
        canvas.drawCircle(crop.right, crop.top, radius, mHandlePaint);
        canvas.drawCircle(crop.left, crop.bottom, radius, mHandlePaint);
        canvas.drawCircle(crop.right, crop.bottom, radius, mHandlePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mScale == 0) {
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                RectF crop = cropRectInView();
                // nearX and nearY keep an edge grab within that edge's length plus the margin, so
                // a touch far past a corner along the line of an edge does not catch it.
                boolean nearX = x > crop.left - mTouchArea && x < crop.right + mTouchArea;
                boolean nearY = y > crop.top - mTouchArea && y < crop.bottom + mTouchArea;
                float toLeft = Math.abs(x - crop.left);
                float toRight = Math.abs(x - crop.right);
                float toTop = Math.abs(y - crop.top);
                float toBottom = Math.abs(y - crop.bottom);
                // When both opposite edges are in reach, the nearer one is taken.
                mMoveLeft = nearY && toLeft < mTouchArea && toLeft <= toRight;
                // Strict < here against <= for the left edge means a touch equally far from both
                // edges of a very narrow crop takes the left one; top wins over bottom the same
                // way.
                mMoveRight = nearY && toRight < mTouchArea && toRight < toLeft;
                mMoveTop = nearX && toTop < mTouchArea && toTop <= toBottom;
                mMoveBottom = nearX && toBottom < mTouchArea && toBottom < toTop;
                // A press inside the rectangle but near no edge moves it whole; a press matching
                // nothing returns false, so the view receives no further events of that gesture.
                mMoveAll = !mMoveLeft && !mMoveRight && !mMoveTop && !mMoveBottom && crop.contains(x, y);
                mLastX = x;
                mLastY = y;
                return mMoveLeft || mMoveRight || mMoveTop || mMoveBottom || mMoveAll;
            case MotionEvent.ACTION_MOVE:
                // Movement is divided by the scale to get bitmap pixels: a 40 pixel drag at scale
                // 0.4 moves the crop 100 bitmap pixels.
                float dx = (x - mLastX) / mScale;
                float dy = (y - mLastY) / mScale;
                mLastX = x;
                mLastY = y;
                if (mMoveAll) {
                    moveBy(dx, dy);
                } else {
                    // A corner grab sets one horizontal and one vertical flag, and resizeBy moves
                    // both of those edges.
                    resizeBy(dx, dy);
                }
                invalidate();
                return true;
            // Other actions, such as ACTION_UP, leave the flags as they are; the next ACTION_DOWN
            // sets them afresh.
            default:
                return true;
        }
    }

    private void moveBy(float dx, float dy) {
        // The offset is clamped so the rectangle stops at the bitmap's edges without changing
        // size: with left at 20 and dx -50, dx becomes -20.
        dx = Math.max(-mCropRect.left, Math.min(dx, mBitmap.getWidth() - mCropRect.right));
        dy = Math.max(-mCropRect.top, Math.min(dy, mBitmap.getHeight() - mCropRect.bottom));
        mCropRect.offset(dx, dy);
    }

    private void resizeBy(float dx, float dy) {
        // The smallest size, in bitmap pixels: at least one pixel, at most the whole image.
        float minWidth = Math.min(Math.max(1, mMinSize / mScale), mBitmap.getWidth());
        // E.g. a 60 dp minimum at density 2 is 120 view pixels, which at scale 0.4 is 300 bitmap
        // pixels, capped by the bitmap's own size.
        float minHeight = Math.min(Math.max(1, mMinSize / mScale), mBitmap.getHeight());
        if (mMoveLeft) {
            // Each edge is clamped on two sides: it may not come within the minimum size of the
            // opposite edge, nor leave the bitmap. Left at 100 with right 500, minimum 300 and dx
            // 150 stops at 200.
            mCropRect.left = Math.max(0, Math.min(mCropRect.left + dx, mCropRect.right - minWidth));
        }
        if (mMoveRight) {
            mCropRect.right = Math.min(mBitmap.getWidth(), Math.max(mCropRect.right + dx, mCropRect.left + minWidth));
        }
        if (mMoveTop) {
            mCropRect.top = Math.max(0, Math.min(mCropRect.top + dy, mCropRect.bottom - minHeight));
        }
        if (mMoveBottom) {
            mCropRect.bottom = Math.min(mBitmap.getHeight(), Math.max(mCropRect.bottom + dy, mCropRect.top + minHeight));
        }
    }
}
