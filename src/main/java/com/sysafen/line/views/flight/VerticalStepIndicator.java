/*
 * Draws a vertical column of numbered progress steps: a filled circle for each step at a fixed
 * left position, connecting lines between circles, and an optional title and time to the right of
 * each. XML attributes override the defaults once, in init, which then builds the paints and the
 * step list. The step list is derived from totalSteps and currentStep; setCurrentStep and
 * setTotalSteps rebuild it and redraw, while setStepData only copies titles and times onto the
 * existing steps. Because a rebuild creates fresh steps, titles and times are lost unless
 * setStepData is called again after the step counts change.
 */
package com.sysafen.line.views.flight;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.sysafen.line.R;

import java.util.ArrayList;
import java.util.List;

public class VerticalStepIndicator extends View {
    // 画笔
    private Paint circlePaint;
    private Paint linePaint;
    private Paint textPaint;
    private Paint secondTextPaint;
    private Paint textPaintBold;
    private Paint checkPaint;

    // 自定义属性
    private int totalSteps = 3;
    /**
     * 1-based index of the active step; steps before it count as completed and steps after it as
     * pending.
     */
    private int currentStep = 1;
    private int circleRadius = 20;
    private int lineWidth = 4;
    /**
     * Vertical distance between the centres of consecutive circles.
     */
    private int stepSpacing = 80;
    private int textSize = 18;
    private int checkSize = 17;
    private int circleColor = Color.GRAY;
    private int currentCircleColor = Color.BLUE;
    private int lineColor = Color.LTGRAY;
    private int currentLineColor = Color.BLUE;
    private int textColor = Color.BLACK;
    private int secondTextColor = Color.GRAY;

    // 步骤数据
    private List<Step> steps = new ArrayList<>();

    // 步骤数据类
    public static class Step {
        /**
         * Title and time stay null until setStepData fills them; number is the 1-based position.
         */
        String title;
        String time;
        int number;
        StepStatus status;
    }

    // 步骤状态
    public enum StepStatus {
        PENDING,    // 待进行
        CURRENT,    // 当前进行
        COMPLETED   // 已完成
    }

    public VerticalStepIndicator(Context context) {
        this(context, null);
    }

