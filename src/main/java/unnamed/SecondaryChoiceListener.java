package unnamed;

/**
 * Told whether the user accepted or refused the permission rationale of the request code.
 */
public interface SecondaryChoiceListener {
    void onRationaleAccepted(int requestCode);

    void onRationaleDenied(int requestCode);
}
