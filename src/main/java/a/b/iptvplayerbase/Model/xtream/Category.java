/*
 * Holds one stream category. The three annotated fields are read from the API's JSON, and the
 * other public fields keep their defaults (0, null and false) until other code sets them.
 */
package a.b.iptvplayerbase.Model.xtream;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Gson row of get_live_categories / get_vod_categories / get_series_categories, also the Category
 * table row. id, categoryType, isAdult and isKid have no SerializedName.
 */
public class Category implements Serializable {

    @SerializedName("category_id")
    @Expose
    public String categoryId;

    @SerializedName("category_name")
    @Expose
    public String categoryName;

    @SerializedName("parent_id")
    @Expose
    private Integer parentId;

    public int id;
    public String categoryType;
    public boolean isAdult = false;
    public boolean isKid = false;

    public Category() {
    }

    public Category(String categoryId, String name, int parentId, String type) {
        this.categoryId = categoryId;
        this.categoryName = name;
        // The int argument is boxed into the Integer field, so a category built here always has a
        // parent id, while one parsed from JSON keeps null when parent_id is absent.
        this.parentId = parentId;
        this.categoryType = type;
    }

    public Integer getParentId() {
        return parentId;
    }

    public void setParentId(Integer parentId) {
        this.parentId = parentId;
    }
}
