// Stand-in for the Ramotion FluidSlider widget (not served): a track with a draggable bubble that
// shows bubbleText, startText and endText, and reports the position (0..1) to positionListener.
package com.ramotion.fluidslider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class FluidSlider extends View {

    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint bubblePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float position = 0.5f;
    private String bubbleText;
    private String startText;
    private String endText;
    private Function1<? super Float, Unit> positionListener;

    public FluidSlider(Context context) {
        this(context, null);
    }

    public FluidSlider(Context context, AttributeSet attrs) {
        super(context, attrs);
        barPaint.setColor(Color.rgb(0x15, 0x65, 0xC0));
        bubblePaint.setColor(Color.WHITE);
        textPaint.setColor(Color.BLACK);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(14 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    public void setPosition(float value) {
        position = Math.max(0f, Math.min(1f, value));
        invalidate();
        if (positionListener != null) {
            positionListener.invoke(position);
        }
    }

    public void setPositionListener(Function1<? super Float, Unit> listener) {
        positionListener = listener;
    }

    public String getBubbleText() {
        return bubbleText;
    }

    public void setBubbleText(String text) {
        bubbleText = text;
        invalidate();
    }

    public void setStartText(String text) {
        startText = text;
        invalidate();
    }

    public void setEndText(String text) {
        endText = text;
        invalidate();
    }

    private float bubbleRadius() {
        return getHeight() / 2f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float radius = bubbleRadius();
        float centerY = getHeight() / 2f;
        canvas.drawRoundRect(0, 0, getWidth(), getHeight(), radius, radius, barPaint);
        float textY = centerY - (textPaint.descent() + textPaint.ascent()) / 2;
        textPaint.setColor(Color.WHITE);
        if (startText != null) {
            canvas.drawText(startText, radius, textY, textPaint);
        }
        if (endText != null) {
            canvas.drawText(endText, getWidth() - radius, textY, textPaint);
        }
        float x = radius + position * (getWidth() - 2 * radius);
        // The bubble is a flat circle drawn inside the bar, with no animation; Ramotion's slider
        // lifts it above the bar in a fluid shape while it is dragged.
        canvas.drawCircle(x, centerY, radius * 0.9f, bubblePaint);
        textPaint.setColor(Color.BLACK);
        if (bubbleText != null) {
            canvas.drawText(bubbleText, x, textY, textPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float radius = bubbleRadius();
        float track = getWidth() - 2 * radius;
        if (track <= 0) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                // No start or end tracking listeners are called here, unlike Ramotion's slider;
                // only positionListener hears about a drag.
                getParent().requestDisallowInterceptTouchEvent(event.getActionMasked() != MotionEvent.ACTION_UP);
                setPosition((event.getX() - radius) / track);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
