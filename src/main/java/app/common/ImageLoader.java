/*
 * Wraps Glide to load images from URLs, local files, byte arrays and other models into ImageViews
 * or caller-supplied targets, with set placeholder and error drawables and transformation chains
 * such as center-crop, BlurTransform, rounded corners or a circular mask. Most view loaders first
 * check whether the Context is a destroyed Activity and skip the load, and their Glide requests
 * sit inside a catch that only prints the exception, so failures never reach the caller. A second
 * group fetches Bitmaps synchronously through Glide's submit().get() or a plain HttpURLConnection
 * and returns null on failure; these block and must run off the main thread. Helper methods draw
 * bordered circular bitmaps, encode bitmaps to PNG bytes and normalise URLs, and several loaders
 * pass their address through withHttpPrefix before loading.
 */
package app.common;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import com.bumptech.glide.Glide;
import com.draratra.android.R;

import androidx.annotation.Nullable;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.util.concurrent.ExecutionException;

import log.Logger;
import transform.BlurTransform;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

/**
 * 图片加载工具类
 */
public class ImageLoader {
    /**
     * 默认占位图
     */
    public static final int DEFAULT_PLACEHOLDER = R.drawable.shape_default_img;
    /**
     * 默认加载失败占位图
     */
    public static final int DEFAULT_ERROR = R.drawable.shape_default_img;
    /**
     * 图片加载loading图
     */
    public static final int LOADING_IMAGE = R.drawable.ic_image_loading;

    /**
     * 默认头像
     */
    public static final int DEFAULT_AVATAR = R.drawable.ic_default_avatar;

    /**
     * 加载网络图
     */
    public static void loadRoundedDefault(Context ctx, String imageUrl, ImageView view) {
        // Sets the radius argument to 20 and otherwise behaves exactly like loadRounded, including
        // its http prefixing and BlurTransform.
        loadRounded(ctx, imageUrl, view, 20);
    }

