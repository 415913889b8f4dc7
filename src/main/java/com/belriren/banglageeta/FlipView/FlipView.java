package com.belriren.banglageeta.FlipView;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Adapter;
import android.widget.EdgeEffect;
import android.widget.FrameLayout;

import app.view.AdapterObserver;
import app.view.EdgeEffectDelegate;
import app.view.EdgeEffectRenderer;
import app.view.EdgeMode;
import app.view.SpringEdgeEffect;

import util.EmptyPageState;
import widget.EdgeEffectHolder;

/**
 * Shows one page of its adapter at a time. A drag along its axis by a quarter of its size flips
 * to the next or previous page; a drag past the first or last page goes to the edge effect that
 * its edge mode picks.
 */
public class FlipView extends FrameLayout {

    public Adapter adapter;
    public final DataSetObserver dataSetObserver = new AdapterObserver(0, this);
    public EmptyPageState pageState;
    public boolean vertical;
    public EdgeEffectDelegate edgeEffect;
    /**
     * Runs after a drag has turned the page.
     */
    public Runnable onFlip;

    private int currentPage;
    private View page;
    private float downX;
    private float downY;
    private boolean dragging;
    /**
     * How far the edge effect has held this drag's scroll back from the finger.
     */
    private float edgeShift;
    private final int touchSlop;

    public FlipView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setEdgeMode(EdgeMode.GLOW);
    }

    public void setEdgeMode(EdgeMode mode) {
        if (mode == EdgeMode.GLOW) {
            EdgeEffectRenderer renderer = new EdgeEffectRenderer();
            renderer.flipView = this;
            renderer.leftEdge = new EdgeEffectHolder(new EdgeEffect(getContext()));
            renderer.rightEdge = new EdgeEffectHolder(new EdgeEffect(getContext()));
            edgeEffect = renderer;
        } else {
            edgeEffect = new SpringEdgeEffect();
        }
    }

    public void setAdapter(Adapter newAdapter) {
        if (adapter != null) {
            adapter.unregisterDataSetObserver(dataSetObserver);
        }
        adapter = newAdapter;
        adapter.registerDataSetObserver(dataSetObserver);
        currentPage = 0;
        page = null;
        showPage();
    }

    public static void handleDataSetChanged(FlipView flipView) {
        flipView.currentPage = Math.max(0, Math.min(flipView.currentPage, flipView.getPageCount() - 1));
        flipView.showPage();
    }

    public int getPageCount() {
        return adapter == null ? 0 : adapter.getCount();
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public void flipTo(int newPage) {
        currentPage = newPage;
        showPage();
    }

    private void showPage() {
        if (getPageCount() == 0) {
            removeAllViews();
            page = null;
            return;
        }
        View view = adapter.getView(currentPage, page, this);
        if (view.getParent() != this) {
            removeAllViews();
            addView(view);
        }
        page = view;
        view.setTranslationX(0);
        view.setTranslationY(0);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            downY = event.getY();
            dragging = false;
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            float along = Math.abs(vertical ? event.getY() - downY : event.getX() - downX);
            float across = Math.abs(vertical ? event.getX() - downX : event.getY() - downY);
            dragging = along > touchSlop && along > across;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float size = vertical ? getHeight() : getWidth();
        float delta = vertical ? event.getY() - downY : event.getX() - downX;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                dragging = true;
                float maxScroll = (getPageCount() - 1) * size;
                // The edge effect gets the scroll carried over from the last move plus this move.
                float scroll = currentPage * size - delta + edgeShift;
                if (scroll < 0 || scroll > maxScroll) {
                    float kept = edgeEffect.calculate(scroll, maxScroll);
                    edgeShift += kept - scroll;
                    scroll = kept;
                }
                delta = currentPage * size - scroll;
                if (page != null) {
                    if (vertical) {
                        page.setTranslationY(delta);
                    } else {
                        page.setTranslationX(delta);
                    }
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                edgeEffect.release();
                delta -= edgeShift;
                edgeShift = 0;
                int target = currentPage;
                if (dragging && delta < -size / 4 && currentPage < getPageCount() - 1) {
                    target++;
                } else if (dragging && delta > size / 4 && currentPage > 0) {
                    target--;
                }
                boolean turned = target != currentPage;
                dragging = false;
                flipTo(target);
                invalidate();
                if (turned && onFlip != null) {
                    onFlip.run();
                }
                return true;
            default:
                return true;
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (edgeEffect.draw(canvas)) {
            postInvalidateOnAnimation();
        }
    }
}
