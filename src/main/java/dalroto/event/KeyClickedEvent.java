/*
 * Fires on a click of its binding, handing the timing to the shared InputUtil with its own
 * millisecond interval.
 */
package dalroto.event;

import unnamed.afu;

public class KeyClickedEvent extends KeyEvent{

	private long interval;

	public KeyClickedEvent(afu keyBinding, long interval){
		super(keyBinding);
		this.interval = interval;
	}

	@Override
	public boolean happened(){
		return InputUtil.instance.isKeyClicked(keyBinding, interval);
	}

}