    /**
     * 加载网络图
     */
    public static void loadRounded(Context ctx, String imgUrl, ImageView view, int roundedRadius) {
        // The URL goes through withHttpPrefix, then BlurTransform is built with roundedRadius as
        // its only argument; DEFAULT_PLACEHOLDER serves as both the loading and the error
        // drawable. No destroyed-Activity check is made here, so a load started for a destroyed
        // Activity is rejected by Glide and ends in the catch below.
        try {
            //调用Glide加载网络图片
            Glide
                    .with(ctx)
                    .load(withHttpPrefix(imgUrl))
                    .transform(new BlurTransform(roundedRadius))
                    .placeholder(DEFAULT_PLACEHOLDER)
                    .placeholder(DEFAULT_PLACEHOLDER)
                    .error(DEFAULT_PLACEHOLDER)
                    .into(view);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 居中裁剪加载网络图
     */
    public static void loadCenterCropped(Context ctx, String imageUrl, ImageView view) {
        try {
            // Proceeds unless ctx is an Activity that is already destroyed; an Application or
            // Service context always passes. The URL is not run through withHttpPrefix here, so a
            // scheme-less address reaches Glide unchanged, and asBitmap means a GIF is shown as a
            // still frame.
            if (!(ctx instanceof Activity) || !((Activity) ctx).isDestroyed()) {
                Glide
                        .with(ctx)
                        .asBitmap()
                        .load(imageUrl)
                        .transform(new com.bumptech.glide.load.resource.bitmap.CenterCrop())
                        .placeholder(DEFAULT_PLACEHOLDER)
                        .error(LOADING_IMAGE)
                        .into(view);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 加载网络图
     */
    public static void loadImage(Context ctx, String imgUrl, ImageView view) {

        try {
            // Same guard as loadCenterCropped written the other way round: a destroyed Activity
            // only logs, any other context loads. No placeholder or error drawable is configured
            // for this request.
            if (ctx instanceof Activity && ((Activity) ctx).isDestroyed()) {
                Logger.i("上下文被销毁了，不用加载图片了");
            } else {
                Glide
                        .with(ctx)
                        .load(withHttpPrefix(imgUrl))
                        .into(view);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 圆角加载本地文件
     */
    public static void loadFileRounded(Context ctx, File file, int roundedRadius, ImageView view) {
        try {
            if (ctx instanceof Activity && ((Activity) ctx).isDestroyed()) {
                Logger.i("上下文被销毁了，不用加载图片了");
            } else {
                // CenterCrop runs first and fills the view's size, then RoundedCorners rounds the
                // corners of that cropped result, so the radius applies to the visible corners
                // rather than those of the uncropped file. PREFER_RGB_565 asks for 2 bytes per
                // pixel where the image allows, so a 1000x1000 decode needs about 2 MB instead of
                // 4 MB for ARGB_8888, and encodeQuality(10) sets the compression quality used when
                // Glide writes the transformed bitmap to its disk cache.
                Glide
                        .with(ctx)
                        .load(file)
                        .skipMemoryCache(false)
                        .apply(new com.bumptech.glide.request.RequestOptions().format(com.bumptech.glide.load.DecodeFormat.PREFER_RGB_565))
                        .transform(new com.bumptech.glide.load.resource.bitmap.CenterCrop(), new RoundedCorners(roundedRadius))
                        .encodeQuality(10)
                        .placeholder(DEFAULT_PLACEHOLDER)
                        .error(LOADING_IMAGE)
                        .into(view);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 加载本地文件
     */
    public static void loadFile(Context ctx, File file, ImageView view) {
        try {
            if (ctx instanceof Activity && ((Activity) ctx).isDestroyed()) {
                Logger.i("上下文被销毁了，不用加载图片了");
            } else {
                // Same decode format and cache quality as loadFileRounded, but no transformation
                // is added, so the file is neither cropped nor rounded here.
                Glide
                        .with(ctx)
                        .load(file)
                        .apply(new com.bumptech.glide.request.RequestOptions().format(com.bumptech.glide.load.DecodeFormat.PREFER_RGB_565))
                        .encodeQuality(10)
                        .placeholder(DEFAULT_PLACEHOLDER)
                        .error(LOADING_IMAGE)
                        .into(view);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 加载本地文件
     */
    public static void loadFileCropped(Context ctx, File file, ImageView view) {
        try {
            if (ctx instanceof Activity && ((Activity) ctx).isDestroyed()) {
                Logger.i("上下文被销毁了，不用加载图片了");
            } else {
                // Crops to the view's bounds with CenterCrop only; the memory-cache, decode-format
                // and encode-quality settings match loadFileRounded.
                Glide
                        .with(ctx)
                        .load(file)
                        .skipMemoryCache(false)
                        .apply(new com.bumptech.glide.request.RequestOptions().format(com.bumptech.glide.load.DecodeFormat.PREFER_RGB_565))
                        .transform(new com.bumptech.glide.load.resource.bitmap.CenterCrop())
                        .encodeQuality(10)
                        .placeholder(DEFAULT_PLACEHOLDER)
                        .error(LOADING_IMAGE)
                        .into(view);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 圆角自动区分动画和静态
     *
     * @param ctx          上下文
     * @param imageUrl     图片url
     * @param ROUNDEDPIXEL 角度
     * @param iv           图片控件
     */
    public static void loadRoundedAuto(Context ctx, final String imageUrl, final int ROUNDEDPIXEL, ImageView iv) {
        try {
            Uri uri = Uri.parse(imageUrl);
            if (uri.getPath() != null && uri.getPath().toLowerCase().endsWith(".gif")) {
                Glide.with(ctx)
                        .load(imageUrl)
                        .transform(new com.bumptech.glide.load.resource.bitmap.CenterCrop(),
                                new RoundedCorners(ROUNDEDPIXEL))
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .placeholder(DEFAULT_PLACEHOLDER)
                        .fallback(DEFAULT_PLACEHOLDER)
                        .error(LOADING_IMAGE)
                        .into(iv);
            } else {
                // dontAnimate stops Glide from playing GIF animation, and this branch shows
                // LOADING_IMAGE rather than DEFAULT_PLACEHOLDER while loading and when the model
                // is null; the cross-fade transition is still requested.
                Glide.with(ctx)
                        .load(imageUrl)
                        .dontAnimate()
                        .transform(new com.bumptech.glide.load.resource.bitmap.CenterCrop(),
                                new RoundedCorners(ROUNDEDPIXEL))
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .placeholder(LOADING_IMAGE)
                        .fallback(LOADING_IMAGE)
                        .error(LOADING_IMAGE)
                        .into(iv);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 圆角加载网络图
     *
     * @param ctx          上下文
     * @param imageUrl     图片链接
     * @param ROUNDEDPIXEL 圆角幅度（像素）
     * @param crop         裁剪方式
     * @param iv           图片控件
     */
    public static void loadCroppedRounded(Context ctx, final String imageUrl, final int ROUNDEDPIXEL, com.bumptech.glide.load.resource.bitmap.BitmapTransformation crop, ImageView iv) {
        try {
            // Same suffix test as loadRoundedAuto, but the caller chooses the crop transformation,
            // which runs before RoundedCorners; passing FitCenter, for example, rounds the corners
            // of the fitted image instead of a cropped one. Both branches use the same drawables
            // and differ only in dontAnimate.
            Uri uri = Uri.parse(imageUrl);
            if (uri.getPath() != null && uri.getPath().toLowerCase().endsWith(".gif")) {
                Glide.with(ctx)
                        .load(imageUrl)
                        .transform(crop,
                                new RoundedCorners(ROUNDEDPIXEL))
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .placeholder(DEFAULT_PLACEHOLDER)
                        .fallback(DEFAULT_PLACEHOLDER)
                        .error(LOADING_IMAGE)
                        .into(iv);
            } else {
                Glide.with(ctx)
                        .load(imageUrl)
                        .dontAnimate()
                        .transform(crop,
                                new RoundedCorners(ROUNDEDPIXEL))
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .placeholder(DEFAULT_PLACEHOLDER)
                        .fallback(DEFAULT_PLACEHOLDER)
                        .error(LOADING_IMAGE)
                        .into(iv);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 圆角加载字节数组图片
     */
    public static void loadRoundedBytes(Context ctx, final byte[] bytes, final int round, ImageView iv) {
        try {
            // The byte array is handed to Glide as the model, so it must hold encoded image data
            // such as PNG or JPEG bytes, for example the output of bitmapToBytes; the result is
            // center-cropped and then rounded with radius round.
            Glide
                    .with(ctx)
                    .load(bytes)
                    .dontAnimate()
                    .transform(new com.bumptech.glide.load.resource.bitmap.CenterCrop(), new RoundedCorners(round))
                    .placeholder(DEFAULT_PLACEHOLDER)
                    .placeholder(DEFAULT_PLACEHOLDER)
                    .error(DEFAULT_PLACEHOLDER)
                    .into(iv);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 加载模糊处理过的图片
     */
    public static void loadBlurredRounded(Context ctx, String blurUrl, ImageView imageView, int blurValue, int roundValue) {
        try {
            // Three transformations apply in order: CenterCrop to the target size, BlurTransform
            // with blurValue, then RoundedCorners with roundValue, so the rounding is done on the
            // blurred result. asBitmap means a GIF is shown as a still frame, and no placeholder
            // or error drawable is set.
            Glide.with(ctx)
                    .asBitmap()
                    .load(withHttpPrefix(blurUrl))
                    .transform(new com.bumptech.glide.load.resource.bitmap.CenterCrop(),
                            new BlurTransform(blurValue),
                            new RoundedCorners(roundValue))
                    .into(imageView);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 加载本地资源图片
     */
    public static void loadResourceRounded(Context ctx, Object model, int round, ImageView iv) {
        try {
            // model is passed to Glide as-is, so any type Glide can load, such as a resource id,
            // Uri, File or String, works here; withHttpPrefix is not applied and no placeholder or
            // error drawable is set.
            Glide
                    .with(ctx)
                    .load(model)
                    .dontAnimate()
                    .transform(new com.bumptech.glide.load.resource.bitmap.CenterCrop(), new RoundedCorners(round))
                    .into(iv);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 圆角加载网络图
     *
     * @param ctx          上下文
     * @param imageUrl     图片链接
     * @param ROUNDEDPIXEL 圆角幅度（像素）
     * @param iv           图片控件
     */
    public static void loadRoundedAnimated(Context ctx, final String imageUrl, final int ROUNDEDPIXEL, ImageView iv) {
        try {
            Uri uri = Uri.parse(imageUrl);
            // Same GIF suffix test as loadRoundedAuto, but only RoundedCorners is applied, with no
            // CenterCrop before it.
            if (uri.getPath() != null && uri.getPath().toLowerCase().endsWith(".gif")) {
                Glide.with(ctx)
                        .load(imageUrl)
                        .transform(new RoundedCorners(ROUNDEDPIXEL))
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .placeholder(DEFAULT_PLACEHOLDER)
                        .fallback(DEFAULT_PLACEHOLDER)
                        .error(LOADING_IMAGE)
                        .into(iv);
            } else {
                Glide.with(ctx)
                        .load(imageUrl)
                        .dontAnimate()
                        .transform(new RoundedCorners(ROUNDEDPIXEL))
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .placeholder(DEFAULT_PLACEHOLDER)
                        .fallback(DEFAULT_PLACEHOLDER)
                        .error(LOADING_IMAGE)
                        .into(iv);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void loadRoomBackground(Context ctx, String imgUrl, ImageView view) {
        try {
            // Loads with centerCrop and a room-specific placeholder; no error drawable is
            // configured here.
            if (ctx instanceof Activity && ((Activity) ctx).isDestroyed()) {
                Logger.i("上下文被销毁了，不用加载图片了");
            } else {
                Glide
                        .with(ctx)
                        .load(withHttpPrefix(imgUrl))
                        .centerCrop()
                        .placeholder(R.drawable.ic_room_default_background)
                        .into(view);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 绘制圆形头像
     *
     * @param bitmap      bitmap
     * @param context     context
     * @param borderWidth 边框宽度
     */
    public static Bitmap createCircleBitmap(Bitmap bitmap, Context context, int borderWidth) {
        // Delegates unchanged, so the border is drawn in the colour resource that
        // createBorderedCircle uses.
        return createBorderedCircle(bitmap, context, borderWidth);
    }

    public static final Bitmap createBorderedCircleWithColor(Bitmap bitmap, Context context, @androidx.annotation.ColorRes int color, int dpValue) {

        // Both a null bitmap and a null context return null here, since the context is needed to
        // resolve the colour resource below.
        if (bitmap == null || context == null) {
            return null;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int r = Math.min(height / 2, width / 2);
        // The output is 8 px wider and taller than the source, leaving a 4 px margin on each side
        // for the outer half of the stroke; a 100x60 bitmap gives a 108x68 canvas, r = min(30, 50)
        // = 30, and the circle is centred at (54, 34).
        Bitmap newBitmap = Bitmap.createBitmap(width + 8, height + 8, Bitmap.Config.ARGB_8888);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        Canvas canvas = new Canvas(newBitmap);
        canvas.drawARGB(0, 0, 0, 0);
        paint.setStyle(Paint.Style.FILL);
        // The filled circle acts as a mask: with SRC_IN the bitmap drawn next keeps only the
        // pixels that fall inside the circle, and the offset of 4 places it in the middle of the
        // enlarged canvas.
        canvas.drawCircle(width / 2 + 4, height / 2 + 4, r, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, 4, 4, paint);

        // The transfer mode must be cleared before the ring is drawn, otherwise SRC_IN would keep
        // the ring only where pixels are already opaque and its outer half would be lost.
        paint.setXfermode(null);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(androidx.core.content.ContextCompat.getColor(context, color));
        // dpValue goes straight to setStrokeWidth, so it is applied as pixels with no density
        // conversion. The stroke is centred on radius r, so half of it lies outside the circle; in
        // the 100x60 example a width of 8 reaches r + 4 = 34 from the centre, exactly the top and
        // bottom edges of the 68 px canvas, and a wider stroke is cut off there.
        paint.setStrokeWidth(dpValue);
        canvas.drawCircle(width / 2 + 4, height / 2 + 4, r, paint);
        return newBitmap;
    }

    /**
     * 绘制圆形头像
     *
     * @param bitmap      要绘制圆形的bitmap
     * @param context     上下文
     * @param borderWidth 边框宽度
     */
    public static Bitmap createBorderedCircle(Bitmap bitmap, Context context, int borderWidth) {
        // Only a null bitmap is rejected here; context is used without a check when the border
        // colour is resolved.
        if (bitmap == null) {
            return null;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int r = Math.min(height / 2, width / 2);
        Bitmap newBitmap = Bitmap.createBitmap(width + 8, height + 8, Bitmap.Config.ARGB_8888);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        Canvas canvas = new Canvas(newBitmap);
        canvas.drawARGB(0, 0, 0, 0);
        paint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(width / 2 + 4, height / 2 + 4, r, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, 4, 4, paint);
        // 边框
        paint.setXfermode(null);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(androidx.core.content.ContextCompat.getColor(context, R.color.color_999999));
        // Same geometry as createBorderedCircleWithColor, with the ring drawn borderWidth pixels
        // wide in the color_999999 resource.
        paint.setStrokeWidth(borderWidth);
        canvas.drawCircle(width / 2 + 4, height / 2 + 4, r, paint);
        return newBitmap;
    }

    /**
     * 把bitmap 转化为 byte数组
     */
    public static byte[] bitmapToBytes(final Bitmap bitmap, final boolean recycle) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // PNG is lossless, so the quality argument 100 is ignored by the encoder and the alpha
        // channel is kept; bitmap must not be null, because compress is called on it directly.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
        // Recycling happens after compress has written the encoded data into baos, so the returned
        // bytes are unaffected; the caller must not use the bitmap again after passing recycle as
        // true.
        if (recycle) {
            bitmap.recycle();
        }
        byte[] bytes = baos.toByteArray();
        try {
            baos.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bytes;
    }

    public static Bitmap loadBitmapOrNull(final Context context, Object model) {
        Bitmap bitmap = null;
        try {
            // get() blocks until Glide finishes, so this must run off the main thread; Glide
            // rejects a synchronous get on the main thread with an exception that this catch,
            // limited to ExecutionException and InterruptedException, does not handle. A
            // successful result is center-cropped to 300x300, and a failed load returns null.
            bitmap = Glide.with(context)
                    .asBitmap()
                    .load(model)
                    .centerCrop()
                    .submit(300, 300)
                    .get();
        } catch (ExecutionException | InterruptedException e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    public static Bitmap fetchBitmap(Context context, String url, int size) {
        try {
            // Blocks the calling thread like loadBitmapOrNull, but the target is size by size, and
            // every exception, including a failed load, is logged and turned into null.
            Bitmap bitmap = Glide.with(context)
                    .asBitmap()
                    .centerCrop()
                    .load(url)
                    .submit(size, size)
                    .get();
            return bitmap;
        } catch (Exception e) {
            Logger.i("获取图片bitmap出错");
            e.printStackTrace();
            return null;
        }
    }

    public static Bitmap fetchBitmapSized(Context context, String url, int width, int height) {
        try {
            // Same as fetchBitmap with separate width and height; CenterCrop fills the whole box,
            // so a 400x200 source requested at 100x100 is scaled to 200x100 and its middle 100x100
            // is kept.
            Bitmap bitmap = Glide.with(context)
                    .asBitmap()
                    .centerCrop()
                    .load(url)
                    .submit(width, height)
                    .get();
            return bitmap;
        } catch (Exception e) {
            Logger.i("获取图片bitmap出错");
            e.printStackTrace();
            return null;
        }
    }

    public static Bitmap downloadBitmap(String url) {
        InputStream is = null;
        BufferedInputStream bis = null;
        HttpURLConnection conn = null;
        Bitmap bitmap = null;

        try {
            URL bitmapUrl = new URL(url);
            URLConnection urlConnection = bitmapUrl.openConnection();
            // The cast requires an http or https URL; any other scheme throws ClassCastException,
            // which the catch turns into a null result.
            conn = (HttpURLConnection) urlConnection;
            // getContentLength connects implicitly and returns -1 when the server sends no length;
            // a positive value becomes the buffer size so the whole body fits in one buffer, for
            // example a 48000-byte image gets a 48000-byte buffer.
            int size = conn.getContentLength();
            urlConnection.connect();
            is = urlConnection.getInputStream();
            // 长度未知时使用默认缓冲区大小
            bis = size > 0 ? new BufferedInputStream(is, size) : new BufferedInputStream(is);
            // decodeStream returns null for data it cannot decode, so a body that is not an image
            // yields null without an exception.
            bitmap = BitmapFactory.decodeStream(bis);
            // The streams are closed again in finally when they are not null; that second close
            // has no further effect.
            bis.close();
            is.close();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (bis != null) {
                    bis.close();
                }
                if (is != null) {
                    is.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (conn != null) {
                conn.disconnect();
            }
        }
        return bitmap;
    }

    public static Bitmap loadBitmapSilently(final Context context, Object model) {
        Bitmap bitmap = null;
        try {
            // Same request as loadBitmapOrNull, but the second catch takes every other exception
            // too, so a call from the main thread also ends in null instead of propagating.
            bitmap = Glide.with(context)
                    .asBitmap()
                    .load(model)
                    .centerCrop()
                    .submit(300, 300)
                    .get();
        } catch (ExecutionException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    public static Bitmap fetchRoundedBitmap(Context context, String url, int size) {
        try {
            // CircleCrop is applied through bitmapTransform and the result is requested at size by
            // size; get() blocks like the other fetch methods.
            return Glide.with(context)
                    .asBitmap()
                    .centerCrop()
                    .load(url)
                    .apply(com.bumptech.glide.request.RequestOptions.bitmapTransform(new com.bumptech.glide.load.resource.bitmap.CircleCrop()))
                    .submit(size, size)
                    .get();
        } catch (Exception e) {
            Logger.i("获取图片bitmap出错");
            e.printStackTrace();
            return null;
        }
    }

    public static Bitmap fetchRoundedBitmapFromModel(Context context, Object model, int size, int round) {
        try {
            // RoundedCorners rounds each corner of the size by size result with radius round in
            // pixels; model may be any type Glide accepts.
            return Glide.with(context)
                    .asBitmap()
                    .centerCrop()
                    .load(model)
                    .apply(com.bumptech.glide.request.RequestOptions.bitmapTransform(new RoundedCorners(round)))
                    .submit(size, size)
                    .get();
        } catch (Exception e) {
            Logger.i("获取图片bitmap出错");
            e.printStackTrace();
            return null;
        }
    }

    public static byte[] downloadBytes(String url) {
        byte[] bytes = null;
        InputStream inputStream = null;
        HttpURLConnection urlConnection = null;
        try {
            urlConnection = (HttpURLConnection) new URL(url).openConnection();
            urlConnection.setDoInput(true);
            urlConnection.setRequestMethod("GET");
            // The connect timeout is 6000 ms; no read timeout is set here.
            urlConnection.setConnectTimeout(6000);
            // The stream is requested before the status check, and for an error status
            // getInputStream throws IOException, which the catch below handles, leaving bytes
            // null. Only a 200 response is read, so another success code such as 206 also returns
            // null.
            inputStream = urlConnection.getInputStream();
            int responseCode = urlConnection.getResponseCode();
            if (responseCode == 200) {
                //正常联通
                bytes = readAllBytes(inputStream);
            }
        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // readAllBytes has already closed this stream on the success path; closing it again
            // here covers the failure paths.
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (urlConnection != null) {
                urlConnection.disconnect();
            }
        }
        return bytes;
    }

    public static byte[] readAllBytes(InputStream inputStream) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        int len;
        // Reads in 1024-byte chunks until read returns -1; a 2500-byte stream takes reads of 1024,
        // 1024 and 452 bytes before the end marker.
        byte[] buf = new byte[1024];
        try {
            while ((len = inputStream.read(buf)) != -1) {
                baos.write(buf, 0, len);
            }
            baos.flush();
        } catch (IOException e) {
            // If reading fails partway, the bytes gathered so far are still returned, so the array
            // can be shorter than the full stream.
            e.printStackTrace();
        }
        byte[] bytes = baos.toByteArray();
        try {
            // The method closes the caller's stream as well, so the stream cannot be read again
            // afterwards.
            inputStream.close();
            baos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bytes;
    }

    /**
     * 去除"?type=large"
     *
     * @param imgUrl 图片链接
     */
    public static String stripLargeSuffix(String imgUrl) {
        if (imgUrl == null) {
            return null;
        }
        String typeString = "?type=large";
        // Only an exact "?type=large" at the very end is removed: "a/b.jpg?type=large" becomes
        // "a/b.jpg", while "a/b.jpg?type=large&x=1" is returned unchanged.
        if (imgUrl.endsWith(typeString)) {
            return imgUrl.substring(0, imgUrl.length() - typeString.length());
        }
        return imgUrl;
    }

    public static String withHttpPrefix(String url) {
        if (!TextUtils.isEmpty(url)
                && !url.startsWith("http://") && !url.startsWith("https://")) {
            url = "http://" + url;
        }
        return url;
    }

    /**
     * 加载bitmap
     */

    public static void loadBitmapInto(Context ctx, String img, com.bumptech.glide.request.target.Target<Bitmap> target) {
        try {
            // The caller's Target receives the bitmap as well as the placeholder and error
            // drawables; no destroyed-Activity check is made before the request is started.
            Glide
                    .with(ctx)
                    .asBitmap()
                    .load(withHttpPrefix(img))
                    .placeholder(DEFAULT_PLACEHOLDER)
                    .error(DEFAULT_PLACEHOLDER)
                    .into(target);
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * 加载drawable
     */

    public static void loadDrawableInto(Context ctx, String img, com.bumptech.glide.request.target.Target<Drawable> target) {
        try {

            // Same as loadBitmapInto but with asDrawable, so an animated GIF arrives as an
            // animatable drawable instead of a still bitmap.
            Glide
                    .with(ctx)
                    .asDrawable()
                    .load(withHttpPrefix(img))
                    .placeholder(DEFAULT_PLACEHOLDER)
                    .error(DEFAULT_PLACEHOLDER)
                    .into(target);
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * 加载bitmap
     *
     * @param ctx           上下文
     * @param img           资源
     * @param placeholder   占位图
     * @param imageView     目标控件
     * @param strokedWidths 边框宽度，大于0时绘制边框
     */

    public static void loadCircleInto(final Context ctx, Object img, int placeholder,
                                      final ImageView imageView, final int strokedWidths) {
        try {
            // The bitmap reaches setResource already center-cropped to the view's size;
            // placeholder, error and fallback all use the caller's placeholder resource.
            Glide
                    .with(ctx)
                    .asBitmap()
                    .load(img)
                    .centerCrop()
                    .placeholder(placeholder)
                    .error(placeholder)
                    .fallback(placeholder)
                    .transform(new com.bumptech.glide.load.resource.bitmap.CenterCrop())
                    .into(new com.bumptech.glide.request.target.BitmapImageViewTarget(imageView) {
                        @Override
                        protected void setResource(Bitmap resource) {

                            // setResource runs only for the loaded bitmap; the placeholder, error
                            // and fallback drawables are set through another path and are shown as
                            // given, without the circle or the border.
                            Resources res = ctx.getResources();
                            // A positive strokedWidths first draws the bordered circle from
                            // createBorderedCircle onto a copy 8 px larger in each dimension; zero
                            // or a negative value skips the border and uses the cropped bitmap
                            // directly.
                            Bitmap bitmap = strokedWidths > 0 ? createBorderedCircle(resource, imageView.getContext(), strokedWidths) : resource;
                            androidx.core.graphics.drawable.RoundedBitmapDrawable circleDrawable = androidx.core.graphics.drawable.RoundedBitmapDrawableFactory.create(res, bitmap);
                            // setCircular clips the drawable to a circle whose diameter is the
                            // bitmap's shorter side, so a non-square result is centred and
                            // trimmed.
                            circleDrawable.setCircular(true);
                            imageView.setImageDrawable(circleDrawable);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    public static void loadAvatar(Context context, String img, ImageView imageView) {
        //context不存在，或者imageView不存在，直接返回
        if (null == context || null == imageView) {
            return;
        }
        //判断一次上下文是否销毁
        if (context instanceof Activity && ((Activity) context).isDestroyed()) {
            return;
        }
        try {
            final int placeholder = DEFAULT_AVATAR;
            //若图片链接为空。就直接加载默认头像
            if (StringUtils.isBlank(img)) {
                imageView.setImageResource(DEFAULT_AVATAR);
            } else {
                // Unlike loadInto, the link is not passed through withHttpPrefix and no border is
                // drawn; the bitmap is only wrapped in a circular RoundedBitmapDrawable.
                Glide
                        .with(context)
                        .asBitmap()
                        .load(img)
                        .centerCrop()
                        .placeholder(placeholder)
                        .error(placeholder)
                        .fallback(placeholder)
                        .transform(new com.bumptech.glide.load.resource.bitmap.CenterCrop())
                        .into(new com.bumptech.glide.request.target.BitmapImageViewTarget(imageView) {
                            @Override
                            protected void setResource(Bitmap resource) {
                                Resources res = context.getResources();
                                androidx.core.graphics.drawable.RoundedBitmapDrawable circleDrawable = androidx.core.graphics.drawable.RoundedBitmapDrawableFactory.create(res, resource);
                                circleDrawable.setCircular(true);
                                imageView.setImageDrawable(circleDrawable);
                            }
                        });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    public static void loadAvatarWithBorder(Context context, String img, ImageView imageView, int width) {
        if (null == context || null == imageView) {
            return;
        }
        // A blank link shows DEFAULT_AVATAR at once without starting a Glide request; otherwise
        // width becomes the stroke width in loadCircleInto, where only values above 0 draw a
        // border.
        if (StringUtils.isBlank(img)) {
            imageView.setImageResource(DEFAULT_AVATAR);
        } else {
            loadCircleInto(context, img, DEFAULT_AVATAR, imageView, width);
        }
    }

    public static void loadInto(final Context ctx, String img, int placeholder, final ImageView imageView) {
        // The address is normalised with withHttpPrefix first, and a stroke width of 0 means the
        // result is masked to a circle with no border.
        img = withHttpPrefix(img);
        loadCircleInto(ctx, img, placeholder, imageView, 0);
    }

    public static void loadIntoWithBorder(final Context ctx, String img, int placeholder, final ImageView imageView, int strokeWidth) {
        // Same as loadInto except that strokeWidth is forwarded, so a positive value adds the ring
        // drawn by createBorderedCircle.
        img = withHttpPrefix(img);
        loadCircleInto(ctx, img, placeholder, imageView, strokeWidth);
    }

    /**
     * 加载本地文件
     */
    public static void loadFileNoAnimate(Context ctx, File file, ImageView view) {
        try {
            if (ctx instanceof Activity && ((Activity) ctx).isDestroyed()) {
                Logger.i("上下文被销毁了，不用加载图片了");
            } else {
                // Loads the file with no decode-format, cache-quality or transformation settings;
                // memory caching stays enabled.
                Glide
                        .with(ctx)
                        .load(file)
                        .skipMemoryCache(false)
                        .placeholder(DEFAULT_PLACEHOLDER)
                        .error(LOADING_IMAGE)
                        .into(view);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * 加载网络图
     */
    public static void loadImageSimple(Context ctx, String imgUrl, ImageView view) {
        try {
            if (ctx instanceof Activity && ((Activity) ctx).isDestroyed()) {
                Logger.i("上下文被销毁了，不用加载图片了");
            } else {
                // Same as loadImage but with DEFAULT_PLACEHOLDER while loading and LOADING_IMAGE
                // when the load fails.
                Glide
                        .with(ctx)
                        .load(withHttpPrefix(imgUrl))
                        .placeholder(DEFAULT_PLACEHOLDER)
                        .error(LOADING_IMAGE)
                        .into(view);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public static void loadGif(Context ctx, final String imageUrl, ImageView iv) {
        try {
            // asGif requires GIF data, so a still image such as a JPEG makes this load fail; no
            // placeholder or error drawable is set.
            if (!(ctx instanceof Activity) || !((Activity) ctx).isDestroyed()) {
                Glide.with(ctx)
                        .asGif()
                        .load(imageUrl)
                        .transform(new com.bumptech.glide.load.resource.bitmap.CenterCrop())
                        .into(iv);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    public static void loadAnimatedGif(Context ctx, final String url, ImageView iv, Animatable2Compat.AnimationCallback callback) {
        try {
            if (!(ctx instanceof Activity) || !((Activity) ctx).isDestroyed()) {
                Glide
                .with(ctx).asGif().load(url).listener(new com.bumptech.glide.request.RequestListener<com.bumptech.glide.load.resource.gif.GifDrawable>() {
            @Override
            public boolean onResourceReady(com.bumptech.glide.load.resource.gif.GifDrawable resource, Object model, com.bumptech.glide.request.target.Target<com.bumptech.glide.load.resource.gif.GifDrawable> target,
                                           com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
                //设置循环执行的次数
                if (resource instanceof com.bumptech.glide.load.resource.gif.GifDrawable) {
                    resource.setLoopCount(1);
                    resource.registerAnimationCallback(callback);
                }
                // Returning false lets Glide go on to set the drawable into iv; returning true
                // would leave the view untouched.
                return false;
            }

            @Override
            public boolean onLoadFailed(@Nullable com.bumptech.glide.load.engine.GlideException e, Object model, com.bumptech.glide.request.target.Target<com.bumptech.glide.load.resource.gif.GifDrawable> target, boolean isFirstResource) {

                // Returning false hands the failure on to the target's normal error handling.
                return false;
            }
        }).transform(new com.bumptech.glide.load.resource.bitmap.CenterCrop())
        .into(iv);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }


}
