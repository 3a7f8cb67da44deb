/*
 * Stand-in for GalleryFinal's PhotoInfo (cn.finalteam:galleryfinal, not served): one picked photo, by
 * its file path. The picker hands a list of them on (as a Serializable extra).
 */
package cn.finalteam.galleryfinal.model;

import java.io.Serializable;

public class PhotoInfo implements Serializable {
    private String photoPath;

    public String getPhotoPath() {
        return photoPath;
    }

    public void setPhotoPath(String photoPath) {
        this.photoPath = photoPath;
    }
}
