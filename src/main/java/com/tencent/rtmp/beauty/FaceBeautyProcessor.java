/*
 * Runs a per-frame GPU beauty pipeline. Each input texture first goes through an AI detector, and
 * the resulting face data drives a filter chain of sticker, smoothing, face-beauty and
 * face-transform stages that renders into an output texture owned by this object. init() must run
 * with a current GL context before any frame is processed; it creates that texture, the filters
 * and the detector, and pushes any levels stored earlier. Level setters scale the caller's value,
 * store it, and forward it to the live filter when one exists. onOutputSizeChanged sets the frame
 * size and detection scale read by processFrame and getFacePoints, changeMotionTmpl swaps in a
 * sticker material, and destroy() releases GL and filter resources.
 */
package com.tencent.rtmp.beauty;

import android.graphics.PointF;
import android.opengl.GLES20;
import android.os.Process;
import android.text.TextUtils;

import com.tencent.aekit.api.standard.ai.AEDetector;
import com.tencent.aekit.api.standard.filter.AEFaceBeauty;
import com.tencent.aekit.api.standard.filter.AESmooth;
import com.tencent.aekit.api.standard.filter.AESticker;
import com.tencent.aekit.api.supplement.filter.AEFaceTransformForWesee;
import com.tencent.aekit.openrender.AEFilterChain;
import com.tencent.aekit.plugin.core.AIAttr;
import com.tencent.aekit.plugin.core.AIParam;
import com.tencent.liteav.basic.log.TXCLog;
import com.tencent.liteav.beauty.processor.BeautyProcessor;
import com.tencent.ttpic.audio.AudioDataManager;
import com.tencent.ttpic.openapi.PTFaceAttr;
import com.tencent.ttpic.openapi.PTSegAttr;
import com.tencent.ttpic.openapi.config.BeautyRealConfig;
import com.tencent.ttpic.openapi.model.VideoMaterial;
import com.tencent.ttpic.openapi.plugin.AICtrl;
import com.tencent.ttpic.openapi.ttpicmodule.AEDependencyManager;
import com.tencent.ttpic.openapi.ttpicmodule.AEMaterialExtender;
import com.tencent.ttpic.openapi.ttpicmodule.PTHandDetector;
import com.tencent.ttpic.openapi.ttpicmodule.PTSegmenter;
import com.tencent.ttpic.openapi.util.VideoFilterUtil;
import com.tencent.ttpic.openapi.util.VideoMaterialUtil;
import com.tencent.ttpic.openapi.util.VideoPrefsUtil;
import com.tencent.ttpic.openapi.util.VideoSDKMaterialParser;
import com.tencent.ttpic.openapi.watermark.LogicDataManager;

import java.io.File;
import java.util.List;

public class FaceBeautyProcessor implements BeautyProcessor {

    public static final int[] faceLevelSteps = {2, 4, 5, 6, 8};

    public static final int[] skinLevelSteps = {16, 14, 13, 12, 10};

    /**
     * Path of the current sticker material; it is set only after changeMotionTmpl succeeds, and
     * processFrame uses the sticker only while this is non-empty.
     */
    private String materialPath;

    /**
     * These are reused on every frame: aiParam carries size, rotation and scale into detection,
     * aiCtrl switches detection modules on and off, and aiAttr receives the results that the
     * sticker and beauty filters read.
     */
    private AIAttr aiAttr = new AIAttr();
    private AIParam aiParam = new AIParam();
    private AICtrl aiCtrl = new AICtrl();

    private AEDetector detector;

    /**
     * Fraction of the frame size used for detection; onOutputSizeChanged sets it, and
     * getFacePoints also uses it to normalize landmark coordinates.
     */
    private float aiDetectScale = 1.0f / 6.0f;

    private PTFaceAttr faceAttr = null;

    /**
     * Home orientation code read by computeRotationOffset; the default of 1, unmirrored, gives an
     * offset of 0.
     */
    private int homeOrientation = 1;
    private boolean mirrorTexture = false;

