/*
 * Drives three WheelView pickers found in the given view as one linked selector. The second wheel
 * lists the sublist chosen by the first, and the third lists the sublist chosen by the first two.
 * setItems loads the data and wires the selection listeners, applyCurrentItems rebuilds the
 * dependent adapters when positions are set, and getCurrentItems reads the three positions back.
 * The style setters store a value and push it to all three wheels at once.
 */
package unnamed;

import android.graphics.Typeface;
import android.view.View;

import com.contrarywind.view.WheelView;

import java.util.List;

public class WheelOptions<T> {
    private View view;
    WheelView wheelOptions1;
    WheelView wheelOptions2;
    WheelView wheelOptions3;
    private List<T> options1Items;
    List<List<T>> options2Items;
    List<List<List<T>>> options3Items;
    private boolean linkage = true;

    private WheelSelectListener onOptions1Selected;
    WheelSelectListener onOptions2Selected;
    LinkageListener linkageListener;
    private int textColorOut;
    private int textColorCenter;
    private int dividerColor;
    private WheelView.DividerType dividerType;
    private float lineSpacing;
    boolean isOptions;

    public WheelOptions(View view, boolean isOptions) {
        super();
        this.isOptions = isOptions;
        this.view = view;
        // The view must contain WheelViews with these three ids; each wheel field is used without
        // a null check.
        wheelOptions1 = (WheelView) view.findViewById(PickerIds.options1);
        wheelOptions2 = (WheelView) view.findViewById(PickerIds.options2);
        wheelOptions3 = (WheelView) view.findViewById(PickerIds.options3);
    }
    /**
     * Each apply helper pushes the stored field to all three wheels; the public setters store the
     * value first and then call the helper.
     */
    private void applyDividerColor() {
        wheelOptions1.setDividerColor(dividerColor);
        wheelOptions2.setDividerColor(dividerColor);
        wheelOptions3.setDividerColor(dividerColor);
    }

    private void applyDividerType() {
        wheelOptions1.setDividerType(dividerType);
        wheelOptions2.setDividerType(dividerType);
        wheelOptions3.setDividerType(dividerType);
    }
    private void applyTextColorCenter() {
        wheelOptions1.setTextColorCenter(textColorCenter);
        wheelOptions2.setTextColorCenter(textColorCenter);
        wheelOptions3.setTextColorCenter(textColorCenter);
    }

    private void applyTextColorOut() {
        wheelOptions1.setTextColorOut(textColorOut);
        wheelOptions2.setTextColorOut(textColorOut);
        wheelOptions3.setTextColorOut(textColorOut);
    }
    /**
     * Each non-null list must have an element at index 0, and options3Items one at [0][0], because
     * the second and third wheels start on those sublists; a null level hides its wheel.
     */
    public void setItems(List<T> items1,
                                List<List<T>> items2,
                                List<List<List<T>>> items3) {
        this.options1Items = items1;
        this.options2Items = items2;
        this.options3Items = items3;

        // 选项1
        wheelOptions1.setAdapter(new WheelArrayAdapter<>(options1Items));// 设置显示数据
        wheelOptions1.setCurrentItem(0);// 初始化时显示的数据

        // 选项2
        if (options2Items != null) {
            wheelOptions2.setAdapter(new WheelArrayAdapter<>(options2Items.get(0))); // 设置显示数据
        }
        // Reapplies the wheel's current position to the adapter just set.
        wheelOptions2.setCurrentItem(wheelOptions2.getCurrentItem());

        // 选项3
        if (options3Items != null) {
            wheelOptions3.setAdapter(new WheelArrayAdapter<>(options3Items.get(0).get(0))); // 设置显示数据
        }
        wheelOptions3.setCurrentItem(wheelOptions3.getCurrentItem());

        wheelOptions1.setIsOptions(true);
        wheelOptions2.setIsOptions(true);
        wheelOptions3.setIsOptions(true);

        if (options2Items == null) {
            wheelOptions2.setVisibility(View.GONE);
        } else {
            wheelOptions2.setVisibility(View.VISIBLE);
        }
        if (options3Items == null) {
            wheelOptions3.setVisibility(View.GONE);
        } else {
            wheelOptions3.setVisibility(View.VISIBLE);
        }

        // New listener objects are created on every call and receive this instance; wheels one and
        // two get them only while linkage is on.
        onOptions1Selected = new Options1SelectListener(this);
        onOptions2Selected = new Options2SelectListener(this);
        if (items1 != null) {
            if (linkage) {
                wheelOptions1.setOnItemSelectedListener(onOptions1Selected);
            }
        }
        if (items2 != null) {
            if (linkage) {
                wheelOptions2.setOnItemSelectedListener(onOptions2Selected);
            }
        }
        // The third wheel gets a listener only if setLinkageListener was called before setItems;
        // setting it later does not attach one.
        if (items3 != null) {
            if (linkage) {
                if (linkageListener != null) {
                    wheelOptions3.setOnItemSelectedListener(new Options3SelectListener(this));
                }
            }
        }
    }

