/*
 * Combines several filters into one filter: input calls such as frame-ready, framebuffer, size,
 * rotation and forced size are fanned out to every filter in initialFilters, while output calls
 * such as targets, capture, bitmaps and the completion listener are forwarded to terminalFilter.
 * mFilters only stores the members, so filterAtIndex, filterCount and destroy can reach them. The
 * caller must fill initialFilters and set terminalFilter before frames arrive; most output calls
 * do nothing while terminalFilter is null, but capture and bitmap reads dereference it directly.
 */
package co.belrador.gpuimage;

import android.graphics.Bitmap;
import android.util.SparseArray;

import co.belrador.gpuimage.extern.GSize;
import co.belrador.gpuimage.source.GPUImageOutput;
import co.belrador.rtc.internal.Logging;

import java.util.Vector;

public class GPUImageFilterGroup extends GPUImageIO {
    private static final String TAG = GPUImageFilterGroup.class.getSimpleName();
    /**
     * Every member filter, in insertion order. It is used for index lookup and is destroyed
     * together with the group.
     */
    Vector<GPUImageIO> mFilters = new Vector<>();
    /**
     * The member whose output is treated as the group's output; targets and listeners attach here.
     */
    public GPUImageIO terminalFilter;
    /**
     * The members that receive the group's input; each input call is repeated once per entry.
     */
    public Vector<GPUImageIO> initialFilters = new Vector<>(1);
    /**
     * Set on the first endProcessing call so the initial filters are told only once; this class
     * never clears it.
     */
    protected boolean mIsEndProcessing = false;
    public GPUImageIO inputFilterToIgnoreForUpdates;

    public GPUImageFilterGroup() {
    }

    /**
     * Only records the filter. It does not add it to initialFilters or make it terminalFilter, so
     * wiring the chain is a separate step.
     */
    public void addFilterToGroup(GPUImageIO filter) {
        mFilters.add(filter);
    }

    public GPUImageIO filterAtIndex(int index) {
        return this.mFilters.get(index);
    }

    public int filterCount() {
        return this.mFilters.size();
    }

    @Override
    public void useNextFrameForImageCapture() {
        // There is no null check here, so terminalFilter must be set before calling.
        terminalFilter.useNextFrameForImageCapture();
    }

    @Override
    public Bitmap newBitmapFromCurrentlyProcessedOutput() {
        return terminalFilter.newBitmapFromCurrentlyProcessedOutput();
    }

    public void setTargetToIgnoreForUpdates(GPUImageInput targetToIgnoreForUpdates) {
        // The value is stored on the current terminalFilter only, so it is lost if terminalFilter
        // is null or replaced later.
        if (terminalFilter != null) {
            terminalFilter.targetToIgnoreForUpdates = targetToIgnoreForUpdates;
        }
    }

    @Override
    public void addTarget(GPUImageInput newTarget, int textureLocation) {
        // Downstream targets attach to the terminal filter, so they receive the last stage's
        // output; the call is silently dropped while terminalFilter is null.
        if (terminalFilter != null) {
            terminalFilter.addTarget(newTarget, textureLocation);
        }
    }

    @Override
    public void removeTarget(GPUImageInput targetToRemove) {
        if (terminalFilter != null) {
            terminalFilter.removeTarget(targetToRemove);
        }
    }

    @Override
    public void removeAllTargets() {
        if (terminalFilter != null) {
            terminalFilter.removeAllTargets();
        }
    }

    @Override

    public Vector<GPUImageInput> targets() {
        // With no terminal filter, a new empty vector is returned, so callers can iterate without
        // a null check.
        if (terminalFilter != null) {
            return terminalFilter.targets();
        }
        return new Vector<>();
    }

    public void setFrameProcessingCompletionListener(GPUImageOutput.FrameProcessingCompletionListener frameProcessingCompletionListener) {
        if (terminalFilter != null) {
            terminalFilter.frameProcessingCompletionListener = frameProcessingCompletionListener;
        }
    }