    /**
     * Multipliers that turn a caller level into a filter level: the face V, thin, shorten, chin,
     * eye and nose setters multiply by 15 and every other setter by 10, so a face-V level of 3
     * becomes 45 and a smooth level of 5 becomes 50.
     */
    private int faceLevelScale = 15;
    private int skinLevelScale = 10;
    /**
     * Stored levels, already scaled; init() or the matching setter pushes each one to its filter,
     * and processFrame adds a filter to the chain only while one of its levels is above zero, so
     * zero or negative values drop that filter.
     */
    private int faceSlimLevel = 0;
    private int faceVLevel = 0;
    private int faceThinLevel = 0;
    private int faceShortenLevel = 0;
    private int chinLevel = 0;
    private int eyeLevel = 0;
    private int noseLevel = 0;
    private int smoothLevel = 0;
    private int eyeLightenLevel = 0;
    private int toothWhitenLevel = 0;
    private int wrinkleRemoveLevel = 0;
    private int pounchRemoveLevel = 0;
    private int smileLinesRemoveLevel = 0;
    private int foreheadLevel = 0;
    private int eyeDistanceLevel = 0;
    private int eyeAngleLevel = 0;
    private int mouthShapeLevel = 0;
    private int noseWingLevel = 0;
    private int nosePositionLevel = 0;
    private int lipsThicknessLevel = 0;
    private int mouthLevel = 0;
    private int cheekLevel = 0;
    private int jawShapeLevel = 0;
    private int lowerFaceLevel = 0;
    private int jawLevel = 0;
    private int lowerJawLevel = 0;
    private int browLevel = 0;
    private int basicLevel = 0;

    /**
     * Current frame size, zero until onOutputSizeChanged runs; it is used for detection, for the
     * filters' video sizes and for the render target size.
     */
    private int processWidth = 0;
    private int processHeight = 0;

    /**
     * Output texture created in init() and returned by processFrame; -1 means not yet created, and
     * destroy() sets it to 0 after deleting it.
     */
    private int textureId = -1;

    private AEFilterChain filterChain;
    private AESmooth smoothFilter;
    private AEFaceBeauty faceBeautyFilter;
    private AEFaceTransformForWesee faceTransformFilter;
    private AESticker sticker;

    /**
     * Result buffer for getFacePoints, allocated on first use with 89 x,y pairs and reused after
     * that; facePoints holds the first detected face's landmarks from the latest frame, or null
     * when no face was found.
     */
    private float[] facePointsBuffer = null;
    private List<PointF> facePoints = null;
    /**
     * Lips lookup path from the current material; a non-empty value turns on the lips effect and
     * also keeps the face-beauty filter in the chain.
     */
    private String lipsLutPath;

