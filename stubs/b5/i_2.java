// Stands in for an R8-merged ML Kit options builder: q and r hold the values RecognitionParams reads.
package b5;

public final class i_2 {
    public Object q;
    public Object r;
}
