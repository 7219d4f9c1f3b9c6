/*
 * Wraps the views of the file-message layout in typed fields. inflate builds the layout and hands
 * it to bind, which looks up the icon and the three text views under the root and stores them
 * alongside the root. If any of the four children is absent, bind throws instead of returning a
 * partial binding, so every field is non-null once a binding exists.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draratra.android.R;
import com.tencent.qcloud.tuikit.timcommon.component.MaxWidthLinearLayout;

public final class FileContentBinding implements ViewBinding {
  @NonNull
  public final MaxWidthLinearLayout rootView;
  
  @NonNull
  public final ImageView fileIcon;
  
  @NonNull
  public final TextView fileName;
  
  @NonNull
  public final TextView fileSize;
  
  @NonNull
  public final TextView fileStatus;
  
  public FileContentBinding(@NonNull MaxWidthLinearLayout rootView, @NonNull ImageView fileIconIv, @NonNull TextView fileNameTv, @NonNull TextView fileSizeTv, @NonNull TextView fileStatusTv) {
    this.rootView = rootView;
    this.fileIcon = fileIconIv;
    this.fileName = fileNameTv;
    this.fileSize = fileSizeTv;
    this.fileStatus = fileStatusTv;
  }
  
  @NonNull
  public static FileContentBinding bind(@NonNull View rootView) {
    // id always holds the resource currently being looked up, so a failed lookup reaches the throw
    // with that view's id. The checks run icon, name, size, then status, and stop at the first
    // missing one.
    int id = R.id.file_icon_iv;
    ImageView fileIconIv = ViewBindings.findChildViewById(rootView, id);
    if (fileIconIv != null) {
      id = R.id.file_name_tv;
      TextView fileNameTv = (TextView)ViewBindings.findChildViewById(rootView, id);
      if (fileNameTv != null) {
        id = R.id.file_size_tv;
        TextView fileSizeTv = (TextView)ViewBindings.findChildViewById(rootView, id);
        if (fileSizeTv != null) {
          id = R.id.file_status_tv;
          TextView fileStatusTv = (TextView)ViewBindings.findChildViewById(rootView, id);
          // The root is cast to MaxWidthLinearLayout only here, so a root of another type fails
          // with ClassCastException even when all four children exist.
          if (fileStatusTv != null)
            return new FileContentBinding((MaxWidthLinearLayout)rootView, fileIconIv, fileNameTv, fileSizeTv, fileStatusTv); 
        } 
      } 
    } 
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
  
  @NonNull
  public static FileContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  
  @NonNull
  public static FileContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the parent supply layout params while attachment
    // happens separately, so parent must be non-null when attachToParent is true.
    View view = inflater.inflate(R.layout.message_adapter_content_file, parent, false);
    if (attachToParent)
      parent.addView(view); 
    return bind(view);
  }
  
  @Override
  @NonNull
  public MaxWidthLinearLayout getRoot() {
    return this.rootView;
  }
}