    public VerticalStepIndicator(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerticalStepIndicator(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // attrs is null when the one-argument constructor is used, and the TypedArray then returns
        // the defaults passed in; XML sizes are pixel dimensions, while the field defaults are raw
        // pixels.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.VerticalStepIndicator);

        totalSteps = typedArray.getInt(R.styleable.VerticalStepIndicator_totalSteps, totalSteps);
        currentStep = typedArray.getInt(R.styleable.VerticalStepIndicator_currentStep, currentStep);
        circleRadius = typedArray.getDimensionPixelSize(R.styleable.VerticalStepIndicator_circleRadius, circleRadius);
        lineWidth = typedArray.getDimensionPixelSize(R.styleable.VerticalStepIndicator_lineWidth, lineWidth);
        stepSpacing = typedArray.getDimensionPixelSize(R.styleable.VerticalStepIndicator_stepSpacing, stepSpacing);
        textSize = typedArray.getDimensionPixelSize(R.styleable.VerticalStepIndicator_textSize, textSize);
        circleColor = typedArray.getColor(R.styleable.VerticalStepIndicator_circleColor, circleColor);
        currentCircleColor = typedArray.getColor(R.styleable.VerticalStepIndicator_currentCircleColor, currentCircleColor);
        lineColor = typedArray.getColor(R.styleable.VerticalStepIndicator_lineColor, lineColor);
        currentLineColor = typedArray.getColor(R.styleable.VerticalStepIndicator_currentLineColor, currentLineColor);
        textColor = typedArray.getColor(R.styleable.VerticalStepIndicator_textColor, textColor);
        secondTextColor = typedArray.getColor(R.styleable.VerticalStepIndicator_secondTextColor, secondTextColor);

        // Every value is read before recycling, and the paints and steps are built afterwards, so
        // they use the XML values.
        typedArray.recycle();

        setupPaints();
        setupSteps();
    }

    private void setupPaints() {
        // 圆圈画笔
        circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        circlePaint.setStyle(Paint.Style.FILL);

        // 连线画笔
        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(lineWidth);

        // 文字画笔
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextSize(textSize);
        textPaint.setColor(textColor);
        textPaint.setTextAlign(Paint.Align.LEFT);

        secondTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        secondTextPaint.setTextSize(textSize);
        secondTextPaint.setColor(secondTextColor);
        secondTextPaint.setTextAlign(Paint.Align.LEFT);

        textPaintBold = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaintBold.setTextSize(textSize);
        textPaintBold.setColor(textColor);
        textPaintBold.setTextAlign(Paint.Align.LEFT);


        // 勾符号画笔
        checkPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        checkPaint.setStyle(Paint.Style.STROKE);
        checkPaint.setColor(Color.WHITE);
        checkPaint.setStrokeWidth(2);
    }

    /**
     * Rebuilds the steps from scratch, dropping any titles and times. Example: totalSteps 3 and
     * currentStep 2 give step 1 COMPLETED, step 2 CURRENT and step 3 PENDING; a currentStep above
     * totalSteps marks every step completed.
     */
    private void setupSteps() {
        steps.clear();
        for (int i = 1; i <= totalSteps; i++) {
            Step step = new Step();
            step.number = i;
            if (i < currentStep) {
                step.status = StepStatus.COMPLETED;
            } else if (i == currentStep) {
                step.status = StepStatus.CURRENT;
            } else {
                step.status = StepStatus.PENDING;
            }
            steps.add(step);
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // All circles share one x, one radius in from the left edge.
        int startX = circleRadius;

        // 绘制连线和圆圈
        for (int i = 0; i < steps.size(); i++) {
            Step step = steps.get(i);
            // Example: radius 20 and spacing 80 put the centres at y 20, 100 and 180, and the
            // first connector runs from y 40 to 80.
            int y = circleRadius + i * stepSpacing;

            // 绘制连线
            if (i < steps.size() - 1) {
                // 设置连线颜色
                if (step.status == StepStatus.COMPLETED || step.status == StepStatus.CURRENT) {
                    // A completed or current step colours the segment below it with the accent
                    // colour, so the path is highlighted down to the segment just past the active
                    // step.
                    linePaint.setColor(currentLineColor);
                } else {
                    linePaint.setColor(lineColor);
                }
                // 画连线，上下都留出空间给圆圈
                canvas.drawLine(startX, y + circleRadius,
                        startX, y + stepSpacing - circleRadius, linePaint);
            }

            // 设置圆圈颜色
            circlePaint.setColor(getCircleColor(step.status));
            // 根据状态绘制不同的圆圈
            if (i+1 == currentStep) {
                // 当前步骤 - 绘制实心圆圈
                canvas.drawCircle(startX, y, circleRadius, circlePaint);
                // 绘制勾
                drawCheckmark(canvas, startX, y, circleRadius * 0.8f);
            } else if (i+1 < currentStep) {
                // 已完成的步骤 - 绘制略小的实心圆
                canvas.drawCircle(startX, y, circleRadius - 2, circlePaint);
            } else {
                // 未开始的步骤 - 绘制实心圆圈
                canvas.drawCircle(startX, y, circleRadius, circlePaint);
            }


            // 绘制文字
            if (step.title != null && !step.title.isEmpty()) {
                // With radius 20 the text starts 56 px from the left edge.
                float textX = startX + circleRadius + 16; // 文字在圆圈右侧
                // textSize / 3 is integer division: 18 gives 6, so the first title's baseline sits
                // at y 26.
                float textY = y + textSize / 3; // 文字垂直居中

                // 绘制步骤标题
                canvas.drawText(step.title, textX, textY, textPaint);
                // The active step's title gets a bold typeface, applied to textPaintBold on each
                // draw; the other titles use the secondary colour.
                if (i+1 == currentStep) {
                    Typeface typeface = textPaintBold.getTypeface();
                    Typeface boldTypeface = Typeface.create(typeface, Typeface.BOLD);
                    textPaintBold.setTypeface(boldTypeface);
                    // 当前步骤的文字加粗
                    canvas.drawText(step.title, textX, textY, textPaintBold);
                } else {
                    // 其他步骤用次要文字颜色绘制标题
                    canvas.drawText(step.title, textX, textY, secondTextPaint);
                }

                // 绘制时间
                if (step.time != null && !step.time.isEmpty()) {
                    // 为时间创建一个灰色小号字体的画笔
                    Paint timePaint = new Paint(textPaint);
                    // The time is drawn at 0.9 of the title size in a colour from resources; its
                    // baseline is textSize plus 4 below the title's, e.g. 26 + 18 + 4 = 48.
                    timePaint.setTextSize(textSize * 0.9f);
                    timePaint.setColor(getResources().getColor(R.color.color_gray_text));
                    float timeY = textY + textSize + 4; // 时间在标题下方
                    canvas.drawText(step.time, textX, timeY, timePaint);
                }
            }
        }
    }

    // 绘制勾符号
    private void drawCheckmark(Canvas canvas, float cx, float cy, float size) {
        // For the current step size is 0.8 times the radius; radius 20 gives 16, so the points are
        // (cx-4, cy), (cx, cy+4) and (cx+8, cy-4) with a stroke width of 2.
        float halfSize = size / 2;

        // 创建勾符号画笔
        Paint checkPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        checkPaint.setColor(Color.WHITE);
        checkPaint.setStrokeWidth(size / 8);
        checkPaint.setStyle(Paint.Style.STROKE);

        // 勾的起点
        float startX = cx - halfSize + size / 4;
        float startY = cy;

        // 勾的中点（转折点）
        float midX = cx;
        float midY = cy + halfSize - size / 4;

        // 勾的终点
        float endX = cx + halfSize;
        float endY = cy - halfSize + size / 4;

        // 绘制勾的两条线段
        canvas.drawLine(startX, startY, midX, midY, checkPaint); // 左短线
        canvas.drawLine(midX, midY, endX, endY, checkPaint); // 右长线
    }

    // 根据状态获取圆圈颜色
    private int getCircleColor(StepStatus status) {
        // Completed and current steps share the accent colour; only pending steps use circleColor.
        switch (status) {
            case CURRENT:
                return currentCircleColor;
            case COMPLETED:
                return currentCircleColor; // 已完成的步骤使用当前颜色
            case PENDING:
            default:
                return circleColor;
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 计算所需尺寸
        int neededHeight = circleRadius * 2 * totalSteps + (stepSpacing * (totalSteps - 1)) - (int)(textSize * 0.9); // 最后一个圆没有下方连线

        // Example for neededHeight: 3 steps, radius 20, spacing 80 and text size 18 give 120 + 160
        // - 16 = 264 px, where (int)(18 * 0.9) is 16.
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        // Width: an exact spec is used as given, an AT_MOST spec is capped at 200 px, and an
        // unspecified one gets 200 px; height follows the same pattern with neededHeight in place
        // of 200.
        int width;
        int height;

        // 测量宽度
        if (widthMode == MeasureSpec.EXACTLY) {
            width = widthSize;
        } else if (widthMode == MeasureSpec.AT_MOST) {
            width = Math.min(200, widthSize); // 最大宽度200px
        } else {
            width = 200; // 默认宽度
        }

        // 测量高度
        if (heightMode == MeasureSpec.EXACTLY) {
            height = heightSize;
        } else if (heightMode == MeasureSpec.AT_MOST) {
            height = Math.min(neededHeight, heightSize);
        } else {
            height = neededHeight;
        }

        setMeasuredDimension(width, height);
    }

    // 公开方法：设置当前步骤
    public void setCurrentStep(int step) {
        // Clamps into 1..totalSteps, so 5 with 3 steps becomes 3 and 0 becomes 1, then rebuilds,
        // which clears titles and times.
        if (step > totalSteps) step = totalSteps;
        if (step < 1) step = 1;
        this.currentStep = step;
        setupSteps();
        invalidate(); // 强制重绘
    }

    // 公开方法：设置总步骤数
    public void setTotalSteps(int total) {
        // No bounds are applied here, and the rebuild clears titles and times; currentStep keeps
        // its value, so if it now exceeds total every step shows as completed.
        this.totalSteps = total;
        setupSteps();
        invalidate();
    }

    // 公开方法：设置步骤数据
    public void setStepData(List<StepData> data) {
        // Copies titles and times index by index onto the existing steps; entries beyond the step
        // count are ignored, and a null or empty list changes nothing.
        if (data != null && !data.isEmpty()) {
            for (int i = 0; i < Math.min(data.size(), steps.size()); i++) {
                steps.get(i).title = data.get(i).title;
                steps.get(i).time = data.get(i).time;
            }
            invalidate();
        }
    }

    // 步骤数据类
    public static class StepData {
        String title;
        String time;

        public StepData(String title, String time) {
            this.title = title;
            this.time = time;
        }
    }

    private void drawCheckmark(Canvas canvas, int centerX, int centerY) {
        Path checkPath = new Path();
        checkPath.moveTo(centerX - checkSize / 2, centerY);
        checkPath.lineTo(centerX, centerY + checkSize / 2);
        checkPath.lineTo(centerX + checkSize / 2, centerY - checkSize / 2);
        canvas.drawPath(checkPath, checkPaint);
    }
}
