/*
 * Decides each frame whether a sticker is active and loads the matching animation frame as a GL
 * texture, with the sticker's audio started or stopped to follow. Per frame, updateDetectInfo
 * stores the AI attributes, computes a frame index from the timestamp, and runs updateTrigger,
 * which sets the shared triggered, startTimestamp and playedCount state. While triggered, the
 * subclass places the sticker from face, body or hand points; otherwise positions are cleared and
 * frame 0 is shown. Frames come from a video texture or per-frame PNG bitmaps, so initTextures
 * must run on the GL thread before frames load and releaseTextures/release when done.
 */
package com.tencent.ttpic.model;

import android.graphics.Bitmap;
import android.graphics.PointF;
import android.opengl.GLES20;
import android.text.TextUtils;

import com.tencent.aekit.openrender.util.GlUtil;
import com.tencent.aekit.plugin.core.AIActionCounter;
import com.tencent.aekit.plugin.core.AIAttr;
import com.tencent.aekit.plugin.core.IAIDataClassifier;
import com.tencent.aekit.plugin.core.PTHandAttr;
import com.tencent.ttpic.baseutils.audio.PlayerUtil;
import com.tencent.ttpic.baseutils.bitmap.BitmapUtils;
import com.tencent.ttpic.video.VideoTexture;
import com.tencent.ttpic.openapi.PTDetectInfo;
import com.tencent.ttpic.openapi.PTFaceAttr;
import com.tencent.ttpic.openapi.cache.VideoMemoryManager;
import com.tencent.ttpic.openapi.config.MediaConfig;
import com.tencent.ttpic.openapi.model.StickerItem;
import com.tencent.ttpic.openapi.ttpicmodule.AETriggerAnalyzer;
import com.tencent.ttpic.openapi.util.TriggerUtil;
import com.tencent.ttpic.openapi.util.VideoMaterialUtil;
import com.tencent.ttpic.openapi.util.VideoPrefsUtil;
import com.tencent.ttpic.util.VideoGlobalContext;

import java.io.File;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Subclasses supply the placement of the sticker through the apply*Points methods; this base keeps
 * timing, trigger and texture state in renderParams, which getRenderParams hands out.
 */
public abstract class BaseStickerRenderer {
    protected VideoTexture videoTexture;
    protected boolean textureReady;
    protected int outputWidth;
    protected int outputHeight;
    protected double displayScale;
    private PlayerUtil.Player audioPlayer;
    private boolean muted;
    /**
     * -1 means no frame has been loaded yet, so the first updateFrame call always loads.
     */
    private int lastFrameIndex = -1;
    protected long startTimestamp;
    protected boolean triggered = false;
    protected int playedCount = 0;
    protected StickerItem stickerItem;
    protected String materialDir;
    protected TriggerTracker triggerTracker;
    private int[] textureIds = new int[1];
    protected boolean alwaysOn = false;
    protected RenderParams renderParams = new RenderParams();

    //人体检测逻辑
    private AIAttr aiAttr = null;
    public List<PointF> lastBodyPoints = null;
    private boolean bodyDetected = false;
    /**
     * Set once any body was seen; together with lastBodyTimestamp it lets updateBodyPoints reuse
     * old points for bodyHoldDuration milliseconds.
     */
    private boolean bodyPointsCached = false; // 保存上次检测结果，人体支撑wait 延伸两秒
    private long bodyHoldDuration = 2000;
    private long lastBodyTimestamp = System.currentTimeMillis();

    BaseStickerRenderer(StickerItem stickerItem, String materialDir) {
        this.stickerItem = stickerItem;
        this.materialDir = materialDir;
        renderParams.id = stickerItem.id;
        triggerTracker = new TriggerTracker(stickerItem);
        initAudioPlayer();
    }

