/*
 * Moves the layout's scrollY so that the header (index 1, negative scroll) or the footer (positive
 * scroll) comes into view. Drags toward a widget are damped by an exponential curve and report
 * progress to the widget. Releasing past the turn distance springs back to that distance and marks
 * the state pending, and EdgeReachListener completes the turn when that scroll ends. setTurned
 * scrolls straight to the turned position, or back to zero.
 */
package com.tencent.gpframework.bidiswipe;

import android.view.Gravity;
import android.widget.FrameLayout;

import java.security.InvalidParameterException;

import unnamed.Logger3;

public class LinearTranslateManager extends SwipeManager {
    private static final Logger3.TaggedLogger LOG = new Logger3.TaggedLogger(
            "BidiSwipe", "LinearTranslateManager");
    /**
     * Widget size as a fraction of the turn distance; see createLayoutParams.
     */
    private float dragRatio = 0.5f;
    /**
     * Fraction left over after truncating damped deltas. It is added to the next frame so that
     * slow drags still move, and it is cleared on springBack.
     */
    private double residualDelta;
    private BidiSwipeLayout.ScrollFinishedListener edgeListener = new EdgeReachListener(this);

    public LinearTranslateManager(float dragRatio) {
        this.dragRatio = dragRatio;
    }


    /**
     * True when the delta's sign is opposite to the resulting scroll's sign: for example,
     * currScroll -10 with delta +5 gives -5.
     */
    private boolean isParentOverPush(int delta) {
        return sign(delta) * sign(getCurrScroll() + delta) < 0;
    }

    /**
     * 推送向widget方向
     */
    private boolean isPushingTowardWidget(int delta) {
        // The header (index 1) with a negative delta, or the footer with a positive delta, pulls
        // toward the widget.
        return sign(delta) * getState().getIndex() < 0;
    }

    /**
     * 本次滑动后位移方向是否与当前相反
     */
    private boolean willOverTurn(int delta) {
        // For example, currScroll -30 with delta +50 gives +20, which crosses zero.
        return sign(getCurrScroll() + delta) * getScrollSign() < 0;
    }

    /**
     * 挤压方向是否和widget对抗
     */
    private boolean isOppositeToWidget() {
        // True while the content is shifted to reveal this side's widget; false at scroll 0.
        return getState().getIndex() * getScrollSign() < 0;
    }

    private void turnOffWidget() {
        LOG.info("preform turn off widget: " + getState().getSideName());
        // Not dispatched, so the layout is not notified of this change.
        getState().setTurned(false, false);
        if (getCurrScroll() != 0) {
            scrollLayoutTo(0);
        }

    }

    private void turnOnWidget() {
        LOG.info("preform turn on widget: " + getState().getSideName());
        getState().setTurned(true, false);
        // The header (index 1) ends at -turnDistance and the footer at +turnDistance.
        int to = -getTurnDistance() * getState().getIndex(); // index and translation is opposite!
        if (to != getCurrScroll()) {
            scrollLayoutTo(to);
        }
    }

    /**
     * lp:
     *          gravity: 水平居中，并靠上/靠下
     *         location: 上部/下部
     *           margin: 负的 (w + (翻转距离 - w) / 2)
     */
    @Override
    protected FrameLayout.LayoutParams createLayoutParams() {
        // For example, turn distance 200 and dragRatio 0.5 give a 100x100 widget and a margin of
        // 150. The header widget then spans -150..-50, centered in the 200px gap revealed when
        // turned.
        final int w = (int) (getTurnDistance() * dragRatio);
        final int h = w;
        final int margin = w + (getTurnDistance() - w) / 2;
        final FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(w, h, Gravity.CENTER_HORIZONTAL);
        if (getState().isHeader()) {
            lp.topMargin = -margin;
            lp.gravity = lp.gravity | Gravity.TOP;
        } else {
            lp.bottomMargin = -margin;
            lp.gravity = lp.gravity | Gravity.BOTTOM;
        }
        return lp;
    }

    @Override
    protected boolean flingOutTurnedWidget(int velocity) {
        LOG.verbose("flingOutTurnedWidget: velocity=" + velocity + ", sign=" + getState().getSideName());
        if (getState().isTurned()) {
            // The fling may travel up to one turn distance either way; returning true tells the
            // caller the fling was handled.
            animateLayout(velocity, -getTurnDistance(), getTurnDistance());
            return true;
        }
        return false;
    }

    /**
     * 处理父布局越过原点的推动，以及朝widget方向的推动
     */
    @Override
    protected int consumeScroll(int delta) {
        if (isParentOverPush(delta)) {
            LOG.warn("deal with parent over push in: delta=" + delta + ", currScroll=" + getCurrScroll());
            // Moves by the raw delta, with no damping and no progress update.
            moveLayout(delta);
            return delta;
        } else if (isPushingTowardWidget(delta)) {
            // The move is damped by adjustDelta, but the whole delta is reported as consumed.
            final int adjustedDelta = adjustDelta(delta, false);
            LOG.verbose("apply translation: delta=" + delta + ", adjustedDelta=" + adjustedDelta);
            applyTransform(adjustedDelta);
            return delta;
        }
        // Pushes away from the widget are left to the caller.
        return 0;
    }

