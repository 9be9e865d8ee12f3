package codec;

/**
 * The same hidden-string call under another name; see StringDecoder (strings stay encoded).
 */
public class StringCodec extends StringDecoder {
}