    @Override
    public boolean init() {
        // Log thread id
        TXCLog.i("GPUPitu", "Init thread id " + Process.myTid());

        // Allocates the output texture that every processed frame is rendered into; this call and
        // the filter setup need a current GL context on the calling thread.
        final int[] textures = new int[1];
        GLES20.glGenTextures(1, textures, 0);
        textureId = textures[0];

        // Each filter is created, applied, and then given the levels stored by setters called
        // before init(), so settings made early are not lost.
        smoothFilter = new AESmooth();
        smoothFilter.apply();
        smoothFilter.setBeautyLevel(smoothLevel);

        faceTransformFilter = new AEFaceTransformForWesee();
        faceTransformFilter.apply();
        faceTransformFilter.setFaceTransformLevel(BeautyRealConfig.TYPE.FACE_V, faceVLevel);
        faceTransformFilter.setFaceTransformLevel(BeautyRealConfig.TYPE.FACE_THIN, faceThinLevel);
        faceTransformFilter.setFaceTransformLevel(BeautyRealConfig.TYPE.FACE_SHORTEN, faceShortenLevel);
        faceTransformFilter.setFaceTransformLevel(BeautyRealConfig.TYPE.CHIN, chinLevel);
        faceTransformFilter.setFaceTransformLevel(BeautyRealConfig.TYPE.EYE, eyeLevel);
        faceTransformFilter.setFaceTransformLevel(BeautyRealConfig.TYPE.NOSE, noseLevel);
        faceTransformFilter.setFaceTransformLevel(BeautyRealConfig.TYPE.BASIC3, basicLevel);
        faceTransformFilter.setFaceTransformLevel(BeautyRealConfig.TYPE.FOREHEAD, foreheadLevel);
        faceTransformFilter.setFaceTransformLevel(BeautyRealConfig.TYPE.EYE_DISTANCE, eyeDistanceLevel);
        faceTransformFilter.setFaceTransformLevel(BeautyRealConfig.TYPE.EYE_ANGLE, eyeAngleLevel);
        faceTransformFilter.setFaceTransformLevel(BeautyRealConfig.TYPE.MOUTH_SHAPE, mouthShapeLevel);
        faceTransformFilter.setFaceTransformLevel(BeautyRealConfig.TYPE.NOSE_WING, noseWingLevel);
        faceTransformFilter.setFaceTransformLevel(BeautyRealConfig.TYPE.NOSE_POSITION, nosePositionLevel);
        faceTransformFilter.setFaceTransformLevel(BeautyRealConfig.TYPE.LIPS_THICKNESS, lipsThicknessLevel);

        faceBeautyFilter = new AEFaceBeauty();
        faceBeautyFilter.apply();
        faceBeautyFilter.setFaceBeautyLevel(BeautyRealConfig.TYPE.EYE_LIGHTEN, eyeLightenLevel);
        faceBeautyFilter.setFaceBeautyLevel(BeautyRealConfig.TYPE.TOOTH_WHITEN, toothWhitenLevel);
        faceBeautyFilter.setFaceBeautyLevel(BeautyRealConfig.TYPE.REMOVE_WRINKLES, wrinkleRemoveLevel);
        faceBeautyFilter.setFaceBeautyLevel(BeautyRealConfig.TYPE.REMOVE_POUNCH, pounchRemoveLevel);
        faceBeautyFilter.setFaceBeautyLevel(BeautyRealConfig.TYPE.REMOVE_WRINKLES2, smileLinesRemoveLevel);

        // The chain starts empty here; processFrame refills it on every frame.
        filterChain = new AEFilterChain();
        filterChain.init();

        // processFrame needs the detector, and so does changeMotionTmpl, which takes its face
        // detector for the sticker, so both must be called after init().
        detector = new AEDetector();
        detector.init();

        return false;
    }

