// Stand-in for the EasyRecyclerViewSidebar library: an image section of the side bar.
package com.camnter.easyrecyclerviewsidebar.sections;

public class EasyImageSection extends EasySection {
    public final String imageUrl;

    public EasyImageSection(String letter, String imageUrl) {
        super(letter);
        this.imageUrl = imageUrl;
    }
}
