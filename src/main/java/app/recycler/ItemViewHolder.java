/*
 * RecyclerView holder that caches child views by id and offers one-line setters for text, colors,
 * backgrounds, images and visibility. Every lookup and setter goes through getView, which searches
 * the item view once per id and then serves the cached view. Text setters first pass their input
 * through getTextOrEmpty, so blank-like strings show as empty text.
 */
package app.recycler;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView ViewHolder
 */
public class ItemViewHolder extends RecyclerView.ViewHolder {
    /**
     * Id-to-view cache filled lazily by getView. Cached views stay valid when RecyclerView reuses
     * the holder for another position, because they belong to the same item view.
     */
    public final SparseArray<View> views;
    /**
     * Set only by the two-argument constructor or setViewType. ItemListAdapter builds holders with
     * the one-argument constructor, so it stays 0 there.
     */
    public int viewType;

    public ItemViewHolder(View itemView) {
        super(itemView);
        views = new SparseArray<>();
    }

    public ItemViewHolder(View itemView, int type) {
        super(itemView);
        viewType = type;
        views = new SparseArray<>();
    }

    public String getStringOrDefault(String s, String def) {
        // Treats null, the empty string, a single space and the literal text null as missing and
        // returns def. Other whitespace, such as two spaces, is returned unchanged.
        return s == null || TextUtils.isEmpty(s) || TextUtils.equals(" ", s) || TextUtils.equals("null", s) ? def : s;
    }

    public String getTextOrEmpty(String s) {
        return getStringOrDefault(s, "");
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(@IdRes int viewId) {
        View view = views.get(viewId);
        // An id not found under the item view stores null, which reads as a miss again, so that id
        // is searched on every call.
        if (view == null) {
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        // The cast is unchecked, so a mismatched type fails with ClassCastException where the
        // caller uses the result, e.g. an ImageView id assigned to a TextView.
        return (T) view;
    }

    public LinearLayout findLinearLayout(int id) {
        return (LinearLayout) getView(id);
    }

    public RelativeLayout findRelativeLayout(int id) {
        return (RelativeLayout) getView(id);
    }

    public ConstraintLayout findConstraintLayout(int id) {
        return (ConstraintLayout) getView(id);
    }

    public TextView findTextView(int id) {
        return getView(id);
    }

    public HorizontalScrollView findHorizontalScrollView(int id) {
        return (HorizontalScrollView) getView(id);
    }

    public HorizontalScrollView findHorizontalScrollViewById(int id) {
        // Same lookup as findHorizontalScrollView.
        return (HorizontalScrollView) getView(id);
    }

    public ImageView findImageView(int id) {
        return getView(id);
    }

    public Button findButton(int id) {
        return getView(id);
    }

    public ProgressBar findProgressBar(@IdRes int id) {
        return getView(id);
    }

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public LinearLayout findLinearLayoutById(int id) {
        return (LinearLayout) getView(id);
    }

    public void setHtmlText(int id, String value) {
        TextView tv = getView(id);
        // Null and blank-like input is parsed as an empty string, giving empty text.
        tv.setText(Html.fromHtml(getTextOrEmpty(value)));
    }

    public TextView findTextViewById(int id) {
        return getView(id);
    }

    public void setText2(@IdRes int id, String text) {
        TextView tv = getView(id);
        tv.setText(getTextOrEmpty(text));
    }

    public void setSpannableText(int id, SpannableString text){
        TextView tv = getView(id);
        tv.setText(text);

    }
    public void setTextViewBackgroundResource(int viewId, int resourceId) {
        TextView view = getView(viewId);
        view.setBackgroundResource(resourceId);
    }

    public void setTextViewTextColor(int viewId, int color) {
        TextView view = getView(viewId);
        view.setTextColor(color);
    }

    public void setTextViewColorId(int viewId, int colorId) {
        TextView view = getView(viewId);
        // Takes a color resource id and resolves it through the view's resources, unlike
        // setTextViewTextColor, which takes the color value itself.
        view.setTextColor(view.getResources().getColor(colorId));
    }

    public void setTextViewBackgroundColor(int viewId, int colorResource) {
        TextView view = getView(viewId);
        // The value goes straight to setBackgroundColor, so it is read as a color value, not as a
        // resource id.
        view.setBackgroundColor(colorResource);
    }

    public void setTextViewBackground(int viewId, Drawable drawable) {
        TextView view = getView(viewId);
        view.setBackground(drawable);
    }

    public void setTextViewSize(int viewId, int size) {
        TextView view = getView(viewId);
        // TextView.setTextSize with a single argument reads the value in scaled pixels (sp).
        view.setTextSize(size);
    }

    public void setTextViewTypeface(int viewId, Typeface typeface) {
        TextView view = getView(viewId);
        view.setTypeface(typeface);
    }

    public void setViewBackground(int viewId, Drawable drawable) {
        View view = getView(viewId);
        view.setBackground(drawable);
    }

    public void setViewBackgroundResource(int viewId, int resourceId) {
        View view = getView(viewId);
        view.setBackgroundResource(resourceId);
    }

    public void setButtonBackground(int viewId, Drawable drawable) {
        Button view = getView(viewId);
        view.setBackground(drawable);
    }

    public void setImageViewResource(int viewId, int resourceId) {
        ImageView imageView = getView(viewId);
        imageView.setImageResource(resourceId);
    }

    public void setImageViewColor(int viewId, int colorResource) {
        ImageView imageView = getView(viewId);
        // Sets the view's background color, not its image. The value is a color, not a resource
        // id.
        imageView.setBackgroundColor(colorResource);
    }

    public void setImageViewBackground(int viewId, Drawable drawable) {
        ImageView imageView = getView(viewId);
        imageView.setBackground(drawable);
    }

    public void setImageViewDrawable(int viewId, Drawable drawable) {
        ImageView imageView = getView(viewId);
        imageView.setImageDrawable(drawable);
    }

    public void setImageViewResourceId(int viewId, int resourceId){
        // Same effect as setImageViewResource.
        ImageView iv = getView(viewId);
        iv.setImageResource(resourceId);
    }

    public void setLinearLayoutBackgroundResource(int viewId, int resourceId) {
        LinearLayout layout = getView(viewId);
        layout.setBackgroundResource(resourceId);
    }

    public void setLinearLayoutBackground(int viewId, Drawable drawable) {
        LinearLayout layout = getView(viewId);
        layout.setBackground(drawable);
    }

    public void setRelativeLayoutBackgroundResource(int viewId, int resourceId) {
        RelativeLayout layout = getView(viewId);
        layout.setBackgroundResource(resourceId);
    }

    public void setConstraintLayoutBackgroundResource(int viewId, int resourceId) {
        ConstraintLayout layout = getView(viewId);
        layout.setBackgroundResource(resourceId);
    }

    public void setViewVisibility(int viewId, int visibility) {
        View view = getView(viewId);
        // Expects View.VISIBLE, View.INVISIBLE or View.GONE.
        view.setVisibility(visibility);
    }

    public ImageButton findImageButton(int viewId) {
        return getView(viewId);
    }

    public ImageView findImageViewAt(int viewId) {
        // Same lookup as findImageView; only the view id is used.
        return getView(viewId);
    }
}
