// Stands in for an R8-merged ML Kit options builder: the values RecognitionParams reads.
package builders;

public final class RecognitionParamsBuilder {
    public Object source;
    public Object limit;
}
