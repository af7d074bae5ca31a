/*
 * Lazily created singleton that holds at most one EventListener. setEventListener replaces any
 * previous listener, and eventHappened calls the listener or does nothing when none is set.
 */
package com.fensanor.studios.orarioscolastico;

public class MyEvent {
    
    private static MyEvent instance;
    private EventListener eventListener;
    
    private MyEvent() {
    }
     
    static public MyEvent getInstance() {
        if(instance == null)
          instance = new MyEvent();

        return instance;
    }
    
    public void setEventListener(EventListener listen){
    	eventListener = listen;
    }
     
    public void eventHappened(){
    	if(eventListener != null) {
    		eventListener.onEventHappened();
    	}
    }
}
