package dalroto.event;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public class EventManager{
	/** All events that are tracked for changes **/
	private List events = new ArrayList();
	
	/** All listeners that are receiving events **/
	private List listeners = new ArrayList();
	
	public boolean registerEvent(Event event){
		System.out.println("Registered event: " + event);
		// Duplicates are not rejected; an event registered twice is polled twice per pass.
		return events.add(event);
	}
	
	public boolean registerEventListener(EventListener listener){
		return listeners.add(listener);
	}
	
	/**
	 * Checks the state of all active events and notifies registered event listeners.
	 */
	public void processAllEvents(){
		Iterator evIter = events.iterator();
		while(evIter.hasNext()){
			Event event = (Event) evIter.next();
			// happened() is called exactly once per event per pass, so stateful events advance
			// once.
			if(event.happened())
				notifyListeners(event, listeners);
		}	
	}
	
	private void notifyListeners(Event event, Collection listeners){
		// A null children collection is how leaf listeners end the recursion.
		if(event == null || listeners == null) return;
		Iterator listIter = listeners.iterator();
		while(listIter.hasNext()){
			EventListener listener = (EventListener) listIter.next();
			boolean handled = listener.notify(event);
			// True stops only this listener's subtree; later sibling listeners still receive the
			// event.
			if(!handled){
				Collection children = listener.getChildren();
				notifyListeners(event, children);
			}
		}
	}
	
	/**
	 * Finds all static {@link Event} fields in the class specified and registers them.
	 * 
	 * @param c - the class which contains some Events
	 */
	@SuppressWarnings("all")
	public void registerEventsInClass(Class c){
		for(Field f: c.getDeclaredFields()){
			if(Event.class.isAssignableFrom(f.getType())//if the Field is of Event class
			        && Modifier.isStatic(f.getModifiers())){ //if the Field is static
				try{
					// A field that cannot be read is reported and skipped; a null field value is
					// still registered.
					Event evt = (Event) f.get(null); //get the Event
					registerEvent(evt); //register it.
				}catch (IllegalArgumentException e){
					e.printStackTrace();
				}catch (IllegalAccessException e){
					e.printStackTrace();
				}
			}
		}
	}
}
