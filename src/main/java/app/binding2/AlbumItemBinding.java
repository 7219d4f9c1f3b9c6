/*
 * Wraps the views of the album_item layout, whose root is a LinearLayout holding an image, a check
 * box and two text views, in one object with a final field per view. Both inflate overloads create
 * the root and hand it to bind. A root inflated elsewhere can be passed to bind directly. bind
 * looks up the four children by ID and builds the object only when all of them are found;
 * otherwise it throws.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.widget.view.ScaleImageView;
import com.draratra.android.R;

public final class AlbumItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    
    @NonNull
    public final ScaleImageView ivAlbumIcon;
    
    @NonNull
    public final AppCompatCheckBox rbAlbumCheck;
    
    @NonNull
    public final AppCompatTextView tvAlbumName;
    
    @NonNull
    public final AppCompatTextView tvAlbumRemark;
    
    /**
     * Stores the views without checking them, so any caller other than bind must pass views from
     * one inflated album_item layout.
     */
    public AlbumItemBinding(@NonNull LinearLayout rootView,
            @NonNull ScaleImageView ivAlbumIcon, @NonNull AppCompatCheckBox rbAlbumCheck,
            @NonNull AppCompatTextView tvAlbumName, @NonNull AppCompatTextView tvAlbumRemark) {
        this.rootView = rootView;
        this.ivAlbumIcon = ivAlbumIcon;
        this.rbAlbumCheck = rbAlbumCheck;
        this.tvAlbumName = tvAlbumName;
        this.tvAlbumRemark = tvAlbumRemark;
    }
    
    @NonNull
    public LinearLayout getRootView() {
        return rootView;
    }
    
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
    
    @NonNull
    public static AlbumItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    
    @NonNull
    public static AlbumItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false lets the parent supply layout parameters while still
        // returning the album_item root itself; attachToParent true requires a non-null parent,
        // since addView is then called on it.
        View root = inflater.inflate(R.layout.album_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    
    @NonNull
    public static AlbumItemBinding bind(@NonNull View rootView) {
        // On the first missing view, leave the block and report its ID.
        int id;
        // The lookups run in field order, and id always holds the ID being searched, so after a
        // break it names the first absent view; with the icon and check box present but
        // tv_album_name absent, the message ends in the name of R.id.tv_album_name.
        missingId: {
            id = R.id.iv_album_icon;
            ScaleImageView ivAlbumIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivAlbumIcon == null) {
                break missingId;
            }
            
            id = R.id.rb_album_check;
            AppCompatCheckBox rbAlbumCheck = ViewBindings.findChildViewById(rootView, id);
            if (rbAlbumCheck == null) {
                break missingId;
            }
            
            id = R.id.tv_album_name;
            AppCompatTextView tvAlbumName = ViewBindings.findChildViewById(rootView, id);
            if (tvAlbumName == null) {
                break missingId;
            }
            
            id = R.id.tv_album_remark;
            AppCompatTextView tvAlbumRemark = ViewBindings.findChildViewById(rootView, id);
            if (tvAlbumRemark == null) {
                break missingId;
            }
            
            // The cast requires rootView to be the LinearLayout at the top of album_item; any
            // other root type throws ClassCastException here.
            return new AlbumItemBinding((LinearLayout) rootView, ivAlbumIcon, rbAlbumCheck,
                    tvAlbumName, tvAlbumRemark);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
