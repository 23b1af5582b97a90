package com.zenvenix.dailynewspaper.Utils;

/**
 * Server URLs. They are not final: SplashActivity rewrites them all from the remote config root,
 * using the same scheme as the defaults below.
 */
public class Constant {

    public static String APP_BASE_URL = "https://newspapers.example/";
    public static String BASE_URL = APP_BASE_URL + "news/";
    // No trailing slash: every endpoint appends "/name.php".
    public static String URL = BASE_URL + "services";
    public static String API_URL = APP_BASE_URL + "api/";
    public static String IMAGE_URL = API_URL;
    public static String APP_IMAGE_URL = BASE_URL;
    public static String NEWS_PDF_URL = BASE_URL + "newspdf/";
    public static String PDF_URL = BASE_URL;
    public static String OTHER_IMAGE_URL = BASE_URL + "othernewsimage/";
    public static String OTHER_VIDEO_URL = BASE_URL + "othernewsvideo/";

    public static final String SCREENSHOT_DIR = "TNP Screenshots";
}
