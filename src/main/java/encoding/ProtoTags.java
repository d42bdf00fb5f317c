/*
 * An empty final class that declares no fields or methods.
 */
package encoding;

public final class ProtoTags {}