    @Override
    protected int preDealWithWidget(int delta) {
        // Acts only when the layout is already shifted toward the widget.
        if (!isOppositeToWidget()) {
            return 0;
        }

        int consumedDelta;
        // 将越过原点
        if (willOverTurn(delta)) {
            // 回到中间位置
            consumedDelta = -getCurrScroll();
        } else {
            consumedDelta = delta;
        }

        LOG.verbose("preDealWithWidget: delta=" + delta + ", consumedDelta=" + consumedDelta +
                ", currScroll=" + getCurrScroll() + ", widget=" + getState().getSideName());
        // Moves back toward zero. With currScroll -30 and delta +50, only 30 is consumed, landing
        // at 0 and leaving 20 to the caller.
        applyTransform(consumedDelta);
        return consumedDelta;
    }

    @Override
    protected void onInit() {
        super.onInit();
        // Registered once at init; it completes turns left pending by springBack.
        getLayout().addScrollFinishedListener(edgeListener);
    }

    @Override
    protected void springBack() {
        LOG.verbose("spring back: currScroll=" + getCurrScroll() + ", sign=" + getState().getSideName());
        // The next drag starts without a leftover fraction.
        residualDelta = 0;
        if (!isOppositeToWidget()) {
            return;
        }
        // 拉到超过翻转距离
        if (isBeyondTurnDistance()) {
            // 回弹到翻转距离
            getState().setPending(true);
            // Keeps the current side's sign; EdgeReachListener finishes the turn once this scroll
            // ends.
            scrollLayoutTo(getTurnDistance() * getScrollSign());
            return;
        } else if (isBelowTurnDistance()) {
            // 恢复原状
            getState().setPending(false);
            // An already turned widget keeps its position.
            if (!getState().isTurned()) {
                scrollLayoutTo(0);
            }
        } else {
            // 恰好在翻转距离，进入翻转状态
            getState().setTurned(true, true);
        }
    }

    protected int getCurrScroll() {
        return getLayout().getScrollY();
    }

    protected int getScrollSign() {
        return sign(getCurrScroll());
    }

    private void applyTransform(int delta) {
        // No movement and no progress happen when the side has no widget or the layout can't
        // scroll there.
        if (!getState().isShowable()) {
            return;
        }
        moveLayout(delta);
        // Once turned, the widget receives no more progress updates.
        if (!getState().isTurned()) {
            // For example, turn distance 200 and scroll -300 give progress 1 and overProgress 0.5.
            final float temp = abs(getCurrScroll()) * 1f / getTurnDistance();
            final float progress = Math.min(1.0f, temp);
            final float overProgress = temp - progress;
            LOG.verbose("apply Widget Transform: widget=" + getState().getSideName() + ", progress=" + progress +
            ", overProgress=" + overProgress);
            getState().dispatchProgress(progress, overProgress);
        }
    }

    private boolean isBelowTurnDistance() {
        return Math.abs(getCurrScroll()) < getTurnDistance();
    }

    private boolean isBeyondTurnDistance() {
        return Math.abs(getCurrScroll()) > getTurnDistance();
    }

    protected void resetWidget() {
        // Completes only a turn left pending by springBack, and this turn is dispatched to the
        // layout.
        if (getState().isPending()) {
            getState().setPending(false);
            getState().setTurned(true, true);
        }
    }

    /**
     * 阻尼调节
     * @param delta 原始滑动距离
     * @param willOverTurn 为true且未达到翻转距离时不调节
     * @return 调节后距离
     */
    private int adjustDelta(int delta, boolean willOverTurn) {
        final int toScroll = getCurrScroll() + delta;
        if (willOverTurn && abs(toScroll) < getTurnDistance()) {
            LOG.info("haven't reached turnedDis, ignore adjust");
            return delta;
        }
        // Damping works on the magnitude, and the sign is restored on return.
        final int sign = sign(delta);
        final int clampMax = abs(toScroll);
        final int adj = Math.min(getTurnDistance(), clampMax);
        final int normDelta = abs(delta) - adj;
        return computeDelta(abs(delta), normDelta) * sign;
    }

    /**
     * 计算单帧移动距离
     * @param delta 原始移动距离
     * @param distance 未使用
     * @return adj调整距离
     */
    protected int computeDelta(int delta, int distance) {
        // Damping depends on how far the layout has already moved. At scroll 0 the delta passes
        // through unchanged; at half the turn distance it is divided by about 3.45 (1.1^13), and
        // at the full distance by about 11.9 (1.1^26). For example, delta 10 at half distance
        // gives 2.9, so 2 px move and 0.9 carries over.
        final double adjDelta = attenuate(delta, abs(getCurrScroll()), getTurnDistance(), 1.1, 26) + residualDelta;
        final int adj = (int) adjDelta;
        // Keeps the truncated fraction for the next call.
        residualDelta = adjDelta - adj;
        return adj;
    }

    /**
     * 基础函数：f(x) = a0*(1/b)^(kx/max)
     * @param a0 原始输入a值
     * @param x 当前位移
     * @param max 传入x的最大值
     * @param b 底数，须大于1
     * @param k 指数系数，须大于0
     * @return f(x)
     */
    private double attenuate(double a0, int x, int max, double b, int k) {
        // The constants that computeDelta passes satisfy this check.
        if (b <= 1 || k <= 0) {
            throw new InvalidParameterException("must: accelerFactor>1 && originalFactor>0, current: a=" + b + ", o=" + k);
        }
        return a0 * Math.pow( 1/b, ((double) k * x) / max);
    }


    @Override
    protected void setTurned(boolean turned) {
        // No scroll happens when the requested state already holds.
        if (getState().isTurned() == turned) {
            LOG.info("ignore ask not changed turn, turned=" + turned);
            return;
        }
        if (turned) {
            turnOnWidget();
        } else {
            turnOffWidget();
        }
    }
}
