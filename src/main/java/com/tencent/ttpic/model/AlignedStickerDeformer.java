/*
 * Places a sticker on a tracked face, hand or body by reading landmark points whose indices the
 * sticker item supplies. Each apply method takes the midpoint of one or two align points and
 * subtracts the anchor to get a width-by-height rectangle. AlgoUtils turns that rectangle into
 * triangle positions, and the midpoint's offset from the output center is recorded. Scale comes
 * from the distance between two scale pivots divided by scaleFactor, and rotation is set per
 * source. setDimensions must run before any apply method, because it creates the center those
 * methods read; empty or invalid input clears the positions instead.
 */
package com.tencent.ttpic.model;

import android.graphics.Point;
import android.graphics.PointF;

import com.tencent.ttpic.baseutils.collection.CollectionUtils;
import com.tencent.ttpic.openapi.model.StickerItem;
import com.tencent.ttpic.util.AlgoUtils;

import java.util.List;

public class AlignedStickerDeformer extends BaseStickerRenderer {

    /**
     * Half the output width and height, in whole pixels because of integer division; assigned only
     * in setDimensions.
     */
    private Point center;

    public AlignedStickerDeformer(StickerItem item, String stickerRootPath) {
        super(item, stickerRootPath);
    }

    @Override
    protected void applyFacePoints(List<PointF> faceAlignPointsList, float[] angles) {
        // Three angles are required because the roll at index 2 is always read below, and
        // isValidItem guarantees the index arrays are long enough to read.
        if (CollectionUtils.isEmpty(faceAlignPointsList) || (angles == null || angles.length < 3)
                || !isValidItem(stickerItem)) {
            clearPositions(); return;
        }

        PointF point1 = faceAlignPointsList.get(stickerItem.alignFacePoints[0]);
        // With a single align index both points are the same landmark, so the midpoint below is
        // that landmark itself.
        PointF point2 = faceAlignPointsList.get(stickerItem.alignFacePoints.length == 1
                ? stickerItem.alignFacePoints[0] : stickerItem.alignFacePoints[1]);

        // position && offset
        PointF position = new PointF((point1.x + point2.x) / 2.0f, (point1.y + point2.y) / 2.0f);
        // Face landmarks are divided by displayScale, so with displayScale 0.5 an x of 100 becomes
        // 200 in output space.
        position.x *= 1 / displayScale;
        position.y *= 1 / displayScale;
        // The anchor is the sticker pixel placed on the landmark: a position of (300,400), an
        // anchor of (50,20) and a 100x80 size give left 250, top 380, right 350 and bottom 460.
        float left = position.x - stickerItem.anchorPoint[0];
        float top = position.y - stickerItem.anchorPoint[1];
        float right = left + stickerItem.width;
        float bottom = top + stickerItem.height;
        renderParams.positions = AlgoUtils.calPositionsTriangles(left, bottom, right, top, outputWidth, outputHeight);
        // With a 720x1280 output the center is (360,640), so a position of (300,400) gives the
        // offset (-60,-240).
        renderParams.offset[0] = position.x - center.x;
        renderParams.offset[1] = position.y - center.y;

        // scale
        PointF scalePoint1 = new PointF(faceAlignPointsList.get(stickerItem.scalePivots[0]).x,
                faceAlignPointsList.get(stickerItem.scalePivots[0]).y);
        scalePoint1.x *= 1 / displayScale;
        scalePoint1.y *= 1 / displayScale;
        PointF scalePoint2 = new PointF(faceAlignPointsList.get(stickerItem.scalePivots[1]).x,
                faceAlignPointsList.get(stickerItem.scalePivots[1]).y);
        scalePoint2.x *= 1 / displayScale;
        scalePoint2.y *= 1 / displayScale;
        // If the pivots are 120 px apart and scaleFactor is 60, the resulting scale is 2.
        double scaleOfLength = Math.sqrt(Math.pow(scalePoint1.x - scalePoint2.x, 2)
                + Math.pow(scalePoint1.y - scalePoint2.y, 2));
        renderParams.scale = (float) (scaleOfLength / stickerItem.scaleFactor);

        // rotation
        if (stickerItem.support3D == 1) {
            renderParams.rotation[0] = angles[0];
            renderParams.rotation[1] = angles[1];
            renderParams.rotation[2] = -angles[2];
        } else {
            renderParams.rotation[0] = 0.0f;
            renderParams.rotation[1] = 0.0f;
            renderParams.rotation[2] = -angles[2];
        }
    }

