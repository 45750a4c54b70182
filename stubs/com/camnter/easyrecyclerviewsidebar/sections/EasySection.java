// Stand-in for the EasyRecyclerViewSidebar library: a letter section of the side bar.
package com.camnter.easyrecyclerviewsidebar.sections;

public class EasySection {
    public final String letter;

    public EasySection(String letter) {
        this.letter = letter;
    }
}