    /**
     * Order matters: body points are patched first so updateTrigger sees held points, and aiAttr
     * must be stored before updateTrigger reads hand data from it.
     */
    public void updateDetectInfo(PTDetectInfo detectInfo) {
        if (VideoMaterialUtil.isBodyDetectItem(stickerItem)) {
            updateBodyPoints(detectInfo);
        }
        aiAttr = detectInfo.aiAttr;
        // computeFrameIndex runs before updateTrigger, so it uses the trigger state from the
        // previous frame; while untriggered it yields index 0.
        int frameIndex = computeFrameIndex(detectInfo.timestamp);
        updateTrigger(detectInfo);

        if (isTriggered()) {
            if (VideoMaterialUtil.isFaceItem(stickerItem)) {
                applyFacePoints(detectInfo.facePoints, detectInfo.faceAngles);
            } else if (VideoMaterialUtil.isBodyDetectItem(stickerItem)) {
                applyBodyPoints(detectInfo.bodyPoints);
                // Held body points from updateBodyPoints are applied to the sticker but then
                // cleared from detectInfo, so later consumers only see points from a real
                // detection.
                if (!bodyDetected) {
                    detectInfo.bodyPoints = null;
                }
            } else if (VideoMaterialUtil.isGestureItem(stickerItem)) {
                applyHandPoints(detectInfo.handPoints, 0);
            }
            updateFrame(frameIndex);
        } else {
            // Untriggered: hide the sticker, restart the play count and drop this sticker's cached
            // frames so the next trigger starts from frame 0.
            clearPositions();
            playedCount = 0;
            VideoMemoryManager.getInstance().reset(stickerItem.id);
            updateFrame(0);
        }
    }

    public void setDimensions(int width, int height, double displayScale) {
        this.outputWidth = width;
        this.outputHeight = height;
        this.displayScale = displayScale;
    }

    protected void updateFrame(int frameIndex) {
        // Same index as last loaded frame, so the current texture is kept.
        if (frameIndex == lastFrameIndex) {
            return;
        }
        // 帧序号回退时重置视频纹理
        if (lastFrameIndex > frameIndex && videoTexture != null) {
            // A backward step, e.g. looping from frame 9 back to 0, needs the video decoder
            // rewound before seeking.
            videoTexture.reset();
        }
        renderParams.texture = loadFrameTexture(frameIndex);
    }

    /**
     * Example: frameDuration 40, frames 10, start 0, timestamp 450 gives 450/40 = 11; 11 >=
     * 10*(0+1) so playedCount becomes 1, and 11 % 10 returns frame 1. playedCount rises by at most
     * one per call.
     */
    private int computeFrameIndex(long timeStamp) {
        if (!triggered) {
            startTimestamp = timeStamp;
        }
        long duration = timeStamp - startTimestamp;
        // Math.max guards against a zero duration or frame count dividing by zero.
        int index = (int) (duration / Math.max(stickerItem.frameDuration, 1));
        if (index >= stickerItem.frames * (playedCount + 1)) {
            playedCount++;
        }
        index %= Math.max(stickerItem.frames, 1);
        return index;
    }

