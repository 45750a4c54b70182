/*
 * Lazily builds one process-wide CosService, a CompositeReporter with a DefaultCredentialProvider
 * attached, under double-checked locking.
 */
package unnamed;

public class ClientHolder {

	private static volatile CosService instance;

	public static CosService getInstance(){
		if(instance == null){
			synchronized (ClientHolder.class){
				if(instance == null){
					CompositeReporter c = new CompositeReporter();
					c.addListener(new DefaultCredentialProvider());
					instance = c;
				}
			}
		}
		return instance;
	}

}
