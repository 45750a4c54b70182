/*
 * Gson object constructor that returns a new, empty ConcurrentHashMap on every construct call.
 */
package unnamed;


import com.google.gson.internal.ObjectConstructor;
import java.util.concurrent.ConcurrentHashMap;

class ConcurrentMapFactory implements ObjectConstructor {

  final ConstructorFactory factory;

	ConcurrentMapFactory(final ConstructorFactory factory){
		this.factory = factory;
  }

	@Override
	public Object construct(){
		return new ConcurrentHashMap();
  }
}