    protected void updateTrigger(PTDetectInfo detectInfo) {
        if (stickerItem == null) {
            return;
        }
        boolean triggerValue = false;
        boolean needTrigger = true;

        Map<Integer, FaceActionCounter> faceActionCounter = detectInfo.faceActionCounter;
        Map<Integer, Integer> handActionCounter = detectInfo.handActionCounter;
        Set<Integer> triggeredExpression = detectInfo.triggeredExpression;
        List<PointF> bodyPoints = detectInfo.bodyPoints;
        PTHandAttr handAttr = (PTHandAttr) aiAttr.getAvailableData("PTHandDetector");

        triggerTracker.update(detectInfo);
        // A nonzero total count selects counting triggers; otherwise the trigger type is checked
        // directly.
        if (stickerItem.activateTriggerTotalCount != 0) {
            // 计数Trigger类型的Trigger逻辑
            if (stickerItem.preTriggerType != PTFaceAttr.PTExpression.ALWAYS.value) {
                if ((VideoMaterialUtil.isFaceTriggerType(stickerItem.preTriggerType)
                        && !triggeredExpression.contains(stickerItem.preTriggerType)) ||
                        (!VideoMaterialUtil.isFaceTriggerType(stickerItem.preTriggerType)
                                && !TriggerUtil.isGestureTriggered(handAttr, stickerItem.preTriggerType))) {
                    needTrigger = false;
                }
            }

            if (needTrigger) {
                // 这里的Count是累计出现的次数，而不是当前次数
                boolean isFaceTrigger = VideoMaterialUtil.isFaceTriggerType(stickerItem.countTriggerType);
                Map actionMap = isFaceTrigger ? faceActionCounter : handActionCounter;
                if (actionMap != null) {
                    // 没有该动作的计数时，不更新触发状态
                    if (!actionMap.containsKey(stickerItem.countTriggerType)) {
                        // Returning here leaves triggered, startTimestamp and audio exactly as on
                        // the previous frame.
                        return;
                    }
                    int actionCount = isFaceTrigger ? faceActionCounter.get(stickerItem.countTriggerType).count : handActionCounter.get(stickerItem.countTriggerType);
                    // Example: total 3, target 1, cumulative count 4 gives 4 % 3 = 1, so it fires;
                    // counts 7, 10 and so on fire again.
                    if (actionCount % stickerItem.activateTriggerTotalCount == stickerItem.activateTriggerCount) {
                        // playCount 0 means no limit; otherwise the trigger is refused once
                        // playedCount reaches it.
                        triggerValue = !(stickerItem.playCount != 0 && playedCount >= stickerItem.playCount);
                        if (playedCount < stickerItem.playCount) {//播放未完成前，锁住ACTION
                            if (isFaceTrigger) {
                                detectInfo.faceDetector.lockActionCounter();
                            } else {
                                AIActionCounter.lockAction(AIActionCounter.AI_TYPE.HAND);
                            }
                        } else {//如果播放完成，清除ACTION计数
                            if (stickerItem.playCount > 0) {
                                if (isFaceTrigger) {
                                    detectInfo.faceDetector.clearActionCounter();
                                } else {
                                    AIActionCounter.clearAction(AIActionCounter.AI_TYPE.HAND);
                                }
                            }
                        }
                    }
                }
            } else {
                triggerValue = false;
            }
        } else {
            boolean checkResult = false;
            // A plain integer trigger type is tested as face expression, body presence or hand
            // gesture; any other string is read as classifierName-index.
            if (AETriggerAnalyzer.getInstance().isInteger(stickerItem.getTriggerTypeString())) {//全部检测全使用triggerType
                if (VideoMaterialUtil.isFaceTriggerType(stickerItem.getTriggerTypeInt())) {//FaceTrigger
                    checkResult = triggeredExpression.contains(stickerItem.getTriggerTypeInt());
                } else if (VideoMaterialUtil.isBodyDetectType(stickerItem.getTriggerTypeInt())) {//BodyDetector
                    // A null or empty list fails here. This path
                    // relies on the points filled in by updateBodyPoints.
                    if (bodyPoints == null || bodyPoints.isEmpty()) {
                        checkResult = false;
                    } else {
                        checkResult = true;
                    }
                } else {//GestureTrigger
                    checkResult = TriggerUtil.isGestureTriggered(handAttr, stickerItem.getTriggerTypeInt());
                }
            } else {//其他检测使用分类识别方式 triggerType-0/1/2...
                // Example: "name-1" splits into "name" and 1; strings with no dash or more than
                // one dash fail.
                String[] inputStrings = stickerItem.getTriggerTypeString().split("-");
                if (inputStrings.length != 2) {
                    checkResult = false;
                } else {
                    boolean numberValid = true;
                    String classifierName;
                    int classifierIndex = 0;
                    classifierName = inputStrings[0];
                    try {
                        classifierIndex = Integer.parseInt(inputStrings[1]);
                    } catch (NumberFormatException e) {
                        numberValid = false;
                    }

                    if (numberValid) {
                        IAIDataClassifier classifier = AETriggerAnalyzer.getInstance().getClassifier(classifierName);
                        if (classifier == null) {
                            checkResult = false;
                        } else {
                            int result = classifier.classifyData2Type(detectInfo.aiAttr);
                            // The classifier's result must be one of its known types and equal the
                            // requested index.
                            if (classifier.getClassifierTypeMap().containsValue(result) && classifierIndex == result) {
                                checkResult = true;
                            } else {
                                checkResult = false;
                            }
                        }
                    } else {
                        checkResult = false;
                    }
                }
            }
            // alwaysOn forces the trigger on in this branch even when the check failed.
            if (checkResult || alwaysOn) {
                triggerValue = true;
            }
        }
        // Range conditions can veto any trigger; they do not by themselves turn a sticker on.
        boolean finalTriggerValue = triggerValue && checkRanges();

        boolean stateChanged = false;
        if (finalTriggerValue) {
            if (!triggered) {
                // startTimestamp resets only on the rising edge, so animation and audio restart
                // from the beginning of each new trigger.
                startTimestamp = detectInfo.timestamp;
                stateChanged = true;
            }
            triggered = true;
        } else if (stickerItem.alwaysTriggered || playedCount >= stickerItem.playCount) {
            triggered = false;
        }
        if (!triggered) {
            // stopAudio also drops the player, so the next trigger builds a new one.
            stopAudio();
            return;
        }
        if (VideoPrefsUtil.getMaterialMute() || muted) {
            PlayerUtil.stopPlayer(audioPlayer);
        } else {
            // Recreates the player if stopAudio released it.
            initAudioPlayer();
            // With a loop count the player is started only on the rising edge; otherwise
            // stateChanged goes through as the second argument on every triggered frame.
            if (stickerItem.audioLoopCount > 0) {
                if (stateChanged) {
                    PlayerUtil.startPlayer(audioPlayer, true);
                }
            } else {
                PlayerUtil.startPlayer(audioPlayer, stateChanged);
            }
        }
    }

