/*
 * Callback contract with one method that takes a Payload to deliver.
 */
package app.barcode;

public interface Listener {
    void deliver(Payload payload);
}
