/*
 * Request types share this abstract Entity subtype, which adds no members.
 */
package unnamed;

public abstract class AbstractRequest extends Entity {}
