package action;

/** Window animation styles of the app's dialogs. */
public interface AnimAction {

    /** No animation set: the theme's. */
    int ANIM_DEFAULT = -1;

    int ANIM_DIALOG = android.R.style.Animation_Dialog;

    int ANIM_SCALE = android.R.style.Animation_Dialog;

    /** Slides up from the bottom. */
    int ANIM_BOTTOM = android.R.style.Animation_InputMethod;
}
