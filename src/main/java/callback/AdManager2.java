package callback;

/** Parameter type of RingResultPopup's unused action argument. */
public interface AdManager2 {
}
