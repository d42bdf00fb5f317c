// Stand-in for the builder of an ML Kit telemetry message (FilterSpec is built from its fields).
package builders;

public final class FilterBuilder {
    public Object filter;
    public Object flag;
    public Object cause;
    public Object start;
    public Object end;
}
