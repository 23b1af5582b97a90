package com.zenvenix.dailynewspaper.Response;

/**
 * The home category item under its older name, as PaperMainCategories lists it.
 */
public class PaperCategorisedList extends PaperMainCat {
}
