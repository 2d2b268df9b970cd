package collections;

import java.util.List;
import java.util.Objects;

import functions.UnaryFunction;

public abstract class CollectionHelpers {
    public static Object lastOrNull(List list) {
        return list.isEmpty() ? null : list.get(list.size() - 1);
    }

    public static boolean contains(Iterable items, Object element) {
        for (Object item : items) {
            if (Objects.equals(item, element)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Joins the items with the separator, each through transform when one is given; defaultMask
     * marks the arguments the caller left at their defaults.
     */
    public static String joinToString(Iterable items, CharSequence separator, UnaryFunction transform, int defaultMask) {
        StringBuilder sb = new StringBuilder();
        boolean first = true;
        for (Object item : items) {
            if (!first) {
                sb.append(separator);
            }
            first = false;
            sb.append(transform != null ? transform.invoke(item) : item);
        }
        return sb.toString();
    }
}
