/*
 * Draws a circular gauge. It paints a thin outer arc, then a thick background arc and a progress
 * arc on an inset rectangle, then seven marker dots 45 degrees apart, and finally a rotated
 * pointer bitmap. onMeasure fixes the square size and the outer rectangle, and onSizeChanged then
 * derives the inner rectangle from it; onDraw reads both. Progress changes go through
 * setProgressNum and setCircleBarAnim, whose ValueAnimator turns a value into progressSweepAngle
 * on a 270-degree scale and redraws. Colors, start and sweep angles and bar width come from the
 * NetDashboardView attributes.
 */
package pw.floatball.ui;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import androidx.annotation.Nullable;

import com.comfortconnect.wifi.R;

/**
 * 进度条
 */

public class CircleProgressView extends View {
    public static final String TAG = CircleProgressView.class.getSimpleName();
    public Context mContext;
    /**
     * 圆弧的外切矩形
     */
    public RectF mRectF;
    /**
     * 内圆的外切矩形
     */
    public RectF mInsideRectF;
    /**
     * 内部圆向内缩小的值
     */
    public int mInsideReduction = 13;
    /**
     * 背景弧 画笔
     */
    public Paint rPaint;
    /**
     * 小点画笔
     */
    public Paint mPointPaint;
    /**
     * 小点画笔
     */
    public Paint mPointPaintWhite;
    /**
     * 进度弧 画笔
     */
    public Paint progressPaint;
    /**
     * 背景圆 画笔
     */
    public Paint bgPaint;
    /**
     * 进度条值
     */
    public float progressNum;
    /**
     * 最大值
     */
    public float maxNum;
    /**
     * 进度条的颜色
     */
    public int progressColor;
    /**
     * 背景的颜色
     */
    public int bgColor;
    /**
     * 开始的角度
     */
    public float startAngle;
    /**
     * 圆弧划过的角度
     */
    public float sweepAngle;
    /**
     * 实际会画过的角度
     */
    public float progressSweepAngle;
    /**
     * view 默认的宽高
     */
    public int defaultSize;
    /**
     * 背景弧的宽度
     */
    public float barWidth;

    /**
     * Pointer rotation, recomputed on each draw as progressSweepAngle minus 40.
     */
    public float dgree_total = 0;
    /**
     * The target of the previous setCircleBarAnim call, used as the start of the next animation;
     * it is 0 until the first call.
     */
    public int old = 0;

    /*******ValueAnimator相关**************/
    public ValueAnimator valueAnimator;

    /*******Animation相关**********************/
    public CircleBarAnim anim;

    /**
     * This is the only constructor, so the view can only be created with an AttributeSet, as
     * during inflation.
     */
    public CircleProgressView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        mContext = context;
        anim = new CircleBarAnim();
        rPaint = new Paint();
        rPaint.setStyle(Paint.Style.STROKE); // 设置空心

        mPointPaint = new Paint();
        mPointPaint.setStyle(Paint.Style.STROKE); // 设置空心
        // With a round cap, drawPoint draws a dot whose diameter equals this stroke width of 3dp.
        mPointPaint.setStrokeWidth(DensityUtils.dip2px(mContext, 3));

        mPointPaintWhite = new Paint();
        mPointPaintWhite.setStyle(Paint.Style.STROKE); // 设置空心
        mPointPaintWhite.setStrokeWidth(DensityUtils.dip2px(mContext, 3));
        mPointPaintWhite.setColor(Color.WHITE);
        mPointPaintWhite.setStrokeCap(Paint.Cap.ROUND);

        progressPaint = new Paint();
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setAntiAlias(true);
        // This 15px width is temporary; it is replaced by barWidth once the attributes have been
        // read.
        progressPaint.setStrokeWidth(15);

