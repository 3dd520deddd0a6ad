package com.sellevan.smartmansuit.suitphotoeditor.room;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity
public class DownloadedDesign {

    @PrimaryKey(autoGenerate = true)
    public int designId;

    /**
     * getDesigns filters on this column by exact string match.
     */
    @ColumnInfo(name = "designCategory")
    public String designCategory;

    /**
     * is_design_exist checks this column, so a design counts as present if any row has the same
     * image string.
     */
    @ColumnInfo(name = "designImage")
    public String designImage;

    public DownloadedDesign(int designId, String designCategory, String designImage) {
        this.designId = designId;
        this.designCategory = designCategory;
        this.designImage = designImage;
    }

    public int getDesignId() {
        return designId;
    }

    public void setDesignId(int designId) {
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
