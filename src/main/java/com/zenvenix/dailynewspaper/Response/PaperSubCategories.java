/*
 * Holds one subcategory record: a parent category id, a subcategory id, a name and an image
 * string. Gson fills these from the JSON keys "categoryid", "sub_categorie_id",
 * "sub_categories_name" and "sub_category_image", and all of them stay strings.
 */
package com.zenvenix.dailynewspaper.Response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PaperSubCategories
{
    @SerializedName("categoryid")
    @Expose
    private String categoryid;

    public String getSubCategoryImage() {
        return subCategoryImage;
    }

    public void setSubCategoryImage(String subCategoryImage) {
        this.subCategoryImage = subCategoryImage;
    }

    /**
     * The snake-case key "sub_category_image" is bound to this camel-case field by the annotation.
     */
    @SerializedName("sub_category_image")
    @Expose
    private String subCategoryImage;

    public String getCategoryid() {
        return categoryid;
    }

    public void setCategoryid(String categoryid) {
        this.categoryid = categoryid;
    }

    public String getSubCategorieId() {
        return subCategorieId;
    }

    public void setSubCategorieId(String subCategorieId) {
        this.subCategorieId = subCategorieId;
    }

    public String getSubCategoriesName() {
        return subCategoriesName;
    }

    public void setSubCategoriesName(String subCategoriesName) {
        this.subCategoriesName = subCategoriesName;
    }

    /**
     * The JSON key keeps the spelling "categorie", so renaming the key here would stop the value
     * from binding.
     */
    @SerializedName("sub_categorie_id")
    @Expose
    private String subCategorieId;
    /**
     * If this key is missing, the name stays null.
     */
    @SerializedName("sub_categories_name")
    @Expose
    private String subCategoriesName;

}
