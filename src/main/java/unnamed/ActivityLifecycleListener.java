/*
 * Callbacks for four activity lifecycle steps, named after the Activity methods they match.
 */
package unnamed;

public interface ActivityLifecycleListener {
    void onStart();

    void onPause();

    void onResume();

    void onStop();
}
