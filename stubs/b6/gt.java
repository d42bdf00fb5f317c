// Stand-in for an R8-outlined string helper of ML Kit: appends an int and a suffix and returns the text.
package b6;

public final class gt {
    public static String e(StringBuilder builder, int value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
