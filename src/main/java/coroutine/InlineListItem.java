package coroutine;

/**
 * Element of a list kept as one item or an ArrayList of items.
 */
public class InlineListItem {
}
