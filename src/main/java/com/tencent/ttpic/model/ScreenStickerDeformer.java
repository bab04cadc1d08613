package com.tencent.ttpic.model;

import android.graphics.PointF;

import com.tencent.aekit.openrender.util.GlUtil;
import com.tencent.ttpic.openapi.model.StickerItem;
import com.tencent.ttpic.util.AlgoUtils;
import com.tencent.ttpic.util.StickerTypes;

import java.util.ArrayList;
import java.util.List;

public class ScreenStickerDeformer extends BaseStickerRenderer {

    /**
     * While true, face and body updates are skipped; clearPositions resets it to false.
     */
    private boolean suspended = false;
    private float aspectRatio = 0.75f;
    /**
     * Holds nine points in frame pixels: center, then top-left, top-middle, top-right,
     * left-middle, right-middle, bottom-left, bottom-middle and bottom-right. alignFacePoints and
     * scalePivots index into this order.
     */
    private List<PointF> gridPoints = new ArrayList<>();
    /**
     * The same nine points divided by the frame width and height.
     */
    private List<PointF> normalizedPoints = new ArrayList<>();

    public ScreenStickerDeformer(StickerItem stickerItem, String stickerRootPath) {
        super(stickerItem, stickerRootPath);
        buildPointGrid(0, aspectRatio);
        // Scale stays 1 because size is baked into the vertex positions instead.
        renderParams.scale = 1.0f;
    }

    @Override
    public void setDimensions(int outputWidth, int outputHeight, double displayScale) {
        // Positions are recomputed only when the width or height differs from the stored one, so
        // resending the same size leaves them untouched.
        if (this.outputWidth != outputWidth || this.outputHeight != outputHeight) {
            loadFrameTexture(0);
        }
        super.setDimensions(outputWidth, outputHeight, displayScale);
    }

    @Override
    protected void applyFacePoints(List<PointF> faceAlignPointsList, float[] angles) {
        if (suspended) {
            return;
        }
        // Rotation is fixed at 0 here and the landmark list is ignored, so the sticker depends
        // only on the output size and item settings.
        int rotation = 0;
        loadFrameTexture(rotation);
    }

    @Override
    public void applyBodyPoints(List<PointF> bodyPointsList) {
        if (suspended) {
            return;
        }
        int rotation = 0;
        loadFrameTexture(rotation);
    }

    @Override
    public void clearPositions() {
        super.clearPositions();
        suspended = false;
    }

