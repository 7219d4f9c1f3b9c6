/*
 * Turns a Uri into a File. The "file" scheme uses the Uri path directly, and the "content" scheme
 * reads the _data column of the first row from the content resolver. Any other scheme, an empty
 * cursor or a query error returns null.
 */
package app.common;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import java.io.File;

public class UriFileResolver {

    public static File getFileFromUri(Context context, Uri uri) {
        File file;
        if ("file".equals(uri.getScheme())) {
            file = new File(uri.getPath());
            return file;
        }
        if ("content".equals(uri.getScheme())) {
            Cursor query = null;
            try {
                try {
                    query = context.getContentResolver().query(uri, new String[]{"_data"}, null, null, null);
                    if (query != null && query.moveToFirst()) {
                        String path = query.getString(query.getColumnIndexOrThrow("_data"));
                        return new File(path);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } finally {
                // Runs on every path, including the early return inside try, so the cursor is
                // closed whether a path was found or an exception was caught.
                if (query != null) {
                    query.close();
                }
            }
        }
        return null;
    }
}
