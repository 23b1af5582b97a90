package com.zenvenix.dailynewspaper.Response;

/**
 * The same id/name news category, under the name NewsCategoryList uses.
 */
public class NewsCategories extends NewsCategory {
}
