/*
 * Base for key-driven events, holding the binding that subclasses test in happened().
 */
package dalroto.event;

import unnamed.afu;

public abstract class KeyEvent implements Event{

	protected afu keyBinding;

	public KeyEvent(afu keyBinding){
		this.keyBinding = keyBinding;
	}

}