    public void processingCompletionListener(GPUImageOutput sender, double time) {
        // This relies on the terminal filter's listener having been set, for example through
        // setFrameProcessingCompletionListener.
        if (terminalFilter != null) {
            terminalFilter.frameProcessingCompletionListener.frameProcessingCompletion(sender, time);
        }
    }

    @Override
    public void newFrameReadyAtTime(double frameTime, int textureIndex) {
        // Each initial filter gets the same frame time and texture index, so parallel branches
        // process the same frame.
        for (GPUImageIO initialInput : this.initialFilters) {
            initialInput.newFrameReadyAtTime(frameTime, textureIndex);
        }
    }

    @Override
    public int nextAvailableTextureIndex() {
        return 0;
    }

    @Override
    public void setInputFramebuffer(GPUImageFramebuffer sender, int textureIndex) {
        for (GPUImageIO initialInput : this.initialFilters) {
            initialInput.setInputFramebuffer(sender, textureIndex);
        }
    }

    @Override
    public void setInputSize(GSize size, int textureIndex) {
        for (GPUImageIO initialInput : this.initialFilters) {
            initialInput.setInputSize(size, textureIndex);
        }
    }

    @Override
    public void setInputRotation(GPUImageContext.GPUImageRotationMode newInputRotation, int textureIndex) {
        for (GPUImageIO initialInput : this.initialFilters) {
            initialInput.setInputRotation(newInputRotation, textureIndex);
        }
    }

    @Override
    public void forceProcessingAtSize(GSize frameSize) {
        for (GPUImageIO initialInput : this.initialFilters) {
            initialInput.forceProcessingAtSize(frameSize);
        }
    }

    @Override
    public void forceProcessingAtSizeRespectingAspectRatio(GSize frameSize) {
        for (GPUImageIO initialInput : this.initialFilters) {
            initialInput.forceProcessingAtSizeRespectingAspectRatio(frameSize);
        }
    }

    @Override
    public boolean shouldIgnoreUpdatesToThisTarget() {
        return false;
    }

    @Override
    public boolean enabled() {
        return false;
    }

    @Override
    public GSize maximumOutputSize() {
        return GSize.Zero;
    }

    @Override
    public void endProcessing() {
        // A repeated call is ignored.
        if (!mIsEndProcessing) {
            mIsEndProcessing = true;
            for (GPUImageIO currentFilter : this.initialFilters) {
                currentFilter.endProcessing();
            }
        }
    }

    @Override
    public void setInputExtraInfo(SparseArray extraInfo) {
        this.extraInfo = extraInfo;
        for (GPUImageIO currentFilter : this.initialFilters) {
            //扩展数据同步给所有的Filter
            currentFilter.setInputExtraInfo(extraInfo);
        }
    }

    //Override - 如果所有 Filter 都是 true, 才返回 true
    @Override
    public boolean wantsMonochromeInput() {
        // Starts true, so an empty initialFilters yields true; with two filters answering true and
        // false, the result is false.
        boolean wantsMonochromeInput = true;
        for (GPUImageIO currentFilter : this.initialFilters) {
            if (!wantsMonochromeInput || !currentFilter.wantsMonochromeInput()) {
                wantsMonochromeInput = false;
            }
        }
        return wantsMonochromeInput;
    }

    // TODO: Deal with the fact that two filters,can have differing monochromatic outputs
    @Override
    public void setCurrentlyReceivingMonochromeInput(boolean newValue) {
        // The same flag goes to every initial filter, even if they would want different inputs.
        for (GPUImageIO currentFilter : this.initialFilters) {
            currentFilter.setCurrentlyReceivingMonochromeInput(newValue);
        }
    }

    @Override
    public Bitmap newBitmapByFilteringBitmap(Bitmap bitmap) {
        return null;
    }

    @Override
    public void destroy() {
        // Only filters in mFilters are destroyed, so terminal or initial filters that were never
        // passed to addFilterToGroup are left alive.
        super.destroy();
        if (mFilters != null) {
            for (GPUImageIO filter : mFilters) {
                Logging.v(TAG, "destroy parent:" + this.getClass().getSimpleName() + ", child:" + filter.getClass().getSimpleName());
                filter.destroy();
            }
        }
    }

}