    /**
     * 计算贴纸的顶点位置
     *
     * @param rotation 画面旋转角度
     */
    public void loadFrameTexture(int rotation) {
        // Without at least an x and y position nothing is drawn.
        if (stickerItem == null || stickerItem.position == null || stickerItem.position.length < 2) {
            renderParams.positions = GlUtil.EMPTY_POSITIONS_TRIANGLES;
            return;
        }
        int newRotation = 0;
        // Only orienting stickers build the grid with the given rotation; all others use the
        // portrait grid.
        if (stickerItem.orienting) {
            newRotation = rotation;
        }
        buildPointGrid(newRotation, aspectRatio);
        int w = stickerItem.width;
        int h = stickerItem.height;
        if (stickerItem.type == StickerTypes.PositionType.RELATIVE.value) {
            // The frame is 720x960 unless rotation is 90 or 270. This uses the raw rotation, not
            // newRotation.
            int inputWidth = 960;
            int inputHeight = 720;
            if (rotation != 90 && rotation != 270) {
                inputWidth = 720;
                inputHeight = 960;
            }
            List<PointF> renderPoints = gridPoints;
            List<PointF> tmpNormalizedPoints = normalizedPoints;
            float actualScaleFactor = 1.0f;
            // In scale type 0, the factor is the grid distance between two pivots over
            // scaleFactor. For example, at aspect 0.75 in portrait, pivots 4 and 5 lie 720 px
            // apart, so a scaleFactor of 360 doubles w and h. Pivot indices are not bounds-checked
            // here.
            if (stickerItem.relativeScaleType == 0) {
                float distance = AlgoUtils.getDistance(renderPoints.get(stickerItem.scalePivots[0]),
                        renderPoints.get(stickerItem.scalePivots[1]));
                actualScaleFactor = distance / stickerItem.scaleFactor;
            }
            // The compound assignment truncates back to int, so with a factor of 1.5, a width of
            // 101 becomes 151.
            w *= actualScaleFactor;
            h *= actualScaleFactor;
            float[] alignPoint = {0.0f, 0.0f};
            // One index takes that grid point and two take their midpoint; an unsupported count or
            // an out-of-range index leaves the align point at (0,0), the top-left corner.
            if (stickerItem.alignFacePoints != null && stickerItem.alignFacePoints.length >= 1) {
                if (stickerItem.alignFacePoints.length == 1) {
                    if (stickerItem.alignFacePoints[0] < tmpNormalizedPoints.size()) {
                        alignPoint[0] = tmpNormalizedPoints.get(stickerItem.alignFacePoints[0]).x;
                        alignPoint[1] = tmpNormalizedPoints.get(stickerItem.alignFacePoints[0]).y;
                    }
                } else if (stickerItem.alignFacePoints.length == 2) {
                    if (stickerItem.alignFacePoints[0] < tmpNormalizedPoints.size()
                            && stickerItem.alignFacePoints[1] < tmpNormalizedPoints.size()) {
                        float centerX = (tmpNormalizedPoints.get(stickerItem.alignFacePoints[0]).x
                                + tmpNormalizedPoints.get(stickerItem.alignFacePoints[1]).x) / 2.0f;
                        float centerY = (tmpNormalizedPoints.get(stickerItem.alignFacePoints[0]).y
                                + tmpNormalizedPoints.get(stickerItem.alignFacePoints[1]).y) / 2.0f;
                        alignPoint[0] = centerX;
                        alignPoint[1] = centerY;
                    }
                }
            }
            if (stickerItem.anchorPoint != null && stickerItem.anchorPoint.length >= 2) {
                // The anchor is converted to frame fractions. For example, an align point of
                // (0.5,0.5), an anchor of (100,50), a factor of 1 and a 720x960 frame give a
                // position of about (0.361,0.448).
                stickerItem.position[0] = alignPoint[0] - stickerItem.anchorPoint[0] * actualScaleFactor / inputWidth;
                stickerItem.position[1] = alignPoint[1] - stickerItem.anchorPoint[1] * actualScaleFactor / inputHeight;
            }
            float currentRatio = (1.0f * outputWidth) / outputHeight;
            // The threshold is 4:3 for landscape rotations and 3:4 otherwise; a ratio at or above
            // it means the output is relatively wider than the frame.
            if (currentRatio >= ((rotation == 90 || rotation == 270) ? 1.3333333333333333 : 0.75d)) {
                //宽大于高
                float scale = (1.0f * outputWidth) / inputWidth;
                int virtualInputHeight = (int) ((rotation == 90 || rotation == 270)
                        ? (outputWidth * 0.75) : (outputWidth / 0.75));
                int sy = (int) (virtualInputHeight * stickerItem.position[1])
                        - (virtualInputHeight - outputHeight) / 2;
                int sx = (int) (outputWidth * stickerItem.position[0]);
                // In scaleDirection 0 the plain quad is used; otherwise the quad is stretched by
                // the audio scaler's current value around anchorPointAudio in the given direction.
                if (stickerItem.scaleDirection == 0) {
                    renderParams.positions = AlgoUtils.calPositionsTriangles(sx, sy + h * scale,
                            sx + w * scale, sy, outputWidth, outputHeight);
                } else {
                    float[] origPositions = AlgoUtils.calPositionsTriangles(sx, sy + h * scale, sx + w * scale,
                            sy, outputWidth, outputHeight);
                    renderParams.positions = AlgoUtils.adjustPositionTriangles(origPositions,
                            (float) audioScaler.getScale(), stickerItem.anchorPointAudio, stickerItem.scaleDirection);
                }
            } else {
                //高大于宽
                float scale = (1.0f * outputHeight) / inputHeight;
                int virtualInputWidth = (int) ((rotation == 90 || rotation == 270) ? (outputHeight / 0.75) : (outputHeight * 0.75));
                int sy = (int) (outputHeight * stickerItem.position[1]);
                int sx = (int) (virtualInputWidth * stickerItem.position[0])
                        - (virtualInputWidth - outputWidth) / 2;
                if (stickerItem.scaleDirection == 0) {
                    renderParams.positions = AlgoUtils.calPositionsTriangles(sx, sy + h * scale,
                            sx + w * scale, sy, outputWidth, outputHeight);
                } else {
                    float[] origPositions = AlgoUtils.calPositionsTriangles(sx, sy + h * scale, sx + w * scale,
                            sy, outputWidth, outputHeight);
                    renderParams.positions = AlgoUtils.adjustPositionTriangles(origPositions,
                            (float) audioScaler.getScale(), stickerItem.anchorPointAudio, stickerItem.scaleDirection);
                }
            }
        } else {
            // Non-relative stickers always assume a portrait 720x960 frame regardless of rotation.
            // They use stickerItem.position as stored, and their size is not multiplied by a
            // factor.
            if ((1.0 * outputWidth) / outputHeight >= 0.75) {
                //宽大于高
                double scale = (1.0 * outputWidth) / 720.0;
                int virtualInputHeight = (int) (outputWidth / 0.75);
                int sy = (int) (virtualInputHeight * stickerItem.position[1])
                        - (virtualInputHeight - outputHeight) / 2;
                int sx = (int) (outputWidth * stickerItem.position[0]);
                if (stickerItem.scaleDirection == 0) {
                    renderParams.positions = AlgoUtils.calPositionsTriangles(sx,
                            (float) (sy + h * scale), (float) (sx + w * scale), sy, outputWidth, outputHeight);
                } else {
                    float[] origPositions = AlgoUtils.calPositionsTriangles(sx,
                            (float) (sy + h * scale), (float) (sx + w * scale), sy, outputWidth, outputHeight);
                    renderParams.positions = AlgoUtils.adjustPositionTriangles(origPositions,
                            (float) audioScaler.getScale(), stickerItem.anchorPointAudio, stickerItem.scaleDirection);
                }
            } else {
                //高大于宽
                double scale = (1.0 * outputHeight) / 960.0;
                // For example, a 540x1200 output gives a virtual width of 900, so x 0 maps to -180
                // and the left edge is cropped.
                int virtualInputWidth = (int) (outputHeight * 0.75);
                int sy = (int) (outputHeight * stickerItem.position[1]);
                int sx = (int) (virtualInputWidth * stickerItem.position[0])
                        - (virtualInputWidth - outputWidth) / 2;
                if (stickerItem.scaleDirection == 0) {
                    renderParams.positions = AlgoUtils.calPositionsTriangles(sx,
                            (float) (sy + h * scale), (float) (sx + w * scale), sy, outputWidth, outputHeight);
                } else {
                    float[] origPositions = AlgoUtils.calPositionsTriangles(sx,
                            (float) (sy + h * scale), (float) (sx + w * scale), sy, outputWidth, outputHeight);
                    renderParams.positions = AlgoUtils.adjustPositionTriangles(origPositions,
                            (float) audioScaler.getScale(), stickerItem.anchorPointAudio, stickerItem.scaleDirection);
                }
            }
        }
    }

