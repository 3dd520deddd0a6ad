/*
 * Plain mutable holder for a design's id, category and image, all kept as strings.
 * SelectBackgroundAdapter reads getDesignImage as the image source that it passes both to
 * GlideUtils and to EditingActivity.setBackground. Nothing here checks for null or format.
 */
package com.sellevan.smartmansuit.suitphotoeditor.model;

public class DesignModelClass {

    String designId;
    String designCategory;
    /**
     * Used as an image source string for loading. It is not a resource id, unlike the integer
     * lists in the other adapters.
     */
    String designImage;

    public DesignModelClass(String designId, String designCategory, String designImage) {
        this.designId = designId;
        this.designCategory = designCategory;
        this.designImage = designImage;
    }

    public String getDesignId() {
        return designId;
    }

    public void setDesignId(String designId) {
        this.designId = designId;
    }

    public String getDesignCategory() {
        return designCategory;
    }

    public void setDesignCategory(String designCategory) {
        this.designCategory = designCategory;
    }

    public String getDesignImage() {
        return designImage;
    }

    public void setDesignImage(String designImage) {
        this.designImage = designImage;
    }
}
