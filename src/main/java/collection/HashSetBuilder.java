package collection;

import java.util.LinkedHashSet;

/**
 * The set a query fills before it is built.
 */
public final class HashSetBuilder<E> extends LinkedHashSet<E> {
}
