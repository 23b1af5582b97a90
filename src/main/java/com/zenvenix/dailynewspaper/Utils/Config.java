package com.zenvenix.dailynewspaper.Utils;

/**
 * Ad switch and the preference keys of the ad placements. Each "_UNIT_ID" key holds the unit id
 * and each "_AD_TYPE" key the network ("Google" or "Facebook"), as stored by
 * Constants.storeAdRemoteConfigInSharedPreferences from the placement name.
 */
public class Config {

    public static final boolean ENABLE_ADS = true;

    public static final String APP_OPEN_UNIT_ID = "APP_OPEN_UNIT_ID";

    public static final String ALL_PAPER_LIST_BANNER_UNIT_ID = "ALL_PAPER_LIST_BANNER_UNIT_ID";
    public static final String ALL_PAPER_LIST_BANNER_AD_TYPE = "ALL_PAPER_LIST_BANNER_AD_TYPE";

    public static final String CATEGORY_CLICK_INTERSTITIAL_UNIT_ID = "CATEGORY_CLICK_INTERSTITIAL_UNIT_ID";
    public static final String CATEGORY_CLICK_INTERSTITIAL_AD_TYPE = "CATEGORY_CLICK_INTERSTITIAL_AD_TYPE";
    public static final String CATEGORY_CLICK_REWARDED_UNIT_ID = "CATEGORY_CLICK_REWARDED_UNIT_ID";

    public static final String FULLSCREEN_VIDEO_BANNER_UNIT_ID = "FULLSCREEN_VIDEO_BANNER_UNIT_ID";
    public static final String FULLSCREEN_VIDEO_BANNER_AD_TYPE = "FULLSCREEN_VIDEO_BANNER_AD_TYPE";

    public static final String HOME_PAPER_CAT_CLICK_INTERSTITIAL_UNIT_ID = "HOME_PAPER_CAT_CLICK_INTERSTITIAL_UNIT_ID";
    public static final String HOME_PAPER_CAT_CLICK_INTERSTITIAL_AD_TYPE = "HOME_PAPER_CAT_CLICK_INTERSTITIAL_AD_TYPE";

    public static final String LIVE_NEWS_BANNER_UNIT_ID = "LIVE_NEWS_BANNER_UNIT_ID";
    public static final String LIVE_NEWS_BANNER_AD_TYPE = "LIVE_NEWS_BANNER_AD_TYPE";

    public static final String PAPER_HOME_BANNER_UNIT_ID = "PAPER_HOME_BANNER_UNIT_ID";
    public static final String PAPER_HOME_BANNER_AD_TYPE = "PAPER_HOME_BANNER_AD_TYPE";

    public static final String PDFVIEW_REWARDED_UNIT_ID = "PDFVIEW_REWARDED_UNIT_ID";

    public static final String PDF_VIEWER_BANNER_UNIT_ID = "PDF_VIEWER_BANNER_UNIT_ID";
    public static final String PDF_VIEWER_BANNER_AD_TYPE = "PDF_VIEWER_BANNER_AD_TYPE";

    public static final String PDF_VIEW_INTERESTITIAL_UNIT_ID = "PDF_VIEW_INTERESTITIAL_UNIT_ID";
    public static final String PDF_VIEW_INTERESTITIAL_AD_TYPE = "PDF_VIEW_INTERESTITIAL_AD_TYPE";

    public static final String PDF_VIEW_BACKPRESS_INTERESTITIAL_UNIT_ID = "PDF_VIEW_BACKPRESS_INTERESTITIAL_UNIT_ID";
    public static final String PDF_VIEW_BACKPRESS_INTERESTITIAL_AD_TYPE = "PDF_VIEW_BACKPRESS_INTERESTITIAL_AD_TYPE";

    public static final String STATUS_SAVER_INTERSTITIAL_UNIT_ID = "STATUS_SAVER_INTERSTITIAL_UNIT_ID";
    public static final String STATUS_SAVER_INTERSTITIAL_AD_TYPE = "STATUS_SAVER_INTERSTITIAL_AD_TYPE";

    public static final String VIEW_STATUS_BANNER_UNIT_ID = "VIEW_STATUS_BANNER_UNIT_ID";
    public static final String VIEW_STATUS_BANNER_AD_TYPE = "VIEW_STATUS_BANNER_AD_TYPE";
}
