/*
 * Stand-in for GalleryFinal's PhotoInfo under its obfuscated name b.b_2 (getPhotoPath is a(), setPhotoPath
 * a(path)): the same photo as model.PhotoInfo, so a list from the picker reads under either name.
 */
package cn.finalteam.galleryfinal.b;

import cn.finalteam.galleryfinal.model.PhotoInfo;

public class b_2 extends PhotoInfo {
    /** getPhotoPath */
    public String a() {
        return getPhotoPath();
    }

    /** setPhotoPath */
    public void a(String photoPath) {
        setPhotoPath(photoPath);
    }
}
