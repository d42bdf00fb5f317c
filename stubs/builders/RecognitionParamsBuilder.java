// Stands in for an ML Kit options builder: the values RecognitionParams reads.
package builders;

public final class RecognitionParamsBuilder {
    public Object source;
    public Object limit;
}
