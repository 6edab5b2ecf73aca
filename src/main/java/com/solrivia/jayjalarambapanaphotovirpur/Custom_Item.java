/*
 * Holds one image URL; MainActivity hands a list of these to CustomAdapter.
 */
package com.solrivia.jayjalarambapanaphotovirpur;

public class Custom_Item {
    public String images;

    public String getImages() {
        return this.images;
    }

    public Custom_Item(String images) {
        this.images = images;
    }
}
