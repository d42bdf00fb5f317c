// Stand-in for a supplier interface of a bundled Play-services library (not served): hands out a new value.
package y9;

public interface j_2 {
    Object m();
}
