// Stand-in for the string formatter of the Mobile Ads SDK's bundled utility library (not served).
package b6;

public final class hj {
    /** Puts each argument in place of the next "%s"; arguments left over are added in brackets. */
    public static String d(String template, Object... args) {
        StringBuilder out = new StringBuilder();
        int start = 0;
        int used = 0;
        for (int at; used < args.length && (at = template.indexOf("%s", start)) >= 0; start = at + 2) {
            out.append(template, start, at).append(args[used++]);
        }
        out.append(template.substring(start));
        if (used < args.length) {
            out.append(" [").append(args[used++]);
            while (used < args.length) {
                out.append(", ").append(args[used++]);
            }
            out.append(']');
        }
        return out.toString();
    }
}