    private void initAudioPlayer() {
        if (audioPlayer != null) {
            return;
        }
        if (stickerItem != null && !TextUtils.isEmpty(materialDir)
                && !TextUtils.isEmpty(stickerItem.id) && !TextUtils.isEmpty(stickerItem.audio)) {
            String audioPath = materialDir + File.separator + stickerItem.id + File.separator + stickerItem.audio;
            if (audioPath.startsWith("assets://")) {
                audioPlayer = PlayerUtil.createPlayerFromAssets(VideoGlobalContext.getContext(), audioPath.replace("assets://", ""), false);
            } else {
                audioPlayer = PlayerUtil.createPlayerFromUri(VideoGlobalContext.getContext(), audioPath, false);
            }
        }
    }

    /**
     * 检测其他的范围条件贴纸是否满足
     */
    private boolean checkRanges() {
        // Each range that is null counts as satisfied, so all five must pass or be absent.
        return (stickerItem.charmRange == null || stickerItem.charmRange.isInRange())
                && (stickerItem.ageRange == null || stickerItem.ageRange.isInRange())
                && (stickerItem.genderRange == null || stickerItem.genderRange.isInRange())
                && (stickerItem.popularRange == null || stickerItem.popularRange.isInRange())
                && (stickerItem.cpRange == null || stickerItem.cpRange.isInRange());
    }

    /**
     * Returns the single texture id either way; for video the decoder writes into it, for images a
     * bitmap is uploaded into it.
     */
    private int loadFrameTexture(int index) {
        if (stickerItem.sourceType != VideoMaterialUtil.ITEM_SOURCE_TYPE.IMAGE && videoTexture != null) {
            // Video frames are marked loaded right after seeking, with no legality check as in the
            // image path.
            lastFrameIndex = index;
            videoTexture.seekTo(index);
            videoTexture.updateTexture();
            textureReady = true;
        } else {
            // An id of 0 means textures were never generated or were released, so nothing is
            // uploaded.
            if (textureIds[0] == 0) {
                return textureIds[0];
            }
            String frameFile;
            Bitmap bitmap = VideoMemoryManager.getInstance().loadImage(stickerItem.id, index);
            boolean freeBitmap = false;
            // Disk decoding is a fallback used only when forced, before any frame is ready, or for
            // alwaysOn stickers; otherwise a cache miss keeps showing the old texture.
            if (bitmap == null && (VideoMemoryManager.getInstance().isForceLoadFromSdCard() || !textureReady || alwaysOn)) {
                frameFile = materialDir + File.separator + stickerItem.subFolder + File.separator +
                        stickerItem.id + "_" + index + ".png";
                bitmap = BitmapUtils.decodeSampleBitmap(VideoGlobalContext.getContext(), frameFile,
                        MediaConfig.VIDEO_OUTPUT_WIDTH, MediaConfig.VIDEO_OUTPUT_HEIGHT);
                freeBitmap = true;
            }
            if (BitmapUtils.isLegal(bitmap)) {
                GlUtil.loadTexture(textureIds[0], bitmap);
                // Only bitmaps decoded here are recycled; bitmaps from the memory manager's cache
                // are left to it.
                if (freeBitmap) {
                    bitmap.recycle();
                }
                // lastFrameIndex advances only on a successful upload, so a failed frame is
                // retried on the next call.
                lastFrameIndex = index;
                textureReady = true;
            }
        }
        return textureIds[0];
    }

