/*
 * Carries the offer category list nested in Result.Categories. Each Category has a server Id and
 * Name plus an isSelect flag that the screen toggles through setSelect, the only field here that
 * code changes after construction.
 */
package com.evrivo.glamera.data.remote.response;

import java.util.List;

/**
 * The offer categories. Category and Result keep package-private fields, which their
 * $$Parcelable classes in this package read and write.
 */
public class OfferCategoryResponse extends BaseResponse {

    private Result Result;

    public Result getResult() {
        return Result;
    }

    public static class Result {
        List<Category> Categories;

        public List<Category> getCategories() {
            return Categories;
        }
    }

    /**
     * Id is boxed: the "all offers" entry the screen adds has none. isSelect is screen state.
     */
    public static class Category {
        Integer Id;
        String Name;
        /**
         * Starts false for every category until setSelect is called; nothing in this class keeps
         * the selection down to a single category.
         */
        boolean isSelect;

        public Integer getId() {
            return Id;
        }

        public String getName() {
            return Name;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }
    }
}