        bgPaint = new Paint();
        bgPaint.setStyle(Paint.Style.STROKE);
        bgPaint.setAntiAlias(true);
        bgPaint.setStrokeWidth(15);
        //初始值
        progressNum = 0;
        //maxNum
        maxNum = 100;
        // 开始角度
        startAngle = 0;
        //划过的角度
        sweepAngle = 360;
        //控件大小
        defaultSize = DensityUtils.dip2px(mContext, 100);
        //设置宽度
        barWidth = DensityUtils.dip2px(mContext, 10);
        //初始化矩形
        mRectF = new RectF();
        mInsideRectF = new RectF();
        // Attributes are read by position inside the NetDashboardView styleable, so indexes 0 to 4
        // must follow that styleable's order. A missing attribute takes the default given here,
        // and recycle must come after the last read.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.NetDashboardView);
        progressColor = typedArray.getColor(2, Color.GREEN);
        bgColor = typedArray.getColor(1, Color.GRAY);
        startAngle = typedArray.getFloat(3, 0);
        sweepAngle = typedArray.getFloat(4, 360);
        barWidth = typedArray.getDimension(0, DensityUtils.dip2px(mContext, 10));
        typedArray.recycle();
        //初始化画笔
        progressPaint.setColor(progressColor);
        progressPaint.setStrokeWidth(barWidth);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        bgPaint.setColor(bgColor);
        bgPaint.setStrokeWidth(barWidth);
        bgPaint.setStrokeCap(Paint.Cap.ROUND);
        mPointPaint.setColor(bgColor);
        mPointPaint.setStrokeCap(Paint.Cap.ROUND);
        rPaint.setColor(bgColor);
        rPaint.setStrokeWidth(DensityUtils.dip2px(mContext, 2));
        rPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    /**
     * EXACTLY uses the spec size, AT_MOST uses the smaller of the default and the spec, and
     * UNSPECIFIED keeps the default. For example, a 300px default with AT_MOST 200 gives 200.
     */
    private int measureSize(int defaultSize, int measureSpec) {
        int result = defaultSize;
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);
        if (specMode == MeasureSpec.EXACTLY) {
            result = specSize;
        } else if (specMode == MeasureSpec.AT_MOST) {
            result = Math.min(result, specSize);
        }
        return result;
    }

    @Override
    public void onAnimationEnd() {
        super.onAnimationEnd();
        onAnimationEndOnly();
    }

    //动画结束时回调，子类可重写
    public void onAnimationEndOnly() {
    }


    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //1. 背景弧
        canvas.drawArc(mRectF, startAngle, sweepAngle, false, rPaint);
        //2. 整体背景弧
        canvas.drawArc(mInsideRectF, startAngle, sweepAngle, false, bgPaint);
        //3. 进度弧
        canvas.drawArc(mInsideRectF, startAngle, progressSweepAngle, false, progressPaint);
        // Before the pointer is drawn, the dot loop has turned the canvas 315 degrees and the
        // later -45 brings it to 270. The pointer therefore ends at 270 + progressSweepAngle - 40
        // degrees, which is 230 when progress is 0.
        dgree_total = progressSweepAngle - 40;
        //############## 画指针 start #####
        //4. 画点
        canvas.translate(mRectF.centerX(), mRectF.centerY()); // 将画布原点移动到圆心
        // The loop visits i = 0, 45 … 270, so it draws seven dots. Each dot uses the same local
        // point and the canvas then turns 45 degrees. A dot is white once progressSweepAngle
        // reaches i and is not zero; with a sweep of 100, the dots for 0, 45 and 90 are white.
        for (int i = 0; i <= 270; i += 45) {
            if (progressSweepAngle >= i && progressSweepAngle != 0) {
                canvas.drawPoint(-mRectF.centerX() / 2 - DensityUtils.dip2px(mContext, 3), mRectF.centerX() / 2 + DensityUtils.dip2px(mContext, 3), mPointPaintWhite);
            } else {
                canvas.drawPoint(-mRectF.centerX() / 2 - DensityUtils.dip2px(mContext, 3), mRectF.centerX() / 2 + DensityUtils.dip2px(mContext, 3), mPointPaint);
            }
            canvas.rotate(45);
        }

        // 将角度还原，否则会影响指针角度
        canvas.rotate(-45f);
        // 5.获取图片
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.pwdb_hadzc);
        // 通过设置偏离度，让图片的动画效果更吻合画布
        canvas.rotate(dgree_total);
        // Enables anti-aliasing and bitmap filtering so the rotated pointer bitmap is drawn
        // smoothly.
        canvas.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
        // x = -w/2 centres the bitmap on the pivot, and y = -h + w/2 puts it above the centre with
        // w/2 hanging below. A 40x100 bitmap spans x from -20 to 20 and y from -80 to 20.
        canvas.drawBitmap(bitmap, 0 - bitmap.getWidth() / 2f, 0 - bitmap.getHeight() - (0 - bitmap.getWidth() / 2f), bgPaint);
        // A new bitmap is decoded on every draw, and each one is recycled as soon as it has been
        // drawn.
        if (bitmap != null) {
            bitmap.recycle();
        }
        //############## 画指针 end############
    }


    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Both sizes feed Math.min, so the view is always square with side equal to the smaller
        // result.
        int widthSize = measureSize(defaultSize, heightMeasureSpec);
        int heightSize = measureSize(defaultSize, widthMeasureSpec);
        int realSize = Math.min(widthSize, heightSize);
        setMeasuredDimension(realSize, realSize);
        // The outer rectangle is inset by barWidth/2 on each side; for example, realSize 300 with
        // barWidth 30 gives (15, 15, 285, 285). Below twice barWidth, mRectF keeps its previous
        // value, which is empty at first.
        if (realSize >= barWidth * 2) {
            mRectF.set(barWidth / 2, barWidth / 2, realSize - barWidth / 2, realSize - barWidth / 2);
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        //设置内部圆
        mInsideRectF.set(mRectF.left + DensityUtils.dip2px(mContext, mInsideReduction), mRectF.top + DensityUtils.dip2px(mContext, mInsideReduction),
                mRectF.right - DensityUtils.dip2px(mContext, mInsideReduction), mRectF.bottom - DensityUtils.dip2px(mContext, mInsideReduction));
    }

    /**
     * Maps animation time to progressSweepAngle using sweepAngle * progressNum / maxNum. With 360,
     * 50 and 100 at half time, that gives 90 degrees.
     */
    public class CircleBarAnim extends Animation {
        public int prim;
        public int target;

        @Override
        public void applyTransformation(float interpolatedTime, Transformation t) {
            super.applyTransformation(interpolatedTime, t);
            progressSweepAngle = interpolatedTime * sweepAngle * progressNum / maxNum;
            postInvalidate();
        }
    }

    /**
     * 设置进度
     *
     * @param target 进度
     */
    public void setCircleBarAnim(int target, long duration) {
        // 创建ValueAnimator对象
        if (valueAnimator == null) {
            // The animator and its listener are created on the first call only; later calls reuse
            // them and just reset the range.
            valueAnimator = ValueAnimator.ofInt(old, target);
            valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    int newNum = (int) animation.getAnimatedValue();
                    // 根据当前值计算进度弧划过的角度
                    progressSweepAngle = newNum / maxNum * 270.0f;
                    postInvalidate();
                }
            });
        } else {
            valueAnimator.setIntValues(old, target);
        }
        valueAnimator.setDuration(duration);
        // A running animation is cancelled before it restarts over the new range from old to
        // target.
        if (valueAnimator.isRunning()) {
            valueAnimator.cancel();
        }
        valueAnimator.start();
        // old records the target rather than the value on screen, so a call made mid-animation
        // starts its range at the previous target.
        old = target;
    }


    /**
     * 设置进度
     *
     * @param progressNum 进度
     */
    public void setProgressNum(int progressNum, long duration) {
        // The value goes only to setCircleBarAnim, and the progressNum field keeps its value.
        setCircleBarAnim(progressNum, duration);
    }

}
