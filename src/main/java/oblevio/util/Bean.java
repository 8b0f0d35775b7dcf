package oblevio.util;

import java.io.Serializable;

public abstract class Bean implements Serializable{

	/**
	 * Returns the runtime subclass name, not "oblevio.util.Bean".
	 */
	public String getReferencia() {
		return this.getClass().getName();
	}
	
}
