package com.zenvenix.dailynewspaper.Utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.webkit.URLUtil;

import com.google.android.gms.ads.AdSize;
import com.zenvenix.dailynewspaper.Response.AdRemoteConfigResponse;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Static helpers: the stored ad config, app folders, URL checks and small preference counters.
 */
public class Constants {

    private static final String TAG = Constants.class.getSimpleName();
    /**
     * Holds only the ad config, so clearPreferences can empty it without touching other settings.
     */
    private static final String AD_CONFIG_PREFS = "ad_remote_config";
    private static final String MY_PREFS_NAME = "MyPrefsFile";
    private static final String HOME_CATEGORY_CLICK_COUNT = "home_category_click_count";

    private static final String IMAGES_FOLDER = "TNP Wiral Images";
    private static final String VIDEOS_FOLDER = "TNP Wiral Videos";

    /**
     * The id follows "v=", "youtu.be/", "/embed/", "/live/" or "/shorts/" and runs up to the next
     * character that cannot be part of it ("?", "&", "/", "#").
     */
    private static final Pattern YOUTUBE_VIDEO_ID = Pattern.compile(
            "(?:[?&]v=|youtu\\.be/|/embed/|/live/|/shorts/)([A-Za-z0-9_-]+)");

    /**
     * Never null: a key that was not stored gives "".
     */
    public static String getPreference(Context context, String key) {
        SharedPreferences prefs = context.getSharedPreferences(AD_CONFIG_PREFS, Context.MODE_PRIVATE);
        return prefs.getString(key, "");
    }

    public static void clearPreferences(Context context) {
        context.getSharedPreferences(AD_CONFIG_PREFS, Context.MODE_PRIVATE).edit().clear().apply();
    }

    /**
     * Each entry is stored under its placement name: placement + "_UNIT_ID" holds the unit id and
     * placement + "_AD_TYPE" the network, matching the keys in Config. Entries without a placement
     * are skipped.
     */
    public static void storeAdRemoteConfigInSharedPreferences(Context context, List<AdRemoteConfigResponse> adConfigs) {
        SharedPreferences.Editor editor = context.getSharedPreferences(AD_CONFIG_PREFS, Context.MODE_PRIVATE).edit();
        for (AdRemoteConfigResponse adConfig : adConfigs) {
            if (adConfig == null || TextUtils.isEmpty(adConfig.getPlacement())) {
                continue;
            }
            editor.putString(adConfig.getPlacement() + "_UNIT_ID", adConfig.getUnitId());
            editor.putString(adConfig.getPlacement() + "_AD_TYPE", adConfig.getAdType());
        }
        editor.apply();
    }

    /**
     * Anchored adaptive banner as wide as the display.
     */
    public static AdSize getAdSize(Context context) {
        DisplayMetrics outMetrics = context.getResources().getDisplayMetrics();
        int adWidth = (int) (outMetrics.widthPixels / outMetrics.density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, adWidth);
    }

    /**
     * Absolute path of the folder in the app's external files directory, created if missing. ""
     * when external storage is not available.
     */
    public static String getAppRootDirectory(Context context, String folderName) {
        File baseDir = context.getExternalFilesDir(null);
        if (baseDir == null) {
            return "";
        }
        File folder = new File(baseDir, folderName);
        if (!folder.exists()) {
            folder.mkdirs();
        }
        return folder.getAbsolutePath();
    }

    /**
     * Same location as getAppRootDirectory, but the folder is not created.
     */
    public static String getAppFolder(Context context, String folderName) {
        File baseDir = context.getExternalFilesDir(null);
        if (baseDir == null) {
            return "";
        }
        return new File(baseDir, folderName).getAbsolutePath();
    }

    /**
     * Extension, with its dot, of the files kept in the given folder; "" for any other folder.
     */
    public static String getFileExtension(String folderType) {
        if (IMAGES_FOLDER.equals(folderType)) {
            return ".jpg";
        } else if (VIDEOS_FOLDER.equals(folderType)) {
            return ".mp4";
        }
        return "";
    }

    /**
     * True for an absolute http or https URL; false for null, empty or relative values.
     */
    public static boolean isItAUrl(String url) {
        return URLUtil.isNetworkUrl(url);
    }

    /**
     * Video id of a YouTube watch, youtu.be, embed, live or shorts URL; "" when none is found.
     */
    public static String extractVideoCodeFromYoutubeUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        Matcher matcher = YOUTUBE_VIDEO_ID.matcher(url);
        return matcher.find() ? matcher.group(1) : "";
    }

    public static void homeCategoryClickCountIncrement(Context context, int count) {
        SharedPreferences prefs = context.getSharedPreferences(MY_PREFS_NAME, Context.MODE_PRIVATE);
        int clickCount = prefs.getInt(HOME_CATEGORY_CLICK_COUNT, 0);
        prefs.edit().putInt(HOME_CATEGORY_CLICK_COUNT, clickCount + count).apply();
    }

    /**
     * Whole asset file as UTF-8 text; "" when it cannot be read.
     */
    public static String readJsonFromAssets(Context context, String fileName) {
        try (InputStream inputStream = context.getAssets().open(fileName)) {
            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int count;
            while ((count = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, count);
            }
            return new String(outputStream.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            Log.e(TAG, "Unable to read asset " + fileName, e);
            return "";
        }
    }
}