    @Override
    public void destroy() {
        // Log thread id
        TXCLog.i("GPUPitu", "destroy thread id " + Process.myTid());

        // Resets the material mute flag so that a later session does not start muted.
        VideoPrefsUtil.setMaterialMute(false);

        try {
            // Skips the initial -1 and the 0 left by an earlier destroy(), so calling destroy()
            // twice deletes the texture only once.
            if (textureId > 0) {
                GLES20.glDeleteTextures(1, new int[]{textureId}, 0);
                textureId = 0;
            }

            // Each resource is released and its field nulled so that a second destroy() skips it;
            // an exception from any release stops the remaining releases in this block and is only
            // printed.
            if (smoothFilter != null) {
                smoothFilter.clear();
                smoothFilter = null;
            }
            if (faceBeautyFilter != null) {
                faceBeautyFilter.clear();
                faceBeautyFilter = null;
            }
            if (faceTransformFilter != null) {
                faceTransformFilter.clear();
                faceTransformFilter = null;
            }
            if (sticker != null) {
                sticker.clear();
                sticker = null;
            }
            if (filterChain != null) {
                filterChain.destroy();
                filterChain = null;
            }

            if (detector != null) {
                detector.clear();
                detector = null;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Landmarks of the first face, normalized to the detection size
    @Override
    public float[] getFacePoints() {

        // Landmarks are in detection coordinates, so they are divided by the detection size: a
        // 1280x720 frame at scale 1/6 gives 213x120 after truncation, and a point at x=106.5 maps
        // to 0.5. The size must be set first for this division to be meaningful.
        int width = (int) (processWidth * aiDetectScale);
        int height = (int) (processHeight * aiDetectScale);

        // Returns null when the last processed frame had no face. The returned array is the shared
        // buffer and is overwritten by the next call, and the face list must hold at least 89
        // points.
        if (facePoints != null) {
            if (facePointsBuffer == null) {
                facePointsBuffer = new float[89 * 2];
            }

            for (int i = 0; i < 89; i++) {
                facePointsBuffer[i * 2] = (float) facePoints.get(i).x / width;
                facePointsBuffer[i * 2 + 1] = (float) facePoints.get(i).y / height;
            }

            return facePointsBuffer;
        }

        return null;
    }

    @Override
    public void onOutputSizeChanged(int width, int height) {
        // Passing the same size again leaves the scale and the detection parameters untouched.
        if (processWidth == width && processHeight == height) {
            return;
        }
        processWidth = width;
        processHeight = height;
        // Frames up to 320x480 in either orientation are detected at half size and larger ones at
        // one sixth; for example 480x320 gives 0.5, while 720x1280 gives 1/6, about 120x213 for
        // detection.
        if ((width <= 320 && height <= 480) || (processWidth <= 480 && processHeight <= 320)) {
            aiDetectScale = 0.5f;
        } else {
            aiDetectScale = 1.0f / 6;
        }

        TXCLog.e("GPUPitu", "onOutputSizeChanged processWidth = " + processWidth + " processHeight = " + processHeight + " mAIDetectScale = " + aiDetectScale);
        // Pushes the fixed roll and the new scale into the face and hand detection modules; the
        // change takes effect on the next detectFrame call.
        aiParam.setModuleParam("videoFaceDetect", "phoneRoll", 90f);
        aiParam.setModuleParam("videoFaceDetect", "scale", aiDetectScale);
        aiParam.setModuleParam(PTHandDetector.TAG, "scale", aiDetectScale);

    }

    @Override
    public void updateHomeOrientation(int orientation) {
        // Only stored here; processFrame reads it through computeRotationOffset on the next frame.
        homeOrientation = orientation;

        TXCLog.e("GPUPitu", "updateHomeOrientation mHomeOrientation = " + homeOrientation);
    }

    @Override
    public void setMirrorTexture(boolean mirror) {
        // Stored for computeRotationOffset, where it changes the offset only for home orientations
        // 0 and 1.
        mirrorTexture = mirror;

        TXCLog.e("GPUPitu", "setMirrorTexture mMirrorTexture = " + mirror);
    }

    /**
     * V脸
     */
    @Override
    public void setFaceVLevel(int level) {
        // Setters only store the level while the filter is null, before init() or after destroy();
        // init() pushes those stored levels to the new filters.
        faceVLevel = level * faceLevelScale;
        if (faceTransformFilter != null) {
            faceTransformFilter.setFaceTransformLevel(BeautyRealConfig.TYPE.FACE_V, faceVLevel);
        }
    }

    /**
     * 瘦脸
     */
    @Override
    public void setFaceThinLevel(int level) {
        faceThinLevel = level * faceLevelScale;
        if (faceTransformFilter != null) {
            faceTransformFilter.setFaceTransformLevel(BeautyRealConfig.TYPE.FACE_THIN, faceThinLevel);
        }
    }

    /**
     * 短脸
     */
    @Override
    public void setFaceShortenLevel(int level) {
        faceShortenLevel = level * faceLevelScale;
        if (faceTransformFilter != null) {
            faceTransformFilter.setFaceTransformLevel(BeautyRealConfig.TYPE.FACE_SHORTEN, faceShortenLevel);
        }
    }

    /**
     * 下巴
     */
    @Override
    public void setChinLevel(int level) {
        chinLevel = level * faceLevelScale;
        if (faceTransformFilter != null) {
            faceTransformFilter.setFaceTransformLevel(BeautyRealConfig.TYPE.CHIN, chinLevel);
        }
    }

    /**
     * 眼睛
     */
    @Override
    public void setEyeScaleLevel(int level) {
        eyeLevel = level * faceLevelScale;
        if (faceTransformFilter != null) {
            faceTransformFilter.setFaceTransformLevel(BeautyRealConfig.TYPE.EYE, eyeLevel);
        }
    }

    /**
     * 鼻子
     */
    @Override
    public void setNoseLevel(int level) {
        noseLevel = level * faceLevelScale;
        if (faceTransformFilter != null) {
            faceTransformFilter.setFaceTransformLevel(BeautyRealConfig.TYPE.NOSE, noseLevel);
        }
    }

    /**
     * 磨皮
     */
    @Override
    public void setSmoothLevel(int level) {
        // The smooth filter enters the chain only while this level is above zero.
        smoothLevel = level * skinLevelScale;
        if (smoothFilter != null) {
            smoothFilter.setBeautyLevel(smoothLevel);
        }
    }

    @Override
    public void setBasicLevel(int level) {
        // Unlike the face-shape setters above, this one scales by 10 instead of 15.
        basicLevel = level * skinLevelScale;
        if (faceTransformFilter != null) {
            faceTransformFilter.setFaceTransformLevel(BeautyRealConfig.TYPE.BASIC3, basicLevel);
        }
    }

    /**
     * 亮眼
     */
    @Override
    public void setEyeLightenLevel(int level) {
        // If any of the five face-beauty levels is above zero, or a lips lookup path is set, the
        // face-beauty filter stays in the chain.
        eyeLightenLevel = level * skinLevelScale;
        TXCLog.d("GPUPitu", "setEyeLightenLevel :" + eyeLightenLevel);
        if (faceBeautyFilter != null) {
            faceBeautyFilter.setFaceBeautyLevel(BeautyRealConfig.TYPE.EYE_LIGHTEN, eyeLightenLevel);
        }
    }

    /**
     * 美牙
     */
    @Override
    public void setToothWhitenLevel(int level) {
        toothWhitenLevel = level * skinLevelScale;
        TXCLog.d("GPUPitu", "setToothWhitenLevel :" + toothWhitenLevel);
        if (faceBeautyFilter != null) {
            faceBeautyFilter.setFaceBeautyLevel(BeautyRealConfig.TYPE.TOOTH_WHITEN, toothWhitenLevel);
        }
    }

    /**
     * 祛皱
     */
    @Override
    public void setWrinkleRemoveLevel(int level) {
        wrinkleRemoveLevel = level * skinLevelScale;
        TXCLog.d("GPUPitu", "setWrinkleRemoveLevel :" + wrinkleRemoveLevel);
        if (faceBeautyFilter != null) {
            faceBeautyFilter.setFaceBeautyLevel(BeautyRealConfig.TYPE.REMOVE_WRINKLES, wrinkleRemoveLevel);
        }
    }

    /**
     * 祛眼袋
     */
    @Override
    public void setPounchRemoveLevel(int level) {
        pounchRemoveLevel = level * skinLevelScale;
        TXCLog.d("GPUPitu", "setPounchRemoveLevel :" + pounchRemoveLevel);
        if (faceBeautyFilter != null) {
            faceBeautyFilter.setFaceBeautyLevel(BeautyRealConfig.TYPE.REMOVE_POUNCH, pounchRemoveLevel);
        }
    }

    /**
     * 祛法令纹
     */
    @Override
    public void setSmileLinesRemoveLevel(int level) {
        smileLinesRemoveLevel = level * skinLevelScale;
        TXCLog.d("GPUPitu", "setSmileLinesRemoveLevel :" + smileLinesRemoveLevel);
        if (faceBeautyFilter != null) {
            faceBeautyFilter.setFaceBeautyLevel(BeautyRealConfig.TYPE.REMOVE_WRINKLES2, smileLinesRemoveLevel);
        }
    }

    /**
     * 额头
     */
    @Override
    public void setForeheadLevel(int level) {
        // Forehead and the shape setters after it go to the face-transform filter but use the
        // multiplier of 10, so level 4 becomes 40.
        foreheadLevel = level * skinLevelScale;
        TXCLog.d("GPUPitu", "setForeheadLevel :" + foreheadLevel);
        if (faceTransformFilter != null) {
            faceTransformFilter.setFaceTransformLevel(BeautyRealConfig.TYPE.FOREHEAD, foreheadLevel);
        }
    }

    /**
     * 眼距
     */
    @Override
    public void setEyeDistanceLevel(int level) {
        eyeDistanceLevel = level * skinLevelScale;
        TXCLog.d("GPUPitu", "setEyeDistanceLevel :" + eyeDistanceLevel);
        if (faceTransformFilter != null) {
            faceTransformFilter.setFaceTransformLevel(BeautyRealConfig.TYPE.EYE_DISTANCE, eyeDistanceLevel);
        }
    }

    /**
     * 眼角
     */
    @Override
    public void setEyeAngleLevel(int level) {
        eyeAngleLevel = level * skinLevelScale;
        TXCLog.d("GPUPitu", "setEyeAngleLevel :" + eyeAngleLevel);
        if (faceTransformFilter != null) {
            faceTransformFilter.setFaceTransformLevel(BeautyRealConfig.TYPE.EYE_ANGLE, eyeAngleLevel);
        }
    }

    /**
     * 嘴型
     */
    @Override
    public void setMouthShapeLevel(int level) {
        mouthShapeLevel = level * skinLevelScale;
        TXCLog.d("GPUPitu", "setMouthShapeLevel :" + mouthShapeLevel);
        if (faceTransformFilter != null) {
            faceTransformFilter.setFaceTransformLevel(BeautyRealConfig.TYPE.MOUTH_SHAPE, mouthShapeLevel);
        }
    }

    /**
     * 鼻翼
     */
    @Override
    public void setNoseWingLevel(int level) {
        noseWingLevel = level * skinLevelScale;
        TXCLog.d("GPUPitu", "setNoseWingLevel :" + noseWingLevel);
        if (faceTransformFilter != null) {
            faceTransformFilter.setFaceTransformLevel(BeautyRealConfig.TYPE.NOSE_WING, noseWingLevel);
        }
    }

    /**
     * 鼻子位置
     */
    @Override
    public void setNosePositionLevel(int level) {
        nosePositionLevel = level * skinLevelScale;
        TXCLog.d("GPUPitu", "setNosePositionLevel :" + nosePositionLevel);
        if (faceTransformFilter != null) {
            faceTransformFilter.setFaceTransformLevel(BeautyRealConfig.TYPE.NOSE_POSITION, nosePositionLevel);
        }
    }

    /**
     * 嘴唇厚度
     */
    @Override
    public void setLipsThicknessLevel(int level) {
        lipsThicknessLevel = level * skinLevelScale;
        TXCLog.d("GPUPitu", "setLipsThicknessLevel :" + lipsThicknessLevel);
        if (faceTransformFilter != null) {
            faceTransformFilter.setFaceTransformLevel(BeautyRealConfig.TYPE.LIPS_THICKNESS, lipsThicknessLevel);
        }
    }

    @Override
    public void changeMotionTmpl(String path) {

        // Parses the material at path; watermark materials also initialize the shared watermark
        // data manager.
        VideoMaterial videoMaterial = VideoSDKMaterialParser.parseVideoMaterial(path, "params", AEMaterialExtender.getRenderExtension());
        if (VideoMaterialUtil.isWatermarkMaterial(videoMaterial)) {
            LogicDataManager.getInstance().init(videoMaterial);
        }

        // Registers the material's module dependencies; if any are still unloaded, it logs them
        // and returns, which leaves the previous sticker and materialPath in place even though the
        // dependency and watermark state above are already updated.
        AEDependencyManager.getInstance().setMaterialDependencies(videoMaterial.getDependencies());
        if (AEDependencyManager.getInstance().getUnloadedDependenciesCount() > 0) {
            TXCLog.e("GPUPitu", "changeMotionTmpl: 未加载模块：" + AEDependencyManager.getInstance().getNotLoadedDependencies().toString());
            return;
        }

        // The old sticker is cleared before the new one is built on the detector's face detector,
        // so init() must have run.
        if (sticker != null) {
            sticker.clear();
            sticker = null;
        }
        sticker = new AESticker(videoMaterial, detector.getFaceDetector().getFaceDetector());
        sticker.apply();

        // A material with a lips lookup path sets it from the material's data directory at alpha
        // 100; otherwise alpha 0 hides any earlier one. faceBeautyFilter must already exist, which
        // requires init().
        lipsLutPath = videoMaterial.getLipsLutPath();
        if (!TextUtils.isEmpty(lipsLutPath)) {
            faceBeautyFilter.setLipsLut(videoMaterial.getDataPath() + File.separator + videoMaterial.getLipsLutPath());
            faceBeautyFilter.setLipsLutAlpha(100);
        } else {
            faceBeautyFilter.setLipsLutAlpha(0);
        }

        // Stored last, so processFrame uses the sticker only after every step above has succeeded.
        materialPath = path;
    }

    @Override
    public void setMotionMute(boolean mute) {

        // Applies through shared preferences rather than to this object; destroy() resets it to
        // unmuted.
        VideoPrefsUtil.setMaterialMute(mute);
    }

    @Override
    public int processFrame(int textureId) {
        long beginTime = System.currentTimeMillis();

        // Maps the detector's rotation and subtracts the home-orientation offset; adding 360
        // before the modulo keeps the result non-negative for a rotation of 0 or more. For
        // example, home orientation 0, unmirrored, with rotation 0 gives offset 90 and (0 - 90 +
        // 360) % 360 = 270.
        int rotationInt = VideoFilterUtil.get4DirectionAngle(detector.getRotation());
        int orientationOffset = computeRotationOffset(rotationInt);
        int detectRotation = (rotationInt - orientationOffset + 360) % 360;

        // aiParam must hold the frame size and detection rotation before detectFrame reads it.
        aiParam.update(processWidth, processHeight, detectRotation);
        boolean isGesture = (sticker != null && sticker.checkStickerType(AESticker.STICKER_TYPE.GESTURE_STICKER));
        boolean isSegment = (sticker != null && sticker.checkStickerType(AESticker.STICKER_TYPE.SEGMENT_STICKER));

        if (materialPath != null && !materialPath.isEmpty() && sticker != null) {
            isGesture = sticker.checkStickerType(AESticker.STICKER_TYPE.GESTURE_STICKER);
            isSegment = sticker.checkStickerType(AESticker.STICKER_TYPE.SEGMENT_STICKER);
        }

        // Face detection runs on every frame; the hand and segmentation modules run only when the
        // current sticker is of the gesture or segment type, and both are off when there is no
        // sticker.
        aiCtrl.switchModule("videoFaceDetect", true);
        aiCtrl.switchModule(PTHandDetector.TAG, isGesture);
        aiCtrl.switchModule(PTSegmenter.TAG, isSegment);

        long faceDetectBeginTime = System.currentTimeMillis();
        // Returns the texture the filter chain uses as input and fills aiAttr with this frame's
        // results; this call is timed on its own for the slow-frame log.
        int texture = detector.detectFrame(textureId, aiAttr, aiParam, aiCtrl);

        long faceDetectTimeCost = System.currentTimeMillis() - faceDetectBeginTime;

        // Only the first face's landmarks are kept for getFacePoints; the filters below still
        // receive every face.
        faceAttr = (PTFaceAttr) aiAttr.getFaceAttr();
        List<List<PointF>> faceList = faceAttr.getAllFacePoints();
        if (faceList.size() > 0) {
            facePoints = faceList.get(0);
        } else {
            facePoints = null;
        }

        // The chain is rebuilt each frame in a fixed order: the sticker's pre-transform part,
        // smoothing, face beauty, face transform, then the sticker's post-transform part, with any
        // stage whose levels are all zero left out.
        filterChain.clearFilterList();

        // The sticker gets this frame's AI results, size and face data before its filter is added;
        // segmentation data is passed only when that module was switched on above.
        if (materialPath != null && !materialPath.isEmpty() && sticker != null) {
            sticker.setAIAttr(aiAttr);
            sticker.updateVideoSize(processWidth, processHeight, faceAttr.getFaceDetectScale());
            sticker.setFaceAttr(faceAttr);

            if (aiCtrl.isModuleOn(PTSegmenter.TAG)) {
                PTSegAttr segAttr = (PTSegAttr) aiAttr.getRealtimeData(PTSegmenter.TAG);
                sticker.setSegAttr(segAttr);
            }

            AudioDataManager.getInstance().resetPermission();
            filterChain.add(sticker.getBeforeTransFilter());
        }

        if (smoothLevel > 0) {
            filterChain.add(smoothFilter);
        }

        if ((eyeLightenLevel > 0) || (toothWhitenLevel > 0) || (wrinkleRemoveLevel > 0)
                || (smileLinesRemoveLevel > 0) || (pounchRemoveLevel > 0) || (!TextUtils.isEmpty(lipsLutPath))) {
            // Video size and face status are refreshed each frame before the filter is added,
            // using the same detection scale and rotation the detector used.
            faceBeautyFilter.setVideoSize(processWidth, processHeight, faceAttr.getFaceDetectScale());
            faceBeautyFilter.setFaceStatus(faceAttr.getAllFacePoints(), faceAttr.getAllFaceAngles(), aiDetectScale, detectRotation);
            filterChain.add(faceBeautyFilter);
        }

        if ((faceSlimLevel > 0) || (faceVLevel > 0) || (faceThinLevel > 0)
                || (faceShortenLevel > 0) || (chinLevel > 0) || (eyeLevel > 0)
                || (noseLevel > 0) || (jawLevel > 0) || (lowerJawLevel > 0)
                || (browLevel > 0) || (basicLevel > 0) || (foreheadLevel > 0)
                || (eyeDistanceLevel > 0) || (eyeAngleLevel > 0) || (mouthShapeLevel > 0)
                || (noseWingLevel > 0) || (nosePositionLevel > 0) || (lipsThicknessLevel > 0)) {

            faceTransformFilter.setVideoSize(processWidth, processHeight, faceAttr.getFaceDetectScale());
            faceTransformFilter.setFaceStatus(faceAttr.getAllFacePoints(), faceAttr.getAllFaceAngles(), aiDetectScale, detectRotation);

            filterChain.add(faceTransformFilter);
        }

        if (materialPath != null && !materialPath.isEmpty() && sticker != null) {
            filterChain.add(sticker.getAfterTransFilter());
        }

        // Renders from the detector's texture into the output texture owned by this object, then
        // binds the default framebuffer so the caller's drawing does not go into whatever
        // framebuffer the chain left bound.
        filterChain.process(texture, this.textureId, processWidth, processHeight);
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);

        long endTime = System.currentTimeMillis();
        long wholeProcessTimeCost = endTime - beginTime;

        // Logs only frames where detection takes over 50 ms or the whole pass takes over 60 ms.
        if (faceDetectTimeCost > 50 || wholeProcessTimeCost > 60) {
            TXCLog.d("GPUPitu", "GPUPitu:  time-cost exceed limit, faceDetectTimeCost = " + faceDetectTimeCost + " wholeProcessTimeCost = " + wholeProcessTimeCost);
        }

        // Always returns the same texture id, so callers get each new frame in the same reused
        // texture.
        return this.textureId;
    }

    // Rotation offset for the current home orientation, taking mirroring into account
    private int computeRotationOffset(int mRotation) {
        // Mirroring matters only for home orientations 0 and 1. Code 0 gives 90, or 270 when
        // mirrored and the rotation is 0 or 180; code 1 gives 0, or 180 when mirrored and the
        // rotation is 90 or 270; code 2 gives 270, code 3 gives 180, and any other code gives 0.
        switch (homeOrientation) {
            case 0: {
                if (mirrorTexture) {
                    if ((mRotation != 90) && (mRotation != 270)) {
                        return 270;
                    }
                }
                return 90;
            }
            case 1:
                if (mirrorTexture) {
                    if ((mRotation == 90) || (mRotation == 270)) {
                        return 180;
                    }
                }
                return 0;
            case 2:
                return 270;
            case 3:
                return 180;
            default:
                return 0;
        }
    }
}
