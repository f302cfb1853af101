package unnamed;

/**
 * The permission rationale dialog's second listener; it declares no callbacks.
 */
public interface SecondaryChoiceListener {
}
