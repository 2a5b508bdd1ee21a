/*
 * Stand-in for the SpeedView gauge library, which no registry here serves: a plain gauge view
 * that keeps the speed it is sent within its range, with its coloured sections, and draws them
 * simply. Written from this app's calls.
 */
package com.github.anastr.speedviewlib.base;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.github.anastr.speedviewlib.components.Section;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class Gauge extends View {
    /**
     * The range is fixed at 0 to 100 here; the library defaults to the same range but lets it be
     * changed.
     */
    private final float minSpeed = 0f;
    private final float maxSpeed = 100f;
    private float speed = minSpeed;
    private int tickNumber;
    private final List<Section> sections = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public Gauge(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Moves the needle to the speed, held within the gauge's range. */
    public void speedTo(long speed) {
        // Jumps straight to the clamped speed, where the library animates the needle there over
        // time.
        this.speed = Math.max(minSpeed, Math.min(maxSpeed, speed));
        invalidate();
    }

    public float getSpeed() {
        return speed;
    }

    public int getTickNumber() {
        return tickNumber;
    }

    /**
     * The tick count is only stored here; onDraw draws no ticks.
     */
    public void setTickNumber(int tickNumber) {
        this.tickNumber = tickNumber;
        invalidate();
    }

    public void clearSections() {
        sections.clear();
        invalidate();
    }

    public void addSections(Section... newSections) {
        sections.addAll(Arrays.asList(newSections));
        invalidate();
    }

    /** Draws the sections along a 270 degree arc, then the needle at the current speed. */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float size = Math.min(getWidth(), getHeight());
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        paint.setStyle(Paint.Style.STROKE);
        for (Section section : sections) {
            float inset = section.getWidth() / 2f;
            RectF oval = new RectF(cx - size / 2f + inset, cy - size / 2f + inset,
                    cx + size / 2f - inset, cy + size / 2f - inset);
            paint.setColor(section.getColor());
            paint.setStrokeWidth(section.getWidth());
            canvas.drawArc(oval, 135f + 270f * section.getStart(),
                    270f * (section.getEnd() - section.getStart()), false, paint);
        }
        double angle = Math.toRadians(135f + 270f * (speed - minSpeed) / (maxSpeed - minSpeed));
        paint.setColor(Color.RED);
        paint.setStrokeWidth(6f);
        canvas.drawLine(cx, cy, cx + (float) (Math.cos(angle) * size / 2.5),
                cy + (float) (Math.sin(angle) * size / 2.5), paint);
    }
}
