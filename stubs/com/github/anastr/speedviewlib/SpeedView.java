/*
 * Stand-in for the SpeedView gauge library, which no registry here serves: a plain gauge view
 * that keeps the speed it is sent within its range, with its coloured sections, and draws them
 * simply. Written from this app's calls.
 */
package com.github.anastr.speedviewlib;

import android.content.Context;
import android.util.AttributeSet;

import com.github.anastr.speedviewlib.base.Gauge;

public class SpeedView extends Gauge {
    public SpeedView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
