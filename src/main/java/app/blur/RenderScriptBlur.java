/*
 * Blurs bitmaps with a RenderScript blur intrinsic. initialize creates the RenderScript context
 * and the script once. On every call it then sets the radius and remakes the input and output
 * allocations to fit the given bitmap. blur copies pixels in, runs the script and copies the
 * result out, and release destroys everything. The fields carry this state between calls, so blur
 * does nothing until initialize has succeeded. isDebuggable decides whether a RenderScript failure
 * is rethrown or turned into a false return.
 */
package app.blur;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.os.Build;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RSRuntimeException;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

/**
 * Blur backend using native RenderScript intrinsics.
 */
@TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
public class RenderScriptBlur implements Blur {

    /**
     * Shared by all instances and filled the first time isDebuggable gets a non-null context,
     * after which application info is no longer read.
     */
    public static Boolean debuggableCache;

    public RenderScript renderScript;

    public ScriptIntrinsicBlur blurScript;

    public Allocation inputAllocation;

    public Allocation outputAllocation;

    public RenderScriptBlur() {}

    public RenderScriptBlur(int i) {}

    @Override
    public boolean initialize(Context context, Bitmap bitmap, float blurRadius) {
        // The context and script live across calls; only release clears them, and the next call
        // after that creates them again.
        if (renderScript == null) {
            try {
                renderScript = RenderScript.create(context);
                    blurScript = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript));
            } catch (RSRuntimeException e) {
                // Debuggable apps see the RenderScript failure; other apps clean up and get false.
                if (isDebuggable(context)) {
                    throw e;
                }
                // The context may have been created before the script failed, so release destroys
                // whatever exists and leaves renderScript null for a later retry.
                release();
                return false;
            }
        }

        // RS blur radius only supports values in (0, 25].
        if (blurScript != null) {
            blurScript.setRadius(blurRadius);
        }

        // The old allocations were shaped for the previous bitmap; destroying them first lets this
        // call use a bitmap of a different size.
        releaseAllocations();
        inputAllocation = Allocation.createFromBitmap(
                renderScript,
                bitmap,
                Allocation.MipmapControl.MIPMAP_NONE,
                Allocation.USAGE_SCRIPT
        );
        // Typed from the input, so both allocations share the same size and element.
        outputAllocation = Allocation.createTyped(renderScript, inputAllocation.getType());
        return true;
    }

    @Override
    public void blur(Bitmap inputBitmap, Bitmap outputBitmap) {
        // Before a successful initialize, or after release, this returns at once and outputBitmap
        // keeps its contents.
        if (inputAllocation == null || blurScript == null || outputAllocation == null) {
            return;
        }

        // inputBitmap must match the size of the bitmap given to initialize, because the
        // allocations were shaped from that bitmap.
        inputAllocation.copyFrom(inputBitmap);
        blurScript.setInput(inputAllocation);
        blurScript.forEach(outputAllocation);
        outputAllocation.copyTo(outputBitmap);
    }

    @Override
    public void release() {
        // Allocations and script are destroyed before the context they were created with.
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
        // Autoboxing yields the shared Boolean.TRUE instance, so this identity check works. With a
        // null context and no cached value, it returns false.
        return debuggableCache == Boolean.TRUE;
    }
}
