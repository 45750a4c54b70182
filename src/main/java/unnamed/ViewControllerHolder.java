/*
 * Wraps one ViewController passed at construction and returns it unchanged; no method here
 * replaces it afterwards.
 */
package unnamed;

import com.tencent.gpframework.viewcontroller.ViewController;

class ViewControllerHolder {
    private ViewController controller;

    public ViewControllerHolder(ViewController viewController) {
        controller = viewController;
    }

    public ViewController getController() {
        return controller;
    }
}
