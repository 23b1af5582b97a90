package com.zenvenix.dailynewspaper.Utils;

/**
 * Intent extra keys and the values of the bottom tab extra.
 */
public class IntentConstants {

    public static final String BOTTOM_TAB_SELECTION = "bottom_tab_selection";
    public static final String HOME_TAB = "home_tab";
    public static final String LIVE_TV_TAB = "live_tv_tab";
    public static final String NEWS_TAB = "news_tab";
    public static final String STATUS_TAB = "status_tab";
    public static final String SETTINGS_TAB = "settings_tab";

    /** Path of an already downloaded PDF. */
    public static final String DOWNLOADED = "downloaded_path";
    public static final String IS_MAIN_PAPER_CATEGORY = "is_main_paper_category";
    /** ArrayList of status file Uris. */
    public static final String FILE_PATH_LIST = "file_path_list";
}
