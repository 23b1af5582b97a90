package com.zenvenix.dailynewspaper.Utils;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;

import androidx.documentfile.provider.DocumentFile;

public class UriUtils {

    /**
     * A path for a file or Storage Access Framework Uri; never null. The last segment is the
     * file's name.
     * <ul>
     * <li>file: the file's path;</li>
     * <li>a document whose id is "volume:relative/path" (external storage): that path on its
     * volume, e.g. "primary:Android/media/x.mp4" gives "/storage/emulated/0/Android/media/x.mp4";</li>
     * <li>any other document or content Uri: the Uri's path with the document's display name
     * appended, or the path alone when the name cannot be read.</li>
     * </ul>
     */
    public static String getAbsolutePath(Context context, Uri uri) {
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        String documentId = getDocumentId(uri);
        if (documentId != null && documentId.contains(":")) {
            String[] split = documentId.split(":", 2);
            String volumeRoot = "primary".equalsIgnoreCase(split[0])
                    ? Environment.getExternalStorageDirectory().getAbsolutePath()
                    : "/storage/" + split[0];
            return volumeRoot + "/" + split[1];
        }
        String path = uri.getPath() != null ? uri.getPath() : uri.toString();
        if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            DocumentFile documentFile = DocumentFile.fromSingleUri(context, uri);
            String displayName = documentFile != null ? documentFile.getName() : null;
            if (displayName != null) {
                return path + "/" + displayName;
            }
        }
        return path;
    }

    /**
     * Document id of a ".../document/<id>" or ".../tree/<id>/document/<id>" Uri, otherwise null.
     */
    private static String getDocumentId(Uri uri) {
        if (!ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            return null;
        }
        try {
            return DocumentsContract.getDocumentId(uri);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
