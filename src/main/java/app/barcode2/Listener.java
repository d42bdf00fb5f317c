/*
 * Callback interface whose single method takes an Event to dispatch.
 */
package app.barcode2;

public interface Listener {
    void dispatch(Event ev);
}
