package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;

/**
 * Stand-in for the wheel library's WheelView: five rows of items, the current one in the middle
 * and highlighted; tapping a row turns the wheel to it.
 */
public class WheelView extends View {
    private static final int ROWS = 5;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private WheelAdapter<?> mAdapter;
    private OnItemSelectedListener mListener;
    private int mCurrent;

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setTextSize(18 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setAdapter(WheelAdapter<?> adapter) {
        mAdapter = adapter;
        setCurrentItem(0);
    }

    public void setCurrentItem(int index) {
        mCurrent = Math.max(0, Math.min(mAdapter == null ? 0 : mAdapter.getItemsCount() - 1, index));
        invalidate();
    }

    public int getCurrentItem() {
        return mCurrent;
    }

    /** Options wheels behave as any other here. */
    public void setIsOptions(boolean options) {
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        mListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (e.getAction() == MotionEvent.ACTION_UP) {
            int old = mCurrent;
            setCurrentItem(mCurrent + (int) (e.getY() * ROWS / getHeight()) - ROWS / 2);
            if (mCurrent != old && mListener != null) {
                mListener.onItemSelected(mCurrent);
            }
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float h = getHeight() / (float) ROWS;
        for (int row = 0; mAdapter != null && row < ROWS; row++) {
            int i = mCurrent + row - ROWS / 2;
            if (i >= 0 && i < mAdapter.getItemsCount()) {
                mPaint.setColor(row == ROWS / 2 ? 0xFF1565C0 : 0xFFAAAAAA);
                canvas.drawText(String.valueOf(mAdapter.getItem(i)), getWidth() / 2f,
                        h * row + (h + mPaint.getTextSize()) / 2, mPaint);
            }
        }
    }
}
