package oblevio.util;

import java.util.ArrayList;

/**
 * The elements that a DAO read, in the order it read them.
 */
public class Lista extends ArrayList<Object> {

	public void setElemento(Object elemento) {
		add(elemento);
	}
}
