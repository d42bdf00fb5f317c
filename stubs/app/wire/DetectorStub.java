// Stand-in for the base class of ML Kit's bundled barcode detector (its remote-interface stub); nothing is called through it here.
package app.wire;

public abstract class DetectorStub {
}
