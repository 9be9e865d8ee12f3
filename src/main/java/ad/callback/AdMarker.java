package ad.callback;

/**
 * 广告统一标识
 */
public interface AdMarker {

}
