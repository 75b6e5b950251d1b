/*
 * Fires whenever the binding's e flag is set, with no click timing.
 */
package dalroto.event;

import unnamed.afu;

public class KeyPressedEvent extends KeyEvent{
	public KeyPressedEvent(afu keyBinding){
		super(keyBinding);
	}

	@Override
	public boolean happened(){
		return keyBinding.e;
	}

}
