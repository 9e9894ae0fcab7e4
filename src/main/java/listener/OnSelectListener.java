package listener;

/**
 * Gets what the picker picked; T names the type data has.
 */
public interface OnSelectListener<T> {
    void onSelect(Object data);
}
