/*
 * Draws a horizontal range selector with two bitmap thumbs on one track and reports the selected
 * range as floats. The constructor reads the styled attributes, and loadBitmaps then scales both
 * thumb images to the target size. measureWidth recomputes the track bounds from the measured
 * width and puts both thumbs back at the ends. onTouchEvent moves a thumb by dragging, or by a tap
 * on the track beyond that thumb. Each move converts the pixel positions back to values through
 * pxToValue and notifies the listener. Defaults given to setDefaultVlue are applied on the next
 * onDraw.
 */
package com.ixvavel.app.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.ixvavel.app.R;

public class ammsDoubleSlideSeekBar2 extends View {

    //滑动的长度
    public int trackLength = 400;
    //滑动条颜色
    public int leftColor = 0xff0000ff, rightColor = 0xff0000ff;
    //bitmap 左侧滑动块  右侧滑动块
    public Bitmap leftBitmap, rightBitmap;
    //滑动点X、Y坐标
    public int leftX, rightX, trackY;
    //左右滑块对应的数值
    public float leftValue, rightValue;
    //画笔
    public Paint trackPaint, bitmapPaint;
    public int paddingLeft = 0, paddingRight = 0, paddingTop = 10, paddingBottom = 10;
    //滑动起始位置,结束位置
    public int trackStart = paddingLeft, trackEnd = trackLength + paddingLeft;
    //滑动最大值
    public int maxValue = 100, minValue = 0;
    //轨道宽度
    public int lineWidth;
    //左右滑动块图片的目标大小
    public int thumbTargetWidth, thumbTargetHeight;
    //滑动条 左右滑动块图片的大小
    public int thumbHeight, thumbWidth;
    //是否开启滑动感知标识符
    public boolean showFlag;
    //左侧滑动标识符，右侧滑动位置标识符
    public boolean draggingLeft, draggingRight;
    //回调接口
    public onRangeListener rangeListener;
 //左侧默认位置偏移量
    public int pendingLeftValue;
    //右侧默认位置偏移量
    public int pendingRightValue;

    // 设置左右默认值
    public void setDefaultVlue(int left, int right) {
        // The values are stored here rather than converted, because trackStart and trackLength are
        // correct only after measurement. A pair of zeros counts as nothing pending.
        pendingLeftValue = left;
        pendingRightValue = right;

        //在onDraw中换算为 leftX 和 rightX
        invalidate();
    }

    public ammsDoubleSlideSeekBar2(Context context) {
        this(context, null);
    }

