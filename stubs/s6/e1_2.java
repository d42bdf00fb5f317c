// Stand-in for a Play-services measurement flag supplier (not served): hands out a flag's value.
package s6;

public interface e1_2 {
    Object zza_2();
}
