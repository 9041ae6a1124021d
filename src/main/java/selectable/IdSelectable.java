/*
 * getIds lists every id the item answers to, and selectId switches it to one of them; both work on
 * plain String ids.
 */
package selectable;

import java.util.Set;

/**
 * An editor list item that stands for several asset ids (e.g. a crop ratio and its turned twin): the
 * id lists index it under each of them, and selecting one of the ids makes that variant its current one.
 */
public interface IdSelectable<T> {
    Set<String> getIds();

    void selectId(String id);
}
