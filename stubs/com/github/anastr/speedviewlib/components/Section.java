/*
 * Stand-in for the SpeedView gauge library, which no registry here serves: a plain gauge view
 * that keeps the speed it is sent within its range, with its coloured sections, and draws them
 * simply. Written from this app's calls.
 */
package com.github.anastr.speedviewlib.components;

/** A coloured band of the gauge, from start to end as fractions (0 to 1) of its range. */
public class Section {
    private final float start;
    private final float end;
    private final int color;
    private final float width;

    public Section(float start, float end, int color, float width) {
        this.start = start;
        this.end = end;
        this.color = color;
        this.width = width;
    }

    public float getStart() {
        return start;
    }

    public float getEnd() {
        return end;
    }

    public int getColor() {
        return color;
    }

    public float getWidth() {
        return width;
    }
}
