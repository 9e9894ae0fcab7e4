package stark.common.basic.utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

/** Stand-in for the maker's stark RandomUtil. */
public class RandomUtil {

    /** count distinct entries of list, item among them at a random place. */
    public static <T> List<T> randomGetItems(List<T> list, T item, int count) {
        List<T> items = new ArrayList<>(list);
        items.remove(item);
        Collections.shuffle(items);
        items.subList(count - 1, items.size()).clear();
        items.add(new Random().nextInt(items.size() + 1), item);
        return items;
    }
}
