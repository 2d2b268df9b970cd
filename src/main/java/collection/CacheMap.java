/*
 * A plain HashMap from Object to Object that adds no behavior.
 */
package collection;

import java.util.HashMap;

public class CacheMap extends HashMap<Object, Object> {
}
