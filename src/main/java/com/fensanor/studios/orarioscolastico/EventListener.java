/*
 * Callback with no arguments that MyEvent fires after lessons are inserted or deleted.
 */
package com.fensanor.studios.orarioscolastico;

public interface EventListener {
    void onEventHappened();
}
