package dalroto.event;

/**
 * happened() may change state, as KeyClickedEvent does, so poll once per pass.
 */
public interface Event{
	/**
	 * Checks if the event is currently happening.
	 * 
	 * @return true if event is currently happening
	 */
	public boolean happened();
}
