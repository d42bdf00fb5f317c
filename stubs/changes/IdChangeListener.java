// Stand-in for Firebase Installations' installation-id listener (not served).
package changes;

public interface IdChangeListener {
    void onIdChanged();
}
