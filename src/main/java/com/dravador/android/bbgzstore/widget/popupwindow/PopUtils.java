/*
 * Works out the screen position for a popup tied to an anchor view. x puts the popup's right edge
 * at the screen's right edge, less offsetX. y opens the popup below the anchor when its measured
 * height fits in the space beneath, and above it otherwise. The result is an {x, y} pair of screen
 * coordinates.
 */
package com.dravador.android.bbgzstore.widget.popupwindow;

import android.view.View;

import com.dravador.android.bbgzstore.utils.DisplayUtil;

public class PopUtils {
    /**
     * 计算出来的位置，y方向就在anchorView的上面和下面对齐显示，x方向就是与屏幕右边对齐显示
     * 如果anchorView的位置有变化，就可以适当自己额外加入偏移来修正
     *
     * @param anchorView  呼出window的view
     * @param popView     window的contentView
     * @param offsetX     在与屏幕右边对齐的基础上，再向左偏移的量x
     * @param offsetY     y方向偏移量，向上弹出时加上，向下弹出时减去
     * @return 返回X, Y 座标点
     */
    public static int[] calculatePopWindowPos(final View anchorView, final View popView, int offsetX, int offsetY) {
        final int windowPos[] = new int[2];
        final int anchorPos[] = new int[2];
        // 获取锚点View在屏幕上的左上角坐标位置
        anchorView.getLocationOnScreen(anchorPos);

        final int anchorHeight = anchorView.getHeight();

        // 获取屏幕的高宽
        final int screenHeight = DisplayUtil.getScreenHeight();
        final int screenWidth = DisplayUtil.getScreenWidth();

        // 计算contentView的高宽
        popView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        final int windowHeight = popView.getMeasuredHeight();
        final int windowWidth = popView.getMeasuredWidth();


        // 判断需要向上弹出还是向下弹出显示
        final boolean isNeedShowUp = (screenHeight - anchorPos[1] - anchorHeight < windowHeight);

        if (isNeedShowUp) {
            windowPos[0] = screenWidth - windowWidth;
            windowPos[0] -= offsetX;
            // The popup's bottom meets the anchor's top; for example 1700 - 300 = 1400 before
            // offsetY is added.
            windowPos[1] = anchorPos[1] - windowHeight;
            windowPos[1] += offsetY;
        } else {
            // x is the same in both branches; with screen 1080, width 400 and offsetX 20 it is
            // 660.
            windowPos[0] = screenWidth - windowWidth;
            windowPos[0] -= offsetX;
            // The popup's top meets the anchor's bottom; for example 1000 + 100 = 1100 before
            // offsetY is subtracted.
            windowPos[1] = anchorPos[1] + anchorHeight;
            windowPos[1] -= offsetY;
        }
        return windowPos;
    }

}
