/*
 * Holds a color picker layer's state: a sample position, a bitmap built from sampled pixels, and a
 * displayed color that eases toward the sampled one. A producer calls updateSample and then
 * applySample. Readers bracket their use of the bitmap with lockOutputBitmap and
 * unlockOutputBitmap. Each smoothing step moves the current color a tenth of the way to the target
 * and re-arms a debouncer, whose callback snaps to the target while this is the current layer.
 */
package ly.img.android.pesdk.backend.model.state;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import ly.img.android.pesdk.backend.layer.ColorPipetteLayer;
import ly.img.android.pesdk.backend.layer.base.Layer;
import ly.img.android.pesdk.utils.Debouncer;

public class ColorPipetteState extends AbsUILayerState implements Debouncer.DebouncerListener<Enum> {


    /**
     * Sets the easing fraction, 1/10 per call, and also the debouncer delay derived in
     * smoothColor.
     */
    private static int SMOOTH_STEPS = 10;

    public static final Parcelable.Creator<ColorPipetteState> CREATOR = new Creator<ColorPipetteState>() {
        public ColorPipetteState createFromParcel(Parcel in) {
            return new ColorPipetteState(in);
        }

        public ColorPipetteState[] newArray(int size) {
            return new ColorPipetteState[size];
        }
    };
    /**
     * Stays true until a sample is taken. compareAndSet lets only one caller see true per
     * resetFirstSample.
     */
    private AtomicBoolean firstSampleFlag = new AtomicBoolean(true);
    private float positionX = -1f;
    private float positionY = -1f;
    private int targetColor = 0;
    private int currentColor = 0;
    private int sampleColor = 0;
    private Lock bitmapLock = new ReentrantLock();
    private Lock outputLock = new ReentrantLock();
    private Bitmap outputBitmap = null;
    private Bitmap previousBitmap = null;
    private Debouncer<Enum> smoother = new Debouncer<Enum>(null).setListener(this);

    public ColorPipetteState() {
        super();
    }

    @Override
    protected Layer createLayer() {
        return new ColorPipetteLayer(getStateHandler());
    }

    @Override
    public String getTitle() {
        return null;
    }

    @Override
    public boolean isUndoable() {
        return false;
    }

    @Override
    public boolean isPreviewable() {
        return true;
    }

    @Override
    public Integer getPanelId() {
        return 2;
    }

    public boolean takeFirstSample() {
        return firstSampleFlag.compareAndSet(true, false);
    }

    public int getTargetColor() {
        return targetColor;
    }

    public float getPositionX() {
        return positionX;
    }

    public float getPositionY() {
        return positionY;
    }

    public int getCurrentColor() {
        return currentColor;
    }

    public boolean hasPosition() {
        // Both coordinates must be positive. setPosition clamps negatives to 0, so a clamped
        // position reports false, and so does the initial -1.
        return positionX > 0 && positionY > 0;
    }

    public Bitmap lockOutputBitmap() {
        // The lock is still held on return. The same thread must later call unlockOutputBitmap,
        // and updateSample blocks until it does.
        outputLock.lock();
        return outputBitmap;
    }

    protected void smoothColor(int targetColor) {

        // Forces alpha to 255, so repeated steps drive the current alpha toward opaque.
        targetColor = 0xFF000000 | (targetColor);

        int currentColorA = Color.alpha(currentColor);
        int targetColorA = Color.alpha(targetColor);
        int currentColorR = Color.red(currentColor);
        int targetColorR = Color.red(targetColor);
        int currentColorG = Color.green(currentColor);
        int targetColorG = Color.green(targetColor);
        int currentColorB = Color.blue(currentColor);
        int targetColorB = Color.blue(targetColor);

        float targetPortion = 1f / SMOOTH_STEPS;
        float currentPortion = 1f - targetPortion;


        // Each channel mixes 0.9 of the current value with 0.1 of the target. With current red 0
        // and target red 200, red becomes 20 after one call and 38 after the next.
        currentColor = Color.argb(
                Math.round((currentPortion * currentColorA) + (targetPortion * targetColorA) + 0.001f),
                Math.round((currentPortion * currentColorR) + (targetPortion * targetColorR)),
                Math.round((currentPortion * currentColorG) + (targetPortion * targetColorG)),
                Math.round((currentPortion * currentColorB) + (targetPortion * targetColorB))
        );

        if (this.targetColor != targetColor) {
            this.targetColor = targetColor;
            notifyStateChanged("ColorPipetteState.COLOR");
        }

        if (targetColor != currentColor) {
            notifyStateChanged("ColorPipetteState.SMOOTH_COLOR");
        }
        // 10 * 1000 / 60 is 166 in integer math, and every call re-triggers the debouncer with
        // that value.
        smoother.trigger(SMOOTH_STEPS * 1000 / 60);
    }

    public void resetFirstSample() {
        firstSampleFlag.set(true);
    }

    public void setPosition(float positionX, float positionY) {
        this.positionX = Math.max(positionX, 0);
        this.positionY = Math.max(positionY, 0);
        notifyStateChanged("ColorPipetteState.POSITION");
    }

    public void updateSample(int[] pixels, int width, int height) {
        bitmapLock.lock();
        Bitmap bitmap = previousBitmap;
        // Reuses the bitmap retired by the last swap when its size matches; otherwise a new
        // ARGB_8888 bitmap is allocated.
        if (bitmap == null || bitmap.getWidth() != width || bitmap.getHeight() != height) {
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        }

        // The middle element becomes the sample: for a 3 by 3 block of 9 pixels, index 4.
        sampleColor = pixels[(pixels.length - 1) / 2];
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);

        // Swapping under outputLock keeps a reader from seeing the output change while it holds
        // it. The replaced bitmap becomes the one reused next time.
        outputLock.lock();
        previousBitmap = outputBitmap;
        outputBitmap = bitmap;
        outputLock.unlock();
        bitmapLock.unlock();
    }

    public void applySample() {
        smoothColor(sampleColor);
    }

    public void unlockOutputBitmap() {
        outputLock.unlock();
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    protected ColorPipetteState(Parcel in) {
        super(in);
    }

    public void snapToTarget() {
        this.currentColor = this.targetColor;
        notifyStateChanged("ColorPipetteState.SMOOTH_COLOR");
    }

    @Override
    public void onTrigger(Enum obj) {
        // When the debouncer fires, only the layer being edited jumps to its target color.
        if (isCurrentLayer()) {
            currentColor = targetColor;
            notifyStateChanged("ColorPipetteState.COLOR");
        }
    }
}
