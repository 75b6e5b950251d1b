/*
 * Base for a state whose onUpdate receives the Emob it acts on; subclasses supply the behaviour.
 */
package dalroto.emob;

import unnamed.Emob;

public abstract class State {
	public abstract void onUpdate(Emob emob);
}
