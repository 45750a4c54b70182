/*
 * Holds one BaseController, fixed at construction, and hands it back unchanged.
 */
package unnamed;

class ControllerHolder {

	private BaseController controller;

	public ControllerHolder(BaseController controller){
		this.controller = controller;
	}

	public BaseController getController(){
		return controller;
	}

}