    public void setAspectRatio(float aspectRatio) {
        // The grid is not rebuilt here; the new ratio takes effect on the next loadFrameTexture
        // call.
        this.aspectRatio = aspectRatio;
    }

    /**
     * Rotation 0 or 180 selects the 720x960 portrait frame, and any other value selects 960x720.
     * If the requested aspect is narrower than the frame, the visible region spans the full height
     * at a centered width of aspect times height; otherwise it spans the full width at a centered
     * height of width over aspect. For example, in portrait an aspect of 0.5625 gives left 90 and
     * right 630, and an aspect of 1 gives top 120 and bottom 840.
     */
    private void buildPointGrid(int rotationDegrees, float aspectRatio) {
        // Both lists are cleared first so repeated calls keep exactly nine entries each.
        gridPoints.clear();
        normalizedPoints.clear();
        boolean shouldInverse = rotationDegrees == 0 || rotationDegrees == 180;
        int inputWidth = (shouldInverse ? 720 : 960);
        int inputHeight = shouldInverse ? 960 : 720;
        if (aspectRatio < (shouldInverse ? 0.75f : (4.0f / 3))) {
            int centerX = inputWidth / 2;
            int centerY = inputHeight / 2;
            gridPoints.add(new PointF(centerX, centerY));
            int top = 0;
            float left = (inputWidth - aspectRatio * inputHeight) / 2.0f;
            int bottom = inputHeight;
            float right = inputWidth - left;
            gridPoints.add(new PointF(left, top));
            gridPoints.add(new PointF(centerX, 0));
            gridPoints.add(new PointF(right, 0));
            gridPoints.add(new PointF(left, centerY));
            gridPoints.add(new PointF(right, centerY));
            gridPoints.add(new PointF(left, bottom));
            gridPoints.add(new PointF(centerX, bottom));
            gridPoints.add(new PointF(right, bottom));
        } else {
            int centerX = inputWidth / 2;
            int centerY = inputHeight / 2;
            gridPoints.add(new PointF(centerX, centerY));
            float top = (inputHeight - inputWidth / aspectRatio) / 2.0f;
            int left = 0;
            float bottom = inputHeight - top;
            int right = inputWidth;
            gridPoints.add(new PointF(left, top));
            gridPoints.add(new PointF(centerX, top));
            gridPoints.add(new PointF(right, top));
            gridPoints.add(new PointF(left, centerY));
            gridPoints.add(new PointF(right, centerY));
            gridPoints.add(new PointF(left, bottom));
            gridPoints.add(new PointF(centerX, bottom));
            gridPoints.add(new PointF(right, bottom));
        }
        for (PointF point : gridPoints) {
            // Points are divided by the full frame size, so a visible region smaller than the
            // frame yields values inside 0 to 1 rather than at the edges.
            normalizedPoints.add(new PointF(point.x / inputWidth, point.y / inputHeight));
        }
    }

    /**
     * Hand updates are ignored, leaving positions unchanged.
     */
    @Override
    protected void applyHandPoints(List<PointF> handPointsList, int handCount) {}
}
