package dalroto.event;

import java.util.Collection;

public interface EventListener{	
	/**
	 * Receives an event and handles it.<br>
	 * <br>
	 * The return value dictates if the listener will pass the event
	 * to its own {@link #getChildren()} for notification. If one of a listener's children
	 * returns a TRUE value, they will not be notified by that listener.
	 * 
	 * @param e
	 * @return TRUE to prevent event from being passed to children, FALSE to allow children to receive event
	 */
	public boolean notify(Event e);
	
	/**
	 * May return null, which ends notification for this branch; children are reached only when
	 * notify returns false.
	 */
	public Collection getChildren();
}