    @Override
    protected void applyHandPoints(List<PointF> handPointsList, int handCount) {
        if (CollectionUtils.isEmpty(handPointsList) || !isValidItem(stickerItem)) {
            clearPositions(); return;
        }

        PointF point1 = handPointsList.get(stickerItem.alignFacePoints[0]);
        PointF point2 = handPointsList.get(stickerItem.alignFacePoints.length == 1
                ? stickerItem.alignFacePoints[0] : stickerItem.alignFacePoints[1]);

        // position && offset
        PointF position = new PointF((point1.x + point2.x) / 2.0f, (point1.y + point2.y) / 2.0f);
        // Unlike the face path, this position is not divided by displayScale, but the scale pivots
        // below are.
        float left = position.x - stickerItem.anchorPoint[0];
        float top = position.y - stickerItem.anchorPoint[1];
        float right = left + stickerItem.width;
        float bottom = top + stickerItem.height;
        renderParams.positions = AlgoUtils.calPositionsTriangles(left, bottom, right, top, outputWidth, outputHeight);
        renderParams.offset[0] = position.x - center.x;
        renderParams.offset[1] = position.y - center.y;

        // scale
        PointF scalePoint1 = new PointF(handPointsList.get(stickerItem.scalePivots[0]).x,
                handPointsList.get(stickerItem.scalePivots[0]).y);
        scalePoint1.x *= 1 / displayScale;
        scalePoint1.y *= 1 / displayScale;
        PointF scalePoint2 = new PointF(handPointsList.get(stickerItem.scalePivots[1]).x,
                handPointsList.get(stickerItem.scalePivots[1]).y);
        scalePoint2.x *= 1 / displayScale;
        scalePoint2.y *= 1 / displayScale;
        double scaleOfLength = Math.sqrt(Math.pow(scalePoint1.x - scalePoint2.x, 2)
                + Math.pow(scalePoint1.y - scalePoint2.y, 2));
        renderParams.scale = (float) (scaleOfLength / stickerItem.scaleFactor);

        // rotation
        renderParams.rotation[0] = 0.0f;
        renderParams.rotation[1] = 0.0f;
        renderParams.rotation[2] = 0.0f;
    }

    @Override
    public void applyBodyPoints(List<PointF> bodyPointsList) {
        if (CollectionUtils.isEmpty(bodyPointsList) || !isValidItem(stickerItem)) {
            clearPositions(); return;
        }

        PointF point1 = bodyPointsList.get(stickerItem.alignFacePoints[0]);
        PointF point2 = bodyPointsList.get(stickerItem.alignFacePoints.length == 1
                ? stickerItem.alignFacePoints[0] : stickerItem.alignFacePoints[1]);

        // position && offset
        PointF position = new PointF((point1.x + point2.x) / 2.0f, (point1.y + point2.y) / 2.0f);
        float left = position.x - stickerItem.anchorPoint[0];
        float top = position.y - stickerItem.anchorPoint[1];
        float right = left + stickerItem.width;
        float bottom = top + stickerItem.height;
        renderParams.positions = AlgoUtils.calPositionsTriangles(left, bottom, right, top, outputWidth, outputHeight);
        renderParams.offset[0] = position.x - center.x;
        renderParams.offset[1] = position.y - center.y;

        // scale
        PointF scalePoint1 = new PointF(bodyPointsList.get(stickerItem.scalePivots[0]).x,
                bodyPointsList.get(stickerItem.scalePivots[0]).y);
        PointF scalePoint2 = new PointF(bodyPointsList.get(stickerItem.scalePivots[1]).x,
                bodyPointsList.get(stickerItem.scalePivots[1]).y);
        double scaleOfLength = Math.sqrt(Math.pow(scalePoint1.x - scalePoint2.x, 2)
                + Math.pow(scalePoint1.y - scalePoint2.y, 2));
        renderParams.scale = (float) (scaleOfLength / stickerItem.scaleFactor);

        // rotation
        if (stickerItem.alignFacePoints.length > 1) {
            float rotation = (float) Math.atan2(point1.y - point2.y, point1.x - point2.x);
            renderParams.rotation[0] = 0.0f;
            renderParams.rotation[1] = 0.0f;
            renderParams.rotation[2] = rotation - stickerItem.angle;
        }
    }

    /**
     * Only null checks and array lengths are validated; the indices are not checked against the
     * size of the point list.
     */
    public static boolean isValidItem(StickerItem stickerItem) {
        if (stickerItem == null) {
            return false;
        }

        return stickerItem.alignFacePoints != null && stickerItem.alignFacePoints.length > 0
                && stickerItem.anchorPoint != null && stickerItem.anchorPoint.length >= 2
                && stickerItem.scalePivots != null && stickerItem.scalePivots.length >= 2;
    }

    @Override
    public void setDimensions(int outputWidth, int outputHeight, double displayScale) {
        super.setDimensions(outputWidth, outputHeight, displayScale);
        center = new Point(outputWidth / 2, outputHeight / 2);
    }
}
