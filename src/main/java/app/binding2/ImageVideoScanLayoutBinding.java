/*
 * Binds the image and video scan layout: a RelativeLayout root holding a download ImageView and a
 * RecyclerView, both required. inflate builds the tree without attaching, adds it to the parent
 * when asked, and returns bind's result. bind resolves download_button before recycler and throws
 * a NullPointerException naming the first id it cannot find.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draratra.android.R;

public final class ImageVideoScanLayoutBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView downloadButton;

    @NonNull
    public final RecyclerView recycler;

    public ImageVideoScanLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView downloadButton,
                                       @NonNull RecyclerView recycler) {
        this.rootView = rootView;
        this.downloadButton = downloadButton;
        this.recycler = recycler;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ImageVideoScanLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ImageVideoScanLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated unattached so bind receives it rather than the parent. addView then
        // attaches it, which needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.image_video_scan_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ImageVideoScanLayoutBinding bind(@NonNull View rootView) {
        // A missing required view leaves the block with its id kept for the error message.
        int id;
        missingId: {
            id = R.id.download_button;
            ImageView downloadButton = ViewBindings.findChildViewById(rootView, id);
            if (downloadButton == null) {
                break missingId;
            }

            // Reached only after download_button was found. id is reassigned first, so a missing
            // recycler is reported under its own id and not the button's.
            id = R.id.recycler;
            RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
            if (recycler == null) {
                break missingId;
            }

            // Casts the root to RelativeLayout; a layout with a different root type fails here
            // with ClassCastException.
            return new ImageVideoScanLayoutBinding((RelativeLayout) rootView, downloadButton, recycler);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
