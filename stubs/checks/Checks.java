// Stand-in for the option set a Firebase analytics connector session starts with (not served).
package checks;

public final class Checks {
}
