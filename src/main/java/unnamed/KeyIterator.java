/*
 * Iterates a linked tree map's key set, returning each node's key.
 */
package unnamed;


public class KeyIterator extends LinkedTreeMap.LinkedTreeMapIterator
{
    public KeyIterator(final LinkedTreeMap.KeySet keySet) { keySet.map.super(); }

    @Override public Object next() { return nextNode().key; }
}