    protected abstract void applyFacePoints(List<PointF> facePoints, float[] angles);

    protected abstract void applyHandPoints(List<PointF> handPoints, int i);

    public boolean isTriggered() {
        return triggered;
    }

    protected void clearPositions() {
        renderParams.positions = GlUtil.EMPTY_POSITIONS_TRIANGLES;
    }

    /**
     * Unlike stopAudio, the destroyed player reference is kept.
     */
    public void release() {
        releaseTextures();
        PlayerUtil.destroyPlayer(audioPlayer);
    }

    public void stopAudio() {
        PlayerUtil.destroyPlayer(audioPlayer);
        audioPlayer = null;
    }

    public void initTextures() {
        // Generates one GL texture; needs a current GL context. Non-image items read video from
        // materialDir/subFolder/id.mp4 into that texture.
        GLES20.glGenTextures(textureIds.length, textureIds, 0);
        if (stickerItem.sourceType != VideoMaterialUtil.ITEM_SOURCE_TYPE.IMAGE) {
            String filePath = materialDir + File.separator + stickerItem.subFolder + File.separator + stickerItem.id + ".mp4";
            videoTexture = new VideoTexture(filePath, textureIds[0]);
        }
    }

    public boolean matchesPerson(int faceCount) {
        //贴纸ID为-1时默认画到每一个人上
        if (stickerItem.personID != -1 && stickerItem.personID != faceCount) {
            return false;
        }
        // A sticker draws only once triggered and after at least one frame has reached its
        // texture.
        if (triggered && textureReady) {
            return true;
        }
        return false;
    }

    public RenderParams getRenderParams() {
        return renderParams;
    }

    public void releaseTextures() {
        // GL deletion happens first; ids are then zeroed under the lock so loadFrameTexture skips
        // uploads to deleted textures.
        GLES20.glDeleteTextures(textureIds.length, textureIds, 0);
        synchronized (this) {
            for (int i = 0; i < textureIds.length; i++) {
                textureIds[i] = 0;
            }
            if (videoTexture != null) {
                videoTexture.release();
                videoTexture = null;
            }
        }
    }

    /**
     * Clears trigger and body-hold state without touching textures or audio.
     */
    public void reset2 (){
        triggered = false;
        playedCount = 0;
        bodyDetected = false;
        bodyPointsCached = false;
        lastBodyPoints = null;
    }

    public void setMuted(boolean muted) {
        this.muted = muted;
    }

    /**
     * Example: points lost 1500 ms after the last detection are replaced by lastBodyPoints; at
     * 2100 ms the empty list is left in place and the body check in updateTrigger fails.
     */
    private void updateBodyPoints(PTDetectInfo ptDetectInfo) {
        if (ptDetectInfo.bodyPoints == null || ptDetectInfo.bodyPoints.isEmpty()) {
            bodyDetected = false;
            if (!bodyPointsCached) {
                bodyPointsCached = false;
            } else {
                long now = System.currentTimeMillis();
                if (now - lastBodyTimestamp < bodyHoldDuration) {
                    ptDetectInfo.bodyPoints = lastBodyPoints;
                }
            }
        } else {
            // Stores the list reference itself, not a copy, along with the time used for the hold
            // window.
            bodyDetected = true;
            bodyPointsCached = true;
            lastBodyTimestamp = System.currentTimeMillis();
            lastBodyPoints = ptDetectInfo.bodyPoints;
        }
    }

    protected abstract void applyBodyPoints(List<PointF> bodyPoint);
}