    public void setTextSize(int textSize) {
        wheelOptions1.setTextSize(textSize);
        wheelOptions2.setTextSize(textSize);
        wheelOptions3.setTextSize(textSize);
    }
    /**
     * Positions must be valid indexes. option1 picks the sublist for wheel two, and option1 with
     * option2 pick the list for wheel three, so an out-of-range value fails in List.get.
     */
    private void applyCurrentItems(int option1, int option2, int option3) {
        if (options1Items != null) {
            wheelOptions1.setCurrentItem(option1);
        }
        if (options2Items != null) {
            // Rebuilding the adapter before setting the position makes the position refer to the
            // new sublist.
            wheelOptions2.setAdapter(new WheelArrayAdapter<>(options2Items.get(option1))); // 设置显示数据
            wheelOptions2.setCurrentItem(option2);
        }
        if (options3Items != null) {
            wheelOptions3.setAdapter(new WheelArrayAdapter<>(options3Items.get(option1).get(option2)));
            wheelOptions3.setCurrentItem(option3);
        }
    }

    private void applyLineSpacing() {
        wheelOptions1.setLineSpacingMultiplier(lineSpacing);
        wheelOptions2.setLineSpacingMultiplier(lineSpacing);
        wheelOptions3.setLineSpacingMultiplier(lineSpacing);
    }
    /**
     * Unlike the other styling calls, each wheel gets its own offset.
     */
    public void setTextXOffset(int xOffsetOne, int xOffsetTwo, int xOffsetThree) {
        wheelOptions1.setTextXOffset(xOffsetOne);
        wheelOptions2.setTextXOffset(xOffsetTwo);
        wheelOptions3.setTextXOffset(xOffsetThree);
    }

    public void setTextColorCenter(int textColorCenter) {
        this.textColorCenter = textColorCenter;
        applyTextColorCenter();
    }

    public void setTextColorOut(int textColorOut) {
        this.textColorOut = textColorOut;
        applyTextColorOut();
    }

    /**
     * A null label leaves that wheel's existing label unchanged.
     */
    public void setLabels(String label1, String label2, String label3) {
        if (label1 != null) {
            wheelOptions1.setLabel(label1);
        }
        if (label2 != null) {
            wheelOptions2.setLabel(label2);
        }
        if (label3 != null) {
            wheelOptions3.setLabel(label3);
        }
    }

    public void setTypeface(Typeface font) {
        wheelOptions1.setTypeface(font);
        wheelOptions2.setTypeface(font);
        wheelOptions3.setTypeface(font);
    }

    public void setCyclic(boolean cyclic1, boolean cyclic2, boolean cyclic3) {
        wheelOptions1.setCyclic(cyclic1);
        wheelOptions2.setCyclic(cyclic2);
        wheelOptions3.setCyclic(cyclic3);
    }

    /**
     * Positions past the end of the current sublist are reported as 0. For example, if
     * options2Items.get(1) has 3 entries and wheel two sits at 5, the second value is 0. The third
     * level is checked against the already clamped first two values.
     */
    public int[] getCurrentItems() {
        int[] currentItems = new int[3];
        currentItems[0] = wheelOptions1.getCurrentItem();

        if (options2Items != null && options2Items.size() > 0) {
            // The size check only guards the empty case; currentItems[0] must still be a valid
            // index into options2Items.
            currentItems[1] = wheelOptions2.getCurrentItem() > options2Items.get(currentItems[0]).size() - 1 ? 0 : wheelOptions2.getCurrentItem();
        } else {
            currentItems[1] = wheelOptions2.getCurrentItem();
        }

        if (options3Items != null && options3Items.size() > 0) {
            currentItems[2] = wheelOptions3.getCurrentItem() > options3Items.get(currentItems[0]).get(currentItems[1]).size() - 1 ? 0 : wheelOptions3.getCurrentItem();
        } else {
            currentItems[2] = wheelOptions3.getCurrentItem();
        }
        return currentItems;
    }

    /**
     * With linkage on, the dependent adapters are rebuilt before positions are set; otherwise the
     * three positions are set independently on the current adapters.
     */
    public void setCurrentItems(int option1, int option2, int option3) {
        if (linkage) {
            applyCurrentItems(option1, option2, option3);
        } else {
            wheelOptions1.setCurrentItem(option1);
            wheelOptions2.setCurrentItem(option2);
            wheelOptions3.setCurrentItem(option3);
        }
    }
    public void setLineSpacing(float lineSpacing) {
        this.lineSpacing = lineSpacing;
        applyLineSpacing();
    }

    public void setDividerColor(int dividerColor) {
        this.dividerColor = dividerColor;
        applyDividerColor();
    }

    public void setDividerType(WheelView.DividerType dividerType) {
        this.dividerType = dividerType;
        applyDividerType();
    }

    public void setAlphaGradient(boolean alphaGradient) {
        wheelOptions1.a(alphaGradient);
        wheelOptions2.a(alphaGradient);
        wheelOptions3.a(alphaGradient);
    }

    /**
     * Must be called before setItems to take effect on the third wheel.
     */
    public void setLinkageListener(LinkageListener linkageListener) {
        this.linkageListener = linkageListener;
    }
}