    public ammsDoubleSlideSeekBar2(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public ammsDoubleSlideSeekBar2(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        thumbTargetHeight = dpToPx(context, 20);
        thumbTargetWidth = dpToPx(context, 20);
        //加载自定义属性数组
        TypedArray array = context.getTheme().obtainStyledAttributes(attrs, R.styleable.DoubleSlideSeekBar, defStyleAttr, 0);
        // Only attributes actually present are visited, so every other field keeps its earlier
        // default. The case labels are indices into R.styleable.DoubleSlideSeekBar and must match
        // that array's order.
        int n = array.getIndexCount();
        //遍历
        for (int i = 0; i < n; i++) {
            int id = array.getIndex(i);
            switch (id) {
                case 8://轨道宽度
                    lineWidth = (int) array.getDimension(id, dpToPx(getContext(), 10));
                    break;
                case 0://最大值
                    maxValue = (int) array.getInteger(id, 100);
                    break;
                case 15://最小值
                    minValue = (int) array.getInteger(id, 100);
                    break;
                case 7://两个滑块之间的轨道颜色
                    leftColor = array.getColor(id, 0xff000000);
                    break;
                case 9://两侧的轨道颜色
                    rightColor = array.getColor(id, 0xffffff00);
                    break;
                case 4:  //左侧按钮的资源id
                    leftBitmap = BitmapFactory.decodeResource(getResources(), array.getResourceId(id, 0));
                    break;
                case 3://右侧按钮的资源id
                    rightBitmap = BitmapFactory.decodeResource(getResources(), array.getResourceId(id, 0));
                    break;
                case 5://左右滑动块图片的目标高度
                    thumbTargetHeight = (int) array.getDimension(id, dpToPx(getContext(), 20));
                    break;
                case 6://左右滑动块图片的目标宽度
                    thumbTargetWidth = (int) array.getDimension(id, dpToPx(getContext(), 20));
                    break;
                case 2://是否开启滑动感知标识符
                    showFlag = array.getBoolean(id, false);
                    break;
                default:
                    break;
            }
        }
        array.recycle();
        loadBitmaps();
    }
    public final void loadBitmaps() {
        //加载图片，没有设置就用系统的图标
        if (leftBitmap == null) {
            leftBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);
        }
        if (rightBitmap == null) {
            rightBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);
        }
        // Both scale factors come from the left bitmap's size, and the right bitmap is read over
        // that same width and height, so the right image must be at least as large.
        thumbHeight = leftBitmap.getHeight();
        thumbWidth = leftBitmap.getWidth();
        //计算缩放倍数
        float scaleHeight = (float) thumbTargetHeight / thumbHeight;
        float scaleWidth = (float) thumbTargetWidth / thumbWidth;
        //缩放图像方法
        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight);
        leftBitmap = Bitmap.createBitmap(leftBitmap, 0, 0, thumbWidth, thumbHeight, matrix, true);
        rightBitmap = Bitmap.createBitmap(rightBitmap, 0, 0, thumbWidth, thumbHeight, matrix, true);
        // The sizes are read again after scaling, so hit testing, measuring and drawing all use
        // the scaled thumb.
        thumbHeight = leftBitmap.getHeight();
        thumbWidth = leftBitmap.getWidth();
        // The thumbs start at the track ends and the values at min and max; measureWidth later
        // moves the thumbs to the measured ends.
        leftX = trackStart;
        rightX = trackEnd;
        //左右值初始化
        leftValue = minValue;
        rightValue = maxValue;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(measureWidth(widthMeasureSpec), measureHeight(heightMeasureSpec));
    }
    //计算高度
    public final int measureHeight(int measureSpec) {
        // The content height is both paddings plus the thumb height plus 10 px; with the default
        // padding and a 20 px thumb that is 10 + 10 + 20 + 10 = 50.
        int setValue = MeasureSpec.getSize(measureSpec);
        int specMode = MeasureSpec.getMode(measureSpec);    // 测量模式
        // 精确模式取较大值，AT_MOST取较小值，否则取内容高度
        if (specMode == MeasureSpec.EXACTLY) {
            // EXACTLY keeps the larger of the spec and the content height; AT_MOST keeps the
            // smaller, and UNSPECIFIED uses the content height.
            setValue = Math.max(setValue, paddingTop + paddingBottom + thumbHeight + 10 * 1);
        } else if (specMode == MeasureSpec.AT_MOST) {
            setValue = Math.min(setValue, paddingTop + paddingBottom + thumbHeight + 10 * 1);
        } else {
            setValue = paddingTop + paddingBottom + thumbHeight + 10 * 1;
        }
        return setValue;
    }
    //计算宽度
    public final int measureWidth(int measureSpec) {
        int setValue = MeasureSpec.getSize(measureSpec);
        int specMode = MeasureSpec.getMode(measureSpec);    // 测量模式
        // 精确模式取较大值，否则取较小值
        if (specMode == MeasureSpec.EXACTLY) {
            setValue = Math.max(setValue, paddingLeft + paddingRight + thumbWidth * 2);
        } else {
            setValue = Math.min(setValue, paddingLeft + paddingRight + thumbWidth * 2);
        }
        // Half a thumb is kept free at each end so that thumbs centered on the ends stay inside
        // the view. A width of 300, a thumb of 20 and no padding give a track from 10 to 290, 280
        // long.
        trackLength = setValue - paddingLeft - paddingRight - thumbWidth;
        trackStart = paddingLeft + thumbWidth / 2;
        trackEnd = trackStart + trackLength;
        // Every measure pass moves both thumbs back to the ends, which drops any dragged position;
        // leftValue and rightValue are not recomputed here.
        rightX = trackEnd;
        leftX = trackStart;
        return setValue;
    }


    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Pending values are converted once and then cleared, so later draws keep the dragged
        // positions.
        if (pendingLeftValue != 0 || pendingRightValue != 0) {
            leftX = valueToX(pendingLeftValue);
            rightX = valueToX(pendingRightValue);
            pendingLeftValue = 0;
            pendingRightValue = 0;
        }
        // The track runs through the thumb centers, half a thumb above the bottom padding.
        trackY = getHeight() - paddingBottom - thumbHeight / 2;
        if (trackPaint == null) {
            trackPaint = new Paint();
        }
        trackPaint.setAntiAlias(true);
        //画两个滑块之间的轨道
        trackPaint.setStrokeWidth(lineWidth);
        trackPaint.setColor(leftColor);
        trackPaint.setStrokeCap(Paint.Cap.ROUND);
        // The inner segment is drawn first in leftColor and the outer segments after it in
        // rightColor. Their round caps reach half a line width into the inner segment.
        canvas.drawLine(leftX, trackY, rightX, trackY, trackPaint);

        //画两侧的轨道
        trackPaint.setColor(rightColor);
        trackPaint.setStrokeCap(Paint.Cap.ROUND);
        canvas.drawLine(trackStart, trackY, leftX, trackY, trackPaint);
        canvas.drawLine(rightX, trackY, trackEnd, trackY, trackPaint);
        if (bitmapPaint == null) {
            bitmapPaint = new Paint();
        }
        // Each bitmap is offset by half its size so that it is centered on its thumb position on
        // the track.
        canvas.drawBitmap(leftBitmap, leftX - thumbWidth / 2, trackY - thumbHeight / 2, bitmapPaint);
        canvas.drawBitmap(rightBitmap, rightX - thumbWidth / 2, trackY - thumbHeight / 2, bitmapPaint);
    }

    //点击事件
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        super.onTouchEvent(event);
        // The minimum gap, in pixels, kept between the two thumbs while dragging.
        int step = 12;
        float eventX = event.getX();
        float eventY = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                //点击区域在轨道上，并且，点击的小球的范围内
                boolean yArea = Math.abs(eventY - trackY) < thumbHeight / 2;
                boolean xAreaLeft = Math.abs(eventX - leftX) < thumbWidth / 2;
                boolean xAreaRight = Math.abs(eventX - rightX) < thumbWidth / 2;
                // Pressing a thumb starts a drag. A press on the track left of the left thumb, or
                // right of the right thumb, moves that thumb straight to the press point without
                // starting a drag.
                if (yArea && xAreaLeft) {
                    //点击左边滑块
                    draggingLeft = true;
                } else if (yArea && xAreaRight) {
                    //点击有边滑块
                    draggingRight = true;
                } else {
                    //直接点击轨道，判断点的位置,距离滑块多远，就直接移动到那里
                    if (eventX >= trackStart && eventX <= (leftX - thumbWidth / 2) && yArea) {
                        //当前点击在左滑块的左边，并且在轨道起点的右边,并且高度也在轨道

                        leftX = (int) eventX;
                        notifyRangeChanged();
                        postInvalidate();

                    } else if (eventX <= (trackEnd) && eventX >= (rightX + thumbWidth / 2) && yArea) {
                        //当前点击在右滑块的右边，并且在轨道终点的左边,并且高度也在轨道
                        rightX = (int) eventX;
                        notifyRangeChanged();
                        postInvalidate();
                    }
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (draggingLeft) {
                    //当前正在移动左侧轨道
                    if (eventX >= trackStart - thumbWidth / 2 && eventX <= (rightX - step)) {
                        //不能越过右边滑动块
                        leftX = (int) eventX;
                        // A drag may start up to half a thumb before the track start, so the
                        // position is clamped back to trackStart. A move that would come within
                        // step px of the other thumb is ignored, not clamped.
                        if (leftX < trackStart) {
                            leftX = trackStart;
                        }
                        notifyRangeChanged();
                        postInvalidate();
                    }
                } else if (draggingRight) {
                    //当前正在移动右侧轨道
                    if (eventX >= (leftX + step) && eventX <= trackEnd + thumbWidth / 2) {
                        //不能越过左边的滑动块
                        rightX = (int) eventX;
                        // Mirrors the left thumb's clamp, here at trackEnd.
                        if (rightX > trackEnd) {
                            rightX = trackEnd;
                        }
                        notifyRangeChanged();
                        postInvalidate();
                    }
                }
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                // Ending the gesture clears both flags, so later moves do nothing until a thumb is
                // pressed again.
                draggingLeft = false;
                draggingRight = false;
                break;
            default:
                break;
        }
        // Always consuming the event keeps MOVE and UP arriving after DOWN, even when DOWN missed
        // both thumbs.
        return true;
    }
    //当前点位置变化后，算出当前值的大小
    public final void notifyRangeChanged() {
        // Both values are recomputed together, so the listener always receives a matching pair.
        leftValue = pxToValue(leftX);
        rightValue = pxToValue(rightX);
        //回调接口
        if (rangeListener != null) {
            rangeListener.onRangeChanged(leftValue, rightValue);
        }
    }

    //根据传入的数值，算出实际画位置
    public final int valueToX(int v) {
        // Uses integer math: trackStart 10, trackLength 280, max 100 and v 50 give 10 + 14000 /
        // 100 = 150. A maxValue of 0 throws ArithmeticException.
        return trackStart + trackLength * v / maxValue;
    }

    public final float pxToValue(float px) {
        // A linear map from pixels to values: with a track from 10 to 290, min 0 and max 100, px
        // 150 gives 140 * 100 / 280 = 50. A trackLength of 0 yields infinity or NaN.
        return (px - trackStart) * (maxValue - minValue) / trackLength + minValue;
    }

    public final int dpToPx(Context context, float dp) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Rounds to the nearest pixel: 10dp at density 2.75 is 27.5 + 0.5, which truncates to 28.
        return (int) (dp * scale + 0.5f);
    }


    public final Bitmap scaleBitmap(Bitmap origin, int newWidth) {
        // newWidth is given in dp and converted first; the height is scaled by the same factor to
        // keep the aspect ratio.
        newWidth = dpToPx(getContext(), newWidth);
        if (origin == null) {
            return null;
        }
        int height = origin.getHeight();
        int width = origin.getWidth();
        float scaleWidth = ((float) newWidth) / width;
        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleWidth);// 使用后乘
        Bitmap newBM = Bitmap.createBitmap(origin, 0, 0, width, height, matrix, true);
        return newBM;
    }


    //回调接口的方法
    public void setOnRangeListener(onRangeListener rangeListener) {
        this.rangeListener = rangeListener;
    }

    //回调接口
    public interface onRangeListener {
        /**
         * The values are floats because pxToValue maps pixels linearly rather than snapping to
         * whole steps.
         */
        void onRangeChanged(float captureLeftValue, float captureRightValue);
    }
}
