/*
 * A cancel token with no members of its own.
 */
package unnamed;

public final class DefaultCancelToken implements CancelToken {
}
