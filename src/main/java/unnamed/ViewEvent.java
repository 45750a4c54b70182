package unnamed;

import com.tencent.gpframework.viewcontroller.ViewController;

/** The name most of the tree knows ViewController by. */
public class ViewEvent extends ViewController {
}
