/*
 * Blurs a bitmap through a RenderScript blur intrinsic whose context, script and allocations stay
 * in fields between calls. initialize makes the context and script on first use, or after a
 * release. It then sets the radius on each call and recreates the allocations to match the bitmap
 * passed in. blur copies pixels through the script into the output, and release destroys all
 * native objects. isDebuggable decides whether a RenderScript creation failure is rethrown or
 * reported as false.
 */
package app.blur;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RSRuntimeException;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

/**
 * Blur backend using native RenderScript intrinsics.
 */
public class RenderScriptBlurFallback implements Blur {

    /**
     * Static and shared, filled the first time a non-null context reaches isDebuggable and then
     * left as is.
     */
    public static Boolean debuggableCache;

    public RenderScript renderScript;

    public ScriptIntrinsicBlur blurScript;

    public Allocation inputAllocation;

    public Allocation outputAllocation;

    public RenderScriptBlurFallback() {}

    public RenderScriptBlurFallback(int i) {}

    @Override
    public boolean initialize(Context context, Bitmap bitmap, float blurRadius) {
        // Only a missing context leads to creation, so the context and script are reused on later
        // calls until release.
        if (renderScript == null) {
            try {
                renderScript = RenderScript.create(context);
                    blurScript = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript));
            } catch (RSRuntimeException e) {
                // In a debuggable app the failure propagates; otherwise the partial state is
                // cleared and false is returned.
                if (isDebuggable(context)) {
                    throw e;
                }
                // If the context was made but script creation failed, this destroys the context
                // and nulls it so a later call can start over.
                release();
                return false;
            }
        }

        // RS blur radius only supports values in (0, 25].
        blurScript.setRadius(blurRadius);

        // Previous allocations match the previous bitmap; they are destroyed so this call can use
        // a bitmap of a new size.
        releaseAllocations();
        inputAllocation = Allocation.createFromBitmap(
                renderScript,
                bitmap,
                Allocation.MipmapControl.MIPMAP_NONE,
                Allocation.USAGE_SCRIPT
        );
        // Shares the input's type, so the output has the same size and element as the input.
        outputAllocation = Allocation.createTyped(renderScript, inputAllocation.getType());
        return true;
    }

    @Override
    public void blur(Bitmap inputBitmap, Bitmap outputBitmap) {
        // Without a successful initialize, or after release, this does nothing and outputBitmap
        // stays unchanged.
        if (inputAllocation == null || blurScript == null || outputAllocation == null) {
            return;
        }

        // inputBitmap must have the size of the bitmap given to initialize, because the
        // allocations were built from it.
        inputAllocation.copyFrom(inputBitmap);
        blurScript.setInput(inputAllocation);
        blurScript.forEach(outputAllocation);
        outputAllocation.copyTo(outputBitmap);
    }

    @Override
    public void release() {
        // Destroys the allocations and script before the context that created them.
        releaseAllocations();
        if (blurScript != null) {
            blurScript.destroy();
            blurScript = null;
        }
        if (renderScript != null) {
            renderScript.destroy();
            renderScript = null;
        }
    }

    /** Destroys both allocations, so initialize can make new ones for another bitmap. */
    private void releaseAllocations() {
        if (inputAllocation != null) {
            inputAllocation.destroy();
            inputAllocation = null;
        }
        if (outputAllocation != null) {
            outputAllocation.destroy();
            outputAllocation = null;
        }
    }

    public static boolean isDebuggable(Context context) {
        if (debuggableCache == null && context != null) {
            debuggableCache = (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        }
        // Autoboxed booleans are the shared TRUE or FALSE instances, so identity comparison is
        // correct; a null context with nothing cached yields false.
        return debuggableCache == Boolean.TRUE;
    }
}
